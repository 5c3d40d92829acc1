/*
 * Casts each item of an RxJava 1 Observable to the requested class and fails the stream when an
 * item is not an instance. call() wraps the downstream subscriber in a TypeFilterSubscriber and
 * adds it to the downstream, so unsubscribing downstream also stops the wrapper. The wrapper
 * forwards values, completion, errors and the backpressure producer.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.Producer;
import rx.exceptions.OnErrorThrowable;

public class TypeFilterOperator<T, R> implements Observable.Operator<R, T>{
	public final Class<R> clazz;

	public TypeFilterOperator(Class<R> clazz) {
		this.clazz = clazz;
	}

	@Override
	public Subscriber<? super T>call(Subscriber<? super R> o){
		TypeFilterSubscriber<T, R> parent =new TypeFilterSubscriber< >(o,clazz);
		o.add(parent);
		return parent;
	}

	public static final class TypeFilterSubscriber<T,R>extends Subscriber<T>{
		public final Subscriber<?super R>downstream;
		public final Class<R> clazz;
		public boolean done;

		public TypeFilterSubscriber(Subscriber<? super R>o,Class<R>clazz)
		{
				this.downstream=o;
			this.clazz=clazz;
		}

		@Override
		public void onCompleted(){
			if (done){
				return;
			}
			downstream.onCompleted();
		}

		@Override
		public void onError(Throwable e){
			if(done){
				RxJavaHooks.onError(e);
				return;
			}
			done=true;
			downstream.onError(e);
		}

		@Override
		public void onNext(T t){
			R v;
			try{
				// Class.cast throws ClassCastException for a non-instance, while null passes
				// through as null; on failure the wrapper unsubscribes upstream and reports the
				// offending item attached to the error.
				v=clazz.cast(t);
			}
			catch(Throwable  ex){
				Exceptions.throwIfFatal(ex);
				unsubscribe();
				onError(OnErrorThrowable.addValueAsLastCause(ex,t));
				return;
			}
			downstream.onNext(v);
		}

		@Override
		public void setProducer(Producer producer) {
			downstream .setProducer(producer) ;
		}
	}
}
