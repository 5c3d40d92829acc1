package unnamed;

import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.List;
import org.java_websocket.WebSocketServerFactory;
import org.java_websocket.WebSocketImpl;
import org.java_websocket.WebSocketAdapter;
import org.java_websocket.drafts.Draft;

public class WebSocketDraftFactory implements WebSocketServerFactory {

    /**
     * Each call builds a new WebSocketImpl around the given handler, and nothing is cached.
     */
    @Override
	public WebSocketImpl createWebSocket(WebSocketAdapter handshakeHandler, Draft handshake) {
		return new WebSocketImpl(handshakeHandler, handshake);
	}

	@Override
	public WebSocketImpl createWebSocket(WebSocketAdapter handshakeHandler, List<Draft> handshakes) {
		return new WebSocketImpl(handshakeHandler, handshakes);
	}

	/** Allows you to close used resources */
	@Override
	public void close() {
		// Nothing initialized by default
	}

	/**
	 * Returns the given channel unchanged.
	 * 
	 * @param channel
	 *            The raw channel.
	 * @return The channel that should be used
	 */
	@Override
	public SocketChannel wrapChannel(SocketChannel channel, SelectionKey key) {
		// No wrapping is applied, so the raw channel is used as is. The selection key is ignored.
		return channel;
	}
}
