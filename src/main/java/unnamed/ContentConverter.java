package unnamed;

public interface ContentConverter {

    @NonNull2 ResultListener convert(@NonNull2 Completable mainSource);
}
