package unnamed;

public abstract class WebSocketFrameValidator extends nx3 {

    @Override
    public void f(ux3 frameobj) throws gx3 {
        // tx3 frames may set only the first flag, b(), and not c() or e(). sx3 frames may set none
        // of the three.
        if(frameobj instanceof tx3 && (frameobj.c()|| frameobj.e())){
            throw new InvalidFrameException("bad rsv RSV1: " + frameobj.b() + " RSV2: " + frameobj.c() + " RSV3: " + frameobj.e());
        }
        if(frameobj instanceof sx3 && (frameobj.b()|| frameobj.c()|| frameobj.e())){
            throw new InvalidFrameException("bad rsv RSV1: " + frameobj.b() + " RSV2: " + frameobj.c() + " RSV3: " + frameobj.e());
        }
    }
}
