/*
 * Checks object browser logins by connecting through the VcClientStubFactory as the given user. On
 * success the future receives a SessionAuthDataImpl holding the username and the key of the
 * resulting user session. If the connection fails, it receives null.
 */
package com.vmware.vim.license.server.mob;

import com.vmware.vim.license.server.SessionAuthDataImpl;
import com.vmware.vim.license.vc.VcClientStub;
import com.vmware.vim.license.vc.VcClientStubFactory;
import com.vmware.vim.license.vc.VcUnableToConnectException;
import com.vmware.vim.vmomi.server.mob.Authenticator;
import com.vmware.vim.vmomi.server.session.SessionAuthData;

public class MobAuthenticator implements Authenticator {

    private VcClientStubFactory _vcClientStubFactory;

    public MobAuthenticator(VcClientStubFactory vcClientStubFactory) {
        _vcClientStubFactory = vcClientStubFactory;
    }

    @Override
    public void authenticate(String username, String password, Authenticator.Future future) {

        SessionAuthData sessionAuthData = null;
        try {
            VcClientStub vcClientStub = _vcClientStubFactory.connectVcAsUser(username, password, null);
            sessionAuthData = new SessionAuthDataImpl(username, vcClientStub.getUserSession().getKey());
        } catch (VcUnableToConnectException e) {
            // ignore, when an exception is thrown sessionAuthData stays null
        }

        // Reached on both paths, so the future is always completed, with null meaning the login
        // was rejected.
        future.setSessionAuthData(sessionAuthData);
    }

}
