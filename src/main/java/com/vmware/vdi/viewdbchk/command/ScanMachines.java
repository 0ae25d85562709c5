/*
 * Finds machines that PoolHelper reports as being in error and offers to remove them pool by pool,
 * up to a total removal limit. execute takes a map from pool DN to error machines and filters each
 * pool through shouldScanPool. For each pool it keeps, it checks connectivity, asks to disable the
 * pool, asks for each machine whether to remove it, and finally asks to re-enable provisioning and
 * the pool. The removal counter is shared by all pools. Without a desktop option, only
 * VC-provisioned pools are processed.
 */
package com.vmware.vdi.viewdbchk.command;

import com.vmware.vdi.commonutils.I18NUtils;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.viewdbchk.Messages;
import com.vmware.vdi.viewdbchk.ViewDbLog;
import com.vmware.vdi.viewdbchk.desktop.MiniDesktopTracker;
import com.vmware.vdi.viewdbchk.desktop.MiniPoolInformation;
import com.vmware.vdi.viewdbchk.desktop.MiniVmInformation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ScanMachines extends ViewDbCmd {
   
   @Override
   public String getCommand() {
      return I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.CmdScanMachines);
   }
   
   @Override
   public String getDescription() {
      return I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.CmdScanMachinesDescription);
   }

   @Override 
   public LinkedHashSet<String> getRequiredArguments() {
      return new LinkedHashSet<>();
   }

   @Override
   public LinkedHashSet<String> getOptionalArguments() {
      return new LinkedHashSet<>(
            Arrays.asList(
                  OPT_NAME_DESKTOP, // desktop name
                  OPT_NAME_LIMIT,
                  OPT_NAME_FORCE
                  ));
   }

   
   /**
    * Returns the tracker's pool record when the pool should be scanned, or null to skip it. With a
    * desktop option, only the pool with exactly that name is kept; without one, only
    * VC-provisioned pools are kept. A DN with no record logs an error and also yields null,
    * through the final return.
    */
   private MiniPoolInformation shouldScanPool(String poolDn) throws Exception {
      MiniDesktopTracker tracker = MiniDesktopTracker.getInstance();
      
      MiniPoolInformation poolInfo = tracker.getPoolInformation(poolDn);
      if (poolInfo == null) {
         log.printMessage(Messages.ErrFailedToFindPool, Util.nameFromDn(poolDn));
      } else if (StringUtils.isNotEmpty(this.optValueDesktop)) {
         if (!poolInfo.getName().equals(this.optValueDesktop)) {
            //skip the pool
            return null;
         }
      } else if (!poolInfo.getPoolType().isVcProvisioned()) {
         // skip non vc provioned pool
         return null;
      }
      return poolInfo;
   }
   
   @Override
   public int execute() throws Exception {
      MiniDesktopTracker tracker = MiniDesktopTracker.getInstance();
      
      HashMap<String, List<MiniVmInformation>> errorMachines = PoolHelper.getErrorMachines();
      
      int totalVmsRemoved = 0;
      
      // Checks the desktop option up front, so an unknown or non-VC-provisioned pool fails with -1
      // instead of silently matching nothing in the loop.
      if (StringUtils.isNotEmpty(this.optValueDesktop)) {
         MiniPoolInformation poolInfo = tracker.getPoolByName(this.optValueDesktop);
         if (poolInfo == null) {
            log.printMessage(Messages.ErrFailedToFindPool, this.optValueDesktop);
            return -1;
         } else if (!poolInfo.getPoolType().isVcProvisioned()) {
            log.printMessage(Messages.ErrOnlyVcProvisionedPoolsSupported, this.optValueDesktop);
            return -1; 
         }
      }

      // HashMap iteration order is unspecified, so the order in which pools are visited, and which
      // pools are reached before the limit stops the scan, is not fixed.
      for (Map.Entry<String, List<MiniVmInformation>> entry : errorMachines.entrySet()) {
         // The limit is checked before each pool and before each machine. With the default limit
         // of 1, one removal stops the inner loop, and the next pool iteration breaks here before
         // any prompt. A limit of 0 or below breaks before the first pool.
         if (totalVmsRemoved >= this.optValueLimit) {
            log.printMessage(Messages.MsgMachineDeleteLimitReached, I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionLimit));
            break;
         }
         
         String poolDn  = entry.getKey();
         List<MiniVmInformation> poolErrorVms = entry.getValue();
         
         if (poolErrorVms.size() == 0) {
            continue;
         }
         
         MiniPoolInformation poolInfo = shouldScanPool(poolDn);
         if (poolInfo == null) {
            continue;
         }
         log.printMessage(Messages.MsgProcessingDesktopPool, Util.nameFromDn(poolDn));
         try(ViewDbLog.Indent i = log.indent()) {
            log.LogPoolInfo(poolInfo);
         }
         
         int poolVmsRemoved = 0;
         PoolHelper poolHelper = new PoolHelper(this, poolInfo);
         
         boolean connected = poolHelper.checkConnectivity();
         // A connectivity failure ends the whole scan with -1, even if earlier pools were already
         // handled.
         if (!connected) {
            log.printMessage(Messages.ErrConnectivity);
            return -1;
         }

         boolean poolDisabled = poolHelper.promptDisablePool();
         if (!poolDisabled) {
            log.printMessage(Messages.MsgSkippingDesktopPool, poolInfo.getName());
            continue;
         }
         
         for (MiniVmInformation vmInfo : poolErrorVms) {
            if (totalVmsRemoved >= this.optValueLimit) {
               log.printMessage(Messages.MsgMachineDeleteLimitReached, I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionLimit));
               break;
            }
            
            log.printMessage(Messages.MsgMachineHasErrors, vmInfo.getName());
            
            try(ViewDbLog.Indent i = log.indent()) {
               log.LogVmInfo(vmInfo);   
            }
            
            boolean removed = poolHelper.promptRemoveMachine(poolInfo.getName(), vmInfo.getName());
            // Only confirmed removals advance the per-pool and total counters, so declined prompts
            // do not use up the limit.
            if (removed) {
               poolVmsRemoved ++;
               totalVmsRemoved ++;
            }
         }
         
         // Provisioning is offered again only when this pool actually lost a machine. The pool
         // re-enable prompt runs for every pool that was disabled, including one left early
         // because the limit was hit.
         if (poolVmsRemoved > 0) {
            poolHelper.promptEnableProvisioning();
         }
         poolHelper.promptEnablePool(poolVmsRemoved > 0);
      }
      return 0;
   }
}
