package com.vmware.vdi.ceip;

import com.vmware.vdi.ceip.collector.FedCollectorTask;
import com.vmware.vdi.ceip.collector.LocalCollectorTask;
import com.vmware.vdi.ceip.collector.ScrubUtil;
import com.vmware.vdi.ceip.config.ConfigurationFactory;
import com.vmware.vdi.ceip.mfw.CEIPService;
import com.vmware.vdi.ceip.perf.CountPerf;
import com.vmware.vdi.ceip.perf.RatePerf;
import com.vmware.vdi.ceip.perf.StatPerf;
import com.vmware.vdi.common.taskframework.TaskImplException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sharedcredman.SharedCredException;
import com.vmware.vdi.sharedcredman.SharedCredManager;

/**
 * The usage counters of this connection server that the customer experience improvement program
 * reports: one counter set per kind of use, shared by the whole process.
 */
public final class CEIP {

   /** How often each PowerShell operation was asked for, by operation name. */
   private static final CountPerf<String> powershellPerf = new CountPerf<String>();

   /** Desktop launches by the protocol they were given. */
   private static final CountPerf<String> desktopProtocolPerf = new CountPerf<String>();
   /** Application session launches by the protocol they were given. */
   private static final CountPerf<String> applicationSessionProtocolPerf = new CountPerf<String>();
   /** Application launches by whether they opened a new connection or reused one. */
   private static final CountPerf<String> applicationLaunchPerf = new CountPerf<String>();
   /** How many users were offered how many desktops, applications and application sessions. */
   private static final CountPerf<Integer> userDesktopCounts = new CountPerf<Integer>();
   private static final CountPerf<Integer> userApplicationCounts = new CountPerf<Integer>();
   private static final CountPerf<Integer> userApplicationSessionCounts = new CountPerf<Integer>();

   /** Logins by the console they came from (leo, jmp, helpdesk). */
   private static final CountPerf<String> vacLoginPerf = new CountPerf<String>();
   /** Calls of the view API, by operation. */
   private static final CountPerf<String> viewAPIPerf = new CountPerf<String>();
   /** Logins over time, by authentication type. */
   private static final RatePerf loginRatePerf = new RatePerf();
   /** Login durations, by authentication type. */
   private static final StatPerf loginStatsPerf = new StatPerf();

   private static final Logger logger = Logger.getLogger(CEIP.class);

   private static String clusterGuid;

   private CEIP() {
   }

   /**
    * Starts collecting: this node's collector task, the cluster's federated collector task and the
    * service that takes records from other components. Reports go to the local spool; nothing
    * transmits them.
    */
   public static void initialize() {
      try {
         LocalCollectorTask.getInstance().runTask();
         FedCollectorTask.getInstance().runTask();
      } catch (TaskImplException e) {
         logger.error("Could not start the CEIP collector tasks: " + e.getMessage());
         logger.debug("Could not start the CEIP collector tasks", e);
      }
      CEIPService.start();
   }

   /**
    * Whether usage data is collected, as the CEIP settings say (ceipEnabled); off unless set.
    */
   public static boolean isEnabled() {
      return ConfigurationFactory.getInstance().getConfiguration().getBool("ceipEnabled", false);
   }

   /**
    * Whether operational data is collected (ceipOperationalEnabled); off unless set.
    */
   public static boolean isOperationalEnabled() {
      return ConfigurationFactory.getInstance().getConfiguration().getBool("ceipOperationalEnabled", false);
   }

   /**
    * The GUID of this server's cluster, from the shared credentials; null while they can't be read.
    */
   public static synchronized String getClusterGuid() {
      if (clusterGuid == null) {
         try {
            clusterGuid = SharedCredManager.getCertificateData().getClusterGuid();
         } catch (SharedCredException e) {
            logger.debug("Cluster guid not available: " + e.getMessage());
         }
      }
      return clusterGuid;
   }

   /**
    * The instance the reports describe: the cluster.
    */
   public static String getProductInstanceId() {
      return getClusterGuid();
   }

   /**
    * This node's name, hashed as every reported identifier is.
    */
   public static String getScrubbedNodeID() {
      return String.valueOf(ScrubUtil.hash(WinAuthUtils.getLocalComputerName()));
   }

   public static CountPerf<String> getVACLoginPerf() {
      return vacLoginPerf;
   }

   public static CountPerf<String> getViewAPIPerf() {
      return viewAPIPerf;
   }

   public static RatePerf getLoginRatePerf() {
      return loginRatePerf;
   }

   public static StatPerf getLoginStatsPerf() {
      return loginStatsPerf;
   }

   public static CountPerf<String> getPowershellPerf() {
      return powershellPerf;
   }

   public static CountPerf<String> getDesktopProtocolPerf() {
      return desktopProtocolPerf;
   }

   public static CountPerf<String> getApplicationSessionProtocolPerf() {
      return applicationSessionProtocolPerf;
   }

   public static CountPerf<String> getApplicationLaunchPerf() {
      return applicationLaunchPerf;
   }

   public static CountPerf<Integer> getUserDesktopCounts() {
      return userDesktopCounts;
   }

   public static CountPerf<Integer> getUserApplicationCounts() {
      return userApplicationCounts;
   }

   public static CountPerf<Integer> getUserApplicationSessionCounts() {
      return userApplicationSessionCounts;
   }
}
