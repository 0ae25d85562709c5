/*
 * Read contract for local access groups: list all, or fetch one by id.
 */
package com.vmware.vdi.rest.config.helper;

import java.util.List;

public interface LocalAccessGroupReadOperation<T> {
    List<T> listLocalAccessGroups();

    T getLocalAccessGroup(String localAccessGroupId);
}
