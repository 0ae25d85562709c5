package com.vmware.vise.data.mutation;

import com.vmware.vise.core.model.EntitySpecPair;
import com.vmware.vise.core.model.OperationResult;

/**
 * Runs a mutation through whichever mutation provider takes the spec (as the web client's
 * add/apply/remove requests do), for code that mutates from inside a provider.
 */
public interface MutationService {

   /** Creates what the spec describes (the providers' {@code add}). */
   OperationResult add(Object spec);

   /** Applies the spec to the target (the providers' {@code apply}). */
   OperationResult apply(Object target, Object spec);

   /** Applies each pair's spec to its entity, in order; one result each. */
   OperationResult[] applyMulti(EntitySpecPair[] specPairs);

   /** Removes the target (the providers' {@code remove}); the spec may be null. */
   OperationResult remove(Object target, Object spec);
}
