package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.rest.common.model.BulkItemResponseInfo;

import java.util.List;
import java.util.Set;

/**
 * This interface defines permissions write operations.
 * It allows versioning of permissions write operations.
 *
 * @param <C> the create spec.
 */
public interface PermissionsWriteOperation<C> {

    /**
     * Bulk create. The outcome comes back as a list of BulkItemResponseInfo, not as a single
     * success or failure.
     */
    List<BulkItemResponseInfo> createPermissions(final List<C> specs);

    /**
     * Ids arrive as a Set, so a repeated id is handled only once.
     */
    List<BulkItemResponseInfo> deletePermissions(final Set<String> permissionIds);
}
