/*
 * Service contract that MetadataSyncApiInterface delegates to, one method per vAPI operation. Each
 * receives the decoded arguments plus the InvocationContext, and reports failure by throwing a
 * RuntimeException, which the interface turns into an error result.
 */
package com.vmware.contentinternal.library.item;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;
import java.util.Map;

public interface MetadataSyncProvider extends Service, MetadataTypes {
    void create(String libraryItemId, List<Info> metadata, InvocationContext invocationContext);

    void delete(String libraryItemId, List<String> keys, InvocationContext invocationContext);

    List<Info> list(String libraryItemId, InvocationContext invocationContext);

    List<String> listItems(String key, String value, InvocationContext invocationContext);

    Info get(String libraryItemId, String key, InvocationContext invocationContext);

    Map<String, Info> listAll(List<String> libraryItemIds, String key,
            InvocationContext invocationContext);
}
