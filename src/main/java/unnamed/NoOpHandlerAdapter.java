package unnamed;

/**
 * Base listener with default handling; subclasses override only the callbacks they need.
 */
public abstract class NoOpHandlerAdapter implements SocketEventListener {

	@Override
	public ResponseHandshakeBuilder onHandshakeReceivedAsServer(SocketConnection conn,ClientHandshake handshake,HandshakeRequest request) throws CloseException {
		// Accepts every server-side handshake with a default response.
		return new DefaultResponseHandshake();
	}
	// Answers every ping with a matching pong.
	@Override
	public void onPing(SocketConnection conn,Frame frame) {
    	// The cast requires every frame passed to onPing to be a PingMessage.
    	conn.sendFrame(new PongMessage((PingMessage) frame));
    }
    @Override
    @Deprecated
	public void onMessageFragment(SocketConnection conn,Frame frame) {}
    @Override
    public void onPong(SocketConnection conn,Frame frame) {}
    @Override
    public void onHandshakeReceivedAsClient(SocketConnection conn,HandshakeRequest request,CodedLabel label) throws CloseException {}
    @Override
    public void onHandshakeSentAsClient(SocketConnection conn,HandshakeRequest request) throws CloseException {}
    
}
