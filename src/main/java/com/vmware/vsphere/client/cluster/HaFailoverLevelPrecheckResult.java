/*
 * Data object carrying a total VM count and an array of VmStateAndSlotInfo entries, each with its
 * own slot count.
 */
package com.vmware.vsphere.client.cluster;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class HaFailoverLevelPrecheckResult extends DataObjectImpl{

   private static final long serialVersionUID = 1L;

   public VmStateAndSlotInfo[] vmsRequiringMultipleSlots;

   public int totalVms;

}
