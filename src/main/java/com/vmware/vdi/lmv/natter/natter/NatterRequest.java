package com.vmware.vdi.lmv.natter.natter;

import com.vmware.vdi.lmv.natter.aggregation.Aggregation;
import com.vmware.vdi.lmv.natter.aggregation.AggregationTaskCallback;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * Represents a low-level, plain request/response RPC interaction.  This 
 * request object allows a one-way request to be sent or may be used by the 
 * broker for higher-level asynchronous workflows.  
 */
public class NatterRequest implements Aggregation.Request
{
   /**
    * Logging handler
    */
   protected static final Logger log = Logger.getLogger(NatterRequest.class);

   /**
    * The request name used in logging
    */
   final protected String name; 
	
   /**
    * The iterator of known control connections, in case more than one exists.  Any 
    * details about the connection that may be used to identify the target 
    * host in logs should be provided by the connections themselves via the raw
    * toString() method.
    */
   protected final ConnectionIterator iterator; 

   /**
    * The request to be sent.
    */
   protected final NatterMessage request;

   /**
    * Flag set if the request is treated as one-way.
    */
   protected final boolean oneway;

   /**
    * The response to this request.  Populated when the operation completes.
    */
   protected NatterMessage response = null;

   //used to callback to the aggregation service
   protected String id = null;

   /**
    * Both id and this callback must be registered before begin(), because every completion path
    * calls completed(id) without a null check.
    */
   protected AggregationTaskCallback aggregationCallback = null;

   /**
    * The amount of time to wait for each sub-request to complete.
    */
   protected final long subRequestTimeout;

   /**
    * Used to store timing information about this request, and its sub request
    * if present.
    */
   protected final NatterRequestTelemetryImpl telemetry;
   
   /**
    * The amount of time available across all sub-requests to complete.
    */
   protected final long overallTimeout;

   /**
    * The fault to be reported.
    */
   protected Throwable fault = null;
   
   /**
    * Local times recorded for logging purposes.
    */
   protected volatile long startTime;
   /**
    * The absolute deadline for all attempts, fixed in begin(). For example, a start of 10000 with
    * overallTimeout 5000 gives 15000.
    */
   protected long targetTime;
   protected volatile long endTime;
   
   /**
    * The current request id, if the request has not been completed.
    */
   protected volatile String requestId = null;

   /**
    * The current target, if the request has not been completed.
    */
   protected volatile SendableConnection currentConnection = null;
   
   /**
    * See {@link Telemetry.NatterRequestTelemetry}.
    * 
    */
   protected static class NatterRequestTelemetryImpl implements Telemetry.NatterRequestTelemetry {
      
      /**
       * The time marked at the beginning of this request 
       */
      protected long startTime = -1;
      
      /**
       * The time marked at the end of this request
       */
      protected long endTime = -1;
      
      /**
       * A list of all sub-requests created as part of this Request
       */
      protected List<Telemetry.SubRequestTelemetry> subRequestTelemetries = new LinkedList<Telemetry.SubRequestTelemetry>();
      
      /**
       * Factory method.  
       * 
       * @return a new instance of {@link NatterRequestTelemetryImpl}
       */
      public static NatterRequestTelemetryImpl getInstance() {
         return new NatterRequestTelemetryImpl();
      }
      
      public void recordStartTime(long currTime) {
         startTime = currTime;
      }
      
      public void recordEndTime(long currTime) {
         endTime = currTime;
      }
      
      public void addSubRequestTelemetry(Telemetry.SubRequestTelemetry subRequestTelemetry) {
         subRequestTelemetries.add(subRequestTelemetry);
      }

      /**
       * @return The total time this request took, or -1 if not recorded.
       */
      public long getTotalInterval() {
         
         //Either no value for one of the start times or the end time was recorded - so return invalid value 
         if (startTime == -1 || endTime == -1) {
            // -1 is the "not recorded" sentinel shared by all the interval getters.
            return -1;
         }
         
         return endTime - startTime;
      }
      
      public List<Telemetry.SubRequestTelemetry> getSubRequestTelemetries() {
         return subRequestTelemetries;
      }
      /**
       * Prints time slot data
       */
      @Override
      public String toString() {
         StringBuffer sb = new StringBuffer();
         sb.append("(NatterRequestTelemetry: ");
            sb.append("startTime: ");
            sb.append(startTime);
            sb.append(", endTime: ");
            sb.append(endTime);
            sb.append(", getTotalInterval: ");
            sb.append(getTotalInterval());
            sb.append(" subRequestTelemetries: ");
            sb.append(subRequestTelemetries);
         sb.append(")");
         
         return sb.toString();
      }
   }
   
   /**
    * See {@link Telemetry.SubRequestTelemetry}.
    * 
    */
   public static class SubRequestTelemetryImpl implements Telemetry.SubRequestTelemetry {
      
		/**
		 * Where this request was sent to
		 */
		protected String target;
		
		/**
		 * The outcome of this request 
		 */
		protected Telemetry.SubRequestTelemetry.Outcome outcome = Telemetry.SubRequestTelemetry.Outcome.InProgress;
		
      /**
       * The time this sub-request was started
       */
      protected long startTime = -1;

      /**
       * The time a connection to the target was established and recorded
       */
      protected long connectedTime = -1;
      
      /**
       * The time that the request was sent
       */
      protected long sentTime = -1;
      
      /**
       * The time between the message being sent and it being received by the client
       */
      protected long serverProcessingInterval = -1;
      
      /**
       * The time we completed the sub call
       */
      protected long completedTime = -1;

      /**
       * Create a new sub-request telemetry for the target
       * 
       * @param target
       */
      public SubRequestTelemetryImpl(String target) {
    	  this.target = target;
      }

      public void recordStartTime() {
         // These are wall-clock milliseconds, so every derived interval assumes the system clock
         // was not adjusted in between.
         startTime = System.currentTimeMillis();
      }
      
      public void recordConnectedTime() {
         connectedTime = System.currentTimeMillis();
      }
      
      public void recordSentTime() {
         sentTime = System.currentTimeMillis();
      }


      /**
       * Set the time between the message being sent and it being received by the client
       */
      public void recordServerProcessingInterval(long waitTime) {
         // This value is supplied by the caller, not measured here, and stays -1 if it is never
         // recorded.
         serverProcessingInterval = waitTime;
      }

      public void recordCompletedTime(Outcome outcome) {
         completedTime = System.currentTimeMillis();
         this.outcome = outcome;
      }

      /**
       * @return The total time this sub request took, or -1 if not recorded.
       */

      public long getTotalInterval() {
         
         //Either no value for one of the start times or the end time was recorded - so return invalid value 
         if (startTime == -1 || completedTime == -1) {
            return -1;
         }
         
         return completedTime - startTime;
      }
      
      /**
       * The time taken by the NatterRequest to connect to the server from it started.
       * 
       * If either the startTime or the connectedTime has not been recorded a value
       * of -1 is returned.
       * 
       * @return the time taken by the NatterRequest to connect to the server from the start of the request.
       */
      public long getConnectionInterval(){
         //Either no value for one of the start times or the end time was recorded - so return invalid value 
         if (startTime == -1 || connectedTime == -1) {
            return -1;
         }
         // For example, started at 1000 and connected at 1040 gives 40.
         return (connectedTime - startTime);
      } 
      
      /**
       * The time taken to send the Request from the connection being established
       * to it being sent.
       * 
       * @return the time taken to send the Request, or -1 if not recorded.
       */
      public long getSendInterval(){
         //Either no value for one of the sent times was recorded - so return invalid value 
         if (connectedTime == -1 || sentTime == -1) {
            return -1;
         }
         return (sentTime - connectedTime);
      } 
      
      /**
       * The time spent from the request being send to receiving it in Natter client.
       * 
       * @return The time spent from the request being send to receiving it in Natter client.
       */
      public long getServerProcessingInterval(){
         return serverProcessingInterval;
      }
      
      /**
       * @return the startTime
       */
      public long getStartTime() {
         return startTime;
      }

      public long getConnectedTime() {
         return connectedTime;
      }

      /**
       * @return the sentTime
       */
      public long getSentTime() {
         return sentTime;
      }
      
      /**
       * @return the completedTime
       */
      public long getCompletedTime() {
         return completedTime;
      }
      
      
      /**
		 * Returns the target of this request.
		 * 
		 * @return the target
		 */
		public String getTarget() {
			return target;
		}

      /**
       * Prints time slot data
       */
      public String toString() {
         StringBuffer sb = new StringBuffer();
         sb.append("(SubRequestTelemetry: ");
            sb.append("target: ");
            sb.append(getTarget());
            sb.append(", outcome: ");
            sb.append(outcome);
            sb.append(", startTime: ");
            sb.append(startTime);
            sb.append(", connectedTime: ");
            sb.append(connectedTime);
            sb.append(", sentTime: ");
            sb.append(sentTime);
            sb.append(", serverProcessingTime: ");
            sb.append(serverProcessingInterval);
            sb.append(", completedTime: ");
            sb.append(completedTime);
            sb.append(", getTotalInterval(): ");
            sb.append(getTotalInterval());
            sb.append(", getConnectionInterval(): ");
            sb.append(getConnectionInterval());
            sb.append(", getSendInterval(): ");
            sb.append(getSendInterval());
         sb.append(")");
         
         return sb.toString();
      }
      
      public void setOutcome(Outcome outcome) {
    	  this.outcome = outcome;
      }

      public Outcome getOutcome() {
    	  return this.outcome;
      }
      
   }

	/**
    * Create an instance of a new plain request/response interaction.  
    * 
    * The request timeout is used as an overall timeout across all sub-requests in 
    * the event of repeated errors.  When the overall request timeout expires since
    * the request was first scheduled, the fault is reported via the
    * {@link #getFault()} method.
    * 
    * The iterator provides the connections which may be used to 
    * handle the request. The implementation handles fail-over 
    * between the list of provided connections.
    * 
    * @param name request name used in logging
    * @param iterator the list of connections which can be used
    * @param request  the serialisable description of the request
    * @param oneway set if the request is one-way and requires no reply
    * @param overallTimeout the overall timeout across all sub-requests
    * @param subRequestTimeout the timeout which applies to each sub-requext
    * @param recordTelemetry if True, a small amoutn of time telemetry data will be
    *        recorded about this request.
    */
   public NatterRequest(String name, ConnectionIterator iterator, NatterMessage request, 
		   boolean oneway, long overallTimeout, long subRequestTimeout, boolean recordTelemetry) {
		this.name = name;
      this.iterator = iterator;
      // The request is copied so that setCid and removeCid edit only this request's headers, never
      // the caller's message.
      this.request = new NatterMessage(request); //copy the request
      this.oneway = oneway;
      this.overallTimeout = overallTimeout; 
      this.subRequestTimeout = subRequestTimeout;
      // Telemetry is null unless requested, and every recording site checks for null.
      this.telemetry     = (recordTelemetry) ? NatterRequestTelemetryImpl.getInstance() : null;
   }

   /**
    * Create an instance of a new plain request interaction without telemetry.  
    * @see NatterRequest#NatterRequest(String, ConnectionIterator, NatterMessage, boolean, long, long, boolean)
    */
   public NatterRequest(String name, ConnectionIterator iterator, NatterMessage request, 
         boolean oneway, long overallTimeout, long subRequestTimeout) {
      this(name, iterator, request, oneway, overallTimeout, subRequestTimeout, false);
   }

   /**
    * Create an instance of a new plain request/response interaction.  
    * @see NatterRequest#NatterRequest(String, ConnectionIterator, NatterMessage, boolean, long, long, boolean)
    */
   public NatterRequest(String name, ConnectionIterator iterator, NatterMessage request, 
		   long overallTimeout, long subRequestTimeout, boolean recordTelemetry) {
		   this(name, iterator, request, false, overallTimeout, subRequestTimeout, recordTelemetry);
   }
   
   /**
    * Create an instance of a new plain request/response interaction.  
    * This does not record telemetry data.
    * @see NatterRequest#NatterRequest(String, ConnectionIterator, NatterMessage, boolean, long, long)
    */
   public NatterRequest(String name, ConnectionIterator iterator, NatterMessage request, 
		   long overallTimeout, long subRequestTimeout) {
		   this(name, iterator, request, false, overallTimeout, subRequestTimeout, false);
   }

   /**
    * Register the callback used to report completion to the aggregation service.
    * 
    * @param id the task id
    * @param aggregationCallback the callback implementation
    */
   public void registerAggregationTaskCallback(String id, AggregationTaskCallback aggregationCallback) {
      this.id = id;
      this.aggregationCallback = aggregationCallback;
   }
   
   /**
    * {@inheritDoc}
    */
   public void begin() {
      // The whole start, including the send, runs under the monitor. A response or fault for this
      // attempt therefore waits until requestId is set.
      synchronized(this) {
         if (log.isDebugEnabled()) {
            log.debug("NatterRequest starting: " + name + ":" + iterator.getTarget());
         }
         // Only one attempt chain may run at a time. Once finished, the request can be begun
         // again, which clears the previous fault and response.
         if (requestId != null) {
            throw new IllegalStateException("Request already in progress: " + requestId); 
         }
         fault = null;
         response = null;
         startTime = System.currentTimeMillis();
         if (telemetry != null) {
            telemetry.recordStartTime(startTime);
         }
         endTime = -1;
         // This deadline is shared by the first attempt and every retry in handleFault.
         targetTime = startTime + overallTimeout;
         currentConnection = iterator.nextConnection();
         if (currentConnection == null) {
            if (log.isDebugEnabled()) {
               log.debug("No connections available for request: " + name + ": " + id + ", target: " + iterator.getTarget());
            }
            // handleFault asks the iterator once more. If that also returns null, the request
            // completes with this fault while the monitor is still held.
            handleFault(new NoConnectionsAvailableException("No connections available for: " + iterator.getTarget()));
            return;
         }
         long timeout = trimTimeout(targetTime, subRequestTimeout);
         // A timeout of 0 passes this check (only possible when subRequestTimeout is 0), whereas
         // retries in handleFault need a strictly positive timeout.
         if (timeout < 0) {
            if (log.isDebugEnabled()) {
               log.debug("Request already timed out on first attempt: " + name);
            }
            handleFault(new TimeoutException("Timed out before first request made"));
            return;
         }
         SubRequestTelemetryImpl currentSubRequestTelemetry = null; 
         if (telemetry != null) {
        	 	currentSubRequestTelemetry = new SubRequestTelemetryImpl(currentConnection.getName());
        	 	telemetry.addSubRequestTelemetry(currentSubRequestTelemetry);
         }
         try {
            // requestId is set before execute, so setResponse and setFault, which ignore calls
            // while requestId is null, accept the outcome of this attempt.
            requestId = currentConnection.sendRequestPrepare(this, timeout, oneway, currentSubRequestTelemetry);
            currentConnection.sendRequestExecute(requestId);
         }
         catch(Exception e) {
            if (log.isDebugEnabled()) {
               log.debug("Failed to send request: " + e, e);
            }
            // This falls through to a retry on the next connection if time remains.
            handleFault(e);
         }
      }
   }
   
   /**
    * Adjust the next timeout based on how close to the overall time slot we are.
    * If the request has already timed out provide a negative value.
    * 
    * @param targetTime
    * @param requestTimeout
    * @return the timeout to use for the next sub-request
    */
   protected static long trimTimeout(long targetTime, long requestTimeout) {
      final long now = System.currentTimeMillis();
      // Returns -1 at or after the deadline.
      if (now >= targetTime) {
         return -1; //already timed out
      }
      // For example, with targetTime 15000 and requestTimeout 5000: at now=13000 the result is
      // 2000, at now=9000 it is 5000, and at now=15000 it is -1.
      if (now + requestTimeout > targetTime) {
         //adjust timeout to fit end of time slot
         return targetTime - now;
      }
      return requestTimeout;
   }

   /**
    * Update non-oneway request with correlation id.
    * @param cid the correlation id
    */
   public void setCid(String cid)
   {
      // A oneway request gets no reply, so it cannot carry a correlation id.
      if (oneway) {
         throw new IllegalStateException("Cannot set a correlation id on a oneway message.");
      }
      request.getHeaders().put(NatterMessage.HEADER_CID, cid);
   }

   /**
    * Reset the correlation, such as when no response is expected.
    */
   public void removeCid() {
      // Removing an absent correlation id does nothing, and this is allowed on oneway requests.
      request.getHeaders().remove(NatterMessage.HEADER_CID);
   }

   /**
    * Complete the request with the specified response.  The response is 
    * defined by the internal operation workflow.
    * 
    * @param response the full message that was received
    */
   public void setResponse(NatterMessage response) {
      NDC.push("setResponse");
      try {
         synchronized(this) {
            // Late, duplicate or post-cancel responses are dropped here.
            if (requestId == null) {
               log.warn("Attempt to set a response on a non-running request, ignoring.");
               return;
            }
            requestId = null;
            this.response = response;
            fault = null;
            endTime = System.currentTimeMillis();
            if (telemetry != null) {
               telemetry.recordEndTime(endTime);
            }
            if (log.isDebugEnabled()) {
               log.debug("NatterRequest completed (ok): " + iterator.getTarget() + ", time=" + (endTime - startTime));
            }
         }
         // The completion callback runs after the monitor is released, so it can call getResponse
         // without holding this request's lock.
         aggregationCallback.completed(id);
      } finally {
         NDC.pop();
      }
   }

   /**
    * Complete the request with the specified fault.
    * 
    * @param fault the root cause Throwable
    */
   public void setFault(Throwable fault) {
      NDC.push("setFault");
      try {
         synchronized (this) {
            // A fault that arrives after completion or cancellation is ignored.
            if (requestId == null) {
               log.warn("Attempt to set a fault on a non-running request, ignoring.");
               return;
            }
            requestId = null;
            // This may start another attempt instead of completing the request.
            handleFault(fault);
         }
      } catch (Throwable th) {
         // Exceptions from the completion callback are logged here and not passed back to the
         // caller of setFault.
         log.warn("Failed whilst processing fault: " + th, th);
      } finally {
         NDC.pop();
      } 
   }

   /**
    * Record the fault and retry on the next connection if time remains,
    * otherwise complete the request.
    * 
    * @param fault the root cause
    */
   protected void handleFault(Throwable fault) {
      synchronized(this){
         requestId = null;
         // The last fault is kept as the result if every attempt fails; setResponse clears it if a
         // later attempt succeeds.
         this.fault = fault;
         currentConnection = iterator.nextConnection();
         long timeout = trimTimeout(targetTime, subRequestTimeout);
         // A retry needs both another connection and strictly positive time left. A send failure
         // here counts as a fault of this attempt, as in begin().
         if (currentConnection != null && timeout > 0) {
            //attempt next connection
            if (log.isDebugEnabled()) {
               log.debug("NatterRequest failed, trying again: " + iterator.getTarget());
            }
            SubRequestTelemetryImpl subRequestTelemetry = null;
            if (telemetry != null) {
               subRequestTelemetry = new SubRequestTelemetryImpl(currentConnection.getName());
               telemetry.addSubRequestTelemetry(subRequestTelemetry);
            }
            try {
               requestId = currentConnection.sendRequestPrepare(this, timeout, oneway, subRequestTelemetry);
               currentConnection.sendRequestExecute(requestId);
            }
            catch(Exception e) {
               if (log.isDebugEnabled()) {
                  log.debug("Failed to send request: " + e, e);
               }
               handleFault(e);
            }
            return;
         }
         else {
            endTime = System.currentTimeMillis();
            if (telemetry != null) {
               telemetry.recordEndTime(endTime);
            }
            if (log.isDebugEnabled()) {
               log.debug("NatterRequest completed (fault): " + iterator.getTarget() + ", time=" + (endTime - startTime) + ": " + fault);
            }
         }
      }
      // Completion is reported only when no retry was started. When called from begin() or
      // setFault(), the caller still holds the monitor at this point.
      aggregationCallback.completed(id);
   }

   /**
    * Access the result of the request after it has completed.  The direct 
    * response type is defined by the internal workflow.
    * 
    * @return the direct response object
    */
   public NatterMessage getResponse() {
      // This is null until setResponse succeeds, and remains null after a fault or cancel.
      return response;
   }

   /**
    * Access the fault returned by the request after it has completed.  The direct
    * response type is defined by the internal workflow.
    *  
    * @return the Throwable which was raised, or null
    */
   public Throwable getFault() {
      return fault;
   }

   @Override
   public boolean cancel() {
      synchronized(this) {
         boolean cancelled = false;
         try {
            if (requestId == null) {
               if (log.isDebugEnabled()) {
          			log.debug("Cancelling a non-running request, ignoring: " + name);
               }
               // A request that is not running cannot be cancelled.
               return false;
            }
            if (currentConnection == null) {
               log.warn("Cannot cancel request, no known connection: " + requestId);
               return false;
            }

            // Cancelling never calls the aggregation callback, so no completion is reported for a
            // cancelled request.
            currentConnection.cancelRequest(requestId);
            requestId = null;
            cancelled = true;
            return true;
         } finally {
            // The end time is recorded only when a running request was actually cancelled.
            if (cancelled) {
               endTime = System.currentTimeMillis();
               if (telemetry != null) {
                  telemetry.recordEndTime(endTime);
               }
               if (log.isDebugEnabled()) {
                  log.debug("NatterRequest completed (cancelled): " + iterator.getTarget() + ", time=" + (endTime - startTime));
               }
            }
         }
      }
   }

   /**
    * Used to guide dispatch of this message  
    * @return The message to send.
    */
   public NatterMessage getRequest(){
      // This is the internal copy, so correlation id changes made through setCid are visible in
      // it.
      return request;
   }
   
   /**
    * Telemetry associated with this request.
    * 
    * @return The telemetry or null if not requested.
    */
   public Telemetry.NatterRequestTelemetry getTelemetry(){
      return telemetry;
   }
   
}
