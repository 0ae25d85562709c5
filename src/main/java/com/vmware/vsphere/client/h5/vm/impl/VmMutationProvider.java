package com.vmware.vsphere.client.h5.vm.impl;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.EntitySpecPair;
import com.vmware.vise.core.model.OperationEffect;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.mutation.MutationService;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vsphere.client.h5.vm.MultipleVmQuestionAnswerSpec;
import com.vmware.vsphere.client.vm.api.VmQuestionAnswerSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Answers a VM question and, optionally, the same question on other VMs, all in one
 * MutationService call.
 */
public class VmMutationProvider implements MutationProvider {

   private static final String MODEL_KEY_PROP_NAME = "@modelKey";
   private static final String VM_QUESTION_ID_PROP_NAME = "runtime/question/id";
   private static final String VM_QUESTION_FIRST_MESSAGE_ID_PROP_NAME = "vmQuestionId";

   public final MutationService _mutationService;
   public final QueryServiceFactory _queryServiceFactory;

   public VmMutationProvider(MutationService mutationService,
         QueryServiceFactory queryServiceFactory) {
      _mutationService = mutationService;
      _queryServiceFactory = queryServiceFactory;
   }

   /**
    * Answers question on this VM and all other VMs with same question 
    * in the same vCenter Server
    * @param vmRef - reference of the VM which question we should answer. 
    * @param multipleVmsAnswerSpec - {@link MultipleVmQuestionAnswerSpec} that
    *           holds data about all the other vms that should be answered
    *           with same answer choice as the source one 
    * @return the vm reference and the vms which questions affected by the answer
    */
   public OperationResult apply(ManagedObjectReference vmRef,
         MultipleVmQuestionAnswerSpec multipleVmsAnswerSpec) {

      VmQuestionAnswerSpec sourceVmAnswerSpec = new VmQuestionAnswerSpec();
      sourceVmAnswerSpec.questionId = multipleVmsAnswerSpec.questionId;
      sourceVmAnswerSpec.answerChoice = multipleVmsAnswerSpec.answerChoice;

      List<ManagedObjectReference> vmsToAnswer = new ArrayList<ManagedObjectReference>();
      // The source VM is always the first affected entity and always the spec at index 0.
      vmsToAnswer.add(vmRef);
      EntitySpecPair[] specPairs;

      // A null or empty otherVmRefs list skips the query and answers the source VM alone.
      if (ArrayUtil.isNullOrEmpty(multipleVmsAnswerSpec.otherVmRefs)) {
         // when dialog should answer one questions only
         EntitySpecPair specPair = getSpecPair(vmRef, sourceVmAnswerSpec);
         specPairs = new EntitySpecPair[] { specPair };
      } else {
         // when the other selected VMs questions should be answered too
         QueryService queryService = _queryServiceFactory.getQueryService();
         
         // The requested VMs are queried again, and only those whose first message id still equals
         // the request's are answered; the rest are silently skipped.
         ResultSet vmQuestionIds = queryService
               .select(MODEL_KEY_PROP_NAME, VM_QUESTION_ID_PROP_NAME)
               .from(VirtualMachine.class.getSimpleName())
               .where(new PropertyPredicate(MODEL_KEY_PROP_NAME,
                           PropertyPredicate.ComparisonOperator.IN, Arrays.asList(multipleVmsAnswerSpec.otherVmRefs)),
                      new PropertyPredicate(VM_QUESTION_FIRST_MESSAGE_ID_PROP_NAME, 
                            PropertyPredicate.ComparisonOperator.EQUAL, multipleVmsAnswerSpec.firstMessageId)).fetch();
         
         Integer otherVmsCount = vmQuestionIds.getItems().size();
         // One slot per matched VM plus slot 0 for the source, so two matches give an array of
         // three.
         specPairs = new EntitySpecPair[otherVmsCount + 1];
         specPairs[0] = getSpecPair(vmRef, sourceVmAnswerSpec);
         Integer index = 1;
         for (ResourceItem vmQuestionIdItem : vmQuestionIds.getItems()) {
            // get all other vms and their question ids
            ManagedObjectReference otherVmRef = (ManagedObjectReference)vmQuestionIdItem.getKey();
            vmsToAnswer.add(otherVmRef);
            
            // Index 1 because @modelKey is selected first and runtime/question/id second.
            String otherVmQuestionId = vmQuestionIdItem.getPropertyValues()
                  .get(1).toString();
            
            // build answer spec pair for each found vm
            VmQuestionAnswerSpec otherVmAnswerSpec = new VmQuestionAnswerSpec();
            // Question ids differ per VM, so each VM keeps its own id and only the answer choice
            // is shared.
            otherVmAnswerSpec.questionId = otherVmQuestionId;
            otherVmAnswerSpec.answerChoice = sourceVmAnswerSpec.answerChoice;
            
            specPairs[index++] = getSpecPair(otherVmRef, otherVmAnswerSpec);
         }
      }

      // All answers go out in a single applyMulti call, with the source first.
      _mutationService.applyMulti(specPairs);

      OperationResult result = new OperationResult();
      result.entity = vmRef;
      result.effect = new OperationEffect();
      // Lists the source plus every matched VM, in the same order as specPairs.
      result.effect.affectedEntites = vmsToAnswer
            .toArray(new ManagedObjectReference[0]);

      return result;
   }

   private EntitySpecPair getSpecPair(ManagedObjectReference ref, VmQuestionAnswerSpec spec) {
      EntitySpecPair pairSpec = new EntitySpecPair();
      pairSpec.entity = ref;
      pairSpec.spec = spec;
      return pairSpec;
   }

}
