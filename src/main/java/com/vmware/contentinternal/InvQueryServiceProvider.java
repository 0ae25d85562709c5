/*
 * Declares the asynchronous form of the four inventory query operations. Each takes the same id
 * and binding class strings as the synchronous provider but returns nothing, handing its result to
 * the supplied AsyncContext instead.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

public interface InvQueryServiceProvider extends Service, InvQueryServiceTypes {

    public void query(
        String id,
        String bindingClass,
        AsyncContext<List<Structure>> ctx
    );

    public void synchronizedQuery(
        String id,
        String bindingClass,
        AsyncContext<List<Structure>> ctx
    );

    public void queryXml(
        String id,
        String bindingClass,
        AsyncContext<String> ctx
    );

    public void synchronizedQueryXml(
        String id,
        String bindingClass,
        AsyncContext<String> ctx
    );
}
