/*
 * Subclass of ExceptionsPart whose private constructor allows construction only from inside the
 * class.
 */
package unnamed

class ExceptionsFacade private constructor() : ExceptionsPart()
