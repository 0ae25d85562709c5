package com.vmware.vsphere.client.vm.impl;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vsphere.client.vm.api.VmQuestionAnswerSpec;

/**
 * Answers the question a virtual machine is waiting on. A failure is returned in the result's
 * error, not thrown.
 */
public class VmQuestionAnswerMutationProvider implements MutationProvider {

   public OperationResult apply(ManagedObjectReference vmRef, VmQuestionAnswerSpec spec) {
      OperationResult result = new OperationResult();
      result.entity = vmRef;
      try {
         VirtualMachine vm = ManagedObjectUtil.getManagedObject(vmRef);
         vm.answer(spec.questionId, spec.answerChoice);
      } catch (Exception e) {
         result.error = MixedUtil.getMethodFault(e);
      }
      return result;
   }
}
