/*
 * Builds property paths for a CryptoManagerKmipCustomAttributeSpec value. Its single list field,
 * attributes, gets the list path, two length paths and a nested KEY_VALUE built under the same
 * list prefix.
 */
package com.vmware.vim.constants.vim.encryption;

public final class CRYPTO_MANAGER_KMIP_CUSTOM_ATTRIBUTE_SPEC
{
    public CRYPTO_MANAGER_KMIP_CUSTOM_ATTRIBUTE_SPEC(final String base) 
    {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.ATTRIBUTES = base + ".attributes";
        // The two length variants differ only by the underscore. Base "x" gives
        // "x.attributes._length" and "x.attributes.length".
        this.ATTRIBUTES_LENGTH_ = base + ".attributes._length";
        this.ATTRIBUTES_LENGTH_PC = base + ".attributes.length";
        // KEY_VALUE receives "x.attributes" with no element index, so any paths it forms start
        // with that prefix.
        this.ATTRIBUTES_ = new com.vmware.vim.constants.vim.KEY_VALUE(base + ".attributes");
    }
    
    /**
     * CUSTOM-ATTRIBUTE-SPEC TYPE INFO
     */
    public static final String TYPE_ = "CryptoManagerKmipCustomAttributeSpec";
    public static final String NS_TYPE_ = "vim25:CryptoManagerKmipCustomAttributeSpec";

    /**
     * TYPE INFO PROPERTIES
     */
    public final String DYNAMIC_TYPE;

    public final String ATTRIBUTES;
    public final String ATTRIBUTES_LENGTH_;
    public final String ATTRIBUTES_LENGTH_PC;
    public final com.vmware.vim.constants.vim.KEY_VALUE ATTRIBUTES_;
}
