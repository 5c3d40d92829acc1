/*
 * Describes a subscriber class from an array of method specs and turns each spec into an
 * EventSubscriberMethod when asked.
 */
package unnamed;

public class ParamsProvider extends SubscriberInfoBase {

	private final SubscriberMethodSpec[] params;
	

    public ParamsProvider(final Class eventType,boolean isStatic, SubscriberMethodSpec[] params){
        super(eventType,null, isStatic);
        this.params = params;
    }

    @Override
    public synchronized EventSubscriberMethod[] getSubscriberMethods() {
    	final int count = params.length;
        final EventSubscriberMethod[] methods = new  EventSubscriberMethod[count];
        for(int i = 0;i < count;i++) {
        	SubscriberMethodSpec param = params[i];
        	methods[i] = createSubscriberMethod(param.methodName,param.eventType,param.threadMode, param.priority, param.sticky);
        }
        return methods;
    }
}
