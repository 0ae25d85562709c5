/*
 * Exposes permission listing, lookup, bulk creation and bulk deletion by delegating to three
 * operation objects built once in the constructor. The V1 and V2 readers return PermissionInfo and
 * PermissionInfoV2 respectively, and a single V1 writer handles all changes. The constructor
 * passes injected helpers and services straight into these objects. The writer takes the most,
 * including RoleService, LocalAccessGroupService and FederationAccessGroupService, so this service
 * needs those beans at construction.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.model.BulkItemResponseInfo;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.helper.FederationAccessGroupHelper;
import com.vmware.vdi.rest.config.helper.LocalAccessGroupHelper;
import com.vmware.vdi.rest.config.helper.PermissionReadOperation;
import com.vmware.vdi.rest.config.helper.PermissionsReadOperationV1;
import com.vmware.vdi.rest.config.helper.PermissionsReadOperationV2;
import com.vmware.vdi.rest.config.helper.PermissionsWriteOperation;
import com.vmware.vdi.rest.config.helper.PermissionsWriteOperationV1;
import com.vmware.vdi.rest.config.model.PermissionCreateSpec;
import com.vmware.vdi.rest.config.model.PermissionInfo;
import com.vmware.vdi.rest.config.model.PermissionInfoV2;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.external.service.ADDomainService;
import com.vmware.vdi.rest.external.service.ADUserOrGroupService;
import com.vmware.vdi.rest.external.service.ADUtilService;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PermissionService {
   /**
    * Readers typed to the two response models; both serve a list call and a single lookup.
    */
   private final PermissionReadOperation<PermissionInfo> permissionReadOperationV1;
   private final PermissionReadOperation<PermissionInfoV2> permissionReadOperationV2;
   /**
    * The only writer, so changes made through either response shape go through it.
    */
   private final PermissionsWriteOperation<PermissionCreateSpec> permissionsWriteOperationV1;

   @Autowired
   public PermissionService(VDIContext vdiContext,
                            PermissionHelper permissionHelper,
                            LocalAccessGroupHelper localAccessGroupHelper,
                            FederationAccessGroupHelper federationAccessGroupHelper,
                            RestEventLogger eventLogger, RoleService roleService,
                            ADUserOrGroupService adUserOrGroupService,
                            LocalAccessGroupService localAccessGroupService,
                            FederationAccessGroupService federationAccessGroupService,
                            ADDomainService adDomainService,
                            ADUtilService adUtilService,
                            FSPHelper fspHelper) {
      // The V1 reader takes the directory context, the permission helper and both access group
      // helpers, but not FSPHelper.
      permissionReadOperationV1 = new PermissionsReadOperationV1<>(vdiContext, permissionHelper, localAccessGroupHelper, federationAccessGroupHelper);
      // The writer receives both the local and federation access group services and their helpers,
      // plus the AD domain, AD user-or-group and AD util services and FSPHelper.
      permissionsWriteOperationV1 = new PermissionsWriteOperationV1<>(vdiContext,
                                                                      permissionHelper,
                                                                      eventLogger,
                                                                      roleService,
                                                                      adUserOrGroupService,
                                                                      localAccessGroupService,
                                                                      federationAccessGroupService,
                                                                      federationAccessGroupHelper,
                                                                      localAccessGroupHelper,
                                                                      adDomainService,
                                                                      adUtilService,
                                                                      fspHelper);
      // The V2 reader gets the same arguments as the V1 reader plus FSPHelper. No operation object
      // receives another, so the construction order has no effect.
      permissionReadOperationV2 = new PermissionsReadOperationV2<>(vdiContext, permissionHelper, localAccessGroupHelper, federationAccessGroupHelper, fspHelper);
   }

   /**
    * The filter id set is passed unchanged to the V1 reader.
    */
   public List<PermissionInfo> listPermissions(Set<String> filterIds) {
      return permissionReadOperationV1.listPermissions(filterIds);
   }

   public PermissionInfo getPermission(String id) {
      return permissionReadOperationV1.getPermission(id);
   }

   /**
    * Bulk create: the per-item outcomes come back as BulkItemResponseInfo entries built by the
    * writer.
    */
   public List<BulkItemResponseInfo> createPermissions(List<PermissionCreateSpec> permissionCreateSpecs) {
      return permissionsWriteOperationV1.createPermissions(permissionCreateSpecs);
   }

   /**
    * Takes a Set, so duplicate ids in the request collapse before they reach the writer.
    */
   public List<BulkItemResponseInfo> deletePermissions(Set<String> ids) {
      return permissionsWriteOperationV1.deletePermissions(ids);
   }

   /**
    * Same filter handling as the V1 listing, but the results are PermissionInfoV2 objects from the
    * second reader.
    */
   public List<PermissionInfoV2> listPermissionsV2(Set<String> filterIds) {
      return permissionReadOperationV2.listPermissions(filterIds);
   }

   /**
    * Single lookup through the V2 reader; the id is passed unchanged.
    */
   public PermissionInfoV2 getPermissionV2(String id) {
      return permissionReadOperationV2.getPermission(id);
   }

}
