/*
 * Attaches a vAPI tag to, or detaches it from, the VMs named by a list of clone UUIDs, in one
 * batch call. execute resolves each clone UUID to a VM moid through the VC connection, then
 * dispatches on the operation type. Tagging first gets or creates the category and tag, while
 * untagging looks the tag up by name. Both paths pass the batch result to processBatchResult,
 * which turns a failed batch into a CPVapiException. execute catches that and reports Error to the
 * callback, and handleVcResult then marks the action for a fixed-delay retry; otherwise Success is
 * reported.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.cis.tagging.TagAssociationTypes;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVapiException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.service.TagResourcesSpec;
import com.vmware.daas.cloneprep.vapisubsystem.IVapiSubsystem;
import com.vmware.daas.cloneprep.vapisubsystem.TaggingOperationType;
import com.vmware.daas.cloneprep.vapisubsystem.VapiUtil;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.ArrayList;
import java.util.List;

public class TagManagerAction extends VcAction
{

   private static final CPLogger logger = new CPLogger(TagManagerAction.class);

   private final IVapiSubsystem vapiSubsystem;

   private final TagResourcesSpec tagResourceSpec;

   /**
    * Selects Tag or Untag; any other value skips both operations and still reports Success.
    */
   private final TaggingOperationType tagOpType;

   //VM managed object references
   private List<String> vmMoids;
   /**
    * Holds only the VM from the most recent lookup in execute; it is overwritten for each clone
    * UUID.
    */
   private CPVirtualMachine vm;

   public TagManagerAction(Task parentTask, IVcConnection vcConnection,
      IVapiSubsystem vapiSubsystem, TagResourcesSpec tagResourceSpec,
      TaggingOperationType tagOpType)
   {
      // tagResourceSpec is dereferenced here before it is stored, so a null spec fails during
      // construction.
      super(parentTask, vcConnection, tagResourceSpec.rpMoid);
      this.vapiSubsystem = vapiSubsystem;
      this.tagResourceSpec = tagResourceSpec;
      this.tagOpType = tagOpType;
      mSharesNum = 10;
      logger.debug("Creating a new TagManagerAction for Task: {}", parentTask);
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPVcException, CPVcSubsystemException
   {
      // Recreated every time execute runs, so moids never accumulate across runs.
      vmMoids = new ArrayList<>();

      for (String cloneUuid : tagResourceSpec.cloneUuids)
      {
         vm = vcConnection.getVirtualMachineByCloneUUID(cloneUuid);

         // Clone UUIDs with no matching VM are skipped, so the batch can cover fewer VMs than
         // requested, or none at all.
         if (vm != null)
         {
            vmMoids.add(vm.getMoid());
         }
      }

      // The lookups above sit outside this try, so CPVcException and CPVcSubsystemException
      // propagate out of execute without reaching the callback.
      try
      {
         switch (tagOpType)
         {
            case Tag:
               taggingOperation(vmMoids);
               break;
            case Untag:
               untaggingOperation(vmMoids);
               break;
            default:
               break;
         }

         vcCallback.invoke(VcTaskStatus.Success, null);

      }
      catch (CPVapiException cpVapiEx)
      {
         logger.debug("Error while creating tag/category or while attaching tag to vms: {} {}",
            cpVapiEx.getMessage(), cpVapiEx);
         vcCallback.invoke(VcTaskStatus.Error, cpVapiEx);
      }
   }

   private void taggingOperation(List<String> vmMoids) throws CPVapiException
   {
      String tagId = VapiUtil.getOrCreateTag(vapiSubsystem, tagResourceSpec.catSpec,
         tagResourceSpec.tagSpec);
      TagAssociationTypes.BatchResult batchTagResult =
         VapiUtil.batchAttachTag(tagId, vmMoids, vapiSubsystem);

      if (logger.isDebugEnabled())
      {
         logger.debug("Attaching tagId: {} to vms: {}", tagId, vmMoids);
      }
      processBatchResult(batchTagResult);
   }

   private void untaggingOperation(List<String> vmMoids) throws CPVapiException
   {
      String tagId = null;

      // A spec without a tag name, or a name with no existing tag, leaves tagId null; nothing is
      // detached and execute still reports Success.
      if (tagResourceSpec.tagSpec.tagName != null)
      {
         tagId = vapiSubsystem.getTagByName(tagResourceSpec.tagSpec.tagName);
      }

      if (tagId != null)
      {
         TagAssociationTypes.BatchResult batchUntagResult =
            VapiUtil.batchDetachTag(tagId, vmMoids, vapiSubsystem);

         if (logger.isDebugEnabled())
         {
            logger.debug("Detaching tagId: {} from vms: {}", tagId, vmMoids);
         }
         processBatchResult(batchUntagResult);
      }
   }

   private void processBatchResult(TagAssociationTypes.BatchResult batchTagResult)
      throws CPVapiException
   {
      // Any unsuccessful batch throws, even when its error list is empty. The messages are logged
      // one by one at debug level and also concatenated into the exception text.
      if (!batchTagResult.getSuccess())
      {
         List<LocalizableMessage> batchResultErrors = batchTagResult.getErrorMessages();

         if (!batchResultErrors.isEmpty())
         {
            logger.debug("Failed to batch process tags to {} objects", batchResultErrors.size());
            for (LocalizableMessage errorMessage : batchResultErrors)
            {
               logger.debug(errorMessage);
            }
         }
         throw new CPVapiException("Exception occurred while batch processing tags" +
            batchResultErrors);
      }
   }

   @Override
   protected void handleVcResult(final VcTaskStatus status, final Object result,
      final RetryOperation retryOperation)
   {
      // Only Error requests a retry; any other status leaves retryOperation unchanged. fixedDelay
      // is set together with retry so the retry is scheduled with a fixed delay.
      if (status == VcTaskStatus.Error)
      {
         // log and prepare for retry.
         logger.debug("{} batch operation failed.", tagOpType);
         retryOperation.retry = true;
         retryOperation.fixedDelay = true;
      }
   }
}
