/*
 * Version 1 of the bulk permission write. Create and delete work comes entirely from
 * AbstractPermissionsWriteOperation, and the hooks it declares are left empty here. Every service
 * and helper the constructor receives is passed to the base class unchanged, so the base class
 * owns all of them.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.model.BulkItemResponseInfo;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.PermissionCreateSpec;
import com.vmware.vdi.rest.config.service.FederationAccessGroupService;
import com.vmware.vdi.rest.config.service.LocalAccessGroupService;
import com.vmware.vdi.rest.config.service.RoleService;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.external.service.ADDomainService;
import com.vmware.vdi.rest.external.service.ADUserOrGroupService;
import com.vmware.vdi.rest.external.service.ADUtilService;

import java.util.List;
import java.util.Set;

public class PermissionsWriteOperationV1<C extends PermissionCreateSpec> extends AbstractPermissionsWriteOperation<C> {

    public PermissionsWriteOperationV1(VDIContext ctx,
                                       PermissionHelper authHelper,
                                       RestEventLogger eventLogger,
                                       RoleService roleService,
                                       ADUserOrGroupService adUserOrGroupService,
                                       LocalAccessGroupService localAccessGroupService,
                                       FederationAccessGroupService federationAccessGroupService,
                                       FederationAccessGroupHelper federationAccessGroupHelper,
                                       LocalAccessGroupHelper localAccessGroupHelper,
                                       ADDomainService adDomainService,
                                       ADUtilService adUtilService,
                                       FSPHelper fspHelper) {
        // The arguments keep the exact order of the parameters. Moving any of them would bind a
        // dependency to the wrong base parameter wherever two share a type.
        super(ctx,
                authHelper,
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
    }

    /**
     * Makes no checks and no changes before a create. The spec and the bulk response list reach
     * the base logic exactly as given.
     */
    @Override
    protected void preProcessForCreatePermission(C permissionCreateSpec, List<BulkItemResponseInfo> bulkItemResponseInfos) {
        // do nothing
    }

    /**
     * Adds nothing after a create, so the response list holds only the entries the base class
     * wrote.
     */
    @Override
    protected void postProcessForCreatePermission(C permissionCreateSpec, List<BulkItemResponseInfo> bulkItemResponseInfos) {
        // do nothing
    }

    /**
     * Makes no changes to the permission id set before a delete, so every id passed in goes on to
     * the base delete logic.
     */
    @Override
    protected void preProcessForDeletePermission(Set<String> permissionIds, List<BulkItemResponseInfo> bulkItemResponseInfos) {
        // do nothing
    }
}
