package unnamed;

import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.List;

public class WebSocketDraftFactory implements yw3 {

    /**
     * Each call builds a new ww3 around the given handler, and nothing is cached.
     */
    @Override
	public ww3 a(uw3 handshakeHandler, cx3 handshake) {
		return new ww3(handshakeHandler, handshake);
	}

	@Override
	public ww3 b(uw3 handshakeHandler, List<cx3> handshakes) {
		return new ww3(handshakeHandler, handshakes);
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
	public SocketChannel c(SocketChannel channel, SelectionKey key) {
		// No wrapping is applied, so the raw channel is used as is. The selection key is ignored.
		return channel;
	}
}
