/*
 * Recomputes CBRC digests for a VM's cached disks as a pending operation. start takes the VM, pool
 * and cached disk keys from vmInfo and launches the operation when canProceed allows; runTheOp
 * recomputes and then finishes. Each per-disk result is checked for a fault, and the VM's CBRC
 * status in LDAP is set to OUTOFDATE if any disk failed, else CURRENT, stamped with the current
 * time.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vim25.CbrcDigestRecomputeResult;
import com.vmware.vim25.LocalizedMethodFault;

import java.util.Date;
import java.util.List;
import java.util.Set;

/*
 * VM digest recompute pending operation
 */
public class RecomputeVmDigestsPO extends PendingOperation {

   /**
    * Set at start from vmInfo. A null or empty set makes the operation finish without any vCenter
    * call or status change.
    */
   private Set<Integer> diskKeys;

   private RecomputeVmDigestsPO(VirtualCenterDriver theController) {
      super(theController);
      operationType = "RecomputeDigests";
   }

   public static void start(VirtualCenterDriver theController, PoolInformation poolInfo, VmInformation vmInfo) {
      RecomputeVmDigestsPO op = new RecomputeVmDigestsPO(theController);
      op.vmPath = vmInfo.getVmPath();
      op.moid = vmInfo.getMoid();
      op.lockId = vmInfo.getMoid();
      op.vmInfo = vmInfo;
      op.poolInfo = poolInfo;
      op.required = Boolean.FALSE;
      op.diskKeys = vmInfo.getCbrcCachedDisks();
      if (op.canProceed()) {
         log.info("Pool control for desktop " + poolInfo.getName() + " is recomputing CBRC digests for VM " + vmInfo.getName());
         op.Start();
      }
   }

   @Override
   protected void runTheOp() {
      // finishOperation runs after recomputeDigests returns, including its early return when there
      // are no disks.
      recomputeDigests();
      finishOperation();
   }

   private void recomputeDigests() {
      if (diskKeys == null || diskKeys.isEmpty()) {
         return;
      }

      if (log.isDebugEnabled()) {
         log.debug("Pool " + poolInfo.getName() + "::Recomputing VM CBRC disk digests " + vmPath);
      }

      VmController25 vm;
      int i = 0;
      // Copies the set into the int array the controller call takes, in the set's iteration order.
      int[] diskKeysInt = new int[diskKeys.size()];
      for (Integer diskKey : diskKeys) {
         diskKeysInt[i++] = diskKey.intValue();
      }

      try {
         vm = new VmController25(moid, vmPath, myVcDriver.getServiceConnection());
         List<CbrcDigestRecomputeResult> results = vm.recomputeDigests(diskKeysInt);
         boolean problem = false;
         LocalizedMethodFault lmf;
         int diskKey;
         for (CbrcDigestRecomputeResult result : results) {
            lmf = result.getFault();
            // -1 marks a result without a spec and is only used in the log text.
            diskKey = -1;
            if (result.getSpec() != null) {
               diskKey = result.getSpec().getDeviceKey();
            }
            if (lmf == null) {
               if (log.isDebugEnabled()) {
                  log.debug("Pool " + poolInfo.getName() + "::Successfully recomputed CBRC digest" + " for VM:" + vmPath + ", disk:" + diskKey);
               }
            } else {
               if (log.isDebugEnabled()) {
                  log.debug("Pool " + poolInfo.getName() + "::Problem recomputing CBRC digest" + " for VM:" + vmPath + ", disk:" + diskKey + " - " + lmf.getFault().getClass().getSimpleName() + "(" + lmf.getLocalizedMessage() + ")");
               }
               problem = true;
            }
         }

         // A single failed disk marks the whole VM OUTOFDATE. An empty result list counts as
         // CURRENT.
         if (problem) {
            vmInfo.updateCbrcStatusInLdap(VmInformation.CBRC_STATUS.OUTOFDATE, new Date());
         } else {
            vmInfo.updateCbrcStatusInLdap(VmInformation.CBRC_STATUS.CURRENT, new Date());
         }
      } catch (Exception e) {
         log.error("Problem recomputing CBRC digests for VM " + vmPath + ": " + e);
      }
   }
}
