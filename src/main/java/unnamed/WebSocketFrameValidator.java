package unnamed;

import org.java_websocket.extensions.DefaultExtension;
import org.java_websocket.framing.Framedata;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.DataFrame;
import org.java_websocket.framing.ControlFrame;
import org.java_websocket.exceptions.InvalidFrameException;

public abstract class WebSocketFrameValidator extends DefaultExtension {

    @Override
    public void isFrameValid(Framedata frameobj) throws InvalidDataException {
        // DataFrame frames may set only the first flag, isRSV1(), and not isRSV2() or isRSV3(). ControlFrame frames may set none
        // of the three.
        if(frameobj instanceof DataFrame && (frameobj.isRSV2()|| frameobj.isRSV3())){
            throw new InvalidFrameException("bad rsv RSV1: " + frameobj.isRSV1() + " RSV2: " + frameobj.isRSV2() + " RSV3: " + frameobj.isRSV3());
        }
        if(frameobj instanceof ControlFrame && (frameobj.isRSV1()|| frameobj.isRSV2()|| frameobj.isRSV3())){
            throw new InvalidFrameException("bad rsv RSV1: " + frameobj.isRSV1() + " RSV2: " + frameobj.isRSV2() + " RSV3: " + frameobj.isRSV3());
        }
    }
}
