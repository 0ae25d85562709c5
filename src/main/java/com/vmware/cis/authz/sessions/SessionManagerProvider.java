package com.vmware.cis.authz.sessions;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Asynchronous implementation contract of the authorization session service.
 */
public interface SessionManagerProvider extends Service {

   void create(AsyncContext<char[]> asyncContext);

   void delete(AsyncContext<Void> asyncContext);

   void keepAlive(AsyncContext<Void> asyncContext);
}
