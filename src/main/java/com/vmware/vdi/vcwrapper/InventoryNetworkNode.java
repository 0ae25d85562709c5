/*
 * Wraps a network inventory entry (the constructor requires a network-kind MOR) whose details come
 * from the property map held by InventoryNode, read through typed getters. It also acts as a root
 * network folder container: child containers are appended through addChildFolder and handed back
 * as an array, and its full path and folder name derive from the node name. Compatibility is
 * derived solely from the list of incompatible reasons.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.NetworkSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InventoryNetworkNode extends InventoryNode implements
      INetworkFolderContainer {

   public static enum IncompatibleReason {
      NOT_CONFIGURED_ON_ALL_HOSTS,
      DVS_UPLINK_PORT,
      VMC_NETWORK
   }  
   /**
    * An empty list means compatible; isCompatible also treats a null list, which
    * setIncompatibleReasons can store, as compatible.
    */
   private List<IncompatibleReason> incompatibleReasons = new ArrayList<IncompatibleReason>();
   
   private final ArrayList<INetworkFolderContainer> childFolders = new ArrayList<INetworkFolderContainer>();

   protected InventoryNetworkNode(final ManagedObjectReference mor,
         final String name, final Map<String, Object> properties) {
      super(mor, name, properties);

      Utility.validateArgument(MoConstants.isNetworkKind(mor.getType()),
            "Unexpected network type: " + mor.getType());
   }

   public List<ManagedObjectReference> getHosts() {
      // Unlike the validated getters below, this returns null when the "host" property is absent
      // from the map; getVMs behaves the same way for "vm".
      final List<ManagedObjectReference> hosts = (List<ManagedObjectReference>) getProperty("host");

      return hosts;
   }

   public List<ManagedObjectReference> getVMs() {
      final List<ManagedObjectReference> vms = (List<ManagedObjectReference>) getProperty("vm");

      return vms;
   }

   public NetworkSummary getSummary() {
      final NetworkSummary summary = (NetworkSummary) getProperty("summary");
      Utility.validateArgument(summary != null, "Network summary == null");

      return summary;
   }

   public String getNetworkKey() {
      final String key = (String) getProperty("key");
      Utility.validateArgument(key != null, "Network key == null");

      return key;
   }

   public ManagedObjectReference getDVS() {
      // The dotted key is looked up as one literal map key, so the property map must hold
      // "config.distributedVirtualSwitch" verbatim rather than a nested config object; the same
      // holds for "config.type" and "config.numPorts".
      final ManagedObjectReference dvs = (ManagedObjectReference) getProperty("config.distributedVirtualSwitch");
      Utility.validateArgument(dvs != null, "DVS MOR == null");

      return dvs;
   }

   public String getPortGroupType() {
      final String portgroupType = (String) getProperty("config.type");
      Utility.validateArgument(portgroupType != null, "portgroupType == null");

      return portgroupType;
   }

   public Integer getMaxPortCount() {
      final Integer maxPortCount = (Integer) getProperty("config.numPorts");
      Utility.validateArgument(maxPortCount != null, "maxPortCount == null");

      return maxPortCount;
   }

   /**
    * Children keep insertion order and duplicates are not filtered; getChildFolders copies them
    * into a new array on every call.
    */
   public void addChildFolder(final INetworkFolderContainer childFolder) {
      childFolders.add(childFolder);
   }

   public boolean isRootFolder() {
      return true;
   }

   /**
    * Wraps the unescaped name in brackets, e.g. a network named VM Network yields "[VM Network]".
    */
   public String getFullPath() {
      return "[" + getName() + "]";
   }

   public INetworkFolderContainer[] getChildFolders() {
      return childFolders.toArray(new INetworkFolderContainer[childFolders
            .size()]);
   }

   public String getFolderName() {
      return getName();
   }

   public boolean isCompatible() { return incompatibleReasons == null || incompatibleReasons.size() == 0; }
   public void setCompatible(boolean isCompatible) { }
   
   public List<IncompatibleReason> getIncompatibleReasons() { return incompatibleReasons; }
   public void setIncompatibleReasons(List<IncompatibleReason> incompatibleReasons) { this.incompatibleReasons = incompatibleReasons; }
   
   public boolean isDVSPortGroupNode() {
		// Only the exact type string "DistributedVirtualPortgroup" counts; other network kinds
		// that pass the constructor check return false.
		ManagedObjectReference mor = super.getMor();
		String type = mor.getType();
		if("DistributedVirtualPortgroup".equals(type)) {
			return true;
		}
		return false;
   }
}
