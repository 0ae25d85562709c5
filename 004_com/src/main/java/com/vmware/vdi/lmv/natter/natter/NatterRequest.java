/*
 * Sends one message through connections taken from a ConnectionIterator, one attempt at a time.
 * After a fault it moves to the next connection, as long as the overall deadline leaves time. Each
 * attempt is limited by the per-attempt timeout, cut down to the time remaining. A non-null
 * requestId marks an attempt in flight; setResponse, setFault and cancel do nothing when it is
 * null. A final response or fault is reported through the AggregationTaskCallback, which must be
 * registered before begin because completion calls it with no null check. Optional telemetry
 * records start and end times and one entry per attempt.
 */
package com.vmware.vdi.lmv.natter.natter;

import com.vmware.vdi.lmv.natter.aggregation.Aggregation;
import com.vmware.vdi.lmv.natter.aggregation.AggregationTaskCallback;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.NDC;
import org.jboss.netty.handler.timeout.TimeoutException;

/**
 * A single logical request. The logical request may actually result in one or
 * more Natter requests being submitted, for example if the first request times
 * out.
 *
 */
public class NatterRequest implements Aggregation.Request
{
   protected static final Logger log = Logger.getLogger(NatterRequest.class);

   /**
    * Statistics reporting
    */
   protected static class NatterRequestTelemetryImpl implements Telemetry.NatterRequestTelemetry
   {
      /**
       * -1 means not yet recorded; getTotalInterval reports -1 unless both times are set.
       */
      protected long startTime = -1;
      protected long endTime = -1;
      /**
       * Holds one entry per attempt, appended in order by begin and handleFault.
       */
      protected List<Telemetry.SubRequestTelemetry> subRequestTelemetries = new LinkedList<Telemetry.SubRequestTelemetry>();


      public static NatterRequestTelemetryImpl getInstance()
      {
         return new NatterRequestTelemetryImpl();
      }


      public void recordStartTime(long startTime)
      {
         this.startTime = startTime;
      }


      public void recordEndTime(long endTime)
      {
         this.endTime = endTime;
      }


      public void addSubRequestTelemetry(Telemetry.SubRequestTelemetry subRequestTelemetry)
      {
         subRequestTelemetries.add(subRequestTelemetry);
      }


      /*
       * @see Telemetry.NatterRequestTelemetry#getTotalInterval()
       */
      public long getTotalInterval()
      {
         if (startTime != -1 && endTime != -1)
         {
            // For example, a start of 10,000 and an end of 10,250 give 250.
            return endTime - startTime;
         }
         else
         {
            return -1;
         }
      }


      /*
       * @see Telemetry.NatterRequestTelemetry#getSubRequestTelemetries()
       */
      public List<Telemetry.SubRequestTelemetry> getSubRequestTelemetries()
      {
         return subRequestTelemetries;
      }


      public String toString()
      {
         StringBuffer sb = new StringBuffer();
         sb.append("(NatterRequestTelemetry: ").append("startTime: ").append(startTime).append(", endTime: ").append(endTime).
               append(", getTotalInterval: ").append(getTotalInterval()).append(" subRequestTelemetries: ").append(subRequestTelemetries).
               append(")");
         return sb.toString();
      }
   }


   public static class SubRequestTelemetryImpl implements Telemetry.SubRequestTelemetry
   {
      protected String target;
      /**
       * Stays InProgress until recordCompletedTime or setOutcome changes it.
       */
      protected Outcome outcome = Telemetry.SubRequestTelemetry.Outcome.InProgress;
      protected long startTime = -1;
      protected long connectedTime = -1;
      protected long sentTime = -1;
      /**
       * This is a duration supplied by the caller, not a timestamp read from the clock.
       */
      protected long serverProcessingInterval = -1;
      protected long completedTime = -1;


      public SubRequestTelemetryImpl(String target)
      {
         this.target = target;
      }


      public void recordStartTime()
      {
         // Each record method reads the wall clock at the moment it is called; nothing enforces
         // the start, connected, sent, completed order.
         this.startTime = System.currentTimeMillis();
      }


      public void recordConnectedTime()
      {
         this.connectedTime = System.currentTimeMillis();
      }


      public void recordSentTime()
      {
         this.sentTime = System.currentTimeMillis();
      }


      public void recordServerProcessingInterval(long recordedServerProcessingInterval)
      {
         this.serverProcessingInterval = recordedServerProcessingInterval;
      }


      public void recordCompletedTime(Outcome outcome)
      {
         this.completedTime = System.currentTimeMillis();
         this.outcome = outcome;
      }


      /**
       * Duration from start to completion of this subrequest, or -1 if
       * unknown.
       */
      public long getTotalInterval()
      {
         if (startTime != -1 && completedTime != -1)
         {
            return completedTime - startTime;
         }
         else
         {
            return -1;
         }
      }


      /**
       * Duration from start until the connection was recorded as established,
       * or -1 if unknown.
       */
      public long getConnectionInterval()
      {
         if (startTime != -1 && connectedTime != -1)
         {
            return connectedTime - startTime;
         }
         else
         {
            return -1;
         }
      }


      /**
       * Duration from connection established until the request was recorded
       * as sent, or -1 if unknown.
       */
      public long getSendInterval()
      {
         if (connectedTime != -1 && sentTime != -1)
         {
            // Measured from connectedTime, not startTime: with start 100, connected 130 and sent
            // 135, the connection interval is 30 and the send interval is 5.
            return sentTime - connectedTime;
         }
         else
         {
            return -1;
         }
      }


      /**
       * Returns the recorded server processing interval or -1 if unknown
       */
      public long getServerProcessingInterval()
      {
         return serverProcessingInterval;
      }


      /**
       * Start of this subrequest, in millis since the epoch. i.e. that set by
       * System.currentTimeMillis
       */
      public long getStartTime()
      {
         return startTime;
      }


      /**
       * When the connection was recorded as established. Returns -1 if not set
       */
      public long getConnectedTime()
      {
         return connectedTime;
      }


      /**
       * When this subrequest was recorded as sent. Returns -1 if not set
       */
      public long getSentTime()
      {
         return sentTime;
      }


      /**
       * Completion of this subrequest, in millis since the epoch. i.e. that
       * set by System.currentTimeMillis
       */
      public long getCompletedTime()
      {
         return completedTime;
      }


      /**
       * Name of the connection endpoint to which this subrequest was sent
       */
      public String getTarget()
      {
         return target;
      }


      @Override
      public String toString()
      {
         StringBuffer sb = new StringBuffer();
         sb.append("(SubRequestTelemetry: ").append("target: ").append(getTarget()).append(", outcome: ").append(outcome).
               append(", startTime: ").append(startTime).append(", connectedTime: ").append(connectedTime).
               append(", sentTime: ").append(sentTime).append(", serverProcessingTime: ").append(serverProcessingInterval).
               append(", completedTime: ").append(completedTime).append(", getTotalInterval(): ").append(getTotalInterval()).
               append(", getConnectionInterval(): ").append(getConnectionInterval()).
               append(", getSendInterval(): ").append(getSendInterval()).
               append(")");
         return sb.toString();
      }


      public void setOutcome(Outcome outcome)
      {
         this.outcome = outcome;
      }


      public Outcome getOutcome()
      {
         return this.outcome;
      }
   }

   /**
    * Used only in log messages.
    */
   final String name;

   /**
    * Iterator over the set of connections available for this request.
    */
   protected final ConnectionIterator iterator;
   protected final NatterMessage request;

   /**
    * If true, no response is expected from the server.
    */
   protected final boolean oneway;
   protected NatterMessage response = null;
   /**
    * Identifier given with the callback and passed back to it on completion.
    */
   protected String id = null;
   protected AggregationTaskCallback aggregationCallback = null;

   /**
    * Maximum round trip time before a request is considered timed out.
    */
   protected final long subRequestTimeout;

   protected final NatterRequestTelemetryImpl telemetry;

   /**
    * Timeout for this entire group of requests.
    */
   protected final long overallTimeout;
   /**
    * Holds the fault of the most recent failed attempt, or of the final failure; begin resets it
    * to null.
    */
   protected Throwable fault = null;
   protected volatile long startTime;

   /**
    * Time when this request should have finished.
    */
   protected long targetTime;
   /**
    * Set to -1 by begin and stamped when the request completes or is cancelled.
    */
   protected volatile long endTime;
   /**
    * Identifier returned by sendRequestPrepare for the attempt in flight; null means no attempt is
    * running.
    */
   protected volatile String requestId = null;
   /**
    * Connection of the current or last attempt; cancel uses it.
    */
   protected volatile SendableConnection currentConnection = null;


   public NatterRequest(final String name, final ConnectionIterator iterator, final NatterMessage request, final boolean oneway, final long overallTimeout, final long singleRequestTimeout, final boolean enableTelemetry)
   {
      this.name = name;
      this.iterator = iterator;
      // Works on a copy, so setCid and removeCid change only this request's headers and never the
      // caller's message.
      this.request = new NatterMessage(request);
      this.oneway = oneway;
      this.overallTimeout = overallTimeout;
      this.subRequestTimeout = singleRequestTimeout;
      // Null when telemetry is disabled; every place that records telemetry checks for this.
      this.telemetry = (enableTelemetry) ? NatterRequestTelemetryImpl.getInstance() : null;
   }


   public NatterRequest(final String name, final ConnectionIterator iterator, final NatterMessage request, final boolean oneway, final long overallTimeout, final long singleRequestTimeout)
   {
      this(name, iterator, request, oneway, overallTimeout, singleRequestTimeout, false);
   }


   public NatterRequest(final String name, final ConnectionIterator iterator, final NatterMessage request, final long overallTimeout, final long singleRequestTimeout, final boolean enableTelemetry)
   {
      this(name, iterator, request, false, overallTimeout, singleRequestTimeout, enableTelemetry);
   }


   public NatterRequest(final String name, final ConnectionIterator iterator, final NatterMessage request, final long overallTimeout, final long singleRequestTimeout)
   {
      this(name, iterator, request, false, overallTimeout, singleRequestTimeout, false);
   }


   public void registerAggregationTaskCallback(String id, AggregationTaskCallback aggregationTaskCallback)
   {
      this.id = id;
      this.aggregationCallback = aggregationTaskCallback;
   }


   /**
    * Begin the request. The request is submitted to the first available
    * connection; on failure the next connection is tried while time remains.
    */
   public void begin()
   {
      synchronized (this)
      {
         if (log.isDebugEnabled())
         {
            log.debug("NatterRequest starting: " + this.name + ":" + this.iterator.getTarget());
         }

         // A request cannot be restarted while an attempt is running, but it can be after
         // completion, because the fields below are reset.
         if (requestId != null)
         {
            throw new IllegalStateException("Request already in progress: " + requestId);
         }

         fault = null;
         response = null;
         this.startTime = System.currentTimeMillis();
         if (telemetry != null)
         {
            telemetry.recordStartTime(startTime);
         }

         endTime = -1;

         // For example, a start of 10,000 with an overall timeout of 5,000 sets the deadline at
         // 15,000.
         this.targetTime = this.startTime + this.overallTimeout;

         currentConnection = this.iterator.nextConnection();
         if (currentConnection == null)
         {
            // immediate failure
            if (log.isDebugEnabled())
            {
               log.debug("No connections available for request: " + this.name + ": " + id + ", target: " + this.iterator.getTarget());
            }

            // handleFault asks the iterator for another connection and retries if it gets one;
            // otherwise it completes the request with this fault.
            handleFault(new NoConnectionsAvailableException("No connections available for: " + this.iterator.getTarget()));
            return;
         }

         final long timeout = trimTimeout(targetTime, subRequestTimeout);
         // Only -1 is rejected here, meaning the deadline has already passed; handleFault is
         // stricter and requires a timeout above zero.
         if (timeout < 0)
         {
            if (log.isDebugEnabled())
            {
               log.debug("Request already timed out on first attempt: " + this.name);
            }

            // handleFault normally finds no time left either, so it completes the request with
            // this timeout fault.
            handleFault(new TimeoutException("Timed out before first request made"));
            return;
         }

         SubRequestTelemetryImpl subRequestTelemetry = null;
         if (telemetry != null)
         {
            subRequestTelemetry = new SubRequestTelemetryImpl(currentConnection.getName());
            telemetry.addSubRequestTelemetry(subRequestTelemetry);
         }

         try
         {
            // prepare registers this request with the connection and returns its id, and execute
            // then sends it. requestId is set before the lock is released, so a response or fault
            // that arrives later finds the attempt running.
            requestId = currentConnection.sendRequestPrepare(this, timeout, oneway, subRequestTelemetry);
            currentConnection.sendRequestExecute(requestId);

         }
         catch (Exception ex)
         {
            if (log.isDebugEnabled())
            {
               log.debug("Failed to send request: " + ex, ex);
            }

            // A send failure counts as a failed attempt; handleFault clears requestId and moves on
            // or completes.
            handleFault(ex);
         }
      }
   }


   /**
    * Returns the limit, cut down to the time left until the target, or -1 if
    * the target has already passed.
    */
   protected static long trimTimeout(long target, long limit)
   {
      // With target 15,000 and limit 3,000: at 11,000 the result is 3,000; at 14,000 it is 1,000;
      // at 15,000 or later it is -1.
      final long now = System.currentTimeMillis();
      if (now >= target)
      {
         return -1;
      }
      else if ((now + limit) > target)
      {
         return target - now;
      }
      else
      {
         return limit;
      }
   }


   public void setCid(String cid)
   {
      // A oneway message gets no response, so there is nothing for a correlation id to match.
      if (oneway)
      {
         throw new IllegalStateException("Cannot set a correlation id on a oneway message.");
      }
      // Replaces any cid already present in the copied request headers.
      request.getHeaders().put(NatterMessage.HEADER_CID, cid);
   }


   public void removeCid()
   {
      request.getHeaders().remove(NatterMessage.HEADER_CID);
   }


   /**
    * Set a response to this request.
    *
    * @param response
    *            service response message
    */
   public void setResponse(final NatterMessage response)
   {
      // Tags log lines from this call; the finally block pops the tag even on early return.
      NDC.push("setResponse");

      try {
         synchronized (this)
         {
            // A late or duplicate response, after completion or cancel, is dropped.
            if (this.requestId == null)
            {
               log.warn("Attempt to set a response on a non-running request, ignoring.");
               return;
            }

            // Clearing the id completes the request, so a later setFault or cancel is ignored.
            this.requestId = null;
            this.response = response;
            this.fault = null;

            this.endTime = System.currentTimeMillis();
            if (telemetry != null)
            {
               telemetry.recordEndTime(endTime);
            }

            if (log.isDebugEnabled())
            {
               log.debug("NatterRequest completed (ok): " + this.iterator.getTarget() + ", time=" + (this.endTime - this.startTime));
            }
         }

         // The callback runs after the synchronized block, so aggregation code does not run while
         // this request's lock is held.
         aggregationCallback.completed(id);
      } finally {
         NDC.pop();
      }
   }


   public void setFault(final Throwable throwable)
   {
      NDC.push("setFault");

      try {
         synchronized (this)
         {
            if (this.requestId == null)
            {
               log.warn("Attempt to set a fault on a non-running request, ignoring.");
               return;
            }

            this.requestId = null;
            handleFault(throwable);
         }
      } catch (Throwable ex) {
         // The caller never sees exceptions from handleFault or from the completion callback; they
         // are only logged.
         log.warn("Failed whilst processing fault: " + ex, ex);

         // exceptions from handleFault are logged, not propagated to the caller
         return;
      } finally {
         NDC.pop();
      }
   }


   /**
    * Records a fault and retries on the next connection if one is available
    * and time remains; otherwise completes the request.
    */
   protected void handleFault(final Throwable throwable)
   {
      synchronized (this)
      {
         // Cleared so a failed attempt is no longer seen as running; a retry assigns a fresh id.
         this.requestId = null;

         // Each fault replaces the previous one, so getFault reports the last failure.
         this.fault = throwable;
         // The iterator advances on every fault; once it returns null, no more retries are
         // possible.
         this.currentConnection = this.iterator.nextConnection();

         final long timeout = trimTimeout(targetTime, subRequestTimeout);
         // A retry needs both another connection and strictly positive time before the deadline.
         if (currentConnection != null && timeout > 0)
         {
            if (log.isDebugEnabled())
            {
               log.debug("NatterRequest failed, trying again: " + this.iterator.getTarget());
            }

            SubRequestTelemetryImpl subRequestTelemetry = null;
            if (telemetry != null)
            {
               subRequestTelemetry = new SubRequestTelemetryImpl(currentConnection.getName());
               telemetry.addSubRequestTelemetry(subRequestTelemetry);
            }

            // As in begin(), a send failure here is treated as a fault of this attempt, so the next
            // connection is tried or the request completes.
            try
            {
               requestId = currentConnection.sendRequestPrepare(this, timeout, oneway, subRequestTelemetry);
               currentConnection.sendRequestExecute(requestId);
            }
            catch (Exception ex)
            {
               if (log.isDebugEnabled())
               {
                  log.debug("Failed to send request: " + ex, ex);
               }

               // Each nested call uses up the next connection until one send succeeds, the
               // iterator is empty, or the deadline passes. The nested call completes the request
               // itself, and the return below stops this level from completing it again.
               handleFault(ex);
            }
            return;
         }

         // Reached only when no retry is possible, so the request finishes with this fault.
         this.endTime = System.currentTimeMillis();

         if (telemetry != null)
         {
            telemetry.recordEndTime(endTime);
         }

         if (log.isDebugEnabled())
         {
            log.debug("NatterRequest completed (fault): " + this.iterator.getTarget() + ", time=" + (this.endTime - this.startTime) + ": " + throwable);
         }
      }

      // When called from begin or setFault, the caller still holds this request's lock while the
      // callback runs.
      aggregationCallback.completed(id);
   }


   public NatterMessage getResponse()
   {
      // Null until a response arrives; begin resets it, and a fault leaves it null.
      return this.response;
   }


   public Throwable getFault()
   {
      return this.fault;
   }


   public boolean cancel()
   {
      // Returns true only when a running attempt was cancelled on its connection. Unlike
      // completion, cancel does not notify the aggregation callback and does not set a fault.
      synchronized (this)
      {
         boolean cancelled = false;
         try
         {
            if (this.requestId == null)
            {
               if (log.isDebugEnabled())
               {
                  log.debug("Cancelling a non-running request, ignoring: " + this.name);
               }
               return false;
            }

            if (currentConnection == null)
            {
               log.warn("Cannot cancel request, no known connection: " + requestId);
               return false;
            }

            // If cancelRequest throws, requestId stays set and the finally block records no end
            // time.
            currentConnection.cancelRequest(requestId);
            this.requestId = null;
            cancelled = true;
            return true;
         }
         finally
         {
            // The end time is recorded only when a running request was actually cancelled.
            if (cancelled)
            {
               endTime = System.currentTimeMillis();
               if (telemetry != null)
               {
                  telemetry.recordEndTime(endTime);
               }
               if (log.isDebugEnabled())
               {
                  log.debug("NatterRequest completed (cancelled): " + this.iterator.getTarget() + ", time=" + (this.endTime - this.startTime));
               }
            }
         }
      }
   }


   public NatterMessage getRequest()
   {
      return this.request;
   }


   /**
    * Retrieve statistics, or null if telemetry is not enabled.
    */
   public Telemetry.NatterRequestTelemetry getTelemetry()
   {
      // The returned object is the live telemetry instance, so its values keep changing while the
      // request runs.
      return this.telemetry;
   }
}
