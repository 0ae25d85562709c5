/*
 * Supplies one shared IconUtil whose overridden getLdapContext returns the global LDAP context, so
 * the icon operations the base class runs go to global LDAP.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.ldapcontextpool.IconUtil;

import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.ldap.LdapContext;

public class GlobalIconUtil extends IconUtil {
    /**
     * Private so that the static instance is the only one.
     */
    private GlobalIconUtil() {
    }

    private static final IconUtil instance = new GlobalIconUtil();

    public static IconUtil getInstance() {
        return instance;
    }

    @Override
    protected LdapContext getLdapContext() throws ServiceUnavailableException,
            NamingException {
        return lcm.getGlobalLdapContext();
    }
}
