package com.vmware.vsphere.client.folder.impl;

import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vsphere.client.folder.FolderUtils;
import com.vmware.vsphere.client.folder.MessageOfTheDaySpec;

/**
 * Message of the day mutationProvider
 *
 */
public class MessageOfTheDayMutationProvider implements MutationProvider {

   /**
    * Updates the vCenter message of the day.
    *
    * @param vcRef is the reference to the registered vCenter
    * @param spec is the spec which carries the new message of the day
    * @return OperationResult.
    */
   public OperationResult apply(ManagedObjectReference vcRef, MessageOfTheDaySpec spec) {
      OperationResult opResult = new OperationResult();
      opResult.entity = vcRef;

      try {
         // A null spec throws inside the try and is reported as an error result.
         editMessageOfTheDay(vcRef, spec.message);
         // True only when the message update returned without throwing. On any failure the result
         // is false and error is set.
         opResult.result = true;
      } catch (Exception e) {
         opResult.error= MixedUtil.getMethodFault(e);
         opResult.result = false;
      }

      return opResult;
   }

   /**
    * Set the new message of the day
    *
    * @param vcRef is the reference to the registered vCenter
    * @param message is the new message
    * @throws Exception
    */
   private void editMessageOfTheDay(ManagedObjectReference vcRef, String message)
         throws Exception {
      FolderUtils.isVcRef(vcRef);
      SessionManager sessionManager = FolderUtils.getSessionManager(vcRef);
      // The message is sent as given, with no escaping or length check here.
      sessionManager.updateMessage(message);
   }
}
