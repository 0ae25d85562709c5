package com.vmware.vim.constants.vim.vm.guest;

/**
 * The ALIAS_MANAGER_GUEST_ALIASES class provides constants for all fields of
 * the ALIAS_MANAGER_GUEST_ALIASES type of the VMware vSphere API as well as
 * methods for navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="GuestAliases"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}DynamicData"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="base64Cert" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *        &lt;element name="aliases" type="{urn:vim25}GuestAuthAliasInfo" maxOccurs="unbounded"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestALIAS_MANAGER_GUEST_ALIASES"
 * target_ns_prefix: "vim25"
 * managedobject: "false" data_object: "true"
 */
public final class ALIAS_MANAGER_GUEST_ALIASES {

    /**
     * The namespace type constant for the GuestAliases evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestAliases";

    /**
     * The namespace-free type constant for the GuestAliases evdatix type.
     */
    public static final String TYPE_ = "GuestAliases";

    /**
     * The dynamic type field descriptor for GuestAliases.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The base64Cert field descriptor for GuestAliases.Base64Cert
     */
    public final String BASE64CERT;

    /**
     * The aliases field descriptor for GuestAliases.Aliases
     */
    public final String ALIASES;

    /**
     * The aliases array length field descriptor for GuestAliases.Aliases
     */
    public final String ALIASES_LENGTH_;

    /**
     * The aliases array length field descriptor for GuestAliases.Aliases
     */
    public final String ALIASES_LENGTH_PC;

    /**
     * The aliases field's nested GuestAuthAliasInfo descriptors.
     */
    public final ALIAS_MANAGER_GUEST_AUTH_ALIAS_INFO ALIASES_;

    /**
     * Each descriptor is PARENT plus a dot and the schema field name, so new
     * ALIAS_MANAGER_GUEST_ALIASES("g") gives BASE64CERT "g.base64Cert". A null PARENT is
     * concatenated as the text "null" rather than failing.
     */
    public ALIAS_MANAGER_GUEST_ALIASES(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        this.BASE64CERT = PARENT + ".base64Cert";
        this.ALIASES = PARENT + ".aliases";
        // Two length spellings are kept side by side: "g.aliases._length" here and
        // "g.aliases.length" on the next line. Both are public, so renaming either changes a path
        // callers receive.
        this.ALIASES_LENGTH_ = PARENT + ".aliases._length";
        this.ALIASES_LENGTH_PC = PARENT + ".aliases.length";
        // The nested descriptor gets the same prefix as ALIASES with no element index, so
        // ALIASES_.SUBJECT_.DYNAMIC_TYPE is "g.aliases.subject.dynamicType".
        this.ALIASES_ = new ALIAS_MANAGER_GUEST_AUTH_ALIAS_INFO(PARENT
                + ".aliases");
    }
}
