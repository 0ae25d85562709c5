package com.vmware.vsphere.client.h5.vm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * Specification containing details for answer to a VM question, together
 * with the other VMs that should receive the same answer.
 *
 */
@data
public class MultipleVmQuestionAnswerSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public String questionId;

   /**
    * This is the id of the question's first message, which is the value used to match other VMs
    * holding the same question.
    */
   public String firstMessageId;

   public String answerChoice;

   public ManagedObjectReference[] otherVmRefs;
}
