package com.vmware.cis;

import com.vmware.vapi.bindings.Service;

/**
 * Client view of the session service (com.vmware.cis.session): create opens a session for the
 * caller's credentials and returns its id, delete ends the session of the call, get describes it.
 * SessionStub calls it through an ApiProvider.
 */
public interface Session extends Service, SessionTypes {

    char[] create();

    void delete();

    SessionTypes.Info get();
}
