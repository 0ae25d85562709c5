/*
 * Holds the AMT settings as one directory entry with the fixed name AMT under the global
 * configuration base DN. The entry stores two boolean flags, one to require TLS and one to check
 * the TLS certificate. These are mapped to and from AdamAmtUser by serialize and deserialize. The
 * two setters each replace a single flag on that entry and leave the other flag unchanged.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamAmtUser;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamAmtUserManager extends AdamEntityManager<AdamAmtUser> {

    private static final String amtUserObjectClass = "pae-AmtUser";

    private static final String ATTR_REQUIRE_TLS = "pae-AmtRequireTls";
    private static final String ATTR_CHECK_TLS_CERTIFICATE = "pae-AmtCheckTlsCertificate";
    public static final String AMT_CN = "AMT";

    private static final AdamAmtUserManager instance = new AdamAmtUserManager();

    public static AdamAmtUserManager getInstance() {
        return instance;
    }

    private AdamAmtUserManager() {
    }

    @Override
    protected AdamAmtUser deserialize(final Attributes attributes) throws ADAMServerException {

        // Both flags are read as booleans from their attributes, which are the same two that
        // serialize writes.
        boolean requireTls = getBoolAttr(attributes, ATTR_REQUIRE_TLS);
        boolean checkTlsCertificate = getBoolAttr(attributes, ATTR_CHECK_TLS_CERTIFICATE);

        return new AdamAmtUser(requireTls, checkTlsCertificate);
    }

    @Override
    protected String getEntityId(AdamAmtUser entity) {
        // there is a single AMT user entry, so the ID is constant
        return AMT_CN;
    }

    @Override
    protected List<String> getObjectClass() {
        return Utility.makeStringList(amtUserObjectClass);
    }

    @Override
    protected String getRootDir(final VDIContext ctx) {
        // The entry sits beside other global settings and has no folder of its own.
        return ctx.getGlobalConfigurationBaseDN();
    }

    @Override
    protected Attributes serialize(final AdamAmtUser entity) {
        final Attributes attributes = new BasicAttributes(true);

        addAttribute(attributes, ATTR_REQUIRE_TLS, entity.isRequireTlsSet());
        addAttribute(attributes, ATTR_CHECK_TLS_CERTIFICATE, entity.isCheckTlsCertificateSet());

        return attributes;
    }

    public void setRequireTls(VDIContext ctx, boolean value) throws ADAMServerException {
        // A set holding one attribute is sent to replace, so only this flag is written and the TLS
        // certificate flag stays as stored.
        final Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, ATTR_REQUIRE_TLS, value);
        // The fixed AMT name is passed as the id because there is only the one entry.
        replace(ctx, AMT_CN, attributes);
    }

    public void setCheckTlsCertificate(VDIContext ctx, boolean value) throws ADAMServerException {
        // The same single-attribute update as setRequireTls, this time for the certificate-check
        // flag.
        final Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, ATTR_CHECK_TLS_CERTIFICATE, value);
        replace(ctx, AMT_CN, attributes);
    }

}
