package com.vmware.cis.data.session;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Asynchronous implementation contract of the data service's session service: log in (with a
 * delegated token, or the caller's own), log out, keep alive.
 */
public interface SessionManagerProvider extends Service {

   void login(String delegatedTokenXml, AsyncContext<char[]> asyncContext);

   void logout(AsyncContext<Void> asyncContext);

   void keepAlive(AsyncContext<Void> asyncContext);
}
