/*
 * Declares the synchronous form of the four inventory query operations. The sync API interface
 * calls each one directly from doInvoke and turns its return value, or a RuntimeException it
 * throws, into the method result.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

public interface InvQueryServiceSyncProvider extends Service, InvQueryServiceTypes {

    public List<Structure> query(
        String id,
        String bindingClass,
        InvocationContext ctx
    );

    public List<Structure> synchronizedQuery(
        String id,
        String bindingClass,
        InvocationContext ctx
    );

    public String queryXml(
        String id,
        String bindingClass,
        InvocationContext ctx
    );

    public String synchronizedQueryXml(
        String id,
        String bindingClass,
        InvocationContext ctx
    );
}
