package com.vmware.cis.services.common.vapi.sessions;

import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * The session operations of an automation-API service: create a session from the caller's
 * credentials (its id is the result), delete it, keep it alive.
 */
public interface VapiSessionManager {

   void login(AsyncContext<char[]> asyncContext);

   void logout(AsyncContext<Void> asyncContext);

   void keepAlive(AsyncContext<Void> asyncContext);
}
