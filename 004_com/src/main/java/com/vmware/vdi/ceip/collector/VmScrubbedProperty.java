/*
 * Builds a telemetry property map for one desktop VM from a VmInformation record, pairing each
 * field with a key and a scrubber from ScrubUtil chosen per field. getProps drives the whole flow:
 * it adds direct fields, then delegates to addBrokerProps for values parsed out of the VM's
 * current configuration string and to addAgentVersion for the joined agent version. The
 * network-label mapping is turned into a list of small per-NIC maps. No state is kept between
 * calls; each call builds a new map.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.desktoptracker.VmInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class VmScrubbedProperty implements IScrubbedProperty<VmInformation> {

   private static final Logger logger = Logger.getLogger(VmScrubbedProperty.class);

   /**
    * Logs the message with the exception's string form at error level; the full stack trace is
    * written only when debug logging is on.
    */
   private void logException(String message, Throwable t) {
      logger.error(message + t);
      if (logger.isDebugEnabled()) {
         logger.debug(message, t);
      }
   }

   /**
    * Reads three broker settings out of the VM's current configuration, which ScrubUtil parses
    * into a map, and stores them under shortened keys without the vdi.broker. prefix.
    */
   @SuppressWarnings("unchecked")
   private void addBrokerProps(Map<String, Object> props, VmInformation desktop) {
      String config = desktop.getCurrentConfig();
      @SuppressWarnings("rawtypes")
      Map rawConfigMap = ScrubUtil.parseAttributeValue(config);

      ScrubUtil.addProp(props, rawConfigMap.get("vdi.broker.useSysprep"),
            "useSysprep", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, rawConfigMap.get("vdi.broker.disconnecttimeout"),
            "disconnecttimeout", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, rawConfigMap.get("vdi.broker.agentIdentity"),
            "agentIdentity", ScrubUtil.getNullScrubber());
   }

   private void addAgentVersion(Map<String, Object> props, VmInformation desktop) {
      // the constructed agent version has the form: [agentVersion]-[agentBuild]
      String agentVersion = desktop.getAgentVersion();
      String agentBuild = desktop.getAgentBuild();

      // if one of the two components is missing, we don't expect a well-formed
      // version string.
      if (agentVersion != null && agentBuild != null) {
         // Example: version 7.2 and build 1234 give 7.2-1234; when either part is null this method
         // adds no agentVersion key at all.
         StringBuilder versionSB = new StringBuilder();
         versionSB.append(agentVersion);
         versionSB.append("-");
         versionSB.append(agentBuild);

         ScrubUtil.addProp(props, versionSB.toString(),
               "agentVersion", ScrubUtil.getNullScrubber());
      }
   }

   /**
    * Returns null for a null VM; otherwise a new map whose keys are fixed strings, each filled by
    * its own getter on the VM.
    */
   @Override
   public Map<String, Object> getProps(VmInformation vm) {
      if (vm == null) {
         return null;
      }
      Map<String, Object> props = new HashMap<String, Object>();
      ScrubUtil.addProp(props, vm.isDirtyForNewSessions(), "isDirtyForNewSessions", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.getMoid(), "moid", ScrubUtil.getNullScrubber());
      addBrokerProps(props, vm);
      ScrubUtil.addProp(props, vm.getExtraConfig(), "extraConfig", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.getPreProvisionedDataDiskDn(), "preProvisionedDataDiskDn", ScrubUtil
            .getNullScrubber());
      // Application lists go through the hash scrubber rather than the null scrubber, as do the
      // customization spec and the NIC and network label names below.
      ScrubUtil.addProp(props, vm.getAppsEntitled(), "entitledApps", ScrubUtil.getHashScrubber());
      ScrubUtil.addProp(props, vm.getAppsPendingUninstallDNs(), "pendingUninstallApps", ScrubUtil
            .getHashScrubber());
      ScrubUtil.addProp(props, vm.getAppsInstalledDNs(), "installedApps", ScrubUtil.getHashScrubber());
      ScrubUtil.addProp(props, vm.getState(), "state", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.getCustomizationStartedTS(), "customizationStartedTS", ScrubUtil
            .getNullScrubber());
      ScrubUtil.addProp(props, vm.getPoweredOnForCustomizationTS(), "poweredOnForCustomizationTS", ScrubUtil
            .getNullScrubber());
      ScrubUtil.addProp(props, vm.isPoweredOn(), "isPoweredOn", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.isSuspended(), "isSuspended", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.isInTransition(), "isInTransition", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.isConfigured(), "isConfigured", ScrubUtil.getNullScrubber());

      // Paths, here and for the CBRC cached disks, use the path scrubber.
      ScrubUtil.addProp(props, vm.getVmPath(), "vmPath", ScrubUtil.getPathScrubber());
      ScrubUtil.addProp(props, vm.getVmTemplateCustomizationSpec(), "vmTemplateCustomizationSpec",
            ScrubUtil.getHashScrubber());

      // getSviCloneId() may throw; log it and go on.
      try {
         // If the getter throws, addProp is not reached, so the map simply lacks VmSviCloneId
         // while the remaining fields are still collected.
         ScrubUtil.addProp(props, vm.getSviCloneId(), "VmSviCloneId", ScrubUtil.getNullScrubber());
      } catch (Exception e) {
         logException("Call to getSviCloneId threw an exception", e);
      }

      ScrubUtil.addProp(props, vm.isMissing(), "missing", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.getSchedulingPriority(),
            "poweroffRetryCount", ScrubUtil.getNullScrubber());
      
      // cbrc data
      ScrubUtil.addProp(props, vm.getCbrcStatus(), "cbrcStatus", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.getCbrcCachedDisks(), "cbrcCachedDisks", ScrubUtil.getPathScrubber());
      ScrubUtil.addProp(props, vm.getCbrcCacheRefreshLastTime(), "cbrcCacheRefreshLastTime", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.getCbrcTimeOfError(), "cbrcTimeOfError", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.getCbrcTimeOfIncompleteConfigAttempt(), "cbrcTimeOfIncompleteConfigAttempt", ScrubUtil.getNullScrubber());
      
      // agent version
      addAgentVersion(props, vm);
      
      // VMP data
      ScrubUtil.addProp(props, vm.getVpEnabled(), "virtualProfileEnabled", ScrubUtil.getNullScrubber());

      // space reclamation data
      ScrubUtil.addProp(props,
			  vm.getLastSpaceReclamationAmount(),
			  "seSparseLastSpaceReclamationAmount", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props,
			  vm.getLastSpaceReclamationTime(),
			  "seSparseLastSpaceReclamationTime", ScrubUtil.getNullScrubber());

	  // The auto assigned network labels on this desktop.
      Map<String, String> nicNameToNetworkLabel = vm.getNetworkLabelsByNic();
      // Filled with one two-key map per NIC: nicName and networkLabelName, both hashed.
      List<Map<String, Object>> networkLabelsNicPair = 
    	  new ArrayList<Map<String, Object>>();
	  // A null label map leaves the list empty rather than skipping the key.
	  if (nicNameToNetworkLabel != null) {
		 for (Map.Entry<String, String> pair : nicNameToNetworkLabel.entrySet()) {
			 Map<String, Object> displayedPair = new HashMap<String, Object>();
 			 ScrubUtil.addProp(displayedPair, 
					 pair.getKey(), "nicName",
					 ScrubUtil.getHashScrubber());
 			 ScrubUtil.addProp(displayedPair, 
					 pair.getValue(), "networkLabelName",
					 ScrubUtil.getHashScrubber());
 			 networkLabelsNicPair.add(displayedPair);
		 }
	  }
	  // Put directly instead of through addProp, so autoAssignedNetworkLabels is present in every
	  // returned map, as an empty list when the VM reports no labels.
	  props.put("autoAssignedNetworkLabels", networkLabelsNicPair);
 
      return props;
   }
   
}
