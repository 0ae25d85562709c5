/*
 * Recomputes the CBRC digests of the disks that a VM has cached, as a pending operation. start
 * reads the disk keys once, from vmInfo at queue time. runTheOp recomputes the digests, then marks
 * the VM's CBRC status in LDAP as CURRENT when every disk succeeded, or OUTOFDATE when any disk
 * returned a fault.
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
import java.util.Set;

public class RecomputeVmDigestsPO extends PendingOperation {

   /**
    * This is the set of cached disk keys taken at start. A null or empty set makes the operation
    * finish without doing anything.
    */
   private Set<Integer> diskKeys;

   private RecomputeVmDigestsPO(VirtualCenterDriver theController) {
      super(theController);
      this.operationType = "RecomputeDigests";
   }
   
   public static void start(VirtualCenterDriver theController, PoolInformation poolInfo, VmInformation vmInfo) {
      RecomputeVmDigestsPO op = new RecomputeVmDigestsPO(theController);
      
      op.vmPath = vmInfo.getVmPath();
      op.moid = vmInfo.getMoid();
      op.lockId = vmInfo.getMoid();
      op.vmInfo = vmInfo;
      op.poolInfo = poolInfo;
      op.required = false;
      
      op.diskKeys = vmInfo.getCbrcCachedDisks();
      
      if (op.canProceed()) {
         log.info("Pool control for desktop " + poolInfo.getName() + " is recomputing CBRC digests for VM " + vmInfo.getName());
         op.Start();
      }
   }
   
   @Override
   protected void runTheOp() {
       // recomputeDigests catches its own exceptions, so finishOperation is reached after a failed
       // call too.
       recomputeDigests();
       finishOperation();
   }
   
    /**
    * Recompute a VM's CBRC disk digests.
    */
   private void recomputeDigests() {
      // With no cached disks, the function returns without any LDAP update, so the stored CBRC
      // status is left unchanged.
      if ((diskKeys == null) || (diskKeys.isEmpty())) {
         return;
      }
      if (log.isDebugEnabled()) {
         log.debug("Pool " + poolInfo.getName() + "::Recomputing VM CBRC disk digests " + vmPath);
      }
      //method parameter is prim-type integer[] rather than Integer[]...
      int[] diskKeysInt = new int[diskKeys.size()];
      int i = 0;
      for (Integer diskKey : diskKeys) {
        diskKeysInt[i++] = diskKey;
      }
      
      try {
         VmController25 vm = new VmController25(moid, vmPath, myVcDriver.getServiceConnection());
         CbrcDigestRecomputeResult[] results = vm.recomputeDigests(diskKeysInt);
   
         boolean problem = false;
         
         for (CbrcDigestRecomputeResult result : results) {
            LocalizedMethodFault lmf = result.getFault();
            // The value -1 is only shown in the debug log when a result carries no spec.
            int diskKey = -1;
            if (result.getSpec() != null) {
               diskKey = result.getSpec().getDeviceKey();
            }
            if (lmf == null) {
               if (log.isDebugEnabled()) {
                  log.debug("Pool " + poolInfo.getName() + "::Successfully recomputed CBRC digest for "
                                      + "VM:" + vmPath + ", disk:" + diskKey);
               }
            } else {
               if (log.isDebugEnabled()) {
                  log.debug("Pool " + poolInfo.getName() + "::Problem recomputing CBRC digest for "
                                      + "VM:" + vmPath + ", disk:" + diskKey
                                      + " - " + lmf.getFault().getClass().getSimpleName()
                                      + "(" + lmf.getLocalizedMessage() + ")");
               }
               // A single faulted disk is enough to mark the whole VM OUTOFDATE, even if every
               // other disk succeeded.
               problem = true;
            }
         }
         if (problem) {
            vmInfo.updateCbrcStatusInLdap(VmInformation.CBRC_STATUS.OUTOFDATE, new Date());
         } else {
            vmInfo.updateCbrcStatusInLdap(VmInformation.CBRC_STATUS.CURRENT, new Date());
         }
      } catch (Exception e) {
         // An exception only gets logged here, and the LDAP CBRC status is left as it was.
         log.error("Problem recomputing CBRC digests for VM " + vmPath + ": " + e);
      }
   }

}
