package unnamed;

public class TypeFilterOperator<T, R> implements i04.c<R, T>{
	public final Class<R> clazz;

	public TypeFilterOperator(Class<R> clazz) {
		this.clazz = clazz;
	}

	@Override
	public o04<? super T>call(o04<? super R> o){
		TypeFilterSubscriber<T, R> parent =new TypeFilterSubscriber< >(o,clazz);
		o.add(parent);
		return parent;
	}

	public static final class TypeFilterSubscriber<T,R>extends o04<T>{
		public final o04<?super R>downstream;
		public final Class<R> clazz;
		public boolean done;

		public TypeFilterSubscriber(o04<? super R>o,Class<R>clazz)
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
				// After termination a further error is not sent downstream, so downstream sees at
				// most one onError.
				rc4.I(e);
				return;
			}
			done=true;
			downstream.onError(e);
		}

		@Override
		public void onNext(T t){
			R v;
			try{
				// A value that is not a clazz instance ends the stream: unsubscribe, then a single
				// onError carrying that value as the last cause.
				v=clazz.cast(t);
			}
			catch(Throwable  ex){
				b14.e(ex);
				unsubscribe();
				onError(g14.addValueAsLastCause(ex,t));
				return;
			}
			downstream.onNext(v);
		}

		@Override
		public void setProducer(k04 producer) {
			downstream .setProducer(producer) ;
		}
	}
}
