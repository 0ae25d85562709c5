/*
 * Reads the API session timeout and the console session timeout from the common global settings
 * LDAP object and converts both from minutes to seconds. Each call opens an unpooled DAL context,
 * which try-with-resources closes even when the read throws.
 */
package com.vmware.vdi.vlsi.rest.config;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.cname.vdi.infrastructure.GlobalSettingsCName;

public class RestApiLdapReader {
    private static final Logger logger = Logger.getLogger(RestApiLdapReader.class);
    private static final GlobalSettingsCName.GlobalSettingsInfoCName CNAME     = new GlobalSettingsCName.GlobalSettingsInfoCName();
    private static final AttrDefn<Integer>       API_SESSION_TIMEOUT_MINUTES // the global session timeout in minutes
            = new AttrDefn<>(
                                CNAME.generalData.viewAPISessionTimeoutMinutes.cname(),
                                "pae-APISessionTimeout",
                                LDAPAttrTransform.INT,
                                10);
    private static final AttrDefn<Integer>       CONSOLE_SESSION_TIMEOUT_MINUTES // the console session timeout in minutes
            = new AttrDefn<>(
                                CNAME.generalData.consoleSessionTimeoutMinutes.cname(),
                                "pae-ConsoleSessionTimeout",
                                LDAPAttrTransform.INT,
                                30);

    /**
     * @return {viewAPISessionTimeout - session life time, consoleSessionTimeout}, in seconds
     */
    public static int[] getTimeoutsFromLDAP() {
        try (DefaultDALContext ctx = DefaultDALContext.getUnpooled()) {
            DALObjectStore store = LocalLDAPObjectStoreFactories.COMMON_CONFIG.createObjectStore(ctx,
                    AttrDefn.asList(API_SESSION_TIMEOUT_MINUTES, CONSOLE_SESSION_TIMEOUT_MINUTES));
            // One partial object holds both attributes. Index 0 receives the API session value and
            // index 1 the console value, each multiplied by 60, so 10 minutes becomes 600 seconds.
            // A minute count above 35791394 overflows int and can turn negative, and the
            // RestApiConfig setters then ignore it.
            final DALObjectStore.DALPartialObject po = store.get(null);
            final int[] res = new int[2];
            res[0] = po.get(API_SESSION_TIMEOUT_MINUTES) * 60;
            res[1] = po.get(CONSOLE_SESSION_TIMEOUT_MINUTES) * 60;
            return res;
        }
    }
}
