package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.ToggleProtectEntityAction;
import com.vmware.daas.cloneprep.action.UpdateExtraConfigAction;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.callbacks.PreActionExecute;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcVersion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Puts an existing internal VM (the internal template, or a replica when a PrepareReplicaTask
 * asks) into the debug state the setting asks for: the state is written to the VM's extra config,
 * and the methods that protect the VM are enabled for ON and disabled again for OFF.
 */
public class ChangeDebugStateAndDisableMethods {
   private final Task task;
   private final IVcSubsystem vcSubsystem;
   private final DebugSettingHelper debugSetting;
   private final String rpMoid;

   public ChangeDebugStateAndDisableMethods(Task task, IVcSubsystem vcSubsystem, DebugSettingHelper debugSetting,
         String rpMoid) {
      Assert.notNull(debugSetting, "debugSetting is null");
      Assert.notNull(debugSetting.getVm(), "debugSetting has no VM");
      this.task = task;
      this.vcSubsystem = vcSubsystem;
      this.debugSetting = debugSetting;
      this.rpMoid = rpMoid;
   }

   /** True when a state is asked for and the VM is not in it yet. */
   public boolean isChangeDebugStateAndDisabledMethodsNeeded() {
      VcConstants.INTERNAL_VM_DEBUG_STATE wanted = debugSetting.getEffectiveInput();
      return wanted != null && wanted != VcConstants.INTERNAL_VM_DEBUG_STATE.NA
            && wanted != VcConstants.INTERNAL_VM_DEBUG_STATE.fromString(debugSetting.getVm().getDebugState());
   }

   public List<ActionLink> build(VcVersion version) throws CPException {
      final CPVirtualMachine vm = debugSetting.getVm();
      final VcConstants.INTERNAL_VM_DEBUG_STATE wanted = debugSetting.getEffectiveInput();
      List<ActionLink> links = new ArrayList<ActionLink>();
      if (wanted == null || wanted == VcConstants.INTERNAL_VM_DEBUG_STATE.NA) {
         return links;
      }

      UpdateExtraConfigAction writeState = new UpdateExtraConfigAction(task, vcSubsystem, rpMoid);
      links.add(new ActionLink(writeState, new PreActionExecute() {
         @Override
         public ActionInParam invoke() throws CPException {
            Map<VcConstants.ExtraConfigKey, String> xconfig = new HashMap<VcConstants.ExtraConfigKey, String>();
            xconfig.put(VcConstants.ExtraConfigKey.INTERNAL_VM_DEBUG_STATE, wanted.name());
            return new UpdateExtraConfigAction.ExecuteParam(vm, xconfig, null);
         }
      }, null, null));

      String[] methods = task instanceof PrepareReplicaTask ? VcConstants.PROTECT_REPLICA_VM_DISABLED_METHODS
            : VcConstants.PROTECT_INTERNAL_TEMPLATE_DISABLED_METHODS;
      ToggleProtectEntityAction toggle = new ToggleProtectEntityAction(task, vcSubsystem, MoType.VIRTUAL_MACHINE,
            wanted == VcConstants.INTERNAL_VM_DEBUG_STATE.ON, methods, rpMoid);
      links.add(new ActionLink(toggle, new PreActionExecute() {
         @Override
         public ActionInParam invoke() throws CPException {
            return new ToggleProtectEntityAction.ExecuteParam(vm.getMoid(), TimeSpan.fromSeconds(10));
         }
      }, null, null));
      return links;
   }
}
