package com.vmware.vsphere.client.h5.vm;

import com.vmware.vim.binding.vim.vm.QuestionInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.QueryExecutor;

/**
 *
 * Checks if question for a certain VM is available.
 *
 */
public class VmQuestionAnswerPropertyProvider implements PropertyProviderBean {

   static final String RUNTIME_QUESTION_PROP = "runtime/question";

   private QueryExecutor _queryExecutor;

   /**
    * The executor is injected through this setter and must be set before getIsQuestionAvailable is
    * called.
    */
   public void setQueryExecutor(final QueryExecutor queryExecutor) {
      _queryExecutor = queryExecutor;
   }

   /**
    * Checks if question for the current vm is available
    *
    * @param vmRef
    * @return true if current vm has unanswered question, otherwise false.
    * @throws Exception
    */
   @type("VirtualMachine")
   public boolean getIsQuestionAvailable(final ManagedObjectReference vmRef) throws Exception {
      // Any non-null QuestionInfo counts as an open question, whatever its messages contain.
      QuestionInfo questionInfo = (QuestionInfo) _queryExecutor.getProperty(vmRef,
            RUNTIME_QUESTION_PROP);
      return questionInfo != null;
   }
}
