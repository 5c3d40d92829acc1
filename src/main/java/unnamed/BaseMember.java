package unnamed;

/**
 * Base of declared members: the declaring type, the target (by name or by type) and modifiers.
 */
public abstract class BaseMember {

    protected ClassInfo<?> declaringClass;
    protected ClassInfo<?> targetClass;
    protected String targetName;
    protected int modifiers;

    public BaseMember(ClassInfo<?> declaringClass, String targetName, int modifiers) {
        this.declaringClass = declaringClass;
        this.targetName = targetName;
        this.modifiers = modifiers;
    }

    public BaseMember(ClassInfo<?> declaringClass, ClassInfo<?> targetClass, int modifiers) {
        this.declaringClass = declaringClass;
        this.targetClass = targetClass;
        this.targetName = targetClass.getName();
        this.modifiers = modifiers;
    }

    public int getModifiers() {
        return modifiers;
    }
}
