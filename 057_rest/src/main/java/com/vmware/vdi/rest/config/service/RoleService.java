/*
 * Serves role create, read, update and delete by delegating to a read helper and a write helper
 * built in the constructor from the internal role and permission manager singletons. The write
 * helper also gets a permissions reader, both access group services and the event logger. Update
 * and delete first fetch the current role through getRole with privilege checking on, then pass
 * that role to the write helper along with the id.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.roles.PermissionManager_internal;
import com.vmware.vdi.admin.be.roles.RoleManager_internal;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.helper.FederationAccessGroupHelper;
import com.vmware.vdi.rest.config.helper.LocalAccessGroupHelper;
import com.vmware.vdi.rest.config.helper.PermissionsReadOperationV1;
import com.vmware.vdi.rest.config.helper.RoleReadOperation;
import com.vmware.vdi.rest.config.helper.RoleReadOperationV1;
import com.vmware.vdi.rest.config.helper.RoleWriteOperation;
import com.vmware.vdi.rest.config.helper.RoleWriteOperationV1;
import com.vmware.vdi.rest.config.model.PermissionInfo;
import com.vmware.vdi.rest.config.model.RoleCreateSpec;
import com.vmware.vdi.rest.config.model.RoleInfo;
import com.vmware.vdi.rest.config.model.RoleUpdateSpec;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * CRUD for Roles
 */
@Service
public class RoleService {

   private final RoleReadOperation<RoleInfo> roleReadOperationV1;
   private final RoleWriteOperation<RoleCreateSpec, RoleUpdateSpec, RoleInfo> roleWriteOperationV1;

   /**
    * The access group helpers only feed the permissions reader. That reader goes solely to the
    * write helper and is not kept as a field.
    */
   @Autowired
   public RoleService(VDIContext vdiContext, PermissionHelper permissionHelper,
      RestEventLogger eventLogger,
      FederationAccessGroupService federationAccessGroupService,
      LocalAccessGroupService localAccessGroupService,
      LocalAccessGroupHelper localAccessGroupHelper,
      FederationAccessGroupHelper federationAccessGroupHelper) {
      RoleManager_internal internalRoleMan = RoleManager_internal.getInstance();
      PermissionManager_internal internalPermMan = PermissionManager_internal.getInstance();
      this.roleReadOperationV1 = new RoleReadOperationV1<>(vdiContext, permissionHelper,
         internalPermMan, internalRoleMan);
      PermissionsReadOperationV1<PermissionInfo> permissionsReadOperationV1 = new PermissionsReadOperationV1<PermissionInfo>(
         vdiContext, permissionHelper, localAccessGroupHelper, federationAccessGroupHelper);
      this.roleWriteOperationV1 = new RoleWriteOperationV1<>(vdiContext, permissionHelper,
         internalRoleMan,
         eventLogger, federationAccessGroupService, localAccessGroupService,
         permissionsReadOperationV1);
   }

   /**
    * List down available roles
    */
   public List<RoleInfo> listRoles() {
      return this.roleReadOperationV1.listRoles();
   }

   /**
    * Fetches role details with the given Role id.
    */
   public RoleInfo getRole(final String id) {

      // The single-argument form always asks for privilege checking; callers who need to skip it
      // must use the overload with false.
      return getRole(id, true);
   }

   /**
    * Fetches role details with the given Role id.
    */
   public RoleInfo getRole(final String id, boolean checkPrivileges) {

      // Both getRole forms end here, so privilege handling for a lookup depends only on the flag
      // given to the read helper.
      return this.roleReadOperationV1.getRole(id, checkPrivileges);
   }

   /**
    * Create a new Role.
    */
   public String createRole(final RoleCreateSpec spec) {
      return this.roleWriteOperationV1.createRole(spec);
   }

   /**
    * Updates roles with the given modifications.
    */
   public void updateRole(final String id, final RoleUpdateSpec updateSpec) {

      // Java evaluates arguments first, so the existing role is read, with its privilege check,
      // before the write helper receives it together with the id and update spec.
      this.roleWriteOperationV1.updateRole(id, updateSpec, this.getRole(id));
   }

   /**
    * Delete the role with the given role id.
    */
   public void deleteRole(final String id) {

      // Same order as update: the current role is read with privilege checking and handed to the
      // delete along with the id.
      this.roleWriteOperationV1.deleteRole(id, this.getRole(id));
   }

}
