package unnamed;

public interface StreamTransformer2<Downstream, Upstream> {

    @dw1
    az3<? super Upstream> apply(@dw1 az3<? super Downstream> downstream) throws Exception;
}
