/*
 * Builds dotted property paths by appending fixed suffixes to a caller-supplied base path; the
 * static NS_TYPE_ is TYPE_ with a "pbm:" prefix.
 */
package com.vmware.vim.constants.pbm.capability;

public final class TYPE_INFO
{
    public final static String TYPE_ = "PbmCapabilityTypeInfo";
    public final static String NS_TYPE_ = "pbm:PbmCapabilityTypeInfo";
    public final String DYNAMIC_TYPE;
    public final String TYPE_NAME;

    public TYPE_INFO(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.TYPE_NAME = basePath + ".typeName";
    }
}
