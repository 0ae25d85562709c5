/*
 * Converts a tracked VM's information into a property map for telemetry, scrubbing each value
 * through ScrubUtil as it is added. getProps() fills the flat properties directly. It delegates
 * two groups to helper methods: broker settings parsed from the current config, and the combined
 * agent version. Finally it attaches a list of per-NIC network maps. A failure reading the SVI
 * clone ID is logged and does not stop the remaining properties from being collected.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VmScrubbedProperty implements IScrubbedProperty<VmInformation> {
   private static final Logger log = Logger.getLogger(VmScrubbedProperty.class);


   /**
    * No-arg constructor
    */
   public VmScrubbedProperty() {

   }


   /**
    * Logs the message joined with the exception's string form at error level, and the full stack
    * trace only when debug is enabled.
    */
   private void logError(String msg, Throwable ex) {
      log.error(msg + ex);
      if (log.isDebugEnabled()) {
         log.debug(msg, ex);
      }
   }


   /**
    * Parses the VM's current config into name/value pairs and copies three broker settings under
    * shorter keys; a setting absent from the config is looked up as null.
    */
   private void addBrokerProps(Map<String, Object> props, VmInformation vm) {
      Map<String, String> attrValues = ScrubUtil.parseAttributeValue(vm.getCurrentConfig());
      ScrubUtil.addProp(props, attrValues.get("vdi.broker.useSysprep"), "useSysprep",
            ScrubUtil.getNullScrubber());

      ScrubUtil.addProp(props, attrValues.get("vdi.broker.disconnecttimeout"), "disconnecttimeout",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, attrValues.get("vdi.broker.agentIdentity"), "agentIdentity",
            ScrubUtil.getNullScrubber());
   }


   /**
    * Reports agentVersion as version-build, so version V and build B give V-B. If either part is
    * null, the property is not added.
    */
   private void addAgentVersion(final Map<String, Object> props, VmInformation vm) {
      String agtVersion = vm.getAgentVersion();
      String agtBuild = vm.getAgentBuild();

      if (agtVersion != null && agtBuild != null) {
         StringBuilder buff = new StringBuilder();
         buff.append(agtVersion);
         buff.append("-");
         buff.append(agtBuild);
         ScrubUtil.addProp(props, buff.toString(), "agentVersion", ScrubUtil.getNullScrubber());
      }
   }

   /**
    * @return a map of sensitive properties of vm that have been correctly scrubbed or hashed
    */
   @Override
   public Map<String, Object> getProps(VmInformation vm) {
      // Unlike the VC property class, a null VM returns null rather than an empty map, so callers
      // must check for it.
      if (vm == null) {
         return null;
      }
      Map<String, Object> props = new HashMap<String, Object>();
      ScrubUtil.addProp(props, vm.isDirtyForNewSessions(), "isDirtyForNewSessions", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.getMoid(), "moid", ScrubUtil.getNullScrubber());
      addBrokerProps(props, vm);
      ScrubUtil.addProp(props, vm.getExtraConfig(), "extraConfig", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.getPreProvisionedDataDiskDn(), "preProvisionedDataDiskDn", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.getState(), "state", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.getCustomizationStartedTS(), "customizationStartedTS", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.getPoweredOnForCustomizationTS(), "poweredOnForCustomizationTS",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.isPoweredOn(), "isPoweredOn", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.isSuspended(), "isSuspended", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.isInTransition(), "isInTransition", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.isConfigured(), "isConfigured", ScrubUtil.getNullScrubber());
      // Guarded separately so that an exception from getSviCloneId only logs and leaves the
      // property out, while the remaining properties are still added.
      try {
         ScrubUtil.addProp(props, vm.getSviCloneId(), "VmSviCloneId", ScrubUtil.getNullScrubber());
      } catch (Exception e) {
         logError("Call to getSviCloneId threw an exception", e);
      }
      ScrubUtil.addProp(props, vm.isMissing(), "missing", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.getSchedulingPriority(), "poweroffRetryCount", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.getCbrcStatus(), "cbrcStatus", ScrubUtil.getNullScrubber());
      // Cached disk paths use the path scrubber, unlike the neighbouring CBRC fields.
      ScrubUtil.addProp(props, vm.getCbrcCachedDisks(), "cbrcCachedDisks", ScrubUtil.getPathScrubber());
      ScrubUtil.addProp(props, vm.getCbrcCacheRefreshLastTime(), "cbrcCacheRefreshLastTime", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.getCbrcTimeOfError(), "cbrcTimeOfError", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.getCbrcTimeOfIncompleteConfigAttempt(), "cbrcTimeOfIncompleteConfigAttempt",
            ScrubUtil.getNullScrubber());
      addAgentVersion(props, vm);
      ScrubUtil.addProp(props, vm.getVpEnabled(), "virtualProfileEnabled", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.getLastSpaceReclamationAmount(), "seSparseLastSpaceReclamationAmount",
            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(props, vm.getLastSpaceReclamationTime(), "seSparseLastSpaceReclamationTime",
            ScrubUtil.getNullScrubber());

      // Each NIC becomes its own map, with both the NIC name and the network label hashed. The
      // list is always stored, and it is empty when the VM reports no NIC map.
      Map<String, String> networksByNic = vm.getNetworkLabelsByNic();
      List<Map<String, Object>> networkMaps = new ArrayList<Map<String, Object>>();
      if (networksByNic != null) {
         for (Map.Entry<String, String> entry : networksByNic.entrySet()) {
            Map<String, Object> networkProps = new HashMap<String, Object>();
            ScrubUtil.addProp(networkProps, entry.getKey(), "nicName", ScrubUtil.getHashScrubber());
            ScrubUtil.addProp(networkProps, entry.getValue(), "networkLabelName", ScrubUtil.getHashScrubber());
            networkMaps.add(networkProps);
         }
      }
      props.put("autoAssignedNetworkLabels", networkMaps);
      return props;
   }

}
