/*
 * Reports tagging service health by probing the LDAP directory and the local KV store at the same
 * time, each on its own single-thread executor created once in the constructor. getStatus submits
 * one LotusHealthCheck and one KVHealthCheck, waits for each with a timeout, and merges their
 * HealthReturnType results into one StatusInfo. A check that fails, throws or times out gives
 * YELLOW with its warning message. If no message was added, the healthy message is returned
 * instead. A shutdown hook stops both executors when the JVM exits.
 */
package com.vmware.cis.core.health;

import com.vmware.cis.core.tagging.internal.helper.LocalKvTagAssociationUtils;
import com.vmware.cis.core.tagging.internal.helper.TaggingLdapUtils;
import com.vmware.cis.lotus.LdapConnectionFactory;
import com.vmware.cis.lotus.LdapUtils;
import com.vmware.sso.interop.ldap.ILdapConnection;
import com.vmware.sso.interop.ldap.LdapScope;
import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TaggingHealthStatus implements HealthComponent {
   private static final Log _log = LogFactory.getLog(TaggingHealthStatus.class);
   TaggingLdapUtils taggingLdapUtils;
   LdapConnectionFactory factory;
   Manager localKvManager;
   /**
    * Both waits in getStatus use this value one after the other, so a single call can block for up
    * to about 50 seconds when both probes hang.
    */
   private static long timeoutInterval = 25; /* Timeout in seconds for each health check */
   /**
    * Separate single-thread executors let the two probes run in parallel. A probe that ignores
    * interruption keeps later probes of the same kind queued behind it.
    */
   private ExecutorService _lotusHealthChecker;
   private ExecutorService _kvHealthChecker;

   private static LocalizableMessage ldapWarning = StatusInfo.getMessage(
         "cis.tagging.lotus.status.warning",
         "Tagging service is unable to connect to LDAP server");
   private static LocalizableMessage kvWarning = StatusInfo.getMessage(
         "cis.tagging.kv.status.warning",
         "Tagging service is unable to connect to KV store");
   /**
    * Used on every failure path, whether a probe reported the failure itself or its wait timed out
    * or threw.
    */
   private StatusInfo.HealthStatusCode warningCode = StatusInfo.HealthStatusCode.YELLOW;
   private static LocalizableMessage healthyStatus = StatusInfo.getMessage(
         "cis.tagging.health.status",
         "Tagging service is in a healthy state");

   public TaggingHealthStatus(LdapConnectionFactory factory,
         TaggingLdapUtils taggingLdapUtils, Manager localKvManager) {
      super();
      this.factory = factory;
      this.taggingLdapUtils = taggingLdapUtils;
      this.localKvManager = localKvManager;
      //Creating the executors here so that they get created once during startup
      _lotusHealthChecker = Executors.newSingleThreadExecutor();
      _kvHealthChecker = Executors.newSingleThreadExecutor();
      // shutdownNow interrupts the probes that are running and returns the queued ones, which are
      // only logged and never run.
      Runtime.getRuntime().addShutdownHook(new Thread() {
         @Override
         public void run() {
            List<Runnable> lotusResult = _lotusHealthChecker.shutdownNow();
            List<Runnable> kvResult = _kvHealthChecker.shutdownNow();
            _log.debug("The following items were awaiting execution when the executors " +
                  "shutdown: " + Arrays.toString(
                  lotusResult.toArray(new Runnable[lotusResult.size()])) +
                  Arrays.toString(
                  kvResult.toArray(new Runnable[kvResult.size()])));
         }
      });
   }

   @Override
   public StatusInfo getStatus() {
      StatusInfo.HealthStatusCode code = StatusInfo.HealthStatusCode.GREEN;
      List<LocalizableMessage> msg = new LinkedList<LocalizableMessage>();
      // Without the LDAP helper, no probe runs and the service is reported GREEN with the healthy
      // message.
      if (taggingLdapUtils == null) {
         msg.add(healthyStatus);
         return new StatusInfo(code, msg);
      }
      // Both probes are submitted before either is awaited, so the KV probe runs while getStatus
      // waits on LDAP.
      Future<HealthReturnType> lotusHealthStatusFuture =
            _lotusHealthChecker.submit(new LotusHealthCheck());
      Future<HealthReturnType> kvHealthStatusFuture =
            _kvHealthChecker.submit(new KVHealthCheck());
      try {
         HealthReturnType lotusStatus =
               lotusHealthStatusFuture.get(timeoutInterval, TimeUnit.SECONDS);
         // Only a non-GREEN result changes code, so a later GREEN never clears an earlier warning;
         // the KV block below keeps the same rule.
         if (lotusStatus.code != StatusInfo.HealthStatusCode.GREEN) {
            code = lotusStatus.code;
         }
         if (lotusStatus.msg != null) {
            msg.add(lotusStatus.msg);
         }
      } catch(TimeoutException te) {
         _log.warn("Timedout on getting response from Lotus", te);
         // cancel(true) interrupts the stuck probe so that the single worker thread is free for
         // the next check.
         lotusHealthStatusFuture.cancel(true);
         code = warningCode;
         msg.add(ldapWarning);
      } catch (Exception e) {
         _log.warn("Exception on getting a response from Lotus", e);
         code = warningCode;
         msg.add(ldapWarning);
      }

      try {
         HealthReturnType kvStatus =
               kvHealthStatusFuture.get(timeoutInterval, TimeUnit.SECONDS);
         if (kvStatus.code != StatusInfo.HealthStatusCode.GREEN) {
            code = kvStatus.code;
         }
         if (kvStatus.msg != null) {
            msg.add(kvStatus.msg);
         }
      } catch(TimeoutException te) {
         _log.warn("Timedout on getting response from KV", te);
         kvHealthStatusFuture.cancel(true);
         code = warningCode;
         msg.add(kvWarning);
      } catch (Exception e) {
         _log.warn("Exception on getting response from KV", e);
         code = warningCode;
         msg.add(kvWarning);
      }
      // Passing probes leave msg null, so an empty list means that both probes came back GREEN.
      if (msg.size() == 0) {
         msg.add(healthyStatus);
      }
      _log.debug("Return code from health servlet is " + code.toString());
      return new StatusInfo(code,msg);
   }

   /**
    * Probes the KV store with hasChanged for a fixed test key under the default-scope provider id.
    * Any answer, true or false, counts as healthy; only an exception or no reply within 10 seconds
    * gives the warning.
    */
   private class KVHealthCheck implements Callable<HealthReturnType> {
      @Override
      public HealthReturnType call() throws Exception {
         HealthReturnType ret = new HealthReturnType();
         String providerId = LocalKvTagAssociationUtils
               .generateLocalKvProviderId("default-scope");
         _log.debug("Health Status Check - verifying if KV store is responding...");
         BlockingFuture<Boolean> f = new BlockingFuture<>();
         localKvManager.hasChanged(providerId, "TestHealthKey", 1, f);
         try {
            // The 10-second inner wait is shorter than the 25-second outer one, so a slow KV store
            // normally shows up here rather than as an outer timeout.
            f.get(10, TimeUnit.SECONDS);
         } catch(Exception e) {
            _log.debug("Health Status Check - obtained exception from KV", e);
            f.cancel(true);
            ret.code = warningCode;
            ret.msg = kvWarning;
         }
         return ret;
      }
   }

   /**
    * Opens an LDAP connection and runs a one-level search for a container named Tagging under the
    * services DN. The search result is ignored, so only a connection or search exception marks
    * LDAP as unhealthy.
    */
   private class LotusHealthCheck implements Callable<HealthReturnType> {
      @Override
      public HealthReturnType call() throws Exception {
         HealthReturnType ret = new HealthReturnType();
         _log.debug("Health Status Check - verifying if LOTUS is responding...");
         ILdapConnection conn = null;
         try {
            conn = factory.getConnection();
            // Produces the filter (&(objectClass=container)(cn=Tagging)).
            final String searchFilter = String.format(
                     "(&(%s)(%s))",
                     "objectClass=container",
                     "cn=Tagging");
            LdapUtils.entryExists(conn,
                  taggingLdapUtils.fetchServicesDn(),
                  LdapScope.SCOPE_ONE_LEVEL,
                  searchFilter,
                  "cn");
         } catch(Exception e) {
            _log.debug("Health Status Check - obtained exception from Lotus", e);
            ret.code = warningCode;
            ret.msg = ldapWarning;
            // The finally block still closes the connection after this return.
            return ret;
         } finally {
            if (conn != null) {
               conn.close();
            }
         }
         return ret;
      }
   }

   /**
    * Defaults to GREEN with no message, so a probe sets fields only when it fails.
    */
   private class HealthReturnType {
      StatusInfo.HealthStatusCode code = StatusInfo.HealthStatusCode.GREEN;
      LocalizableMessage msg = null;
   }
}
