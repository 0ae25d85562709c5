package com.vmware.vise.data.mutation.impl;

import com.vmware.vise.core.model.EntitySpecPair;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.mutation.MutationService;
import com.vmware.vise.host.MutationDispatcher;

/**
 * The {@link MutationService} of the web-client host: hands each call to the host's
 * {@link MutationDispatcher} (so the change is also reported to the updates manager). A result
 * that is not a single {@link OperationResult} (an array) gives its first element.
 */
public class DispatchingMutationService implements MutationService {

   private final MutationDispatcher _dispatcher;

   public DispatchingMutationService(MutationDispatcher dispatcher) {
      _dispatcher = dispatcher;
   }

   @Override
   public OperationResult add(Object spec) {
      return toResult(_dispatcher.mutate("add", null, spec));
   }

   @Override
   public OperationResult apply(Object target, Object spec) {
      return toResult(_dispatcher.mutate("apply", target, spec));
   }

   @Override
   public OperationResult[] applyMulti(EntitySpecPair[] specPairs) {
      OperationResult[] results = new OperationResult[specPairs.length];
      for (int i = 0; i < specPairs.length; i++) {
         results[i] = apply(specPairs[i].entity, specPairs[i].spec);
      }
      return results;
   }

   @Override
   public OperationResult remove(Object target, Object spec) {
      return toResult(_dispatcher.mutate("remove", target, spec));
   }

   private static OperationResult toResult(Object result) {
      if (result instanceof OperationResult) {
         return (OperationResult) result;
      }
      if (result instanceof OperationResult[] && ((OperationResult[]) result).length > 0) {
         return ((OperationResult[]) result)[0];
      }
      return null;
   }
}
