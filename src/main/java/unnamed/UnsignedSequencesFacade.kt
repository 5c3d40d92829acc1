package unnamed

// Facade part of the unsigned sequence extensions; holds no state of its own.
class UnsignedSequencesFacade private constructor() : UnsignedSequencesFacadeBase()
