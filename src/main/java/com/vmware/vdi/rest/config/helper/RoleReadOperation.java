package com.vmware.vdi.rest.config.helper;

import java.util.List;

/**
 * This interface defines role read operations.
 * It allows versioning of role read operations.
 *
 * @param <T> the model.
 */
public interface RoleReadOperation<T> {

    List<T> listRoles();

    /**
     * When includePermissions is false, the caller wants the role without its permission list.
     */
    T getRole(final String id, final boolean includePermissions);

}
