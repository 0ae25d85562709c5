/*
 * Version-one reader for local access groups. It supplies a plain LocalAccessGroupInfo as the
 * model and adds nothing in the post-processing hook, leaving listing and lookup to the abstract
 * read operation.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.admin.be.roles.AdminPermission;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.LocalAccessGroupInfo;

import java.util.List;
import java.util.Map;

public class LocalAccessGroupReadOperationV1<T extends LocalAccessGroupInfo> extends AbstractLocalAccessGroupReadOperation<T> {

    public LocalAccessGroupReadOperationV1(LocalAccessGroupHelper localAccessGroupHelper,
                                           PermissionHelper permissionHelper) {
        super(localAccessGroupHelper, permissionHelper);
    }

    @Override
    protected T createModel() {
        // Unchecked cast that holds only while T is LocalAccessGroupInfo itself; a subclass with a
        // narrower T must override it, as version two does.
        return (T) new LocalAccessGroupInfo();
    }

    /**
     * Empty, so subclasses can call super and then add their own fields.
     */
    @Override
    protected void postProcessInfo(T info, AdamFolder adamFolder, Map<String, List<AdminPermission>> ouToPermissionsMap) {

    }
}
