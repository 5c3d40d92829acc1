/*
 * Gives WebSocketListener default behaviour so subclasses supply only the remaining callbacks.
 * Server-side handshakes are accepted, pings get pongs, and the pong, fragment and
 * client-handshake hooks do nothing.
 */
package unnamed;

import org.java_websocket.WebSocketListener;
import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.handshake.HandshakeImpl1Server;
import org.java_websocket.framing.Framedata;
import org.java_websocket.framing.PingFrame;
import org.java_websocket.framing.PongFrame;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.handshake.ServerHandshake;

public abstract class NoOpHandlerAdapter implements WebSocketListener {

	@Override
	public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn,Draft handshake,ClientHandshake request) throws InvalidDataException {
		// No check is made and nothing is thrown, so any client handshake is accepted with an
		// empty server response builder.
		return new HandshakeImpl1Server();
	}
	// Answers every ping with a matching pong.
	@Override
	public void onWebsocketPing(WebSocket conn,Framedata frame) {
    	// The cast requires every frame passed to onPing to be a PingFrame.
    	conn.sendFrame(new PongFrame((PingFrame) frame));
    }
    @Override
    @Deprecated
	public void onWebsocketMessageFragment(WebSocket conn,Framedata frame) {}
    /**
     * Incoming pongs are ignored.
     */
    @Override
    public void onWebsocketPong(WebSocket conn,Framedata frame) {}
    /**
     * Neither client-side handshake hook validates anything, so both pass without checks.
     */
    @Override
    public void onWebsocketHandshakeReceivedAsClient(WebSocket conn,ClientHandshake request,ServerHandshake label) throws InvalidDataException {}
    @Override
    public void onWebsocketHandshakeSentAsClient(WebSocket conn,ClientHandshake request) throws InvalidDataException {}
    
}
