/*
 * Builds three property paths for a provider-info object by appending ".dynamicType",
 * ".providerUuid" and ".schemaId" to the base path; it has no nested path objects.
 */
package com.vmware.vim.constants.pbm.capability.provider;

public final class CAPABILITY_PROVIDER_INFO
{
    public final static String TYPE_ = "PbmCapabilityProviderInfo";
    public final static String NS_TYPE_ = "pbm:PbmCapabilityProviderInfo";
    public final String DYNAMIC_TYPE;
    public final String PROVIDER_UUID;
    public final String SCHEMA_ID;

    public CAPABILITY_PROVIDER_INFO(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.PROVIDER_UUID = basePath + ".providerUuid";
        this.SCHEMA_ID = basePath + ".schemaId";
    }
}
