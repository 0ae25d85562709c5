/*
 * Collects troubleshooting lines for one operation, but only while enabled; every add method
 * returns without effect when it is off. Local lines are prefixed with this server's hostname.
 * Remote lines are indented under a header built from the request's Natter telemetry when
 * telemetry exists. log() writes the collected lines at debug level. The hostname is looked up
 * once and cached in a static field shared by every instance.
 */
package com.vmware.vdi.linkedmode.vipa;

import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest;
import com.vmware.vdi.lmv.natter.natter.Telemetry;
import com.vmware.vdi.logger.Logger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Data structure for tracking breadcrumbs for troubleshooting purposes. When enabled, local
 * breadcrumbs are prefixed with this server's hostname, while remote breadcrumbs are added
 * together with the timings from the request's Natter telemetry, when available. The collected
 * breadcrumbs are written to the log file if debug logging is enabled.
 */
public class Breadcrumbs {
   private static final Logger logger = Logger.getLogger(Breadcrumbs.class);
   /**
    * Null whenever crumbs are disabled, so getCrumbs() returns null in that state; enabling always
    * creates a new empty list.
    */
   private List<String> crumbs = null;
   private boolean enabled = false;
   /**
    * Static, so the first successful lookup serves all instances.
    */
   private static String serverHostname = null;

   public Breadcrumbs() {

   }

   public Breadcrumbs(boolean enabled) {
      this.enableCrumbs(enabled);
   }

   public void enableCrumbs(boolean enabled) {
      // Setting the current state again returns early, so lines already collected are kept;
      // switching off and then on again discards them.
      if (this.enabled == enabled)
         return;

      this.enabled = enabled;
      if (enabled) {
         this.crumbs = new ArrayList<String>();
      } else {
         crumbs = null;
      }
   }

   public void add(String crumb) {
      if (!enabled)
         return;
      crumbs.add(withServerHostname(crumb));
   }

   public void addRemoteCrumb(String remoteCrumb, VipaRequest request) {
      List<String> remoteCrumbs = new ArrayList<String>();
      remoteCrumbs.add(remoteCrumb);
      addRemoteCrumbs(remoteCrumbs, request);
   }

   public void addRemoteCrumbs(Collection<String> remoteCrumbs, VipaRequest request) {
      if (!enabled)
         return;

      // Telemetry is read only after the enabled check, so a disabled instance never touches the
      // request.
      Telemetry.NatterRequestTelemetry natterTelemetry = request.getNatterRequest().getTelemetry();
      if (null == natterTelemetry) {
         // With no telemetry, each remote line is added as given, indented two spaces and without
         // the local hostname prefix.
         for (String remoteCrumb : remoteCrumbs) {
            crumbs.add("  " + remoteCrumb);
         }
         return;
      }

      // The result nests at three depths: "  <host>: Target: POD=<id> (total time: 40ms)", then
      // one four-space line per sub-request, then the remote lines at six spaces.
      crumbs.add("  "
            + withServerHostname("Target: " + request.getTarget() + "=" + request.getTargetId()
                  + " (total time: " + natterTelemetry.getTotalInterval() + "ms)"));
      for (Telemetry.SubRequestTelemetry subRequestTelemetry : natterTelemetry
            .getSubRequestTelemetries()) {
         crumbs.add("    " + withServerHostname(formatSubRequest(subRequestTelemetry)));
      }
      for (String remoteCrumb : remoteCrumbs) {
         crumbs.add("      " + remoteCrumb);
      }
   }

   private String formatSubRequest(Telemetry.SubRequestTelemetry subRequestTelemetry) {
      return "(" + subRequestTelemetry.getTarget() + ":"
            + subRequestTelemetry.getOutcome().toString() + ":connect="
            + subRequestTelemetry.getConnectionInterval() + "ms:" + "send="
            + subRequestTelemetry.getSendInterval() + "ms:" + "server="
            + subRequestTelemetry.getServerProcessingInterval() + "ms:" + "total="
            + subRequestTelemetry.getTotalInterval() + "ms)";
   }

   public void addAll(Collection<String> crumb) {
      if (!enabled)
         return;
      // Unlike add, these lines get no hostname prefix.
      crumbs.addAll(crumb);
   }

   public boolean isEnabled() {
      return enabled;
   }

   public List<String> getCrumbs() {
      return crumbs;
   }

   private String withServerHostname(String crumb) {
      return getServerHostname() + ": " + crumb;
   }

   /**
    * Returns this server's hostname. The hostname is cached and returned in following calls.
    */
   public static String getServerHostname() {
      // A failed lookup leaves the cache null, so the next call tries again.
      if (null != serverHostname)
         return serverHostname;
      try {
         serverHostname = InetAddress.getLocalHost().getHostName();
      } catch (UnknownHostException e) {
         logger.error("LMV: Problem determining local hostname or server's DN");
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: Problem determining local hostname or server's DN: " + e, e);
         }
      }
      return serverHostname;
   }

   public void log() {
      if (!isEnabled())
         return;
      // Lines are collected whenever enabled but written only when debug logging is on.
      if (logger.isDebugEnabled()) {
         for (String crumb : crumbs) {
            logger.debug("LMV: " + crumb);
         }
      }
   }

   @Override
   public String toString() {
      return "Breadcrumbs [crumbs=" + crumbs + ", enabled=" + enabled + "]";
   }

}
