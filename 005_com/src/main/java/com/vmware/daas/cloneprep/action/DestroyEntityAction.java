/*
 * Deletes a vCenter managed object and keeps the local cache in step with it. execute checks an
 * ExecuteParam and stores the id and type in fields. For a virtual machine it also records the
 * VM's cached network ids, unless the action was built to skip that, and then starts the
 * asynchronous destroy with the callback. When the task finishes, the callback reads those same
 * fields. On success, or on an error saying the object no longer exists, it drops the VM or folder
 * from the cache and releases a port on each recorded network. handleVcResult asks for a retry on
 * error and records the outcome for getVcResult.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPNetwork;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

/**
 * DestroyEntity Action : delete the entityID from VCenter
 */
public class DestroyEntityAction extends VcAction {
   
   private static final CPLogger logger = new CPLogger(DestroyEntityAction.class);
   private String moId;
   private MoType type;
   private String[] networks;
   /**
    * When true, execute does not read the VM's networks, so the callback has no network ids from
    * this run to release ports on.
    */
   private boolean skipUnreserveNetworks = false;
   
   /**
    * Outcome of the last handleVcResult call, read back through getVcResult; it is false until
    * that method runs.
    */
   private boolean isVcResultSuccess;
   
   public static class ExecuteParam implements ActionInParam {
      private String moId;
      private MoType type;
      
      /**
       * @param moId ID of iser Mo that is to be deleted.
       * @param type MoType identifying object type
       */
      public ExecuteParam(String moId, MoType type) {
         Assert.notNull(moId, "moId should not be null!");
         this.moId = moId;
         this.type = type;
      }
      
      public String getMoId() {
         return moId;
      }

      public MoType getType() {
         return type;
      }

   }

   public class DetroyEntityCallback extends VcAction.VcCompletionCallback {

      private DetroyEntityCallback(VcAction action) {
         super(action);
      } 

      /**
       * See CPVcCompletion.invoke()
       * 
       */
      public void invoke(VcTaskStatus status, Object result) {
         // skip records that the parent has already been told Success, so the finally block must
         // not invoke it a second time.
         boolean skip = false;
         try {
            if (status == VcTaskStatus.Error) {
               // An error reporting the object as not found counts as a finished delete: the cache
               // is cleaned and Success with a null result goes to the parent. Any other error
               // skips cleanup and reaches the finally block with its original status and result.
               if (result instanceof CPVcSubsystemException
                     && ((CPVcSubsystemException) result).isMoNotFound()) {
                  logger.warn("Managed Object: "+moId+" not found.  Consider deleted");
                  removeFromCache();
                  skip = true;
                  super.invoke(VcTaskStatus.Success, null);
               }
            } else if (status == VcTaskStatus.Success) {
                removeFromCache();
            }
         } catch (Exception e) {
            // If cache cleanup throws before skip is set, the exception is only logged, and the
            // finally block still forwards the original status and result.
            logger.warn("Exception encountered during callback handling", e);
         } finally {
            if (!skip) {
               super.invoke(status, result);
            }
         }
      }

      private void removeFromCache() {
         // Types other than virtual machine and folder leave the cache untouched.
         if (type == MoType.VIRTUAL_MACHINE) {
            vcConnection.removeVMFromCache(moId);
            if (networks != null) {
               unreserveNetworks(networks);
            }
         } else if (type == MoType.FOLDER) {
            vcConnection.removeFolderFromCache(moId);
         }
      }

      // We don't try to handle failures in unreserving ports.
      private void unreserveNetworks(String[] networkIds) {
         // A null or empty list returns at once. A failure on one network is logged and the loop
         // goes on to the next, so one bad id does not stop the remaining releases.
         if ((networkIds == null) || networkIds.length == 0) {
            return;
         }
         
         for (String networkId : networkIds) {
            try {
               CPNetwork network = vcConnection.getNetworkByMoid(networkId);
               vcConnection.unreservePortOnCache(network);
            } catch (CPVcSubsystemException | CPVcException e) {
               logger.error("Unable to unreserve port for VM: " + moId + " from network " + networkId,
                     e);
            }
         }
      }
   }

   public DestroyEntityAction(Task parentTask, IVcConnection vcConnection, String rpMoid) {
      super(parentTask, vcConnection, rpMoid);
      // The callback is an inner class, so at completion it reads this action's moId, type and
      // networks; execute must set these before the destroy starts.
      vcCallback = new DetroyEntityCallback(this);
      mSharesNum = 10;

      if (logger.isDebugEnabled()) {
         logger.debug("Creating a new DestroyEntityAction for Task " + parentTask);
      }
   }
   
   public DestroyEntityAction(Task parentTask, IVcConnection vcConnection, String rpMoid, boolean skipUnreserveNetworks) {
      this(parentTask, vcConnection, rpMoid);
      this.skipUnreserveNetworks = skipUnreserveNetworks; 
   }

   /**
    * Delete iser Mo that is identified by the input parameter.
    * 
    * @param actionParams
    *           contains key values: moID and MOR type
    * @throws CPException
    */
   public void execute(ActionInParam actionParams) throws CPException {
      Assert.notNull(actionParams, "ActionInParam is null");
      Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of the wrong type: "
            + actionParams.getClass().getName());
      
      ExecuteParam param = (ExecuteParam) actionParams;
      this.moId = param.getMoId();
      Assert.notNull(moId, "MoId to be destroyed is null");
      
      this.type = param.getType();
      Assert.notNull(type, "MOR type to be destroyed is null");
      
      // Networks are read here, before the destroy starts, because the callback later removes this
      // VM from the cache. If the VM is not cached, networks keeps whatever value it already had.
      if (type == MoType.VIRTUAL_MACHINE && !skipUnreserveNetworks) {
         // Proceed only if the networks should be unreserved
         CPVirtualMachine vm = vcConnection.getVirtualMachineByMoid(moId);
         if (vm != null) {
            this.networks = vm.getNetworks();
         }
      }
      
      if (logger.isDebugEnabled()) {
         logger.debug("About to destroy managed object: " + moId);
      }
      vcConnection.destroyEntity(moId, vcCallback);
   }

   @Override
   protected void handleVcResult(VcTaskStatus status, Object result, 
                                 RetryOperation retryOperation) {
      Assert.notNull(retryOperation, "RetryOperation param is null");
      
      // An Error status always asks for a retry and marks the result failed; any other status
      // clears the retry flag and counts as success.
      if (status == VcTaskStatus.Error) {
         logger.info("Destroy Entity: "+moId+" failed.  Retrying.");
         retryOperation.retry = true;
         isVcResultSuccess = false;
      } else {
         isVcResultSuccess = true;
         retryOperation.retry = false; 
      }
   }
   
   public boolean getVcResult() {
      return isVcResultSuccess;
   } 
}
