package com.vmware.vdi.rest.config.helper;

/**
 * This interface defines role write operations.
 * It allows versioning of role write operations.
 *
 * @param <C> the create spec.
 * @param <U> the update spec.
 * @param <I> the info.
 */
public interface RoleWriteOperation<C, U, I> {
    String createRole(C roleCreateSpec);

    /**
     * The existing role is passed in with the update spec, so implementations have the current
     * state without reading it again.
     */
    void updateRole(final String roleId, final U roleUpdateSpec, I existingRole);

    void deleteRole(String roleId, I roleInfo);

}
