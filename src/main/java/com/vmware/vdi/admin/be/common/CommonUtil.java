package com.vmware.vdi.admin.be.common;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.FarmImp;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import org.apache.commons.lang3.StringUtils;

public class CommonUtil {

	private static final Logger LOG = Logger.getLogger(CommonUtil.class);

    /**
     * Converts from DN to ID; if input is null, or the string is not in the format that we expect, then null is returned. 
     * e.g for DN = "cn=some-name,ou=farms,..." the ID will be "some-name"
     */
    public static String convertDnToId(String dn) {
        
        if (dn == null) {
            return null;
        }
        
        // Only the first RDN is used. "cn=a=b,ou=x" splits into three parts, and "cn=" into one
        // because the trailing empty string is dropped, so both return null.
        String[] split = dn.split(",", 2);
        String[] split2 = split[0].split("=");
        
        if (split2.length != 2)  {  
            return null;
        }
        
        String id = split2[1];
        
        
        return id;
    }
    

    /**
     * session must be non-null. An existing non-blank SID is never replaced.
     */
    public static void ensureUserSidIsSet( RemoteSession session, VDIContext vdiContext ){
        if (StringUtils.isNotBlank(session.getUserSid())) {
            // Nothing to set.
            return;
        }

        String sidFromUserDN = Utility.getSIDFromUserDN(vdiContext, session.getUserDn());

        // On a blank lookup result the session is left unchanged, so callers must allow for a
        // missing SID.
        if (StringUtils.isBlank(sidFromUserDN)) {
            // no SID found for the user DN, so leave it unset
            LOG.warn("Could not set user SID as we could not fetch SID from user DN.");

        } else {
            FarmImp.getFarm(null).setUserSid(session, sidFromUserDN);
        }

    }
}
