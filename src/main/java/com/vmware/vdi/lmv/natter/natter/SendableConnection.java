package com.vmware.vdi.lmv.natter.natter;

/**
 * Each ID returned by sendRequestPrepare must be passed to exactly one of sendRequestExecute or
 * cancelRequest. Executing an unknown ID throws IllegalArgumentException, and executing an ID
 * twice throws IllegalStateException. A prepared request that is neither executed nor cancelled is
 * never sent. A timeout of 5000 fails the request after 5 seconds without a reply, zero applies no
 * timeout, and a negative value is rejected. With waitForWriteCompletion, completion waits for the
 * write rather than the execute call.
 */
public interface SendableConnection {
	/**
	 * Returns an identifier for the connection that may be used for logging and debugging purposes.
	 * It is guaranteed to be unique in the VM.
	 * 
	 * @return The connection's unique name.
	 */
	String getName() ;
	
	/**
	 * Prepares a request to be sent.  After calling this, you must call {@link #sendRequestExecute(String requestId)}
	 * in order to actually send the request.  Otherwise there would be no way to cancel a request once it has been
	 * obtained by calling this method.
	 * 
	 * @param request The request to be sent to the remote system.
	 * @param timeout The timeout for the request in milliseconds.  If no reply has been received before
	 * the request times out, then the request will be failed with a TimeoutException.  If zero is given,
	 * then no timeout will be applied.  Otherwise the value must be strictly positive.
	 * @param waitForWriteCompletion If true, then the request will complete when it has been written to the
	 * connection as opposed to being immediately when {@link #sendRequestExecute(String requestId)} is called.
	 * @return The ID of the prepared request.
	 * @throws IllegalArgumentException - If the timeout was negative
	 */
	String sendRequestPrepare(NatterRequest request, long timeout, boolean waitForWriteCompletion) throws IllegalStateException ;
	
	/**
	 * Prepares a request to be sent.  After calling this, you must call {@link #sendRequestExecute(String requestId)}
	 * in order to actually send the request.  Otherwise there would be no way to cancel a request once it has been
	 * obtained by calling this method.
	 * 
	 * @param request The request to be sent to the remote system.
	 * @param timeout The timeout for the request in milliseconds.  If no reply has been received before
	 * the request times out, then the request will be failed with a TimeoutException.  If zero is given,
	 * then no timeout will be applied.  Otherwise the value must be strictly positive.
	 * @param waitForWriteCompletion If true, then the request will complete when it has been written to the
	 * connection as opposed to being immediately when {@link #sendRequestExecute(String requestId)} is called.
	 * @param subRequestTelemetry Allows subclasses of {@link SendableConnection} to inject additional
	 * telemetry information about the request that can optionally be used by a {@link PreProcessOutgoingRequestCallback}
	 * to inject telemetry headers into the message.  It should be sent as null if no such injection is required.
	 * @return The ID of the prepared request.
	 * @throws IllegalArgumentException - If the timeout was negative
	 */
	String sendRequestPrepare(NatterRequest request, long timeout, boolean waitForWriteCompletion, NatterRequest.SubRequestTelemetryImpl subRequestTelemetry) throws IllegalStateException ;
	
	/**
	 * Given a request ID returned from {@link #sendRequestPrepare(NatterRequest request, long timeout, boolean waitForWriteCompletion)},
	 * actually sends the request to the remote system.
	 * @param requestId The request ID to send
	 * @throws IllegalArgumentException If the given request ID was not found
	 * @throws IllegalStateException If the request ID was already executed
	 */
	void sendRequestExecute(String requestId) throws IllegalArgumentException, IllegalStateException ;
	
	/**
	 * Cancel a request that has not yet been passed to {@link #sendRequestExecute(String requestId)}.
	 * If a request was successfully cancelled, then the timeout provided to
	 * {@link #sendRequestPrepare(NatterRequest request, long timeout, boolean waitForWriteCompletion)}
	 * will not apply to the request any longer. 
	 * 
	 * @param requestId The request ID to cancel
	 */
	void cancelRequest(String requestId) ;
}
