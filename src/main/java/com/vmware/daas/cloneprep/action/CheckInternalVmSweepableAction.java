package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPRuntimeException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.internalvm.InternalVmType;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.workflowengine.ServiceEndPoint;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;

import org.apache.commons.lang.StringUtils;

/**
 * Checks that an internal VM is sweepable before proceeding with sweeping that
 * VM. If not, the action will be canceled.
 *
 * An internal VM is sweepable when nobody is using it and its debug state is
 * not on.
 */
public class CheckInternalVmSweepableAction extends CheckTaskApplicableAction {
   private static final Logger logger =
      Logger.getLogger(CheckInternalVmSweepableAction.class);
   private final IVcSubsystem vcSubsystem;
   private final String vmToDeleteMoId;
   /**
    * This is only used for VMs of type PARENT to check if the parent is used by other replicaVms
    * other than the replica the parent has been created for.
    * Used only for InternalVM type = PARENT. Can be null for the other types.
    */
   private final String replicaMoId;
   private final InternalVmType type;

   public CheckInternalVmSweepableAction(Task parentTask, IVcSubsystem vcSubsystem,
                                         String vmToDeleteMoId, String replicaMoId, InternalVmType type) {
      super(parentTask);
      Assert.notNull(vcSubsystem, "vcSubsystem is null.");
      Assert.notNull(vmToDeleteMoId, "vmToDeleteMoId is null");
      mSrvEndPoint =
              new ServiceEndPoint(
                      ServiceEndPoint.ServiceEndPointType.Other, vcSubsystem.getServiceUrl());
      this.vcSubsystem = vcSubsystem;
      this.vmToDeleteMoId = vmToDeleteMoId;
      this.replicaMoId = replicaMoId;
      this.type = type;

      if (logger.isDebugEnabled()) {
         logger.debug("Creating a new CheckInternalVmSweepabilityAction for Task "
                      + parentTask);
      }
      mSharesNum = 1;
   }

   @Override
   protected TaskApplicability checkTaskApplicable() {
      try {
         boolean sweepable = false;
         // A null type throws NullPointerException here. A type with no case below, such as
         // RESYNC_SURROGATE, leaves sweepable false and cancels the sweep.
         switch (type) {
            case INTERNAL_TEMPLATE:
               sweepable = vcSubsystem.isInternalTemplateUnused(vmToDeleteMoId) && !isDebugModeOn(vmToDeleteMoId);
               break;
            case REPLICA:
               sweepable = vcSubsystem.isReplicaUnused(vmToDeleteMoId) && !isDebugModeOn(vmToDeleteMoId);
               break;
            case PARENT:
               // For a parent, the debug state checked is the replica's, not the parent's. A blank
               // replicaMoId makes that check return false.
               sweepable = vcSubsystem.isParentUnused(vmToDeleteMoId, replicaMoId) && !isDebugModeOn(replicaMoId);
               break;
         }
         // A VM that is in use or in debug mode cancels the sweep rather than failing it.
         if (sweepable) {
            return TaskApplicability.PROCEED;
         }

         logger.info("Internal VM " + vmToDeleteMoId + "(replica=" + replicaMoId
                     + ")" + " is no longer sweepable, canceling sweeping for this VM.");
         return TaskApplicability.CANCEL;
      } catch (CPException e) {
         logger.error("Unable to check sweepability for internal VM "
                      + vmToDeleteMoId + "(replica=" + replicaMoId + ")"
                      + ", failing sweeping for this VM", e);
         setException(e);
         return TaskApplicability.FAIL;
      }
   }

   /**
    * Returns true only when the VM's debug state equals the name of the ON constant. A blank moid
    * or a failed lookup is treated as debug off, so the lookup error does not block sweeping.
    */
   private boolean isDebugModeOn(String vmMoid) {
      if (StringUtils.isBlank(vmMoid)) {
         return false;
      }
      try {
         CPVirtualMachine vm = this.vcSubsystem.getVirtualMachineByMoid(vmMoid);
         if (!VcConstants.INTERNAL_VM_DEBUG_STATE.ON.name().equals(vm.getDebugState())) {
            return false;
         }
         if (logger.isDebugEnabled()) {
            logger.debug("Internal VM ( " + vm.getMoid() + " )" + " debug state is on ");
         }
         return true;
      } catch (CPVcSubsystemException
               | CPVcException
               | CPRuntimeException e) {
         logger.error("Failed to find internal VM by Moid: " + vmMoid);
      }

      return false;
   }
}
