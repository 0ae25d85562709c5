package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.vcwrapper.IDatastoreFolderContainer;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.DatastoreInfo;
import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.HostVmfsVolume;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VmfsDatastoreInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Represents a datastore entity 
 */
public class InventoryDatastoreNode extends InventoryNode implements IDatastoreFolderContainer {
   /**
    * addReason keeps this list free of duplicates.
    */
   private List/*IncompatibleReason*/ incompatibleReasons = new ArrayList();
   private final ArrayList childFolders = new ArrayList();
   private InventoryDatastoreClusterNode parentCluster = null;
   
   protected InventoryDatastoreNode(ManagedObjectReference mor, String name,
         Map properties) {
      super(mor, name, properties);
      Utility.validateArgument(MoConstants.isDatastoreType(mor.getType()),
         "Unepected datastore type: " + mor.getType());
   }

   public InventoryDatastoreClusterNode getParentCluster () {
      return parentCluster;
   }
   public void setParentCluster(InventoryDatastoreClusterNode parentCluster) {
      this.parentCluster = parentCluster;
   }

   public long getCapacity() {
      return getDatastoreSummary().getCapacity();
   }

   public long getFreeSpace() {
      return getDatastoreSummary().getFreeSpace();
   }

   public String getFileType() {
      return getDatastoreSummary().getType();
   }

   public boolean isMultiHostAccess() {
      return getDatastoreSummary().isMultipleHostAccess();
   }

   public List getHostMounts() {
      return (List)getProperty("host");
   }

   /**
    * The summary is required. Every summary-based accessor fails validation when it is absent.
    */
   private DatastoreSummary getDatastoreSummary() {
      DatastoreSummary summary = (DatastoreSummary)getProperty("summary");
      Utility.validateArgument(summary != null, "Datastore summary == null");
      return summary;
   }
   
   private DatastoreInfo getDatastoreInfo() {
      DatastoreInfo datastoreInfo = (DatastoreInfo)getProperty("info");
      Utility.validateArgument(datastoreInfo != null, "Datastore info == null");
      return datastoreInfo;
   }

   public void addChildFolder(IDatastoreFolderContainer child) {
      childFolders.add(child);
   }

   /**
    * A datastore is always the root of its folder tree.
    */
   public boolean isRootFolder() {
      return true;
   }

   /**
    * The datastore name in square brackets, e.g. "[ds1]".
    */
   public String getFullPath() {
      return "[" + getName() + "]";
   }

   /**
    * Returns a new array on each call, so changing the array does not affect this node.
    */
   public IDatastoreFolderContainer[] getChildFolders() {
      return (IDatastoreFolderContainer[])childFolders.toArray(
         new IDatastoreFolderContainer[childFolders.size()]);
   }

   public String getFolderName() {
      return getName();
   }

    public boolean isCompatible() {
        return !(incompatibleReasons != null && incompatibleReasons.size() != 0);
    }

    public void setCompatible(boolean isCompatible) {
    }

    /**
     * Read-only view. Reasons must be added through addReason.
     */
    public List getIncompatibleReasons() {
        return Collections.unmodifiableList(incompatibleReasons);
    }

    /**
     * Support the functionality to allow for multiple incompatible
     * reasons
     */
    public void addReason(IncompatibleReason reason) {
        // Null is rejected. A reason already present, compared by equals, is not added again.
        if (reason == null) {
            throw new IllegalArgumentException("Reason cannot be null");
        }
        if (!incompatibleReasons.contains(reason)) {
            incompatibleReasons.add(reason);
        }
    }

    /**
     * Replaces the list as given. A null list counts as compatible.
     */
    public void setIncompatibleReasons(List incompatibleReasons) {
        this.incompatibleReasons = incompatibleReasons;
    }
    
    /**
     * Returns the VMFS version of the datastore if type is VMFS
     * @return vmfs version. null if the datastore is not of VMFS.
     */
    public String getVmfsVersion() {
       DatastoreInfo datastoreInfo = getDatastoreInfo();
       if (datastoreInfo instanceof VmfsDatastoreInfo) {
          VmfsDatastoreInfo vmfsDsInfo = (VmfsDatastoreInfo) datastoreInfo;
          HostVmfsVolume vmfs = vmfsDsInfo.getVmfs();
          return vmfs != null ? vmfs.getVersion() : null;
       }
       return null;
    }

    /**
     * Returns "" rather than null when the datastore is not VMFS or has no volume info, unlike
     * getVmfsVersion.
     */
    public String getVmfsMajorVersion() {
       DatastoreInfo datastoreInfo = getDatastoreInfo();
       if (datastoreInfo instanceof VmfsDatastoreInfo) {
          VmfsDatastoreInfo vmfsDsInfo = (VmfsDatastoreInfo) datastoreInfo;
          HostVmfsVolume vmfs = vmfsDsInfo.getVmfs();
          if (vmfs != null) {
            return String.valueOf(vmfs.getMajorVersion());
          }
       }
       return "";
    }

    /**
     * NON_VMFS_DATASTORE when the info is not VMFS; UNKNOWN when volume info or the SSD flag is
     * missing; otherwise SSD or NON_SSD.
     */
    public VmfsSsdType getVmfsSSDType() {
       DatastoreInfo datastoreInfo = getDatastoreInfo();
       if (datastoreInfo instanceof VmfsDatastoreInfo) {
           VmfsDatastoreInfo vmfsDsInfo = (VmfsDatastoreInfo) datastoreInfo;
           HostVmfsVolume vmfs = vmfsDsInfo.getVmfs();
           // isSsd returns a Boolean, so it is checked for null before unboxing.
           if (vmfs != null && vmfs.isSsd() != null) {
               if (vmfs.isSsd()) {
                   return VmfsSsdType.SSD;
               }
               else {
                   return VmfsSsdType.NON_SSD;
               }
           }
           else {
               return VmfsSsdType.UNKNOWN;
           }
       }
       else
       {
           return VmfsSsdType.NON_VMFS_DATASTORE;
       }
    }

   /** Why a datastore cannot take a pool's disks. */
   public static enum IncompatibleReason {
      NOT_ACCESSIBLE_TO_HOSTS, NOT_VSAN_COMPATIBLE, VSAN_NOT_ENABLED, VVOL_REPLICA_TIERING,
      VMFS5_TOO_MANY_HOSTS32, NO_VMFS5_TOO_MANY_HOSTS8, ESX51_TOO_MANY_HOSTS32, NO_ESX51_TOO_MANY_HOSTS8,
      NOT_TEMPLATE_DATASTORE, CLUSTER_TOO_MANY_HOSTS
   }

   /** Whether a VMFS datastore sits on solid-state disks. */
   public static enum VmfsSsdType {
      SSD, NON_SSD, UNKNOWN, NON_VMFS_DATASTORE
   }
}
