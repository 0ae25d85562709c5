package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Generic managed entity.
 */
@managed
@wsdlName("DrManagedEntity")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.ManagedEntity")
public interface ManagedEntity extends ManagedObject  {

   //
   // Properties
   //

   /**
    * Parent.
    */
   @readonly
   @name("parentEntity")
   @optional
   @privilege("System.View")
   @versionClass(version0.class)           
   @managedObjectType("com.vmware.vim.binding.dr.ManagedEntity")
   void getParentEntity(
      @optional
      @managedObjectType("com.vmware.vim.binding.dr.ManagedEntity")
      Future<ManagedObjectReference> result);

   /**
    * Current user's access right for this object.
    */
   @readonly
   @name("effectiveRole")
   @optional
   @map
   @privilege("System.View")
   @versionClass(version0.class)           
   void getEffectiveRole(
      @optional
      Future<int[]> result);

   /**
    * Permission to access a managed object.
    */
   @readonly
   @name("permission")
   @optional
   @list
   @versionClass(version0.class)           
   void getPermission(
      @optional
      Future<Permission[]> result);

   /**
    * Names of the operations that are currently disabled.
    */
   @readonly
   @name("disabledMethod")
   @optional
   @list
   @versionClass(version0.class)           
   void getDisabledMethod(
      @optional
      Future<MethodName[]> result);
}
