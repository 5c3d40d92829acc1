/*
 * WebSocket server channel factory that wraps each accepted SocketChannel in TLS. It can restrict
 * which protocols and cipher suites the server will negotiate.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.ByteChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.SSLSocketChannel2;

public class SslChannelFactory extends DefaultSSLWebSocketServerFactory
{
    private final String[] enabledProtocols;
    private final String[] enabledCipherSuites;

    public SslChannelFactory(SSLContext context, String[] enabledProtocols, String[] enabledCipherSuites) {
        // Without a given executor, a single-thread scheduled executor is created and becomes the
        // exec pool handed to every SSLSocketChannel2.
        this(context, Executors.newSingleThreadScheduledExecutor(), enabledProtocols, enabledCipherSuites);
    }

    @Override
    public ByteChannel wrapChannel(SocketChannel channel, SelectionKey key) throws IOException {

        // A new SSLEngine is created for each connection, since an engine holds the handshake and
        // session state of one peer.
        SSLEngine sslEngine = sslcontext.createSSLEngine();
        // A null array leaves in place the engine defaults that come from the SSLContext.
        if (enabledProtocols != null) sslEngine.setEnabledProtocols(enabledProtocols);
        if (enabledCipherSuites != null) sslEngine.setEnabledCipherSuites(enabledCipherSuites);
        // Server mode makes the engine wait for the client's hello instead of sending one.
        sslEngine.setUseClientMode(false);
        return new SSLSocketChannel2(channel, sslEngine, exec, key);
    }

    public SslChannelFactory(SSLContext context, ExecutorService taskPool, String[] enabledProtocols, String[] enabledCipherSuites) {
        super(context, taskPool);
        this.enabledProtocols = enabledProtocols;
        this.enabledCipherSuites = enabledCipherSuites;
    }
}
