/*
 * Holds a member's parameter types, exception names and return types, loading each one lazily.
 * Each getter returns the stored array if present. Otherwise it reads the array through
 * readStrings or readTypes and keeps it, so later calls skip the read unless that read returned
 * null.
 */
package unnamed;

public abstract class ExecutableMetadata extends MemberBase implements ReflectionProvider {

	public Class parameterTypes[];
	public String[] exceptionNames;
	public Class returnTypes[];

	public ExecutableMetadata(int modifiers, String name, Class declaringType, Class parameterTypes[], String exceptionNames[], Class returnTypes[]) {
		super(modifiers, name, declaringType);
		this.parameterTypes = parameterTypes;
		this.exceptionNames = exceptionNames;
		this.returnTypes = returnTypes;
	}

	@Override
	public String[] getExceptionNames() {
		if (this.exceptionNames == null) {
			this.exceptionNames = readStrings(4);
		}
		return this.exceptionNames;
	}

	@Override
	public Class[] getParameterTypes() {
		if (this.parameterTypes == null) {
			this.parameterTypes = readTypes(3);
		}
		return this.parameterTypes;
	}

	@Override
	public Class[] getReturnTypes() {
		if (this.returnTypes == null) {
			this.returnTypes = readTypes(5);
		}
		return this.returnTypes;
	}

	/**
	 * Leaves all three arrays null, so each is read on its first getter call.
	 */
	public ExecutableMetadata(String name) {
		super(name);
	}
}
