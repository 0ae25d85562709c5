/*
 * Handles unauthenticated access users: listing them, looking one up by id, looking one up in the
 * local or global LDAP, creating and deleting. Reads go through one helper built with the
 * data-access context and permission helper. Writes go through another that also gets the AD
 * user/group service, the connection server helper, the FSP helper and the event logger. Delete is
 * the one path that uses both helpers: the reader turns the id into a full user record, and that
 * record, not the id, goes to the writer.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.helper.ConnectionServerHelper;
import com.vmware.vdi.rest.config.helper.UnauthenticatedAccessUserReadOperation;
import com.vmware.vdi.rest.config.helper.UnauthenticatedAccessUserReadOperationV1;
import com.vmware.vdi.rest.config.helper.UnauthenticatedAccessUserWriteOperation;
import com.vmware.vdi.rest.config.helper.UnauthenticatedAccessUserWriteOperationV1;
import com.vmware.vdi.rest.config.model.UnauthenticatedAccessUserCreateSpec;
import com.vmware.vdi.rest.config.model.UnauthenticatedAccessUserInfo;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.external.service.ADUserOrGroupService;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UnauthenticatedAccessUserService {

    private final UnauthenticatedAccessUserReadOperation<UnauthenticatedAccessUserInfo> unauthenticatedAccessUserReadOperationV1;

    /**
     * The writer is typed by create spec and info model, and its delete method takes an info
     * record.
     */
    private final UnauthenticatedAccessUserWriteOperation<UnauthenticatedAccessUserCreateSpec, UnauthenticatedAccessUserInfo> unauthenticatedAccessUserWriteOperationV1;

    @Autowired
    public UnauthenticatedAccessUserService(final ADUserOrGroupService adUserOrGroupService,
            final ConnectionServerHelper connectionServerHelper,
            final DefaultDALContext defaultDALContext,
            final FSPHelper fspHelper,
            final RestEventLogger restEventLogger,
            final PermissionHelper permissionHelper) {

        unauthenticatedAccessUserReadOperationV1 = new UnauthenticatedAccessUserReadOperationV1<>(defaultDALContext, permissionHelper);

        // The writer's arguments are positional, in this order: AD service, connection server
        // helper, context, FSP helper, event logger, permission helper.
        unauthenticatedAccessUserWriteOperationV1 = new UnauthenticatedAccessUserWriteOperationV1<>(adUserOrGroupService,
                connectionServerHelper,
                defaultDALContext,
                fspHelper,
                restEventLogger,
                permissionHelper);
    }

    public List<UnauthenticatedAccessUserInfo> listUnauthenticatedAccessUsers() {
        return unauthenticatedAccessUserReadOperationV1.listUnauthenticatedAccessUsers();
    }

    public UnauthenticatedAccessUserInfo getUnauthenticatedAccessUser(final String id) {
        return unauthenticatedAccessUserReadOperationV1.getUnauthenticatedAccessUser(id);
    }

    /**
     * Returns whatever string the writer produces for the created user.
     */
    public String createUnauthenticatedAccessUser(final UnauthenticatedAccessUserCreateSpec unauthenticatedAccessUserCreateSpec) {
        return unauthenticatedAccessUserWriteOperationV1.createUnauthenticatedAccessUser(unauthenticatedAccessUserCreateSpec);
    }

    /**
     * The writer deletes from a resolved record, so the lookup must run first. If the lookup
     * throws, the call ends before anything is deleted.
     */
    public void deleteUnauthenticatedAccessUser(final String id) {
        final UnauthenticatedAccessUserInfo deleteUser = unauthenticatedAccessUserReadOperationV1.getUnauthenticatedAccessUser(id);
        unauthenticatedAccessUserWriteOperationV1.deleteUnauthenticatedAccessUser(deleteUser);
    }

    /**
     * Returns the reader's Optional as is, so callers must handle the empty case themselves.
     */
    public Optional<UnauthenticatedAccessUserInfo> getUnauthenticatedAccessUserFromLocalLdap(String id) {
        return unauthenticatedAccessUserReadOperationV1.getUnauthenticatedAccessUserFromLocalLdap(id);
    }

    /**
     * The reader method this calls is named getUnauthenticatedAccessFromUserGlobalLdap, with a
     * different word order from this method's name. It also returns an Optional the caller must
     * check.
     */
    public Optional<UnauthenticatedAccessUserInfo> getUnauthenticatedAccessUserFromGlobalLdap(String id) {
        return unauthenticatedAccessUserReadOperationV1.getUnauthenticatedAccessFromUserGlobalLdap(id);
    }
}
