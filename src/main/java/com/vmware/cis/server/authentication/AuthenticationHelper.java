package com.vmware.cis.server.authentication;

import com.vmware.cis.core.Principal;
import com.vmware.cis.server.ssoauthentication.impl.ServiceLocatorImpl;
import com.vmware.cis.services.common.vapi.sessions.impl.VlsiSamlSessionHelper;

/**
 * Adds lookups for the SSO admin principal and the SSO service locator to the SAML session login
 * helper.
 */
public interface AuthenticationHelper extends VlsiSamlSessionHelper {

    /**
     * @return The principal of the SSO administrator.
     */
    Principal getSsoAdminPrincipal();

    /**
     * @return the service locator to the SSO server.
     */
    ServiceLocatorImpl getServiceLocator();

}
