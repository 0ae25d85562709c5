/*
 * Data object describing one VM by reference and name, with its required slot count and its
 * status, power, pending question and fault tolerance state; HaFailoverLevelPrecheckResult holds
 * an array of these.
 */
package com.vmware.vsphere.client.cluster;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.vm.QuestionInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

@data
public class VmStateAndSlotInfo extends DataObjectImpl{

   private static final long serialVersionUID = 1L;

   public ManagedObjectReference vmMor;
   public String vmName;
   public int requiredSlots;
   public ManagedEntity.Status overallStatus;
   public VirtualMachine.PowerState powerState;
   public QuestionInfo questionInfo;
   public VirtualMachine.FaultToleranceState ftState;
   public int ftRole;

}
