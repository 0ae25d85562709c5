package com.vmware.vim.binding.vim.tenant;

import com.vmware.vim.binding.vim.fault.AuthMinimumAdminPermission;
import com.vmware.vim.binding.vim.version.ContainerizedPermissions;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.faults;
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
 * Managed object bound to the WSDL type "TenantTenantManager" and tied to the
 * ContainerizedPermissions version. Each operation appears twice under one wsdlName. The
 * asynchronous form reports completion or its result through a Future. The blocking form returns
 * the value or throws the fault directly. A change to one form has to be mirrored in the other.
 * The remote contract is carried by the annotations on the asynchronous forms. Marking and
 * unmarking require the "TenantManager.Update" privilege on the call and on the entity parameter,
 * while retrieval requires "TenantManager.Query". The entity arrays and the retrieved array are
 * declared optional and typed as ManagedEntity references, so callers should not assume a non-null
 * array. Marking lists ManagedObjectNotFound and AuthMinimumAdminPermission as faults, while
 * unmarking lists only ManagedObjectNotFound.
 */
@managed
@wsdlName("TenantTenantManager")
@versionClass(ContainerizedPermissions.class)
public interface TenantManager extends ManagedObject {
   /** 
    * <i>Since: Containerized Permissions release</i>
    * 
    * Mark a list of ManagedEntity MoRefs as Service Provider entities.
    * 
    * @param entity Array of ManagedEntity moRefs that must be marked
    * as Service Provider owned.
    * @param result receives the completion of the call.
    */
   @versionClass(ContainerizedPermissions.class)
   @wsdlName("MarkServiceProviderEntities")
   @faults({ "ManagedObjectNotFound", "AuthMinimumAdminPermission"})
   @privilege("TenantManager.Update")
   public void markServiceProviderEntities(
      @name("entity")
      @optional
      @privilege("TenantManager.Update")
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @versionClass(ContainerizedPermissions.class)
      ManagedObjectReference entity[],
      Future<Void> result
   );

   /** 
    * <i>Since: Containerized Permissions release</i>
    * 
    * Mark a list of ManagedEntity MoRefs as Service Provider entities.
    * 
    * @param entity Array of ManagedEntity moRefs that must be marked
    * as Service Provider owned.
    * 
    * @throws ManagedObjectNotFound if any of the MoRefs are invalid.
    * @throws AuthMinimumAdminPermission if the caller lacks the required
    *    admin permission.
    */
   @wsdlName("MarkServiceProviderEntities")
   public void markServiceProviderEntities(
      ManagedObjectReference entity[])
      throws ManagedObjectNotFound, AuthMinimumAdminPermission;

   /** 
    * <i>Since: Containerized Permissions release</i>
    * 
    * Unmark a list of managed entity MoRefs from the Service Provider
    * entity list.
    * 
    * @param entity Array of ManagedEntity moRefs that must be unmarked
    * as Service Provider owned.
    * @param result receives the completion of the call.
    */
   @versionClass(ContainerizedPermissions.class)
   @wsdlName("UnmarkServiceProviderEntities")
   @faults({ "ManagedObjectNotFound" })
   @privilege("TenantManager.Update")
   public void unmarkServiceProviderEntities(
      @name("entity")
      @versionClass(ContainerizedPermissions.class)
      @optional
      @privilege("TenantManager.Update")
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      ManagedObjectReference entity[],
      Future<Void> result);

  /** 
    * <i>Since: Containerized Permissions release</i>
    * 
    * Unmark a list of managed entity MoRefs from the Service Provider
    * entity list.
   *    
   * @param entity Array of ManagedEntity moRefs that must be unmarked
   * as Service Provider owned.
   * 
   * @throws ManagedObjectNotFound if any of the MoRefs are invalid.
   */
  @wsdlName("UnmarkServiceProviderEntities")
  public void unmarkServiceProviderEntities(
     ManagedObjectReference entity[])
     throws ManagedObjectNotFound;

   /** 
    * <i>Since: Containerized Permissions release</i>
    * 
    * Retrieves the list of MoRefs of managed entities, currently
    * marked as Service Provider entities.
    * 
    * @param result receives the array of managed entity MoRefs currently
    * marked as Service Provider entities.
    */
   @versionClass(ContainerizedPermissions.class)
   @wsdlName("RetrieveServiceProviderEntities")
   @privilege("TenantManager.Query")
   @map
   public void
   retrieveServiceProviderEntities(
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      Future<ManagedObjectReference[]> result
   );

   /** 
    * <i>Since: Containerized Permissions release</i>
    * 
    * Retrieves the list of MoRefs of managed entities, currently
    * marked as Service Provider entities.
    * 
    * @return Array of managed entity MoRefs currently marked as 
    * Service Provider entities.
    */
   @wsdlName("RetrieveServiceProviderEntities")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   public ManagedObjectReference[]
   retrieveServiceProviderEntities(
   );

}
