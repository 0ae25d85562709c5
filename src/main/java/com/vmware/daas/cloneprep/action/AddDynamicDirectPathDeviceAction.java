/*
 * Adds a Dynamic DirectPath PCI passthrough device to a cloned VM when the cached VM record
 * carries both a device label and a device id list. execute looks the clone up by moid and builds
 * a passthrough device with a dynamic backing whose allowed devices come from the id list. It then
 * submits one ADD device change through vcConnection. Its own callback queues the clone for the VM
 * cache on success before passing the status on. A VM without that data skips the reconfigure and
 * reports success straight to the same callback.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25hic.VirtualMachineConfigSpec;
import com.vmware.vim25hic.VirtualPCIPassthrough;
import com.vmware.vim25hic.VirtualPCIPassthroughAllowedDevice;
import com.vmware.vim25hic.VirtualPCIPassthroughDynamicBackingInfo;

/**
 * Helper class for adding Dynamic Direct Path I/O device to VM clone.
 */
public class AddDynamicDirectPathDeviceAction extends VcAction {
   private static final CPLogger logger = new CPLogger(  AddDynamicDirectPathDeviceAction.class);

   /**
    * Set in execute before any reconfigure and read later by the callback when the task finishes.
    */
   private String cloneMoid;

   /**
    * Non-static, so it reads cloneMoid and vcConnection of the enclosing action when invoked; a
    * failure while queueing the cache update is only logged and never turns success into an error.
    */
   public class AddDynamicDeviceCallback extends VcCompletionCallback {

      private AddDynamicDeviceCallback(VcAction action) {
         super(action);
      }

      @Override
      public void invoke(VcTaskStatus status, Object result) {
         try {
            if (status == VcTaskStatus.Success) {
               // add clone with dynamic ddio to cache
               vcConnection.addVmsToCacheAsync(cloneMoid, null);
            }
         } catch (Exception e) {
            logger.warn("Exception encountered during callback handling", e);
         } finally {
            // last step must be invoked
            super.invoke(status, result);
         }
      }
   }

   public static class ExecuteParam implements ActionInParam {
      private final String cloneMoid;

      public ExecuteParam(String moid) {
         Assert.notNull(moid, "NULL vm moid passed.");
         this.cloneMoid = moid;
      }

      public String getCloneMoId() {
         return cloneMoid;
      }
   }

   public AddDynamicDirectPathDeviceAction(Task task,
                                           IVcConnection vcConnection,
                                           String resourcePoolMoId) {
      super(task, vcConnection, resourcePoolMoId);

      // A fixed share count, since exactly one device is added regardless of input.
      mSharesNum = 5;
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      Assert.notNull(actionParams, "Null input parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam,
                  "ActionInParam is of the wrong type: "
                  + actionParams.getClass().getName());

      ExecuteParam inParam = (ExecuteParam)actionParams;
      // Replaces the inherited callback on each execute, so both the reconfigure outcome and the
      // no-reconfig path below go through the cache step.
      vcCallback = new AddDynamicDeviceCallback(this);

      Assert.notNull(inParam.getCloneMoId(), "NULL VM passed for AddDynamicDirectPathDeviceAction");
      cloneMoid = inParam.getCloneMoId();

      // look up the clone by its moid
      CPVirtualMachine vm = vcConnection.getVirtualMachineByMoid(cloneMoid);
      // An unknown moid throws at once and the callback is never invoked.
      if (vm == null) {
         throw new CPException("Failed to retrieve VM. moid = " + cloneMoid);
      }

      // Both values are needed; if either is null the VM is left unchanged.
      if (vm.getDynamicDeviceLabel() != null &&
          vm.getDynamicDeviceId() != null) {
         // Create Dynamic Direct Path PCI device
         VirtualPCIPassthrough vPCIPassthrough = new VirtualPCIPassthrough();
         VirtualPCIPassthroughDynamicBackingInfo vPCIDynamicBacking = new VirtualPCIPassthroughDynamicBackingInfo();
         vPCIDynamicBacking.setDeviceName("");
         vPCIDynamicBacking.setCustomLabel(vm.getDynamicDeviceLabel());

         // ids are comma separated "deviceId&vendorId" pairs
         String uniqueDeviceIds = vm.getDynamicDeviceId();
         // For ids '8196&4318,12&34' two allowed devices are added (deviceId 8196, vendorId 4318
         // and deviceId 12, vendorId 34); an entry like '12' or '1&2&3' does not split into
         // exactly two parts and is skipped.
         for (String deviceIds : uniqueDeviceIds.split(",")) {
            String[] devices = deviceIds.split("&");
            if (devices != null && devices.length == 2) {
               VirtualPCIPassthroughAllowedDevice allowedDevice = new VirtualPCIPassthroughAllowedDevice();
               // Parts must be plain decimal integers; ' 12' or 'x' makes Integer.valueOf throw
               // NumberFormatException, which is not caught here.
               allowedDevice.setDeviceId(Integer.valueOf(devices[0]));
               allowedDevice.setVendorId(Integer.valueOf(devices[1]));
               vPCIDynamicBacking.getAllowedDevice().add(allowedDevice);
            }
         }
         vPCIPassthrough.setBacking(vPCIDynamicBacking);

         // Add device to VM
         VirtualDeviceConfigSpec dspec = new VirtualDeviceConfigSpec();
         dspec.setOperation(VirtualDeviceConfigSpecOperation.ADD);
         dspec.setDevice(vPCIPassthrough);

         VirtualMachineConfigSpec vmSpec = new VirtualMachineConfigSpec();
         vmSpec.getDeviceChange().add(dspec);

         vcConnection.reconfigVm(cloneMoid, vmSpec, vcCallback);
      } else {
         if (logger.isDebugEnabled()) {
            logger.debug("VM: {} does not have Dynamic DirectPath device. No reconfig is needed.", cloneMoid);
         }
         // No VC task runs, yet since vcCallback is the callback set above, a success here still
         // queues the clone for the cache.
         vcCallback.invoke(VcTaskStatus.Success, null);
      }
   }
}
