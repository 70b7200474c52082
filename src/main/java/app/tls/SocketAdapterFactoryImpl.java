/*
 * Matches SSL sockets whose class lies in a given package. It builds an OpenSslSocketAdapter for a
 * matching socket by locating the OpenSSLSocketImpl class among the socket's superclasses.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;

public final class SocketAdapterFactoryImpl implements DelegatingSocketAdapter.Factory {
    public final String packagePrefix;

    public SocketAdapterFactoryImpl(String packagePrefix) {
        this.packagePrefix = packagePrefix;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        String name = sslSocket.getClass().getName();
        // The trailing dot keeps the match to the package and its subpackages; with prefix "a.b",
        // class "a.b.X" matches but "a.bc.X" does not.
        return name.startsWith(this.packagePrefix + ".");
    }

    // Walks up the socket's class hierarchy to the OpenSSLSocketImpl class.
    @Override
    public SocketAdapter createAdapter(SSLSocket sslSocket) throws NoSuchMethodException {
        OpenSslSocketAdapter.Companion companion = OpenSslSocketAdapter.COMPANION;
        Class<?> socketClass = sslSocket.getClass();
        Class<?> currentClass = socketClass;
        while (true) {
            // Only the simple name is compared, so a class with that name in any package is
            // accepted.
            if (!Intrinsics.areEqual(currentClass.getSimpleName(), "OpenSSLSocketImpl")) {
                currentClass = currentClass.getSuperclass();
                if (currentClass == null) {
                    // Reached when getSuperclass() returns null past Object without any class
                    // having that name.
                    throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
                }
            } else {
                return new OpenSslSocketAdapter(currentClass);
            }
        }
    }
}
