// Stand-in for the app's backend (not the real server): what answers one service name.
package com.alteria.standin;

/**
 * Answers one service. The reply starts as a success (result_code "0"); the handler adds the
 * fields of the response bean, or throws {@link ServiceError} to answer with an error code.
 */
@FunctionalInterface
public interface ServiceHandler {
    void handle(StandInRequest request, StandInReply reply);
}
