/*
 * Presents a java.lang.reflect.Method through the MethodDeclaration interface. Every raw Class it
 * reports is turned into a ClassInfo via TypeReferences.of, while parameterized and variable Types
 * pass through unchanged. Apart from the name, nothing is cached: each resolve or getter call
 * reads the Method again. skipCount controls how many leading parameters are hidden from both
 * parameter resolvers, while the exception and return types are never trimmed.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public class ReflectedMethodDeclaration extends BaseMember implements MethodDeclaration {
	
	private String name;
	private ClassInfo<?>[] parameterTypeArray;
	private ClassInfo<?>[] exceptionTypeArray;
	private Type genericReturnType;
	private ClassInfo<?> returnTypeInfo;
	private Type[] genericParameterTypes;
	/**
	 * Defaults to 1, so the name-based constructor hides the Method's first parameter; the other
	 * constructor sets 0.
	 */
	private int skipCount=1;
	private Method method;
	
	/**
	 * super receives name while getName() returns memberName, so the two can differ.
	 */
	public ReflectedMethodDeclaration(ClassInfo<?> declaringClass,String name,int modifiers,String memberName,Method method) {
		super(declaringClass, name, modifiers);
		this.method=method;
		this.name=memberName;
	}
	
	public ReflectedMethodDeclaration(ClassInfo<?> declaringClass,ClassInfo<?> enclosingClass,Method method,int modifiers) {
		super(declaringClass,enclosingClass, modifiers);
		this.skipCount=0;
		this.name=method.getName();
		this.method=method;
	}

	@Override
	public Type resolveGenericReturnType() {
		Type clazz=method.getGenericReturnType();
		if(clazz instanceof Class<?>){
			return TypeReferences.of((Class<?>)clazz);
		}
		return clazz;
	}

	@Override
	public ClassInfo<?>[] resolveParameterTypes() {
		Class<?>[] parameterTypes=method.getParameterTypes();
		// Needs at least skipCount parameters; with skipCount 1 and a method foo(Object a, int b),
		// the result is [int], but a method with no parameters gives size -1 and
		// NegativeArraySizeException.
		ClassInfo<?>[] parameters=new ClassInfo[parameterTypes.length-skipCount];
		for(int i=skipCount;i<parameterTypes.length;i++){
			parameters[i-skipCount]=TypeReferences.of(parameterTypes[i]);
		}
		return parameters;
	}

	@Override
	public ClassInfo<?>[] resolveExceptionTypes() {
		Class<?>[] exceptionTypes=method.getExceptionTypes();
		ClassInfo<?>[] exceptions=new ClassInfo[exceptionTypes.length];
		for(int i=0;i<exceptionTypes.length;i++){
			exceptions[i]=TypeReferences.of(exceptionTypes[i]);
		}
		return exceptions;
	}

	@Override
	public Type[] resolveGenericParameterTypes() {
		Type[] genericParameterTypes=method.getGenericParameterTypes();
		// Same offset as resolveParameterTypes: raw Class entries are wrapped, and
		// ParameterizedType or TypeVariable entries are copied as they are.
		Type[] generics=new Type[genericParameterTypes.length-skipCount];
		for(int i=skipCount;i<genericParameterTypes.length;i++){
			if(genericParameterTypes[i] instanceof Class<?>){
				generics[i-skipCount]=TypeReferences.of((Class<?>)genericParameterTypes[i]);
			}else{
				generics[i-skipCount]=genericParameterTypes[i];
			}
		}
		return generics;
	}
	
	@Override
	public String getName() {
		return name;
	}

	@Override
	public ClassInfo<?> getReturnType() {
		// Read from the Method on each call, not from returnTypeInfo.
		return TypeReferences.of(method.getReturnType());
	}

	@Override
	public TypeVariable<Method>[] getTypeParameters() {
		return method.getTypeParameters();
	}
	
	@Override
	public String toString(){
		StringBuffer buffer=new StringBuffer();
		buffer.append(Modifier.toString(getModifiers()));
		buffer.append(" ");
		buffer.append(getReturnType().toString());
		buffer.append(" ");
		buffer.append(this.declaringClass);
		buffer.append(".");
		buffer.append(getName());
		buffer.append("(");
		ClassInfo<?>[] methodTypes=resolveParameterTypes();
		// Appends every parameter except the last with a trailing comma, then the last alone. Two
		// parameters int and String give "(int, String)", and an empty list leaves "()" because
		// the check below skips.
		for(int i=0;i<methodTypes.length-1;i++){
			buffer.append(methodTypes[i].toString());
			buffer.append(", ");
		}
		if(methodTypes.length>0){
			buffer.append(methodTypes[methodTypes.length-1].toString());
		}
		buffer.append(")");
		return buffer.toString();
	}
}
