package com.vmware.vise.data.scheduling.impl;

import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.provider.DelegatingServiceBase;
import com.vmware.vise.data.provider.ProviderMethodNotFoundException;
import com.vmware.vise.data.scheduling.ScheduledMutationOperationSpec;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.service.ServiceRegistry;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Sends each mutation to a "...Deferred" method on registered MutationProvider services.
 */
public class SchedulingServiceImpl
	extends DelegatingServiceBase
	implements MutationProvider {
   
   private static final Log _logger = LogFactory.getLog(SchedulingServiceImpl.class);
   
	public SchedulingServiceImpl(ServiceRegistry serviceRegistry) {
		super(MutationProvider.class, serviceRegistry);
	}

	public OperationResult add(ScheduledMutationOperationSpec mutationSpec) {
		// The spec object itself is the entity to add.
		return (OperationResult)delegateAddHelper(mutationSpec, mutationSpec.spec);
	}

	/**
	 * Delegate the add action to providers
	 *
	 * @param serviceMutationSpec The service mutation spec
	 * @param entityToAdd The entity to add
	 * @return The operation result
	 */
	private Object delegateAddHelper(ScheduledMutationOperationSpec serviceMutationSpec,
			Object entityToAdd) {
		Object addResult;
		try {
			// A null schedulingSpec makes the argument-type lookup throw, and that failure is
			// returned as an error result.
			addResult = delegate(ScheduledMutationOperationSpec.DeferredOperation.addDeferred.toString(), entityToAdd, serviceMutationSpec.schedulingSpec);
		} catch (Exception err) {
			// Every failure, including a missing provider method, is returned as an
			// OperationResult carrying the error rather than thrown.
			_logger.error("delegateAddHelper, method call failed: ", err);
			addResult = toOperationResult(err);
		}
		return addResult;
	}
	
	public OperationResult[] addMulti(ScheduledMutationOperationSpec[] mutationSpecs) {
		return (OperationResult[])delegateAddMulti(mutationSpecs);
	}
	
	/**
     * Delegate add multiple objects to providers.
     * Prefer an addMulti method if exists, otherwise call add individually
     * 
     * @param mutationSpecs The service mutation specs
     * @return The array of operation results
     */
    private Object delegateAddMulti(
    	ScheduledMutationOperationSpec[] mutationSpecs)
   {
      // Stays empty if the cast below fails; that failure is not a missing method, so it yields
      // the single error result.
      Object[] addedEntityList = new Object[0];
      Object result = null;

      try
      {
      	// Only mutationSpecs[0] is read, and its spec must hold all entities as an Object[]. An
      	// empty mutationSpecs gives a single error result.
      	addedEntityList = (Object[]) mutationSpecs[0].spec;
      	// The runtime class of the typed array is what provider parameters are matched against.
      	Object addedEntityTypedList =
            ArrayUtil.getTypedArray(addedEntityList);
         result =
            delegate(ScheduledMutationOperationSpec.DeferredOperation.addMultiDeferred.toString(), addedEntityTypedList, mutationSpecs[0].schedulingSpec);
      }
      catch (Exception err)
      {
         // Only a missing addMultiDeferred falls back to one add per entity. Any other failure
         // gives a one-element array whatever the number of entities.
         if (err instanceof ProviderMethodNotFoundException)
         {
            // Provider method is not found, cancel the call,
            // and call add individually
         	OperationResult[] multiAddResult = new OperationResult[addedEntityList.length];
            for (int i = 0; i < addedEntityList.length; i++)
            {
            	// Every individual add reuses the first spec's schedulingSpec.
            	multiAddResult[i] = (OperationResult) delegateAddHelper(
            	      mutationSpecs[0], addedEntityList[i]);
            }
            result = multiAddResult;
         } else {
        	 _logger.error("delegateAddMulti,  method call failed: ", err);
             result = new OperationResult[] { toOperationResult(err) };
         }
      }
      return result;
   }
   

	public OperationResult apply(Object entity, ScheduledMutationOperationSpec spec) {
		// The entity parameter is ignored; the entity comes from spec.entity.
		return (OperationResult)delegateApply(spec);
	}
	
	public OperationResult applyMultiSpec(Object entity, ScheduledMutationOperationSpec[] multiSpec) {
		// Only the first spec is used; the entity parameter is ignored.
		return (OperationResult)delegateApplyMultiSpec(multiSpec[0]);		
	}
	
   public OperationResult[] applyOnMultiEntity(Object[] entity,	ScheduledMutationOperationSpec spec) {
		// The entity parameter is ignored; entities come from spec.entity.
		return (OperationResult[])delegateApplyOnMultiEntity(spec);
   }
   /**
	 * Delegates the specified mutation spec to providers
	 *
	 * @param mutationSpec The mutation spec
	 * @return The result of mutation call
	 */
	private Object delegateApply(ScheduledMutationOperationSpec mutationSpec) {
		return delegateApplyHelper(mutationSpec, mutationSpec.entity);
	}
	
	/**
	 * Delegate the apply action to providers
	 *
	 * @param mutationSpec The service mutation spec
    * @param entity The entity to apply the propertySpec on
	 * @return The operation result
	 */
	private Object delegateApplyHelper(ScheduledMutationOperationSpec mutationSpec,
			Object entity) {
	   Object result;
		try {
		   result = delegate(ScheduledMutationOperationSpec.DeferredOperation.applyDeferred.toString(), entity, mutationSpec.spec, mutationSpec.schedulingSpec);
		} catch (Exception err) {
			_logger.error("delegateApplyHelper, method call failed: ", err);
			result = toOperationResult(err);
		}
		return result;
	}
	
	/**
     * Delegate apply on multiple entities to providers.
     * Prefer an applyOnMultiEntity method if exists, otherwise call apply individually
     * 
     * @param mutationSpec The service mutation spec
     * @return The array of operation results
     */
    private Object delegateApplyOnMultiEntity(
    	ScheduledMutationOperationSpec mutationSpec)
   {
      // spec.entity must be an Object[]. The cast is outside the try, so a ClassCastException
      // reaches the caller.
      Object[] entityList = (Object[]) mutationSpec.entity;
      Object entityTypedList = ArrayUtil.getTypedArray(entityList);
      Object result = null;

      try
      {
         result =
            delegate(ScheduledMutationOperationSpec.DeferredOperation.applyOnMultiEntityDeferred.toString(), entityTypedList, mutationSpec.spec, mutationSpec.schedulingSpec);
      }
      catch (Exception err)
      {
         // A missing applyOnMultiEntityDeferred falls back to applyDeferred per entity, each with
         // its own result.
         if (err instanceof ProviderMethodNotFoundException)
         {
            // Provider method is not found, cancel the call,
            // and call apply individually
         	OperationResult[] multiResults = new OperationResult[entityList.length];
            for (int i = 0; i < entityList.length; i++)
            {
            	multiResults[i] = (OperationResult) delegateApplyHelper(mutationSpec, entityList[i]);
            }
            result = multiResults;
         } else {
        	 _logger.error("delegateApplyOnMultiEntity,  method call failed: ", err);
             result = new OperationResult[] { toOperationResult(err) };
         }
      }
      return result;
   }
	
	/**
     * Delegates the specified mutation spec to providers
     * 
     * @param mutationSpec The mutation spec
     * @return The result of mutation call
     */
	private Object delegateApplyMultiSpec(ScheduledMutationOperationSpec mutationSpec) {
		
		// spec must be an Object[]. The cast is outside the try, so a wrong type reaches the
		// caller.
		Object[] multiSpec = (Object[]) mutationSpec.spec;
      Object multiSpecTypedList =
            ArrayUtil.getTypedArray(multiSpec);
      
      Object result = null;
      try {
         result = delegate(ScheduledMutationOperationSpec.DeferredOperation.applyMultiSpecDeferred.toString(), mutationSpec.entity, multiSpecTypedList, mutationSpec.schedulingSpec);
      } catch (Exception err) {
    	  _logger.error("delegateApplyMultiSpec,  method call failed: ", err);
    	  result = toOperationResult(err);
      }
      
      return result;      
	}
	
	public OperationResult remove(Object entity, ScheduledMutationOperationSpec spec) {
	   // The entity parameter is ignored; spec.entity is removed.
	   return (OperationResult)delegateRemoveHelper(spec, spec.entity);
	}
	
	/**
	 * Delegate the remove action to providers
	 *
	 * @param spec The service mutation spec
	 * @param entityToRemove The entity to remove
	 * @return The operation result
	 */
	private Object delegateRemoveHelper(ScheduledMutationOperationSpec spec,
			Object entityToRemove) {
		
		Object removeResult;
		try {	
		   removeResult = delegate(ScheduledMutationOperationSpec.DeferredOperation.removeDeferred.toString(), entityToRemove, spec.spec, spec.schedulingSpec);
		} catch (Exception err) {
			_logger.error("delegateRemoveHelper, method call failed: ", err);
			removeResult = toOperationResult(err);
		}
		return removeResult;
	}

	public OperationResult[] removeOnMultiEntity(Object[] entity,
			ScheduledMutationOperationSpec spec) {
		return (OperationResult[])delegateRemoveOnMultiEntity(spec);
	}
	
	private Object delegateRemoveOnMultiEntity(
    	ScheduledMutationOperationSpec mutationSpec)
   {
      // spec.entity must be an Object[]. The cast is outside the try, so a wrong type reaches the
      // caller.
      Object[] entityList = (Object[]) mutationSpec.entity;
      Object entityTypedList = ArrayUtil.getTypedArray(entityList);
      Object result = null;
      try
      {
         result =
            delegate(ScheduledMutationOperationSpec.DeferredOperation.removeOnMultiEntityDeferred.toString(), entityTypedList, mutationSpec.spec, mutationSpec.schedulingSpec);
      }
      catch (Exception err)
      {
         // A missing removeOnMultiEntityDeferred falls back to removeDeferred per entity. Any
         // other failure gives a one-element array.
         if (err instanceof ProviderMethodNotFoundException)
         {
            // Provider method is not found, cancel the call,
            // and call remove individually
         	OperationResult[] multiRemoveResult = new OperationResult[entityList.length];
            for (int i = 0; i < entityList.length; i++)
            {
            	multiRemoveResult[i] = (OperationResult) delegateRemoveHelper(
            	      mutationSpec, entityList[i]);
            }
            result = multiRemoveResult;
         } else {
        	 _logger.error("delegateRemoveOnMultiEntity,  method call failed: ", err);
             result = new OperationResult[] { toOperationResult(err) };
         }
      }
      return result;
   }
}
