/*
 * Gathers a single operational summary record for this node, keyed by the scrubbed node ID.
 * collect() makes one pass over the pools to tally instant-clone, full-clone and manual pools and
 * farms. It then adds license details, VC and deployment types, the federation ID and daily
 * session highs, each taken from a separate source. sample() just delegates to the static
 * collect(), so the same record can be produced without a collector instance.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SessionCounters;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.ceip.util.CollectorUtil;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.common.winauth.license.SubscriptionLicenseUtils;
import com.vmware.vdi.commonutils.Version;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.logger.Logger;

import java.util.List;
import java.util.Map;

public class VACOperationalDataCollector implements ICollector {
   private static final Logger log = Logger.getLogger(VACOperationalDataCollector.class);
   public static final String HZN_OPERATIONAL_DATA = "hzn_operational_data";
   /**
    * Static state shared by every call. Both fields are overwritten by collect(), but customerId
    * only when the license is a subscription license, so it can keep a value from an earlier call.
    */
   private static String licenseKey = "none";
   private static String customerId = "none";


   @Override
   public Frequency getFrequency() {
      return Frequency.LOW;
   }


   @Override
   public IRecordList sample() {
      return collect();
   }


   public static IRecordList collect() {
      IRecordList records = RecordFactory.getInstance().getRecordList();
      IRecord record = RecordFactory.getInstance().getVacOperationalRecord(HZN_OPERATIONAL_DATA, CEIP.getScrubbedNodeID());
      final VDIContext vdiContext = CollectorUtil.getVDIContext();
      // With no VDI context, the record built above is discarded and an empty list is returned.
      if (vdiContext == null) {
         return records;
      }

      List<DesktopPool> pools = CollectorUtil.getPools(vdiContext);

      boolean isVsanUsed = false;
      int instantVmCount = 0;
      int fullVmCount = 0;
      int instantPoolCount = 0;
      int fullPoolCount = 0;
      int manualPoolCount = 0;
      int tsInstantFarmCount = 0;
      int tsManualFarmCount = 0;
      for (DesktopPool pool : pools) {
         // Once any pool reports vSAN the flag stays true, and later pools are not consulted.
         if (!isVsanUsed) {
            isVsanUsed = pool.isUseVSAN();
         }
         // The checks below are independent, so a pool meeting several conditions is counted in
         // each matching tally. Instant-clone VMs are summed for farms and pools alike, while the
         // pool itself counts as a farm if it is a TS pool and as a pool otherwise.
         if (pool.isInstantPool()) {
            instantVmCount += pool.getVmDNs().size();
            if (pool.isTsPool()) {
               tsInstantFarmCount++;
            } else {
               instantPoolCount++;
            }
         }
         if (pool.isVcPool() && pool.isProvisionedPool()) {
            fullVmCount += pool.getVmDNs().size();
            fullPoolCount++;
         }
         if (pool.isManualPool()) {
            manualPoolCount++;
         }
         // Manual farms are TS pools that also report isTerminalService().
         if (pool.isTsPool()) {
            if (pool.isTerminalService()) {
               tsManualFarmCount++;
            }
         }
      }

      Map<String, Object> body = record.getBody();
      body.put("vsan_enabled", isVsanUsed);
      body.put("num_icfarms", tsInstantFarmCount);
      body.put("num_icpools", instantPoolCount);
      body.put("num_icVMs", instantVmCount);
      body.put("num_fcpools", fullPoolCount);
      body.put("num_fcVMs", fullVmCount);
      body.put("num_manfarms", tsManualFarmCount);
      body.put("num_manpools", manualPoolCount);
      // The same key decides whether the subscription fields are added; for a non-subscription
      // key, customer_id, originator and license_sync_time are absent.
      licenseKey = CollectorUtil.getLicenseKey();
      body.put("license_key", licenseKey);
      body.put("prod_ver", Version.getVersion());
      body.put("Subscription_license", SubscriptionLicenseUtils.isSubscriptionLicense(licenseKey));
      if (SubscriptionLicenseUtils.isSubscriptionLicense(licenseKey)) {
         LicenseCheckResult result = CollectorUtil.getLicenseConfiguration(licenseKey);
         customerId = result.getCustomerId();
         body.put("customer_id", customerId);
         body.put("originator", result.getOriginator() ? "EDGE" : "NON-EDGE");
         body.put("license_sync_time", result.getLicenseSyncTime());
      }
      List<VC> vcs = null;
      try {
         vcs = AdamVCManager.getInstance().getAll(vdiContext);
      } catch (ADAMServerException e) {
         log.debug("Naming error reading license key: " + e.getMessage(), e);
      }

      // Joins VC deployment types with commas, so two VCs of types A and B give A,B. A failed read
      // or an empty VC list gives an empty string, which is still written.
      StringBuilder str = new StringBuilder();
      String comma = "";
      if (vcs != null) {
         for (VC vc : vcs) {
            str.append(comma);
            str.append(vc.getDeploymentType());
            comma = ",";
         }
      }
      body.put("vc_deployment_type", str.toString());

      // On a read failure the deployment_type field is left out, and the remaining fields are
      // still collected.
      try {
         ADAMCommonConfigManager commonConfigMgr = ADAMCommonConfigManager.Factory.getInstance();
         CommonConfiguration common = commonConfigMgr.getById(VDIContext.getDefaultContext(), "COMMON");
         String deploymentType = common.getDeploymentType();
         body.put("deployment_type", deploymentType);
      } catch (ADAMServerException e) {
         log.error("Error while reading common/pae-deploymentType");
         log.debug("Error while reading common/pae-deploymentType: ", e);
      }

      // fed_id is included only when linked mode is enabled.
      if(LinkedModeDataUtil.CommonConfigUtil.isLinkedModeEnabled()){
         String fedId = LinkedModeDataUtil.GlobalPropertiesUtil.getFederationId();
         body.put("fed_id", fedId);
      }

      DesktopTracker dt = DesktopTracker.getInstance();
      // Without a desktop tracker, a freshly constructed SessionCounters supplies the daily highs,
      // so the call does not fail.
      SessionCounters sessionCounters = dt == null ? new SessionCounters() : dt.getSessionCounters();
      body.put("num_nu_countdaily", sessionCounters.getNumNUCountHighDaily());
      body.put("num_ccu_countdaily", sessionCounters.getNumCCUCountHighDaily());

      records.add(record);
      return records;
   }
}
