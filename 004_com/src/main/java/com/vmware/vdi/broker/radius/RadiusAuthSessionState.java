/*
 * Tracks one user's RADIUS login through the states PLEASE_LOGON, RADIUS_AUTHENTICATED,
 * SESSION_OPEN and SESSION_CLOSED, and sends RADIUS accounting START and STOP records around the
 * open session. markRadiusAuthenticated stores the config, active server, username and accounting
 * session id. startSession then opens the session and sends START once, when the active server has
 * an accounting port. When the object is unbound from the HTTP session while open, closeSession
 * sends STOP with the elapsed seconds, but only if START succeeded, and then drops its server
 * references. sendAccounting retries on another configured server after a timeout or unknown host,
 * using changeActiveServer.
 */
package com.vmware.vdi.broker.radius;

import com.vmware.vdi.broker.radius.service.AccountingAction;
import com.vmware.vdi.broker.radius.service.RadiusClient;
import com.vmware.vdi.broker.radius.service.RadiusException;
import com.vmware.vdi.broker.radius.service.RadiusResponse;
import com.vmware.vdi.broker.radius.service.impl.RadiusClientImpl;

import java.io.Serializable;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import org.apache.log4j.Logger;

/**
 * Encapsulates the state of a user's authentication via RADIUS.
 * This state is bound to the user's HTTP session.
 */
public class RadiusAuthSessionState implements Serializable, HttpSessionBindingListener {
   private static final long serialVersionUID = -1994501783603190176L;
   private static final Logger logger = Logger.getLogger(RadiusAuthSessionState.class);
   /**
    * Set by markRadiusAuthenticated and cleared by closeSession; changeActiveServer picks
    * replacement servers from its server list.
    */
   private volatile RadiusConfig authenticator = null;
   /**
    * Server used for the next accounting request; changeActiveServer may replace it in the middle
    * of sendAccounting, and closeSession sets it to null.
    */
   private volatile RadiusServerConfig activeRadius = null;
   private volatile RadiusAuthState state = RadiusAuthState.PLEASE_LOGON;
   private volatile byte[] radiusSessionId = null;
   private volatile Long accountingSessionId = null;
   private volatile String username = null;
   private String windowsPassword = null;
   /**
    * True only when the START record got an ACCT_OK reply; closeSession sends STOP only in that
    * case, so a session whose START failed never gets a STOP.
    */
   private volatile boolean accountingStartSent = false;
   /**
    * compareAndSet on these two flags lets at most one call send START and at most one send STOP
    * for this object, even if startSession or closeSession run more than once or on several
    * threads.
    */
   private final AtomicBoolean accountingStartAttempted = new AtomicBoolean(false);
   private final AtomicBoolean accountingStopAttempted = new AtomicBoolean(false);
   /**
    * Set each time startSession moves the state into SESSION_OPEN from another state; a repeated
    * call while already open keeps the earlier time.
    */
   private volatile Date sessionStart = null;

   public final boolean hasRadiusSessionId() {
      if(this.radiusSessionId != null) return true;
      return false;
   }

   @Override
   public void valueBound(HttpSessionBindingEvent event) {
      if(logger.isDebugEnabled()) logger.debug("RADIUS bound, username: " + (this.username != null? this.username:"N/A"));
   }

   @Override
   public void valueUnbound(HttpSessionBindingEvent event) {
      if(logger.isDebugEnabled()) logger.debug("RADIUS unbound, username: " + (this.username != null? this.username:"N/A"));
      // The servlet container calls this when the object is removed from the HTTP session,
      // including when the session ends; only an open session is closed, so an authenticated but
      // never-started one sends no STOP.
      if (RadiusAuthState.SESSION_OPEN == this.state) {
         closeSession();
      }
   }

   /**
    * Moves to RADIUS_AUTHENTICATED and records what startSession needs later; holding the object
    * lock keeps the synchronized state check and changeActiveServer from interleaving with these
    * writes.
    */
   public final synchronized void markRadiusAuthenticated(RadiusConfig authenticator, RadiusServerConfig activeRadius,
                                                          String username, Long accountingSessionId) {
      if(logger.isDebugEnabled()) {
         logger.debug("radiusAuthenticated: " + username + ", accounting session " + accountingSessionId);
      }
      this.setState(RadiusAuthState.RADIUS_AUTHENTICATED);
      this.setUsername(username);
      this.setAuthenticator(authenticator);
      this.setActiveRadius(activeRadius);
      this.setAccountingSessionId(accountingSessionId);
   }

   /**
    * Both conditions are read under the lock so they are seen together; true only after
    * startSession has set sessionStart and the state is still SESSION_OPEN.
    */
   private synchronized boolean isAuthenticatedSessionStarted() {
      if (this.sessionStart != null && RadiusAuthState.SESSION_OPEN == this.state) {
         return true;
      }
      return false;
   }

   public final void startSession() {
      if(logger.isDebugEnabled()) logger.debug("Session started for user " + (this.username != null? this.username:"UNKNOWN USER"));
      synchronized(this) {
         // The check and both writes happen under one lock, so concurrent calls set sessionStart
         // only once per opening.
         if (RadiusAuthState.SESSION_OPEN != this.state) {
            this.state = RadiusAuthState.SESSION_OPEN;
            this.sessionStart = new Date();
         }
      }

      // START is sent only when the session is open, an authenticator was recorded, the active
      // server has a nonzero accounting port, and no earlier call claimed the START attempt; the
      // flag is claimed before sending, so a failed START is never retried by a later
      // startSession.
      if (this.isAuthenticatedSessionStarted() &&
          this.authenticator != null &&
          this.activeRadius.isAccountingEnabled() &&
          this.accountingStartAttempted.compareAndSet(false, true)) {
            // The username goes through mapUsername so the server sees the realm prefix and
            // suffix; the elapsed time is 0 for START.
            this.accountingStartSent = sendAccounting(AccountingAction.START, 
                                                    this.activeRadius.mapUsername(getUsername()),
                                                    getAccountingSessionId(), 0);
            if (!this.accountingStartSent) {
               logger.warn("RADIUS start accounting failed for user " + 
                           this.activeRadius.mapUsername(getUsername()) + ", " +
                           "with accounting session id" + getAccountingSessionId());
            }
      }
   }

   /**
    * Sends one accounting record and returns true only on ACCT_OK. failOver true ends the loop; it
    * becomes false only when a timeout or unknown host made changeActiveServer switch servers,
    * which repeats the request. Example: the primary times out, the secondary becomes active, and
    * the second request goes to it; numConnectionAttempts is then 2, so the loop ends whatever the
    * reply.
    */
   private boolean sendAccounting(AccountingAction actionType, String username,
                      Long accountingSessionId, int elapsedSeconds) {
      if(logger.isDebugEnabled()) {
         logger.debug("Accounting: " + actionType
                      + ", user: " + username
                      + ", acct session id: " + accountingSessionId
                      + ", duration: " + elapsedSeconds);
      }

      boolean acctResult=false, failOver=true;
      int numConnectionAttempts=0;

      do {
         if(logger.isDebugEnabled()) logger.debug("RADIUS authentication attempt #" + numConnectionAttempts);
         RadiusResponse r = null;
         try {
            // A new client is built from activeRadius on each pass, so a server switched in by the
            // previous pass is the one used.
            RadiusClient client = RadiusClientImpl.create(this.activeRadius);
            numConnectionAttempts++;
            r = client.accounting(actionType, username, accountingSessionId, elapsedSeconds);
            if(logger.isDebugEnabled()) logger.debug(Integer.toString(r.getConnectionAttempts()) + " connection atttempts to " + this.activeRadius.getHostname() );
            switch(r.getType()) {
            case ACCT_OK:
               if(logger.isDebugEnabled()) logger.debug("accounting OK response for user " + username + ", type: " + actionType);
               acctResult = true;
               break;
            case TIMEOUT:
               logger.warn("Received timeout (for accounting)");
               // consider failing over:
               // changeActiveServer returns true if it changes the active server
               failOver = changeActiveServer() ? false : true;
               break;
            // A FAILED reply leaves failOver true, so no other server is tried.
            case FAILED:
               logger.debug("authentication failure (not timeout)");
               break;
            default:
               logger.error("Unexpected RADIUS response type");
               break;
            }
         } catch (RadiusException e) {
            logger.warn("RADIUS failure: " + e.getMessage());
            // Only an UnknownHostException cause triggers a switch; any other RadiusException
            // leaves failOver true and the method returns false.
            if(e.getCause() instanceof UnknownHostException) {
               RadiusServerConfig failServer = this.activeRadius;
               logger.warn("Unknown radius host: " + failServer.getHostname());
               failOver = changeActiveServer() ? false : true;
            }
         }
      } while(!failOver && numConnectionAttempts < 2);
      return(acctResult);
   }

   /**
    * Sets activeRadius to the first configured server that is not the current one, compared by
    * reference, and returns true if it did. With a primary and a secondary this alternates between
    * them; with one server or none it changes nothing and returns false.
    */
   private synchronized boolean changeActiveServer() {
      boolean changed = false;

      if (authenticator.getServers().size() > 1) { //more than just active server

         for (Iterator servers = authenticator.getServers().iterator();
                 servers.hasNext(); ) {
            RadiusServerConfig candidate = (RadiusServerConfig) servers.next();

            if (candidate != activeRadius) {
               this.activeRadius = candidate;
               changed = true;
               break;
            }
         }
      } else {
         logger.debug("changeActiveServer: no server to switch over to");
      }
      return changed;
   }

   /**
    * Marks the session closed and sends STOP with the elapsed seconds, but only if START was
    * confirmed and no STOP was claimed yet.
    */
   private void closeSession() {
      if(logger.isDebugEnabled() && null != this.sessionStart) logger.debug("Session closed for user " + (this.username != null? this.username:"UNKNOWN USER") + ", duration " + getSessionDurationSeconds() + " seconds");
      synchronized(this) {
         this.state = RadiusAuthState.SESSION_CLOSED;
      }
      // The references below are cleared only after this block, because STOP still reads
      // activeRadius and the accounting session id.
      if (this.accountingStartSent  &&
          this.accountingStopAttempted.compareAndSet(false, true)) {
         boolean accountingStopOK = sendAccounting(AccountingAction.STOP, 
                                                   this.activeRadius.mapUsername(getUsername()),
                                                   getAccountingSessionId(), getSessionDurationSeconds());
         if (!accountingStopOK) {
            logger.warn("RADIUS stop accounting failed for user " +
                        this.activeRadius.mapUsername(getUsername()) + ", " +
                        "with accounting session id" + getAccountingSessionId());
         }
      }

      // ready for garbage collection
      this.authenticator = null;
      this.activeRadius = null;
      this.radiusSessionId = null;
      this.accountingSessionId = null;
   }

   /**
    * Whole seconds since sessionStart, truncated by integer division: a start 90900 ms ago gives
    * 90900 / 1000 = 90. Returns 0 when no session was ever started.
    */
   private int getSessionDurationSeconds() {
      int sessionDurationSeconds = 0;
      if (null != this.sessionStart) { // sub-second ("0 seconds") sessions are possible
         Date now = new Date();
         sessionDurationSeconds = (int)((now.getTime() - this.sessionStart.getTime())/1000);
      }
      return sessionDurationSeconds;
   }

   public final boolean hasWindowsPassword() {
      // A password that is null, empty or only whitespace counts as absent.
      if (null == getWindowsPassword() || getWindowsPassword().trim().equals("")) {
         return false;
      } else {
         return true;
      }
   }

   public RadiusAuthState getState() {
      return this.state;
   }

   /**
    * Writes the volatile field without taking the object lock that startSession and closeSession
    * hold for their state changes.
    */
   public void setState(RadiusAuthState state) {
      this.state = state;
   }

   /**
    * Returns the stored array itself, not a copy.
    */
   public byte[] getRadiusSessionId() {
      return radiusSessionId;
   }

   public void setRadiusSessionId(byte[] radiusSessionId) {
      this.radiusSessionId = radiusSessionId;
   }

   public String getUsername() {
      return username;
   }

   public void setUsername(String username) {
      this.username = username;
   }

   public RadiusConfig getAuthenticator() {
      return authenticator;
   }

   public void setAuthenticator(RadiusConfig authenticator) {
      this.authenticator = authenticator;
   }

   public RadiusServerConfig getActiveRadius() {
      return activeRadius;
   }

   public void setActiveRadius(RadiusServerConfig activeRadius) {
      this.activeRadius = activeRadius;
   }

   public Long getAccountingSessionId() {
      return accountingSessionId;
   }

   public void setAccountingSessionId(Long accountingSessionId) {
      this.accountingSessionId = accountingSessionId;
   }

   public String getWindowsPassword() {
      return windowsPassword;
   }

   public void setWindowsPassword(String windowsPassword) {
      this.windowsPassword = windowsPassword;
   }

}
