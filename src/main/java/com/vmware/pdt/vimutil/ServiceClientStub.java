package com.vmware.pdt.vimutil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A service client base class of connection to server implementation.
 */
public abstract class ServiceClientStub {
   private static Log      _log = LogFactory.getLog(ServiceClientStub.class);

   private static final int DEFAULT_CLIENT_TIMEOUT = 300;
   
   private static final int DEFAULT_MAX_RESTARTS = 3;
   /**
    * Held in seconds: 1200 seconds, which getRestartDelay reports as 20 minutes.
    */
   private static final int DEFAULT_RESTART_DELAY = 1200;
   
   private Status           _status            = Status.NotInitialized;
   private int              _clientRequestTimeout;

   private int              _maxRestarts       = DEFAULT_MAX_RESTARTS;
   private int              _numRestarts       = 0;
   
   private int              _restartDelay  = DEFAULT_RESTART_DELAY;

   public ServiceClientStub() {
      _clientRequestTimeout = DEFAULT_CLIENT_TIMEOUT;
   }
   
   public enum Status {
      /**
       * Client layer is not initialized yet.
       */
      NotInitialized,

      Initialized,

      Started,

      Stopped,
      
      StartPending
   };
   
   /**
    * To init Service client stub.
    */
   public abstract void init();

   /**
    * To start the Service client stub.
    * @return Status
    */
   public abstract Status start();

   /**
    * To stop the Service client stub.
    */
   public abstract void stop();
   
   /**
    * Only status and the restart count are synchronized. The other settings are plain fields.
    */
   public synchronized Status getStatus() {
      return _status;
   }
   
   public synchronized void setStatus(Status status) {
      if (_log.isDebugEnabled()) {
         _log.debug("Incoming status: " + status);
      }
      _status = status;
   }

   public int getMaxAllowedRestarts() {
      return _maxRestarts;
   }
   
   /**
    * Zero is allowed. A negative count throws IllegalStateException and keeps the previous value.
    */
   public void setMaxAllowedRestarts(int c) {
      if (c >= 0) {
         _maxRestarts = c;
      } else {
         throw new IllegalStateException("Maximum number of restarts "
               + "cannot be a negative number");
      }
   }
   
   public int getClientRequestTimeout() {
      return _clientRequestTimeout;
   }
   
   public void setClientRequestTimeout(int s) {
      _clientRequestTimeout = s;
   }
   
   public synchronized int getNumberOfRestart() {
      return _numRestarts;
   }
   
   public synchronized void updateNumberOfRestart() {
      _numRestarts++;
      if (_log.isDebugEnabled()) {
         _log.debug("NumberOfRestart: " + _numRestarts);
      }
   }
   
   /**
    * Negative input is ignored and the previous delay is kept. Example: 5 minutes is stored as 300
    * seconds.
    */
   public void setRestartDelay(int minutes) {
      if (minutes >= 0) {
         // Since it is passed in as minutes, need to convert it to seconds
         _restartDelay = minutes * 60;
      }
   }

   /**
    * Integer division rounds down, but values set through setRestartDelay are always whole
    * minutes.
    */
   public int getRestartDelay() {
      // Return in minutes instead of seconds
      return _restartDelay / 60;
   }
}
