/*
 * Represents a datastore node that is also the root container of its own folder hierarchy. It
 * reads capacity, free space, file type and multi-host access from "summary", host mounts from
 * "host", VMFS details from "info" and snapshot capability from "capability". Callers append child
 * folders through addChildFolder and get them back as an array copy. The summary and info
 * properties must be present, but the VMFS queries handle non-VMFS datastores and a missing volume
 * by returning null, an empty string or a status constant. Compatibility follows only the
 * incompatibleReasons list.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.DatastoreCapability;
import com.vmware.vim25.DatastoreHostMount;
import com.vmware.vim25.DatastoreInfo;
import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.HostVmfsVolume;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VmfsDatastoreInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InventoryDatastoreNode extends InventoryNode implements IDatastoreFolderContainer
{
   public static enum IncompatibleReason
   {
      NOT_ACCESSIBLE_TO_HOSTS,
      VMFS5_TOO_MANY_HOSTS32,
      VMFS6_TOO_MANY_HOSTS64,
      NO_VMFS5_TOO_MANY_HOSTS8,
      ESX51_TOO_MANY_HOSTS32,
      NO_ESX51_TOO_MANY_HOSTS8,
      ESX65_TOO_MANY_HOSTS64,
      NOT_NATIVE_SNAPSHOT_COMPATIBLE
   };

   public static enum VmfsSsdType
   {
      SSD, NON_SSD, UNKNOWN, NON_VMFS
   };

   public static enum NativeSnapshotSupportType
   {
      SUPPORTED, NOT_SUPPORTED, UNKNOWN
   };

   private List<IncompatibleReason> incompatibleReasons = new ArrayList<IncompatibleReason>();

   /**
    * The only change this node makes to the list is adding through addChildFolder; nothing here
    * removes or reorders entries.
    */
   private final ArrayList<IDatastoreFolderContainer> childFolders = new ArrayList<IDatastoreFolderContainer>();

   /**
    * Stays null until a caller links the datastore to its cluster.
    */
   private InventoryDatastoreClusterNode parentCluster = null;

   protected InventoryDatastoreNode(ManagedObjectReference mor, String name, Map<String, Object> properties)
   {
      super(mor, name, properties);

      Utility.validateArgument(MoConstants.isDatastoreType(mor.getType()),
            "Unepected datastore type: " + mor.getType());
   }

   public InventoryDatastoreClusterNode getParentCluster()
   {
      return parentCluster;
   }

   public void setParentCluster(InventoryDatastoreClusterNode parentCluster)
   {
      this.parentCluster = parentCluster;
   }

   public long getCapacity()
   {
      return getSummary().getCapacity();
   }

   public long getFreeSpace()
   {
      return getSummary().getFreeSpace();
   }

   public String getFileType()
   {
      return getSummary().getType();
   }

   public boolean isMultiHostAccess()
   {
      return getSummary().isMultipleHostAccess();
   }

   public List<DatastoreHostMount> getHostMounts()
   {
      // Unlike summary and info, this is not checked, so callers must handle a missing "host"
      // property.
      List<DatastoreHostMount> datastoreHostMounts = (List<DatastoreHostMount>) getProperty("host");
      return datastoreHostMounts;
   }

   private DatastoreCapability getCapability()
   {
      DatastoreCapability capability = (DatastoreCapability) getProperty("capability");
      // Not checked for null here; isNativeSnapshotSupported turns a missing capability into
      // UNKNOWN.
      return capability;
   }

   private DatastoreSummary getSummary()
   {
      DatastoreSummary summary = (DatastoreSummary) getProperty("summary");
      Utility.validateArgument(summary != null, "Datastore summary == null");
      return summary;
   }

   private DatastoreInfo getInfo()
   {
      DatastoreInfo info = (DatastoreInfo) getProperty("info");

      Utility.validateArgument(info != null, "Datastore info == null");
      return info;
   }

   public void addChildFolder(IDatastoreFolderContainer childFolder)
   {
      childFolders.add(childFolder);
   }

   public boolean isRootFolder()
   {
      // A datastore is always the top of its folder tree, so this never returns false.
      return true; // the implicit root of datastore's folder hierarchy
   }

   public String getFullPath()
   {
      // Wraps the name in brackets; a datastore named "ds1" gives "[ds1]".
      return "[" + getName() + "]"; // datastore's inventory base
   }

   public IDatastoreFolderContainer[] getChildFolders()
   {
      // Returns a fresh array, so changes to it do not affect this node's folder list.
      return childFolders.toArray(new IDatastoreFolderContainer[childFolders.size()]);
   }

   public String getFolderName()
   {
      return getName();
   }

   public boolean isCompatible()
   {
      return incompatibleReasons == null || incompatibleReasons.size() == 0;
   }

   public void setCompatible(boolean compatible)
   {
      // Does nothing; compatibility is derived from the incompatible reasons.
   }

   public List<IncompatibleReason> getIncompatibleReasons()
   {
      return incompatibleReasons;
   }

   public void setIncompatibleReasons(List<IncompatibleReason> incompatibleReasons)
   {
      this.incompatibleReasons = incompatibleReasons;
   }

   // VMFS version string, or null for non-VMFS datastores
   public String getVmfsVersion()
   {
      DatastoreInfo info = getInfo();
      if (info instanceof VmfsDatastoreInfo)
      {
         VmfsDatastoreInfo vmfsInfo = (VmfsDatastoreInfo) info;
         HostVmfsVolume vmfsVol = vmfsInfo.getVmfs();
         // Returns null both for non-VMFS datastores and for VMFS info that has no volume.
         return vmfsVol != null ? vmfsVol.getVersion() : null;
      }
      return null;
   }

   // VMFS major version, or "" when unavailable
   public String getVmfsMajorVersion()
   {
      DatastoreInfo info = getInfo();
      if (info instanceof VmfsDatastoreInfo)
      {
         VmfsDatastoreInfo vmfsInfo = (VmfsDatastoreInfo) info;
         HostVmfsVolume vmfsVol = vmfsInfo.getVmfs();
         if (vmfsVol != null)
         {
            // Turns the numeric major version into text; a volume with major version 6 gives "6".
            return String.valueOf(vmfsVol.getMajorVersion());
         }
         else
         {
            return "";
         }
      }
      return "";
   }

   // SSD, NON_SSD, UNKNOWN, NON_VMFS
   public VmfsSsdType getVmfsSSDType()
   {
      DatastoreInfo info = getInfo();
      if (info instanceof VmfsDatastoreInfo)
      {
         VmfsDatastoreInfo vmfsInfo = (VmfsDatastoreInfo) info;
         HostVmfsVolume vmfsVol = vmfsInfo.getVmfs();
         // isSsd is a Boolean that may be null. That gives three VMFS outcomes: SSD, NON_SSD or
         // UNKNOWN. NON_VMFS is returned only when info is not VMFS info.
         if (vmfsVol != null && vmfsVol.isSsd() != null)
         {
            return vmfsVol.isSsd() ? VmfsSsdType.SSD : VmfsSsdType.NON_SSD;
         }
         return VmfsSsdType.UNKNOWN;
      }
      return VmfsSsdType.NON_VMFS;
   }

   // SUPPORTED, NOT_SUPPORTED, UNKNOWN
   public NativeSnapshotSupportType isNativeSnapshotSupported()
   {
      DatastoreCapability capability = getCapability();
      if (capability == null)
      {
         return NativeSnapshotSupportType.UNKNOWN;
      }

      // Once capability is present, the flag maps directly to SUPPORTED or NOT_SUPPORTED.
      boolean isSupported = capability.isNativeSnapshotSupported();
      if (isSupported)
      {
         return NativeSnapshotSupportType.SUPPORTED;
      }
      else
      {
         return NativeSnapshotSupportType.NOT_SUPPORTED;
      }
   }
}
