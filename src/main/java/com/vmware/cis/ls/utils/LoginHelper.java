package com.vmware.cis.ls.utils;

import com.vmware.cis.server.authentication.exception.AuthException;
import com.vmware.cis.server.authentication.exception.TokenProviderException;
import com.vmware.cis.server.ssoauthentication.TokenProvider;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.lookup.client.LookupUtil;
import com.vmware.vim.vmomi.core.Stub;

import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Helper utility to perform login to Lookup Service using given token provider.
 */
public class LoginHelper {

    /**
     * logger instance.
     */
    private static final Log _log = LogFactory.getLog(LoginHelper.class);

    /**
     * Login to given Lookup Service using given token provider.
     *
     * @param [in] ls Lookup Service to login.
     * @param [in] tp token provider used for login.
     */
    public static void loginToLs(ServiceRegistration ls, TokenProvider tp)
            throws InterruptedException, AuthException, ExecutionException,
            TokenProviderException {
        // refresh token and do the LS login
        tp.refreshSamlToken();
        // The refresh must come before getSamlToken so the newer token is the one installed. ls
        // must be a Stub at runtime, or the cast throws ClassCastException. The token and the
        // private key come from the same provider.
        LookupUtil.setAuthContext(
                (Stub) ls,
                tp.getSamlToken(),
                tp
                        .getPrivateKey());
    }
}
