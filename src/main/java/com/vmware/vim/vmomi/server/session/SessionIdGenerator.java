package com.vmware.vim.vmomi.server.session;

/**
 * Names the session that an {@link com.vmware.vim.vmomi.server.AdapterServer} opens for a call
 * whose session cookie names no open session.
 */
public interface SessionIdGenerator {
   /**
    * @param clientSessionId the session id that the caller's cookie carries, or null
    * @return the id of the new session
    */
   String generateId(String clientSessionId);
}
