package com.vmware.vsphere.client.vm.api;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * The answer to the question a virtual machine is waiting on: the question's id and the key of
 * the chosen answer.
 */
@data
public class VmQuestionAnswerSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public String questionId;
   public String answerChoice;
}
