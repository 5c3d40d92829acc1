package unnamed;

import java.net.JarURLConnection;
import java.net.URL;
import java.security.PrivilegedExceptionAction;

/**
 * <p>A privileged action to open a JAR file. The JAR file can be specified
 * by URL that will be passed into the constructor.</p>
 *
 */
public final class JarFileOpener implements PrivilegedExceptionAction {

    /**
     * The URL of the JAR file to open.
     */
    private final URL jarUrl;

    /**
     * Construct an instance of this that will try to open the JAR file
     * referenced by the specified URL when run.
     * @param jarUrl the URL of the JAR file to open.
     */
    public JarFileOpener(URL jarUrl) {
        this.jarUrl = jarUrl;
    }

    /**
     * Meant for doPrivileged, which wraps checked exceptions in PrivilegedActionException.
     */
    @Override
    public Object run() throws Exception {
        // The cast requires a jar: URL. Any other scheme throws ClassCastException.
        JarURLConnection jarConnection =
                (JarURLConnection) jarUrl.openConnection();
        return jarConnection.getJarFile();
    }
}
