/*
 * Response bean for VM placement selection, holding the per-VM rows and a single total storage
 * figure. The total is stored as given and is not summed from the rows, so whoever fills this must
 * keep it consistent with the list.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.List;

/**
 * Data object holding information about VM placement selection.
 *
 */
public class TargetLocationVmsData implements DrData {
   /**
    * List of the selected VMs
    */
   private List<TargetLocationVmsListItemData> _vms;
   /**
    * Byte count held as a long so that totals above 2 GiB fit; it stays 0 until set.
    */
   @SuppressWarnings("unused")
   private long _totalStorageUsageBytes;

   /**
    * Returns the stored list reference itself, so changes to it also change this object.
    */
   public List<TargetLocationVmsListItemData> getVms() {
      return _vms;
   }

   public void setVms(List<TargetLocationVmsListItemData> vms) {
      this._vms = vms;
   }

   /**
    * @return Total storage usage (across all datastores)
    */
   public long getTotalStorageUsageBytes() {
      return _totalStorageUsageBytes;
   }

   public void setTotalStorageUsageBytes(long totalStorageUsageBytes) {
      this._totalStorageUsageBytes = totalStorageUsageBytes;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();

      // Logs the list first and the total last.
      sb.append("TargetLocationVmsData {")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vms = ", _vms), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_totalStorageUsageBytes = ", _totalStorageUsageBytes), false))
         .append("\n}");

      return sb.toString();
   }
}
