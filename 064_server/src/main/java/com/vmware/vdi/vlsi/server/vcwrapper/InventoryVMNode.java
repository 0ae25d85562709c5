/*
 * Wraps a virtual machine's fetched property map and reads fixed property paths from it. Missing
 * values become empty strings or nulls, and the guest name and guest id fall back from guest to
 * config values. Beside the map it holds a list of incompatibility reasons and a vGPU type, both
 * set by other code. Compatibility is derived only from that list.
 */
package com.vmware.vdi.vlsi.server.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.Tag;
import com.vmware.vim25.VirtualMachineSnapshotInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class InventoryVMNode extends InventoryNode
{

   /**
    * Compared exactly, and case-sensitively, against each tag key in isLinkedCloneVM.
    */
   private static final String SVI_LINKED_CLONE_TAG = "SYSTEM/COM.VMWARE.SIM.SVILINKEDCLONE";

   /**
    * Assigned only through setGRIDvGPUType and null until then.
    */
   private String vGPUType = null;

   /**
    * Each reason present in the node's list makes isCompatible return false.
    */
   public static enum IncompatibleReason
   {
      IN_USE,
      IN_USE_IN_VC,
      SVI_MASTER_IMAGE,
      SVI_REPLICA,
      UNSUPPORTED_DESKTOP_GUEST_OS,
      NO_SNAPSHOTS,
      SVI_LINKED_CLONE,
      GRID_UNSUPPORTED,
      UNSUPPORTED_FARM_GUEST_OS,
   }

   /**
    * Starts empty, so a new node counts as compatible until reasons are added.
    */
   private List<IncompatibleReason> incompatibleReasons = new ArrayList<IncompatibleReason>();

   /**
    * The reference must be non-null and of a VM type; any other type is rejected by the argument
    * check.
    */
   protected InventoryVMNode(ManagedObjectReference mor, String name,
                             Map<String,Object> properties)
   {
      super(mor, name, properties);
      Utility.validateArgument(MoConstants.isVmType(mor.getType()),
                               "Unexpected VM type: "+mor.getType());
   }

   public boolean isTemplate()
   {
      Object template = getProperty("config.template");
      // equals(true) compares against a boxed Boolean, so only a Boolean true counts; a String
      // "true" gives false.
      return (template != null && template.equals(true));
   }

   public String getGuestFullName()
   {
      Object name = getProperty("guest.guestFullName");
      if (name == null)
      {
         // Fall back to the config value if guest info is not available
         name = getProperty("config.guestFullName");
      }
      // Returns "" when neither the guest nor the config value is present.
      return (name == null) ? "" : name.toString();
   }

   public String getIpAddress()
   {
      Object ip = getProperty("guest.ipAddress");
      return (ip == null ? "" : ip.toString());
   }

   public String getHostName()
   {
      Object hostname = getProperty("guest.hostName");
      return (hostname == null ? "" : hostname.toString());
   }

   public String getGuestId()
   {
      Object guestId = getProperty("guest.guestId");
      if (guestId == null)
      {
         // Fall back to the config value if guest info is not available
         guestId = getProperty("config.guestId");
      }
      return (guestId == null) ? "" : guestId.toString();
   }

   public OptionValue[] getExtraConfig()
   {
      Object obj = getProperty("config.extraConfig");
      // A value of any other type makes this cast throw ClassCastException; a missing property
      // passes through as null.
      return (OptionValue[]) ((OptionValue[]) obj);
   }

   public ManagedObjectReference[] getDatastores()
   {
      Object obj = getProperty("datastore");
      return (ManagedObjectReference[]) ((ManagedObjectReference[]) obj);
   }

   public VirtualMachineSnapshotInfo getSnapshotInfo()
   {
      Object obj = getProperty("snapshot");
      return (VirtualMachineSnapshotInfo) obj;
   }

   public String getHardwareVersion()
   {
      Object obj = getProperty("config.version");
      return (String) obj;
   }

   public boolean isCompatible()
   {
      // A null list, which setIncompatibleReasons accepts, also counts as compatible.
      return ( incompatibleReasons == null || incompatibleReasons.size() == 0 );
   }

   /**
    * The argument is ignored; callers change compatibility through the reason list instead.
    */
   public void setCompatible(boolean compatible)
   {
      // No-op: compatibility is derived from the incompatible reasons
   }

   public List<IncompatibleReason> getIncompatibleReasons()
   {
      return incompatibleReasons;
   }

   public void setIncompatibleReasons(
      List<IncompatibleReason> incompatibleReasons)
   {
      // Stores the caller's list itself, so later edits by the caller change isCompatible.
      this.incompatibleReasons = incompatibleReasons;
   }

   public String getESXHostMoid()
   {
      Object obj = getProperty("summary.runtime.host");
      // A missing host, or a value that is not a reference, gives null here rather than "".
      if (obj instanceof ManagedObjectReference) {
          return ((ManagedObjectReference)obj).get_value();
      } else {
          return null;
      }
   }

   public boolean isLinkedCloneVM()
   {
      Object obj = getProperty("tag");
      // The instanceof test already excludes null, so the null check adds nothing to the result.
      if (obj != null && obj instanceof Tag[])
      {
          Tag sviTags[] = (Tag[])(Tag[]) obj;
          for (Tag sviTag : sviTags)
          {
            // StringUtils.equals is null-safe, so a tag with a null key simply does not match.
            if (StringUtils.equals(sviTag.getKey(), SVI_LINKED_CLONE_TAG))
            {
             return true;
            }
          }
      }
      return false;
   }

   public String getGRIDvGPUType() {
      return vGPUType;
   }

   public void setGRIDvGPUType(String vGPUType) {
      this.vGPUType = vGPUType;
   }

}
