/*
 * Removes one named machine from its desktop pool after interactive confirmation, working from the
 * records held by the MiniDesktopTracker singleton. execute resolves the machine and its pool, and
 * refuses a healthy machine unless the no-error-check flag is set. It then hands the pool to
 * PoolHelper, which checks connectivity and asks in turn to disable the pool, remove the machine,
 * re-enable provisioning and re-enable the pool. The machine option is required; the desktop
 * option lets a machine the tracker does not know still be targeted by pool name.
 */
package com.vmware.vdi.viewdbchk.command;

import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.I18NUtils;
import com.vmware.vdi.viewdbchk.Messages;
import com.vmware.vdi.viewdbchk.ViewDbLog;
import com.vmware.vdi.viewdbchk.desktop.MiniDesktopTracker;
import com.vmware.vdi.viewdbchk.desktop.MiniPoolInformation;
import com.vmware.vdi.viewdbchk.desktop.MiniVmInformation;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.apache.commons.lang3.StringUtils;

public class RemoveMachine extends ViewDbCmd {
   
   @Override
   public String getCommand() {
      return I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.CmdRemoveMachine);
   }
   
   @Override
   public String getDescription() {
      return I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.CmdRemoveMachineDescription);
   }

   @Override
   public LinkedHashSet<String> getRequiredArguments() {
      return new LinkedHashSet<>(
            Arrays.asList(
                  OPT_NAME_MACHINE));
   }
   
   @Override
   public LinkedHashSet<String> getOptionalArguments() {
      return new LinkedHashSet<>(
            Arrays.asList(
                  OPT_NAME_DESKTOP, // desktop name
                  OPT_NAME_FORCE,
                  OPT_NAME_NO_ERROR_CHECK
                  ));
   }
   
   @Override
   public int execute() throws Exception {
      MiniDesktopTracker tracker = MiniDesktopTracker.getInstance();
      
      // A null result means the tracker has no record of this machine; that case goes to the else
      // branch, where only the desktop option can supply a pool.
      MiniVmInformation vmInfo = tracker.getMachineInfoByName(this.optValueMachine);
      MiniPoolInformation poolInfo = null;
      if (vmInfo != null) {
         MiniPoolInformation vmPoolInfo = tracker.getPoolInformation(vmInfo.getPoolDn());
         if (vmPoolInfo == null) {
            log.printMessage(Messages.ErrFailedToFindPool, vmInfo.getPoolDn());
            return -1;
         }
         // Passing vmInfo gives PoolHelper the machine's own record to resolve the pool with,
         // while the else branch passes null because no record exists.
         poolInfo = PoolHelper.findPoolInformation(vmPoolInfo.getName(), this.optValueMachine, vmInfo);
         
         if (poolInfo != null) {
            MachineHelper machineHelper = new MachineHelper(this, poolInfo);
            
            String moid = machineHelper.getVmMoid(vmInfo.getVmPath());
            // An empty moid marks the machine as missing, and the check below treats a missing
            // machine like one in an error state, whatever its stored state is.
            if (StringUtils.isEmpty(moid)) {
               vmInfo.setMissing(true);
            }
            
            if (!this.optValueNoErrorCheck) {
               VM.VmState state = vmInfo.getVmState();
               // Returns -1 for a machine that is present and in neither CLONINGERROR nor ERROR,
               // so a healthy machine is only removed when the no-error-check flag is given.
               if (!vmInfo.isMissing() && state != VM.VmState.CLONINGERROR && state != VM.VmState.ERROR) {
                  log.printMessage(Messages.MsgMachineHasNoErrors,
                        vmInfo.getName(),
                        I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionNoErrorCheck));   
                  return -1;   
               }
            }
         }
      } else {
         if (this.optValueDesktop != null) {
            poolInfo = PoolHelper.findPoolInformation(this.optValueDesktop, this.optValueMachine, null);
         } else {
            // poolInfo stays null here, so the block below is skipped and execute returns 0 after
            // printing the message.
            log.printMessage(Messages.ErrNotFound);
         }
      }
      
      if (poolInfo != null) {
         PoolHelper poolHelper = new PoolHelper(this, poolInfo);
         boolean connected = poolHelper.checkConnectivity();
         if (!connected) {
            log.printMessage(Messages.ErrConnectivity);
            return -1;
         }
         
         // Removal only proceeds once the pool is disabled; a declined prompt just prints a skip
         // message and execute still returns 0.
         boolean poolDisabled = poolHelper.promptDisablePool();
         if (!poolDisabled) {
            log.printMessage(Messages.MsgSkippingMachine, this.optValueMachine);
         } else {
         
            if (vmInfo != null) {
               log.printMessage(Messages.MsgFoundMachine, this.optValueMachine);
               try(ViewDbLog.Indent i = log.indent()) {
                  log.LogVmInfo(vmInfo);
               }
            }
            
            // The desktop option, when given, names the pool for removal; otherwise the resolved
            // pool's own name is used.
            boolean removed = poolHelper.promptRemoveMachine(
                  this.optValueDesktop != null ? this.optValueDesktop : poolInfo.getName(), this.optValueMachine);
            if (removed) {
               poolHelper.promptEnableProvisioning();
            }
            // Runs whether or not the machine was removed, passing that outcome to the helper.
            poolHelper.promptEnablePool(removed);
         }
      }
      
      return 0;
   }
}
