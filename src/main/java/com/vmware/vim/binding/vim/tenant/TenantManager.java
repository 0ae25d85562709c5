package com.vmware.vim.binding.vim.tenant;

import com.vmware.vim.binding.vim.fault.AuthMinimumAdminPermission;
import com.vmware.vim.binding.vim.version.v6_9_1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * ManagedEntities can be associated as belonging to a service provider in a multi tenant operation.
 * 
 */
@managed
@wsdlName("TenantTenantManager")
@fullyQualifiedEvdatixName("vim.tenant.TenantManager")
@versionClass(v6_9_1.class)
public interface TenantManager extends ManagedObject {
   /**
    * Marks the input entities as service provider entities.
    * 
    * @param entities The list of entities to be marked.
    * @throws ManagedObjectNotFound if an input entity is not found.
    * @throws AuthMinimumAdminPermission if the caller lacks the required permissions.
    */
   @wsdlName("MarkServiceProviderEntities")
   public void markServiceProviderEntities(
      ManagedObjectReference[] entities
   ) throws ManagedObjectNotFound, AuthMinimumAdminPermission;

   // Begin asynchronous API methods.

   /**
    * Marks the input entities as service provider entities.
    * 
    * @param entities The list of entities to be marked.
    * @param _done A future callback for the completion or fault.
    */
   @wsdlName("MarkServiceProviderEntities")
   @faults({
      "ManagedObjectNotFound",
      "AuthMinimumAdminPermission"
   })
   @versionClass(v6_9_1.class)
   @privilege("TenantManager.Update")
   public void markServiceProviderEntities(
      @name("entity")
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege("TenantManager.Update")
      @versionClass(v6_9_1.class)
      @optional @map
      ManagedObjectReference[] entities,
      Future<Void> _done
   );

   // End asynchronous API methods.

   /**
    * Removes the input entities as service provider entities.
    * 
    * @param entities The list of entities to be unmarked.
    * @throws ManagedObjectNotFound if an input entity is not found.
    */
   @wsdlName("UnmarkServiceProviderEntities")
   public void unmarkServiceProviderEntities(
      ManagedObjectReference[] entities
   ) throws ManagedObjectNotFound;

   // Begin asynchronous API methods.

   /**
    * Removes the input entities as service provider entities.
    * 
    * @param entities The list of entities to be unmarked.
    * @param _done A future callback for the completion or fault.
    */
   @wsdlName("UnmarkServiceProviderEntities")
   @faults({
      "ManagedObjectNotFound"
   })
   @versionClass(v6_9_1.class)
   @privilege("TenantManager.Update")
   public void unmarkServiceProviderEntities(
      @name("entity")
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege("TenantManager.Update")
      @versionClass(v6_9_1.class)
      @optional @map
      ManagedObjectReference[] entities,
      Future<Void> _done
   );

   // End asynchronous API methods.

   /**
    * Gets all the entities currently being marked as service provider entities.
    * 
    * @param _done A future callback for returning the references of all the marked entities.
    */
   @wsdlName("RetrieveServiceProviderEntities")
   @privilege("TenantManager.Query")
   @versionClass(v6_9_1.class)
   @map
   public void retrieveServiceProviderEntities(
      @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map
      Future<ManagedObjectReference[]> _done
   );

   // Begin synchronous API methods.

   /**
    * Gets all the entities currently being marked as service provider entities.
    * 
    * @return Managed Object References of all the marked entities.
    */
   @wsdlName("RetrieveServiceProviderEntities")
   public @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   ManagedObjectReference[] retrieveServiceProviderEntities();

   // End synchronous API methods.

} // interface TenantManager
