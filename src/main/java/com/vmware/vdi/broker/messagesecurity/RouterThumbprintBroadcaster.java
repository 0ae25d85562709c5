/*
 * Keeps the secure gateway, and the cluster's desktops and message clients, supplied with the
 * router certificate thumbprints stored in LDAP. One shared instance holds the last two lists it
 * sent. startBroadcaster starts a thread that calls refreshThumbprints every minute and resends
 * only the lists that changed. forceBroadcast resends both lists at once on a thread of its own.
 * ThumbprintPublisher joins each list with semicolons and sends it: the gateway list over a tunnel
 * JMS connection, and the cluster list only from the cluster controller node.
 */
package com.vmware.vdi.broker.messagesecurity;

import com.vmware.vdi.common.taskmanager.TaskControllerImpl;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSUtil;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecLevel;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.servercommon.messagesecurity.swiftmq.ThumbprintLdapUtil;
import com.vmware.vdi.sessionclientapi.SDMessageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.jms.JMSException;

import org.apache.commons.lang3.StringUtils;

public class RouterThumbprintBroadcaster {
   static final Logger LOG = Logger.getLogger(RouterThumbprintBroadcaster.class);
   private static final RouterThumbprintBroadcaster INSTANCE = new RouterThumbprintBroadcaster();
   /**
    * Gateway thumbprints last sent, compared with LDAP on each periodic check; it is changed only
    * inside the synchronized refreshThumbprints.
    */
   private List routerThumbprints = new ArrayList();
   /**
    * Cluster thumbprints last sent; it holds an empty list after any check that found message
    * security not enhanced.
    */
   private List enhancedThumbprints = new ArrayList();

   public static RouterThumbprintBroadcaster getInstance() {
      return INSTANCE;
   }

   private RouterThumbprintBroadcaster() {
   }

   static final TaskControllerImpl taskController = TaskControllerImpl.getInstance();

   /**
    * Volatile so that the write in stopBroadcaster is seen by the loop thread, which reads it
    * before each pass.
    */
   volatile boolean running;

   public final void forceBroadcast() {
      Runnable runnable = () -> {
           try {
              refreshThumbprints(true);
           } catch (Throwable t) {
              LOG.error("{}: {}", "Error sending thumbprint broadcast to agents", t.getMessage());
              LOG.debug("Error sending thumbprint broadcast to agents", t);
           }
      };
      // Runs on a separate thread so the caller does not wait for the LDAP reads and sends;
      // failures are only logged there.
      new Thread(runnable, "RouterTps-AgentBroadcast").start();
   }

   /**
    * Synchronized so the minute loop and a forced broadcast cannot update or send the two caches
    * at the same time. With force false, each list is sent only when it differs from its cache;
    * with force true, both are sent even when unchanged.
    */
   final synchronized void refreshThumbprints(boolean force) throws JMSException {
      LOG.debug("Checking router thumbprints when force= {}", force);
      new RouterThumbprintBroadcaster.ThumbprintPublisher();
      // The gateway list is read for this computer's name, while the cluster list below is read
      // without it.
      List newTps = ThumbprintLdapUtil.getRouterThumbprints(JMSUtil.COMPUTER_NAME);
      boolean thumbprintsChanged = false;
      if (!force) {
         thumbprintsChanged = thumbprintsDiffer(this.routerThumbprints, newTps);
      }

      if (force || thumbprintsChanged) {
         this.routerThumbprints.clear();
         this.routerThumbprints.addAll(newTps);
         RouterThumbprintBroadcaster.ThumbprintPublisher.sendGatewayThumbprints(newTps);
      }

      MessageSecurityHandler.MSSecMode mode = JMSUtil.getMsgSecMode();
      MessageSecurityHandler.MSSecLevel level = JMSUtil.getMsgSecLevel();
      LOG.debug("Mode and level before broadcast: {} {}", mode, level);
      List newEnhancedTps;
      // The cluster list is loaded only when the mode is ENHANCED and the level is ENHANCED or
      // PENDING_ENHANCED; any other mix gives an empty list, so leaving enhanced mode sends an
      // empty list once.
      if (mode == MessageSecurityHandler.MSSecMode.ENHANCED && (level == MessageSecurityHandler.MSSecLevel.ENHANCED || level == MessageSecurityHandler.MSSecLevel.PENDING_ENHANCED)) {
         newEnhancedTps = ThumbprintLdapUtil.getRouterThumbprints();
      } else {
         newEnhancedTps = Collections.emptyList();
      }

      if (force || thumbprintsDiffer(this.enhancedThumbprints, newEnhancedTps)) {
         this.enhancedThumbprints.clear();
         this.enhancedThumbprints.addAll(newEnhancedTps);
         RouterThumbprintBroadcaster.ThumbprintPublisher.sendClusterThumbprints(newEnhancedTps);
      }

   }

   private static boolean thumbprintsDiffer(List cached, List ldap) {
      boolean thumbprintsChanged;
      // Ignores order and needs equal size: cached [A, B] against LDAP [B, A] counts as unchanged,
      // while [A] against [A, B] differs.
      if (cached.size() == ldap.size() && cached.containsAll(ldap)) {
         thumbprintsChanged = false;
         LOG.trace("Cached router certificate thumbprints match thumbprints in LDAP, no broadcast required");
      } else {
         thumbprintsChanged = true;
         LOG.debug("Cached router certificate thumbprints: {} do not match thumbprints in LDAP: {}", cached, ldap);
      }

      return thumbprintsChanged;
   }

   public final void startBroadcaster() {
      LOG.debug("Starting router thumbprint broadcaster");
      // Set before the thread starts so that its first loop check passes; each call starts another
      // loop thread.
      this.running = true;
      RouterThumbprintCheckTask task = new RouterThumbprintCheckTask(this);
      new Thread(task, "RouterTpsBroadcaster").start();
   }

   public final void stopBroadcaster() {
      LOG.debug("Stopping router thumbprint broadcaster");
      // The loop sees this only at its next check, so the thread may sleep up to a minute before
      // it ends.
      this.running = false;
   }

   /**
    * The broadcaster's check loop: while it runs, compares the router thumbprints in LDAP with the
    * ones last sent, once a minute, and sends them when they changed. Failures are only logged.
    */
   private static class RouterThumbprintCheckTask implements Runnable {
      private final RouterThumbprintBroadcaster broadcaster;

      RouterThumbprintCheckTask(RouterThumbprintBroadcaster broadcaster) {
         this.broadcaster = broadcaster;
      }

      @Override
      public void run() {
         while (broadcaster.running) {
            try {
               broadcaster.refreshThumbprints(false);
            } catch (Throwable t) {
               LOG.error("{}: {}", "Error checking router thumbprints", t.getMessage());
               LOG.debug("Error checking router thumbprints", t);
            }
            try {
               Thread.sleep(60000L);
            } catch (InterruptedException e) {
               // An interrupt during the sleep ends the loop at once, whatever running holds.
               return;
            }
         }
      }
   }

   static class ThumbprintPublisher {
      protected ThumbprintPublisher() {
      }

      static void sendClusterThumbprints(List thumbprints) {
         // Only the cluster controller node sends the cluster list; other nodes return without
         // sending.
         if (RouterThumbprintBroadcaster.taskController.isNodeClusterController()) {
            // Joined with semicolons: [A, B] becomes "A;B".
            String certList = StringUtils.join(thumbprints, ';');
            RouterThumbprintBroadcaster.LOG.debug("Sending cluster thumbprints to desktops and message clients: [{}]", certList);
            SDMessageManager sdMMgr = new SDMessageManager((Set)null, 30000, null);
            sdMMgr.reconfigureThumbprints(certList, null);
         }

      }

      static void sendGatewayThumbprints(List thumbprints) throws JMSException {
         try {
            String certList = StringUtils.join(thumbprints, ';');
            RouterThumbprintBroadcaster.LOG.debug("Sending thumbprints to secure gateway: [{}]", certList);
            TunnelJMSConnection connection = new TunnelJMSConnection(false, 30000L);
            connection.setThumbprintMapMessage(certList);
            connection.send();
         } catch (JMSException e) {
            String errMsg = String.format("Error in broadcast thumbprints to secure gateway: %s", e.getMessage());
            throw new JMSException(errMsg);
         }
      }
   }
}
