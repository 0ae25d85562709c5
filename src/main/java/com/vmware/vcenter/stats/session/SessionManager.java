package com.vmware.vcenter.stats.session;

import com.vmware.cis.SessionTypes;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.std.errors.ServiceUnavailable;
import com.vmware.vim.stats.webui.SessionContext;

/**
 * The statistics service's sessions: created for the SAML token of a call, found, described and
 * deleted by the session id a call carries.
 */
public interface SessionManager {

   /** A new session for the caller's SAML token; its id. */
   char[] create(InvocationContext context) throws ServiceUnavailable;

   /** Invalidates and removes the caller's session. */
   void delete(InvocationContext context);

   /** The caller's session. */
   SessionTypes.Info getInfo(InvocationContext context);

   /** The valid session of this id, its last access time updated; null if none. */
   Session getSessionAndUpdateAccess(String sessionId);

   /** The statistics report session of the caller's session. */
   SessionContext getSrsVcSession(InvocationContext context) throws Exception;
}
