package unnamed;

import java.security.PrivilegedAction;

// Looks up the Cipher class file through the given class loader.
public final class CipherResourceAction implements PrivilegedAction {
    private final ClassLoader classLoader;

    public CipherResourceAction(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public Object run() {
        // getResource returns null instead of throwing when the class file is not found.
        return classLoader.getResource("javax/crypto/Cipher.class");
    }
}
