/*
 * Reconfigures a VM's network device using a port-group instruction built from a replica VM, the
 * configured network ids and the VM's forked clone MAC address. execute builds a
 * VirtualMachineConfigSpec and passes it to reconfigVm together with a custom completion callback.
 * It keeps the instruction in a field so the callback can roll back port-group reservations if the
 * task ends in Error. The callback is installed in the constructor, before any execute call.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.VirtualEthernetCard;
import com.vmware.vim25hic.VirtualEthernetCardDistributedVirtualPortBackingInfo;
import com.vmware.vim25hic.VirtualMachineConfigSpec;

public class ReconfigNetworkAction extends VcAction {

   /**
    * Adds rollback on Error and then delegates to the base callback; other statuses, and a null
    * status, only reach the base behavior.
    */
   public class ReconfigNetworkCallback extends VcCompletionCallback {
      private ReconfigNetworkCallback(VcAction action) {
         super(action);
      }

      private void handleResult(VcTaskStatus status, Object result)
         throws CPVcSubsystemException, CPVcException {
         if (status != null) {
            switch (status) {
               case Error:
                  // Uses the instruction stored by execute, so it reflects the most recent
                  // handleNetwork result for this action.
                  getAction().rollbackReservedPortGroups(instruction);
                  break;
               default:
                  break;
            }
         }
      }

      @Override
      public void invoke(VcTaskStatus status, Object result) {
         try {
            handleResult(status, result);
         } catch (Exception e) {
            log.warn("Exception encountered during callback handling", e);
         } finally {
            // Runs in finally, so the base completion handling happens even when the rollback
            // throws; such exceptions are logged and swallowed.
            super.invoke(status, result);
         }
      }

   }

   /**
    * Both the replica and the VM moid must be non-null; the constructor asserts this.
    */
   public static class ExecuteParam implements ActionInParam {
      private final String vmMoId;
      private final CPVirtualMachine replicaVm;

      public ExecuteParam(CPVirtualMachine replicaVm, String moid) {
         Assert.notNull(replicaVm, "Replica VM is null");
         Assert.notNull(moid, "NULL vm moid passed.");
         this.replicaVm = replicaVm;
         this.vmMoId = moid;
      }

      public String getVmMoId() {
         return vmMoId;
      }

      public CPVirtualMachine getReplicaVm() {
         return replicaVm;
      }
   }

   private static final Logger log = Logger.getLogger(ReconfigNetworkAction.class);

   private final String[] networkMoIds;
   private VcUtil.NetworkConfigInstruction instruction;

   public ReconfigNetworkAction(Task parentTask, IVcSubsystem vcSubsystem, String[] networkMoIds,
         String rpMoid) {
      super(parentTask, vcSubsystem, rpMoid);
      vcCallback = new ReconfigNetworkCallback(this);
      this.networkMoIds = networkMoIds;
      this.mSharesNum = 50;
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      Assert.notNull(actionParams, "Null input parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam,
         "ActionInParam is of the wrong type: " + actionParams.getClass().getName());
      ExecuteParam inParam = (ExecuteParam) actionParams;
      Assert.notNull(inParam.getVmMoId(), "NULL VM passed");
      String vmMoId = inParam.getVmMoId();
      CPVirtualMachine vm = mVcSubsystem.getVirtualMachineByMoid(vmMoId);
      Assert.notNull(vm, "VM not found: " + vmMoId);

      long waitStartTime = System.currentTimeMillis();
      // A VM that is not fully populated is only logged; the reconfiguration still proceeds with
      // whatever data the cached VM holds.
      if (!vm.waitForPopulated()) {
         log.warn("VirtualMachine was not fully populated: " + vm.getMoid());
      }
      if (log.isDebugEnabled()) {
         log.debug("WaitForPopulated() took " + (System.currentTimeMillis() - waitStartTime)
               + " milliseconds");
      }

      String macAddr = vm.getForkedCloneMacAddress();

      CPVirtualMachine replicaVm = inParam.getReplicaVm();
      Assert.notNull(replicaVm, "Replica VM is not passed.");
      // Stored in a field rather than a local so ReconfigNetworkCallback can pass it to
      // rollbackReservedPortGroups when the task fails.
      instruction = handleNetwork(replicaVm, networkMoIds, macAddr, vm);

      // Get portgroup of vNIC from replica
      VirtualEthernetCard replicaNetworkDevice = replicaVm.getFirstEthernetCardWithDVSBacking();
      // The replica must have an ethernet card with DVS backing, because the result is
      // dereferenced and its backing is cast without a check.
      VirtualEthernetCardDistributedVirtualPortBackingInfo dvsBackingInfoFromReplica =
         (VirtualEthernetCardDistributedVirtualPortBackingInfo) replicaNetworkDevice.getBacking();
      VirtualMachineConfigSpec reconfigSpec = new VirtualMachineConfigSpec();

      // The device change is added only when the instruction, its vdc and the vdc's device are all
      // present; otherwise reconfigVm still runs with an empty spec.
      if ((instruction != null) && (instruction.vdc != null) && (instruction.vdc.getDevice() != null)) {
         reconfigSpec.getDeviceChange().add(instruction.vdc);
      }

      // Reconfigure the VM's network device
      mVcSubsystem.reconfigVm(vm.getMoid(), reconfigSpec, vcCallback);

      // Restore the portgroup backing taken from the replica.
      replicaNetworkDevice.setBacking(dvsBackingInfoFromReplica);
   }
}
