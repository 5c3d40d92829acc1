/*
 * Presents a reflected Method as a constructor of an inner class, where the method's first
 * parameter carries the enclosing instance. Parameter lists hide that first parameter, exception
 * types pass through in full, and toString prints the constructor in the form Class.new(params).
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public class ReflectedInnerConstructor extends BaseMember implements InnerConstructorDeclaration {

	private Method wemthodRef;

	public ReflectedInnerConstructor(ClassInfo<?> clzz,String nameP,int modi,Method metho) {
		super(clzz,nameP,modi);
		this.wemthodRef = metho;
	}

	// The first parameter is the enclosing instance and is skipped.
	@Override
	public ClassInfo<?>[] getParameterTypes(){
		Class<?>[] methos = wemthodRef.getParameterTypes();
		// The wrapped method needs at least one parameter; with none the array length is -1 and
		// creation throws NegativeArraySizeException.
		ClassInfo<?>[] clzz =new ClassInfo[methos.length -1];
		for(int i = 1; i < methos.length ;i++) {
			clzz[i-1] = TypeReferences.fromClass(methos[i]);
		}
		return clzz;
	}

	@Override
	public ClassInfo<?>[] getExceptionTypes(){

		Class<?>[] methos = wemthodRef.getExceptionTypes();
		ClassInfo<?>[] clzz =new ClassInfo[methos.length];
		for(int i = 0; i < methos.length ;i++) {
			clzz[i] = TypeReferences.fromClass(methos[i]);
		}
		return clzz;
	}
	@Override
	public Type[] getGenericParameterTypes(){
		Type[] methos = wemthodRef.getGenericParameterTypes();
		Type[] clzz =new Type[methos.length -1];
		for(int i = 1; i < methos.length ;i++) {
			// Raw classes go through TypeReferences.fromClass, while parameterized and other types
			// are kept as reflection returned them.
			if(methos[i] instanceof Class<?>) {
				clzz[i-1] = TypeReferences.fromClass((Class<?>) methos[i]);
			}else {
				clzz[i-1] = methos[i];
			}
			
		}
		return clzz;
	}
	@Override
	public String toString() {
		// Prints the modifiers, a space, the declaring class, then .new and the visible
		// parameters. Two parameters A and B give ".new(A, B)" and none gives ".new()". With no
		// modifiers the text starts with a space.
		StringBuffer buf = new StringBuffer();
		buf.append(Modifier.toString(getModifiers()));
		buf.append(" ");
		buf.append(declaringClass);
		buf.append(".new");
		buf.append("(");
		ClassInfo<?>[] params = getParameterTypes();
		for(int i = 0;i < params.length -1 ;i++) {
			buf.append(params[i].toString());
			buf.append(", ");
		}
		if(params.length > 0) {
			buf.append(params[params.length -1 ].toString());
		}
		buf.append(")");
		return buf.toString();
	
	}
}
