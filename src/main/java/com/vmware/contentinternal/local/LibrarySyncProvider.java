/*
 * Defines the service contract that the library dispatcher calls, one method per operation, each
 * given the caller's InvocationContext. create returns a String, and get returns the Info
 * structure from LibraryTypes.
 */
package com.vmware.contentinternal.local;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

public interface LibrarySyncProvider extends Service, 
            LibraryTypes {

    public String create(String clientToken, CreateSpec createSpec, InvocationContext ctx);
    public void update(String libraryId, UpdateSpec updateSpec, InvocationContext ctx);
    public Info get(String libraryId, InvocationContext ctx);
    public List<String> list(InvocationContext ctx);
    public void delete(String libraryId, InvocationContext ctx);
}
