package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.vcwrapper.INetworkFolderContainer;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.NetworkSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Representation of a Network node in the inventory tree.
 * 
 */
public class InventoryNetworkNode extends InventoryNode
      implements INetworkFolderContainer {

   // Lists any reasons this node is incompatible.
   private List incompatibleReasons = new ArrayList();
   /**
    * Child folders keep the order they were added in; duplicates are not checked.
    */
   private final ArrayList childFolders = new ArrayList();

   /**
    * Network scenarios reported as incompatible.
    */
   public static enum IncompatibleReason {
      /**
       * Network is not configured on all hosts.
       */
      NOT_CONFIGURED_ON_ALL_HOSTS,
      /**
       * Network is an uplink port.
       */
      DVS_UPLINK_PORT,
      /**
       * VMC Network is incompatible
       */
      VMC_NETWORK
   }

   /**
    * The superclass has already rejected a null mor, so mor.getType() here cannot see null; any
    * type that is not a network kind is rejected.
    */
   protected InventoryNetworkNode(final ManagedObjectReference mor, final String name,
         final Map properties) {
      super(mor, name, properties);
      Utility.validateArgument(MoConstants.isNetworkKind(mor.getType()),
            "Unexpected network type: " + mor.getType());
   }

   /**
    * Hosts containing this network.
    * 
    * @return the list of hosts.
    */
   public List getHosts() {
      // Null when the "host" property was not collected.
      return (ArrayList) getProperty("host");
   }

   /**
    * VMs connected to this network.
    * 
    * @return the list of VMs.
    */
   public List getVMs() {
      return (ArrayList) getProperty("vm");
   }

   /**
    * Returns the summary information for the network.
    * 
    * @return the summary
    */
   public NetworkSummary getSummary() {
      NetworkSummary summary = (NetworkSummary) getProperty("summary");
      // Unlike getHosts, a missing summary is not passed back as null; validateArgument rejects
      // it.
      Utility.validateArgument(summary != null, "Network summary == null");
      return summary;
   }

   /**
    * Returns the key field for the network.
    * 
    * @return the network Key.
    */
   public String getNetworkKey() {
      String key = (String) getProperty("key");
      Utility.validateArgument(key != null, "Network key == null");
      return key;
   }

   /**
    * Add a child folder to this network node.
    * 
    * @param childFolder
    *           the child folder to add.
    */
   @Override
   public void addChildFolder(final INetworkFolderContainer childFolder) {
      this.childFolders.add(childFolder);
   }

   /**
    * A network node always acts as the root of its own folder tree.
    */
   @Override
   public boolean isRootFolder() {
      return true;
   }

   @Override
   public String getFullPath() {
      // Wraps the unescaped name in brackets, e.g. a network named "VM Network" gives "[VM
      // Network]".
      return "[" + getName() + "]";
   }

   @Override
   public INetworkFolderContainer[] getChildFolders() {
      // Each call builds a new array, so changing the returned array does not change the stored
      // folders.
      return (INetworkFolderContainer[]) this.childFolders.toArray(new INetworkFolderContainer[this.childFolders.size()]);
   }

   @Override
   public String getFolderName() {
      return getName();
   }

   /**
    * Compatible when there are no incompatible reasons.
    */
   public boolean isCompatible() {
      // A null list and an empty list both count as compatible.
      return !(this.incompatibleReasons!=null && this.incompatibleReasons.size()!=0);
   }

   // No-op; compatibility is derived from the incompatible reasons.
   public void setCompatible(boolean isCompatible) {
   }

   public List getIncompatibleReasons() {
      return this.incompatibleReasons;
   }

   /**
    * The list is kept as passed, and null is allowed, which reads as compatible.
    */
   public void setIncompatibleReasons(List reasons) {
      this.incompatibleReasons = reasons;
   }

   /**
    * MOID of the parent folder, taken from the "parent" property.
    */
   public String getParentFolderMoid() {
      // Null when "parent" was not collected; the cast expects a String value.
      return (String) getProperty("parent");
   }
}
