/*
 * Query-bound virtual machine used as a MonitorTargetData. On top of the name data from
 * VmNameData, it reads the VM's primary icon id and label ids as strings. equals and hashCode
 * extend the superclass versions with these two fields.
 */
package com.vmware.vsphere.client.clusterui.model.monitor;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;

/**
 * Model object for a target object in the Monitor -> Drs -> Recommendation
 * list.
 */
@QueryBinding("VirtualMachine")
@SuppressWarnings("serial")
public class VmMonitorTargetData extends VmNameData implements MonitorTargetData {

   @Property("VirtualMachine/primaryIconId")
   public String primaryIconId;

   @Property("VirtualMachine/labelIds")
   public String labelIds;

   public String getPrimaryIconId() {
      return primaryIconId;
   }

   public String getLabelIds() {
      return labelIds;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      // Uses getClass rather than instanceof, so a plain VmNameData or a HostMonitorTargetData
      // never equals this type.
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      if (!super.equals(o)) {
         return false;
      }

      VmMonitorTargetData that = (VmMonitorTargetData) o;

      // Null-safe comparison: two nulls match, but one null against a value does not.
      if (primaryIconId != null ? !primaryIconId.equals(that.primaryIconId) : that.primaryIconId != null) {
         return false;
      }
      return labelIds != null ? labelIds.equals(that.labelIds) : that.labelIds == null;

   }

   @Override
   public int hashCode() {
      // Starts from the superclass hash and folds in each field with multiplier 31, counting null
      // as 0, covering exactly the fields equals compares.
      int result = super.hashCode();
      result = 31 * result + (primaryIconId != null ? primaryIconId.hashCode() : 0);
      result = 31 * result + (labelIds != null ? labelIds.hashCode() : 0);
      return result;
   }
}
