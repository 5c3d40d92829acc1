package unnamed

public interface CancellableFlow<T> : Flow<T>
