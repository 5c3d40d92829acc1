/*
 * Privileged action that returns the signer certificates of the given class's code source, for use
 * with AccessController.doPrivileged.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class GetCertificatesAction implements PrivilegedAction {
	private final Class clazz;
	
	public GetCertificatesAction(Class clazz) {
		this.clazz = clazz;
	}
	
	public Object run() {
		return clazz.getProtectionDomain().getCodeSource().getCertificates();
	}
}
