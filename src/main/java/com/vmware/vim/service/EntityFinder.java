package com.vmware.vim.service;

import com.vmware.core.InvalidProperty;
import com.vmware.core.ManagedObjectNotFound;
import com.vmware.core.ManagedObjectReference;
import com.vmware.vim.managedobject.ManagedEntity;

/**
 * <p>
 * EntityFinder is an interface for querying targeted ManagedEntity
 * instance(s).
 * Entities are looked up by type, either across the whole inventory, below a
 * given ManagedObjectReference, or within a given entity array.
 * They can be filtered by a name pattern or by a JXPath criteria expression
 * evaluated against each candidate, and optional property paths can be loaded
 * into the returned instances.
 * </p>
 */
public interface EntityFinder {
	/**
	 * Retrieves a single ManagedEntity instance matching a given criterion set.
	 * 
	 * @param type The managed entity type.
	 * @param criteria The criteria. This is a boolean expression and an instance would be returned if this expression return is true.
	 * @param properties The property paths being loaded for the return instance.
	 * @return single ManagedEntity instance matching a given criterias
	 * @throws InvalidCriteriaException Thrown when the inputed criteria is not valid.
	 * @throws InvalidProperty if an input properties are not valid
	 * 
	 */
	<T extends ManagedEntity> T findEntity(Class<T> type, String criteria, String[] properties)
			throws InvalidCriteriaException, InvalidProperty;

	/**
	 * Retrieves ManagedEntity array matched the given criteria.
	 * For the criteria query syntax, refer to {@link #findEntity(Class, String, String[])}
	 * 
	 * @param type The managed entity type.
	 * @param criteria The criteria. This is a boolean expression and an instance would be returned if this expression return is true.
	 * @param properties The property paths being loaded for the return instances.
	 * @return Entities matched the given criteria and type
	 * @throws InvalidCriteriaException Thrown when the inputed criteria is not valid.
	 * @throws InvalidProperty if an input properties are not valid
	 * @see #findEntity(Class, String, String[])
	 */
	<T extends ManagedEntity> T[] findEntities(Class<T> type, String criteria, String[] properties)
			throws InvalidCriteriaException, InvalidProperty;

	/**
	 * Find the first instance of ManagedEntity encountered
	 * given local scoping to a ManagedObjectReference.
	 * Same to {@link #findEntity(Class, String, String[])} except query scope.  
	 * 
	 * @param start A ManagedObjectReference represent the local scope.
	 * @param type The desired type.
	 * @param criteria The criteria expression.
	 * @param properties the properties being loaded to the entity.
	 * 
	 * @return first entity matching a given criteria or null
	 * 
	 * @throws InvalidCriteriaException Thrown when criteria inputted is wrong.
	 * @throws ManagedObjectNotFound when the inventory filtering root can not be found
	 * @throws InvalidProperty if an input properties are not valid
	 */
	<T extends ManagedEntity> T findEntity(ManagedObjectReference start, Class<T> type,
			String criteria, String[] properties) throws InvalidCriteriaException,
			ManagedObjectNotFound, InvalidProperty;

	/**
	 * Find all instance of ManagedEntity encountered
	 * given local scoping to a ManagedObjectReference.
	 * Same to {@link #findEntities(Class, String, String[])} except query scope.  
	 * @param start A ManagedObjectReference represent the local scope.
	 * @param type The desired type.
	 * @param criteria The criteria expression.
	 * @param properties the properties being loaded to the entity.
	 * 
	 * @return an array of entities matching a given criteria
	 * @throws InvalidCriteriaException when the criteria inputed is invalid
	 * @throws ManagedObjectNotFound when the input mo is not a valid input.
	 * @throws InvalidProperty if an input properties are not valid
	 */
	<T extends ManagedEntity> T[] findEntities(ManagedObjectReference start, Class<T> type,
			String criteria, String[] properties) throws InvalidCriteriaException,
			ManagedObjectNotFound, InvalidProperty;

	/**
	 * Find all instances of ManagedEntity
	 * whose name matches the pattern given local scoping to a ManagedObjectReference.
	 * @param start A ManagedObjectReference represent the local scope.
	 * @param type The desired type.
	 * @param namePattern The name pattern.
	 * 
	 * @return an array of matching entities, or null if none match
	 * @exception ManagedObjectNotFound when the input mo is not a valid input.
	 */
	<T extends ManagedEntity> T[] findEntitiesByName(ManagedObjectReference start,
			Class<T> type, String namePattern) throws ManagedObjectNotFound;

	/**
	 * Find all instances of ManagedEntity
	 * whose name matches the pattern globally.
	 * @param type The desired type.
	 * @param namePattern The name pattern.
	 * 
	 * @return an array of matching entities, or null if none match
	 */
	<T extends ManagedEntity> T[] findEntitiesByName(Class<T> type, String namePattern);

	/**
	 * Find the first instance of ManagedEntity
	 * whose name matches the pattern given local scoping to a ManagedObjectReference.
	 * @param start A ManagedObjectReference represent the local scope.
	 * @param type The desired type.
	 * @param namePattern The name pattern.
	 * 
	 * @return an entity matching the name pattern or null
	 * @exception ManagedObjectNotFound when the input mo is not a valid input
	 */
	<T extends ManagedEntity> T findEntityName(ManagedObjectReference start, Class<T> type,
			String namePattern) throws ManagedObjectNotFound;

	/**
	 * Find the first instance of ManagedEntity
	 * whose name matches the pattern globally.
	 * @param type The desired type.
	 * @param namePattern The name pattern.
	 * 
	 * @return an entity matching the name pattern or null
	 */
	<T extends ManagedEntity> T findEntityByName(Class<T> type, String namePattern);

	/**
	 * Local scoping overloaded to given entity arrays.
	 * 
	 * @return single ManagedEntity instance matching a given criterias
	 * @throws InvalidCriteriaException Thrown when the inputed criteria is not valid.
	 * @throws ManagedObjectNotFound when some input entities can not be found
	 * @throws InvalidProperty if an input properties are not valid
	 * @see #findEntity(Class, String, String[])
	 */
	<T extends ManagedEntity> T findEntity(T[] entities, Class<T> type, String criteria,
			String[] properties) throws InvalidCriteriaException,
			ManagedObjectNotFound, InvalidProperty;

	/**
	 * Local scoping overloaded to given entity arrays.
	 * 
	 * @return an entity array matching a given criterias
	 * @throws InvalidCriteriaException Thrown when the inputed criteria is not valid.
	 * @throws ManagedObjectNotFound when some input entities can not be found
	 * @throws InvalidProperty if an input properties are not valid
	 * @see #findEntities(Class, String, String[])
	 */
	<T extends ManagedEntity> T[] findEntities(T[] entities, Class<T> type, String criteria,
			String[] properties) throws InvalidCriteriaException,
			ManagedObjectNotFound, InvalidProperty;

}
