/*
 * Declares an internal managed-object interface for reading and changing authorization data:
 * permission and privilege details, solution roles, privilege definitions, role relocation and
 * update waits. Every operation is asynchronous and takes a Future last, which receives the result
 * or a Void completion. Each method is marked with a wire name, a required privilege string and
 * the version2 class. The reads name System.View, while the writes name Authorization.ModifyRoles,
 * ModifyPrivileges or ModifyPermissions.
 */
package com.vmware.vim.binding.dataservice.accesscontrol.internal;

import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("dataservice.accesscontrol.internal.AuthorizationServiceInternal")
@managed
@internal
@versionClass(version2.class)
@wsdlName("AuthorizationServiceInternal")
public interface AuthorizationServiceInternal extends ManagedObject
{
   /**
    * The providers, products and version filters are all marked optional, here and in the next
    * three reads. The four calls differ only in their wire name and the detail type delivered to
    * the Future.
    */
   @versionClass(version2.class)
   @wsdlName("GetImpliedSystemViewPrivilegeDetail")
   @privilege("System.View")
   @internal
   void getImpliedSystemViewPrivilegeDetail(@name("providers") @versionClass(version2.class) @optional @map String[] providers, @name("products") @versionClass(version2.class) @optional @map String[] products, @name("version") @versionClass(version2.class) @optional String version, Future<SysViewPrivilegeDetail> _result);

   @versionClass(version2.class)
   @wsdlName("GetAuthInfoDetail")
   @privilege("System.View")
   @internal
   void getAuthInfoDetail(@name("providers") @versionClass(version2.class) @optional @map String[] providers, @name("products") @versionClass(version2.class) @optional @map String[] products, @name("version") @versionClass(version2.class) @optional String version, Future<AuthInfoDetail> _result);

   /**
    * Delivers the same PermissionsDetail type as getCacheSyncPermissions below, with the same
    * filters; only the wire name differs.
    */
   @versionClass(version2.class)
   @wsdlName("GetPermissions")
   @privilege("System.View")
   @internal
   void getPermissions(@name("providers") @versionClass(version2.class) @optional @map String[] providers, @name("products") @versionClass(version2.class) @optional @map String[] products, @name("version") @versionClass(version2.class) @optional String version, Future<PermissionsDetail> _result);

   @versionClass(version2.class)
   @wsdlName("GetCacheSyncPermissions")
   @privilege("System.View")
   @internal
   void getCacheSyncPermissions(@name("providers") @versionClass(version2.class) @optional @map String[] providers, @name("products") @versionClass(version2.class) @optional @map String[] products, @name("version") @versionClass(version2.class) @optional String version, Future<PermissionsDetail> _result);

   /**
    * The caller supplies the numeric id, and the declared fault is
    * InventoryServiceAlreadyExistsFault. privilegeIds is marked optional, and the created Role is
    * delivered through the Future.
    */
   @versionClass(version2.class)
   @wsdlName("AddSolutionRole")
   @privilege("Authorization.ModifyRoles")
   @internal
   @faults("InventoryServiceAlreadyExistsFault")
   void addSolutionRole(@name("id") @versionClass(version2.class) long id, @name("name") @versionClass(version2.class) String name, @name("description") @versionClass(version2.class) String description, @name("privilegeIds") @versionClass(version2.class) @optional @map String[] privilegeIds, Future<Role> _result);

   /**
    * Unlike most array inputs here, the privileges list is not marked optional.
    */
   @versionClass(version2.class)
   @wsdlName("AddOrUpdatePrivileges")
   @privilege("Authorization.ModifyPrivileges")
   @internal
   void addOrUpdatePrivileges(@name("privileges") @versionClass(version2.class) @list Privilege[] privileges, Future<Void> _result);

   /**
    * Pairs with getRelocatedRole, which takes the same long roleId and yields a Long.
    */
   @versionClass(version2.class)
   @wsdlName("RelocateRole")
   @privilege("Authorization.ModifyRoles")
   @internal
   void relocateRole(@name("roleId") @versionClass(version2.class) long roleId, Future<Void> _result);

   @versionClass(version2.class)
   @wsdlName("GetRelocatedRole")
   @privilege("System.View")
   @internal
   void getRelocatedRole(@name("roleId") @versionClass(version2.class) long roleId, Future<Long> _result);

   /**
    * currVersion is optional and has the same type as the result, so the version delivered can be
    * passed back on the next call. waitForNextUpdateV2 repeats this pattern with
    * AuthUpdateVersionV2.
    */
   @versionClass(version2.class)
   @wsdlName("WaitForNextUpdate")
   @privilege("System.View")
   @internal
   void waitForNextUpdate(@name("currVersion") @versionClass(version2.class) @optional AuthUpdateVersion currVersion, Future<AuthUpdateVersion> _result);

   @versionClass(version2.class)
   @wsdlName("WaitForNextUpdateV2")
   @privilege("System.View")
   @internal
   void waitForNextUpdateV2(@name("currVersion") @versionClass(version2.class) @optional AuthUpdateVersionV2 currVersion, Future<AuthUpdateVersionV2> _result);

   /**
    * Takes a single provider string rather than the array filters used by the reads.
    */
   @versionClass(version2.class)
   @wsdlName("RemoveProviderPermissions")
   @privilege("Authorization.ModifyPermissions")
   @internal
   void removeProviderPermissions(@name("provider") @versionClass(version2.class) String provider, Future<Void> _result);
}
