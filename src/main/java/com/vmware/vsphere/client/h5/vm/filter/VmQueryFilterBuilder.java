package com.vmware.vsphere.client.h5.vm.filter;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.vm.QuestionInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.common.api.filters.QueryFilterBuilder;
import com.vmware.vise.common.api.filters.annotations.QueryFilter;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * This filter builder defines the filters of Virtual Machines
 */
public class VmQueryFilterBuilder implements QueryFilterBuilder {
   /**
    * Selected property holding the VM's pending QuestionInfo, which is null when no question is
    * active.
    */
   private final String VM_QUESTION_PROP_NAME   = "runtime/question";
   private final String VM_QUESTION_FIRST_MESSAGE_ID_PROP_NAME   = "vmQuestionId";

   private final QueryServiceFactory _queryServiceFactory;
   private final ObjectReferenceService _objectReferenceService;

   public VmQueryFilterBuilder(QueryServiceFactory queryServiceFactory,
         ObjectReferenceService objectReferenceService) {
      _queryServiceFactory = queryServiceFactory;
      _objectReferenceService = objectReferenceService;
   }

   /**
    * Filters all other VMs in the same vCenter Server with identical first message ID
    * from the given question. Only for vm with active questions
    * @param vmId - the source Vm Id
    * @return {@link Filter} predicate.
    */
   @QueryFilter(value = "otherVmsWithSameQuesitonFilter")
   public Filter otherVmsWithSameQuesitonFilter(String vmId) {
      ValidationUtil.paramsNotNull(vmId);
      QueryService queryService = _queryServiceFactory.getQueryService();

      // An id that does not resolve to a ManagedObjectReference returns null, so no filter is
      // built.
      Object reference = _objectReferenceService.getReference(vmId, true);
      if (!(reference instanceof ManagedObjectReference)) {
         return null;
      }
      ManagedObjectReference vmRef = (ManagedObjectReference) reference;

      // First warning message from VM question
      ResultSet vmQuestionResult = queryService.select(VM_QUESTION_PROP_NAME)
            .from(vmRef.getType())
            .where(new PropertyPredicate("@modelKey",
                  PropertyPredicate.ComparisonOperator.EQUAL, vmRef))
            .fetch();
      // Only runtime/question is selected, so value 0 of the single matched item is the question
      // itself.
      QuestionInfo vmQuestion = (QuestionInfo) vmQuestionResult.getItems()
            .get(0).getPropertyValues().get(0);

      if (vmQuestion == null) {
         // the vm has no active question
         // so no other vm has question with same first message id
         return null;
      }
      // There is always at least on message element in Virtual machine question
      String firstMessageId = vmQuestion.getMessage()[0].getId();

      // Matching @instanceUuid against the source's server GUID keeps results within the same
      // vCenter Server as the source VM.
      PropertyPredicate sameVcVmsPredicates = new PropertyPredicate(
            "@instanceUuid", PropertyPredicate.ComparisonOperator.EQUAL, vmRef.getServerGuid());

      // The source VM has the same first message id as itself, so it must be excluded explicitly.
      PropertyPredicate excludeSourceVmPredicate = new PropertyPredicate(
            "@modelKey", PropertyPredicate.ComparisonOperator.NOT_EQUAL, vmRef);

      // VmMutationProvider re-checks this same property before answering, so both sides match VMs
      // by an identical first message id.
      PropertyPredicate sameQuestionVmsPredicate = new PropertyPredicate(
            VM_QUESTION_FIRST_MESSAGE_ID_PROP_NAME, PropertyPredicate.ComparisonOperator.EQUAL, firstMessageId);


      List<PropertyPredicate> predicates = new ArrayList<PropertyPredicate>(3);
      predicates.add(sameVcVmsPredicates);
      predicates.add(excludeSourceVmPredicate);
      predicates.add(sameQuestionVmsPredicate);

      return new Filter(predicates);

   }
}
