package com.vmware.vsphere.client.h5.vm;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.vm.QuestionInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;

/**
 * Retrieves VMs issue related properties
 *
 */
public class VmIssuePropertyProvider implements PropertyProviderBean {

   private final QueryServiceFactory _queryServiceFactory;
   private static final String VM_QUESTION_PROP_NAME = "runtime/question";
   /**
    * The query matches this property against the first message id to find VMs blocked by the same
    * question.
    */
   private static final String VM_QUESTION_FIRST_MESSAGE_ID_PROP_NAME = "vmQuestionId";

   public VmIssuePropertyProvider(final QueryServiceFactory queryServiceFactory) {
      _queryServiceFactory = queryServiceFactory;
   }

   /**
    * Returns the number of VMs with the same question as the specified one.
    *
    * @param vmRef
    * @return the number of other VMs on the same vCenter with the same question
    */
   @type("VirtualMachine")
   public int getOtherVmsCountWithSameQuestion(final ManagedObjectReference vmRef) {
      QueryService queryService = _queryServiceFactory.getQueryService();

      // Get the whole object to be able to get the first message from the
      // question's array (the message id is always in the first message)
      ResultSet vmQuestionResult = queryService.select(VM_QUESTION_PROP_NAME).from(vmRef.getType())
            .where(new PropertyPredicate("@modelKey",
                  PropertyPredicate.ComparisonOperator.EQUAL, vmRef)).fetch();
      // Takes the single selected property of the first returned item, where a null value means
      // the VM has no pending question.
      QuestionInfo vmQuestion = (QuestionInfo) vmQuestionResult.getItems()
            .get(0).getPropertyValues().get(0);

      // the VM does not have a question at all
      if (vmQuestion == null) {
         // Returning here also skips the second, wider query.
         return 0;
      }

      // id of the question's first message
      String firstMessageId = vmQuestion.getMessage()[0].getId();

      // Get all VMs (same vcGuid) that have been blocked by the same question
      ResultSet otherVmsResult = queryService.select("@modelKey").from(vmRef.getType())
            .where(new PropertyPredicate("@instanceUuid",
                  PropertyPredicate.ComparisonOperator.EQUAL, vmRef.getServerGuid()),
                  new PropertyPredicate("@modelKey",
                        PropertyPredicate.ComparisonOperator.NOT_EQUAL, vmRef),
                  new PropertyPredicate(VM_QUESTION_FIRST_MESSAGE_ID_PROP_NAME,
                        PropertyPredicate.ComparisonOperator.EQUAL, firstMessageId)).fetch();

      // A null item list counts as zero matches. The NOT_EQUAL filter leaves out the VM itself,
      // and only VMs whose @instanceUuid equals this VM's server GUID are counted.
      int result = otherVmsResult.getItems() == null ? 0 : otherVmsResult.getItems().size();
      return result;
   }
}
