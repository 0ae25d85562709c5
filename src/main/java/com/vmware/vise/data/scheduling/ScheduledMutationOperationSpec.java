/*
 * Extends the mutation spec with a scheduling spec and names the deferred provider methods that
 * the scheduling service looks up by name.
 */
package com.vmware.vise.data.scheduling;

import com.vmware.vise.core.model.data;
import com.vmware.vise.data.mutation.MutationOperationSpec;

@data
public class ScheduledMutationOperationSpec extends MutationOperationSpec {
	public Object schedulingSpec; 
	
	/**
	 * Each constant's name is the provider method name matched by reflection, so renaming one
	 * breaks lookup.
	 */
	public static enum DeferredOperation
	{
		addDeferred,
      addMultiDeferred,
      applyDeferred,
		applyMultiDeferred,
		applyMultiSpecDeferred,
      applyOnMultiEntityDeferred,
      removeDeferred,
      removeOnMultiEntityDeferred
	}
	
}
