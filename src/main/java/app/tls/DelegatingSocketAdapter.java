/*
 * Wraps a lazily created SocketAdapter chosen by a factory. The factory decides which SSL sockets
 * match and builds the real adapter from the first matching socket it is given. TLS configuration
 * and protocol lookup are then forwarded to that adapter. If no matching socket has been seen,
 * these calls do nothing or return null.
 */
package app.tls;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public final class DelegatingSocketAdapter implements SocketAdapter {
    /**
     * Stays null until a socket accepted by the factory is seen; after it is set, it is reused for
     * every later socket.
     */
    public SocketAdapter delegate;
    public final Factory factory;

    public interface Factory {
        SocketAdapter createAdapter(SSLSocket sslSocket) throws NoSuchMethodException;

        boolean matchesSocket(SSLSocket sslSocket);
    }

    public DelegatingSocketAdapter(Factory socketAdapterFactory) {
        this.factory = socketAdapterFactory;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return this.factory.matchesSocket(sslSocket);
    }

    // Creates the delegate once, from the first socket the factory accepts.
    public final synchronized SocketAdapter getDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        // Synchronized so that concurrent callers create the delegate at most once. A socket the
        // factory rejects leaves it null, and creation is retried on the next call.
        if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
            this.delegate = this.factory.createAdapter(sslSocket);
        }
        return this.delegate;
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        SocketAdapter delegate = getDelegate(sslSocket);
        if (delegate != null) {
            return delegate.getSelectedProtocol(sslSocket);
        }
        // Null here means no delegate exists yet, so no protocol can be reported.
        return null;
    }

    @Override
    public boolean supportsAlpn() {
        // Reports ALPN support even before any delegate exists.
        return true;
    }

    @Override
    public void configureTls(
        SSLSocket sslSocket,
        String hostname,
        List<? extends Protocol> protocols
    ) throws IOException, NoSuchMethodException {
        SocketAdapter delegate = getDelegate(sslSocket);
        if (delegate != null) {
            delegate.configureTls(sslSocket, hostname, protocols);
        }
    }
}
