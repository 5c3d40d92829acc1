package unnamed;

public interface FlowTransformer<Downstream, Upstream> {

    @dw1
    ov1<? super Upstream> apply(@dw1 ov1<? super Downstream> downstream) throws Exception;
}
