/*
 * Tracks one user's RADIUS login and the session that follows it, and sends the RADIUS accounting
 * start and stop records. markRadiusAuthenticated records the configuration, the chosen server and
 * the accounting id. startSession then opens the session and tries the start record at most once.
 * When the servlet container unbinds the object from its HTTP session, valueUnbound closes an open
 * session, sends the stop record only if the start record succeeded, and clears the RADIUS
 * references. sendAccounting may switch to another configured server after a timeout or an unknown
 * host and try once more.
 */
package com.vmware.vdi.broker.radius;

import com.vmware.vdi.broker.radius.service.AccountingAction;
import com.vmware.vdi.broker.radius.service.RadiusClient;
import com.vmware.vdi.broker.radius.service.RadiusException;
import com.vmware.vdi.broker.radius.service.RadiusResponse;
import com.vmware.vdi.broker.radius.service.impl.RadiusClientImpl;
import com.vmware.vdi.logger.Logger;

import jakarta.servlet.http.HttpSessionBindingEvent;
import jakarta.servlet.http.HttpSessionBindingListener;

import java.io.Serializable;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public class RadiusAuthSessionState implements HttpSessionBindingListener, Serializable {
   private static final long serialVersionUID = -1994501783603190176L;
   private static final Logger LOG = Logger.getLogger(RadiusAuthSessionState.class);
   private boolean isBasicMSCHAP2Validation = false;
   private volatile RadiusConfig authenticator = null;
   private volatile RadiusServerConfig activeRadius = null;
   private volatile RadiusAuthState state;
   private volatile byte[] radiusSessionId;
   private volatile Long accountingSessionId;
   private volatile String username;
   private String windowsPassword;
   /**
    * True only when the start record got an ACCT_OK reply; the stop record is sent only while this
    * is set.
    */
   private volatile boolean accountingStartSent;
   /**
    * These two flags are flipped from false to true by compare-and-set, so the start and stop
    * records are each tried at most once even when several threads call in.
    */
   private final AtomicBoolean accountingStartAttempted;
   private final AtomicBoolean accountingStopAttempted;
   private volatile Date sessionStart;

   public RadiusAuthSessionState() {
      this.state = RadiusAuthState.PLEASE_LOGON;
      this.radiusSessionId = null;
      this.accountingSessionId = null;
      this.username = null;
      this.windowsPassword = null;
      this.accountingStartSent = false;
      this.accountingStartAttempted = new AtomicBoolean(false);
      this.accountingStopAttempted = new AtomicBoolean(false);
      this.sessionStart = null;
   }

   public final boolean hasRadiusSession() {
      boolean hasSession = false;
      if (this.radiusSessionId != null) {
         hasSession = true;
      }

      return hasSession;
   }

   public void valueBound(HttpSessionBindingEvent event) {
      if (LOG.isDebugEnabled()) {
         LOG.debug("RADIUS bound, username: " + (this.username != null ? this.username : "N/A"));
      }

   }

   public void valueUnbound(HttpSessionBindingEvent event) {
      if (LOG.isDebugEnabled()) {
         LOG.debug("RADIUS unbound, username: " + (this.username != null ? this.username : "N/A"));
      }

      // Only an open session has accounting to finish; an object unbound in any other state is
      // left as it is.
      if (RadiusAuthState.SESSION_OPEN == this.state) {
         boolean accountingDone = true;
         // The state is closed first, and sessionStart is kept, so the stop record's duration is
         // measured from the original start.
         this.sessionClosed();
         if (this.accountingStartSent && this.accountingStopAttempted.compareAndSet(false, true)) {
            accountingDone = this.sendAccounting(AccountingAction.STOP, this.activeRadius.mapUsername(this.getUsername()), this.getAccountingSessionId(), this.getSessionDurationSeconds());
            if (!accountingDone) {
               LOG.warn("RADIUS stop accounting failed for user " + this.activeRadius.mapUsername(this.getUsername()) + ", with accounting session id" + this.getAccountingSessionId());
            }
         }

         // The references are cleared only after the stop record, because that record needs
         // activeRadius to map the username and to send.
         this.authenticator = null;
         this.activeRadius = null;
         this.radiusSessionId = null;
         this.accountingSessionId = null;
      }

   }

   public final synchronized void markRadiusAuthenticated(RadiusConfig radiusServer, RadiusServerConfig radiusServerConfig, String username, Long acctSessionId) {
      if (LOG.isDebugEnabled()) {
         LOG.debug("radiusAuthenticated: " + username + ", accounting session " + acctSessionId);
      }

      this.setState(RadiusAuthState.RADIUS_AUTHENTICATED);
      this.setUsername(username);
      this.setAuthenticator(radiusServer);
      this.setActiveRadius(radiusServerConfig);
      this.setAccountingSessionId(acctSessionId);
   }

   private synchronized boolean isAuthenticatedSessionStarted() {
      return this.sessionStart != null && RadiusAuthState.SESSION_OPEN == this.state;
   }

   public final void startSession() {
      if (LOG.isDebugEnabled()) {
         LOG.debug("Session started for user " + (this.username != null ? this.username : "UNKNOWN USER"));
      }

      // Only the first call opens the session and stamps its start; later calls keep the original
      // time, so the duration covers the whole session.
      synchronized(this) {
         if (RadiusAuthState.SESSION_OPEN != this.state) {
            this.state = RadiusAuthState.SESSION_OPEN;
            this.sessionStart = new Date();
         }
      }

      // The start record needs an open session, an authenticator and accounting enabled on the
      // active server. The compare-and-set lets only one call send it, and a failed send is not
      // retried here.
      if (this.isAuthenticatedSessionStarted() && this.authenticator != null && this.activeRadius.isAccountingEnabled() && this.accountingStartAttempted.compareAndSet(false, true)) {
         this.accountingStartSent = this.sendAccounting(AccountingAction.START, this.activeRadius.mapUsername(this.getUsername()), this.getAccountingSessionId(), 0);
         if (!this.accountingStartSent) {
            LOG.warn("RADIUS start accounting failed for user " + this.activeRadius.mapUsername(this.getUsername()) + ", with accounting session id" + this.getAccountingSessionId());
         }
      }

   }

   /**
    * Returns true only for an ACCT_OK reply. A FAILED reply, an unexpected type, or an exception
    * with any other cause ends the loop with false. A timeout or an unknown host switches the
    * server and loops again when the switch happened. connAttempts counts only clients that were
    * created, so the loop stops after two accounting calls. For example, a timeout on the primary,
    * a switch to the secondary and then ACCT_OK give true after two calls.
    */
   private boolean sendAccounting(AccountingAction action, String username, Long acctSessionId, int acctSessionTimeSec) {
      if (LOG.isDebugEnabled()) {
         LOG.debug("Accounting: " + action + ", user: " + username + ", acct session id: " + acctSessionId + ", duration: " + acctSessionTimeSec);
      }

      boolean authenticated = false;
      // Only retried when the active server could be switched after a timeout or unknown host
      boolean retry = false;
      int connAttempts = 0;
      RadiusResponse authenticationResult = null;

      do {
         if (LOG.isDebugEnabled()) {
            LOG.debug("RADIUS authentication attempt #" + connAttempts);
         }

         try {
            RadiusClient authClient = RadiusClientImpl.create(this.activeRadius, this.isBasicMSCHAP2Validation);
            ++connAttempts;
            authenticationResult = authClient.accounting(action, username, acctSessionId, acctSessionTimeSec);
            if (LOG.isDebugEnabled()) {
               LOG.debug(Integer.toString(authenticationResult.getConnectionAttempts()) + " connection atttempts to " + this.activeRadius.getHostname());
            }

            switch(authenticationResult.getType()) {
            case ACCT_OK:
               authenticated = true;
               if (LOG.isDebugEnabled()) {
                  LOG.debug("accounting OK response for user " + username + ", type: " + action);
               }
               break;
            case TIMEOUT:
               LOG.warn("Received timeout (for accounting)");
               // Stays false when there is no other server to switch to, which ends the loop.
               retry = this.switchToNextServer();
               break;
            case FAILED:
               LOG.debug("authentication failure (not timeout)");
               break;
            default:
               LOG.error("Unexpected RADIUS response type");
            }
         } catch (RadiusException e) {
            LOG.warn("RADIUS failure: " + e.getMessage());
            if (e.getCause() instanceof UnknownHostException) {
               LOG.warn("Unknown radius host: " + this.activeRadius.getHostname());
               retry = this.switchToNextServer();
            }
         }
      } while(retry && connAttempts < 2);

      return authenticated;
   }

   /**
    * Picks the first configured server that is not the same object as activeRadius. With [primary,
    * secondary] and primary active it selects secondary; with secondary active it goes back to
    * primary. With fewer than two servers it returns false and leaves activeRadius unchanged.
    */
   private synchronized boolean switchToNextServer() {
      boolean changedServer = false;
      if (this.authenticator.getServers().size() > 1) {
         Iterator iterator = this.authenticator.getServers().iterator();

         while(iterator.hasNext()) {
            RadiusServerConfig serverConfig;
            do {
               if (!iterator.hasNext()) {
                  return changedServer;
               }

               serverConfig = (RadiusServerConfig)iterator.next();
            } while(serverConfig == this.activeRadius);

            this.activeRadius = serverConfig;
            changedServer = true;
            break;
         }
      } else if (LOG.isDebugEnabled()) {
         LOG.debug("changeActiveServer: no server to switch over to");
      }

      return changedServer;
   }

   private void sessionClosed() {
      if (LOG.isDebugEnabled() && this.sessionStart != null) {
         LOG.debug("Session closed for user " + (this.username != null ? this.username : "UNKNOWN USER") + ", duration " + this.getSessionDurationSeconds() + " seconds");
      }

      synchronized(this) {
         this.state = RadiusAuthState.SESSION_CLOSED;
      }
   }

   /**
    * Whole seconds since startSession, truncated: a start 90,500 ms ago gives 90, and no start
    * gives 0.
    */
   private int getSessionDurationSeconds() {
      int seconds = 0;
      if (this.sessionStart != null) {
         seconds = (int)((new Date().getTime() - this.sessionStart.getTime()) / 1000L);
      }

      return seconds;
   }

   public final boolean hasWindowsPassword() {
      // Blank counts as absent: null, an empty string and a string of spaces all give false.
      return null != this.getWindowsPassword() && !this.getWindowsPassword().trim().equals("");
   }

   public RadiusAuthState getState() {
      return this.state;
   }

   public void setState(RadiusAuthState state) {
      this.state = state;
   }

   public byte[] getRadiusSessionId() {
      return this.radiusSessionId;
   }

   public void setRadiusSessionId(byte[] radiusSessionId) {
      this.radiusSessionId = radiusSessionId;
   }

   public String getUsername() {
      return this.username;
   }

   public void setUsername(String username) {
      this.username = username;
   }

   public RadiusConfig getAuthenticator() {
      return this.authenticator;
   }

   public void setAuthenticator(RadiusConfig authenticator) {
      this.authenticator = authenticator;
   }

   public RadiusServerConfig getActiveRadius() {
      return this.activeRadius;
   }

   public void setActiveRadius(RadiusServerConfig activeRadius) {
      this.activeRadius = activeRadius;
   }

   public Long getAccountingSessionId() {
      return this.accountingSessionId;
   }

   public void setAccountingSessionId(Long accountingSessionId) {
      this.accountingSessionId = accountingSessionId;
   }

   public String getWindowsPassword() {
      return this.windowsPassword;
   }

   public void setWindowsPassword(String windowsPassword) {
      this.windowsPassword = windowsPassword;
   }
}
