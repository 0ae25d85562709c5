/*
 * Pairs a SecurityPrincipal with its Session and caches an encoded form of the session id.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;

public class UserSessionWrapper {
    private SecurityPrincipal user;
    private Session  session;
    private String encodedSessionId;

    public UserSessionWrapper(SecurityPrincipal user, Session session) {
       this.user = user;
       this.session = session;
       // Encoded once here from session.getId(), so session must be non-null and later id changes
       // are not reflected.
       this.encodedSessionId = Utility.getBase64EncodedString(session.getId()); 
    }
    
    public String getEncodedSessionId() {
        return this.encodedSessionId;
    }
    
    public SecurityPrincipal getUser() {
        return this.user;
    }
    
    public Session getSession() {
        return this.session;
    }
}
