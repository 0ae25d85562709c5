/*
 * Write contract for local access groups: create from a spec returning an id, or delete by id.
 */
package com.vmware.vdi.rest.config.helper;

public interface LocalAccessGroupWriteOperation<T> {
    String createLocalAccessGroup(T localAccessGroupSpec);

    void deleteLocalAccessGroup(String localAccessGroupId);
}
