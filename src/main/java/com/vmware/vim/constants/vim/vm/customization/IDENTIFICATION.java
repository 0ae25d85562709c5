/*
 * Builds the property paths of a CustomizationIdentification under a key, including a nested
 * PASSWORD path set for the domain admin password.
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class IDENTIFICATION
{
    public static final String NS_TYPE_ = "vim25:CustomizationIdentification";

    public static final String TYPE_ = "CustomizationIdentification";

    public final String DYNAMIC_TYPE;

    public final String JOIN_WORKGROUP;

    public final String JOIN_DOMAIN;

    public final String DOMAIN_ADMIN;

    public final String DOMAIN_ADMIN_PASSWORD;

    /**
     * Sits under the same ".domainAdminPassword" path as the String field, so key "i" gives
     * DOMAIN_ADMIN_PASSWORD_.PLAIN_TEXT "i.domainAdminPassword.plainText".
     */
    public final PASSWORD DOMAIN_ADMIN_PASSWORD_;

    public final String DOMAIN_OU;

    public IDENTIFICATION(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
        this.JOIN_WORKGROUP = key + ".joinWorkgroup";
        this.JOIN_DOMAIN = key + ".joinDomain";
        this.DOMAIN_ADMIN = key + ".domainAdmin";
        this.DOMAIN_ADMIN_PASSWORD = key + ".domainAdminPassword";
        this.DOMAIN_ADMIN_PASSWORD_ = new PASSWORD(key + ".domainAdminPassword");
        this.DOMAIN_OU = key + ".domainOU";
    }
}
