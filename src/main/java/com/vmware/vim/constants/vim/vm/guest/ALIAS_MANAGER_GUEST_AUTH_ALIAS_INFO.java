package com.vmware.vim.constants.vim.vm.guest;

/**
 * The ALIAS_MANAGER_GUEST_AUTH_ALIAS_INFO class provides constants for all
 * fields of the ALIAS_MANAGER_GUEST_AUTH_ALIAS_INFO type of the VMware vSphere
 * API as well as methods for navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="GuestAuthAliasInfo"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}DynamicData"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="subject" type="{urn:vim25}GuestAuthSubject"/&gt;
 *        &lt;element name="comment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestALIAS_MANAGER_GUEST_AUTH_ALIAS_INFO"
 * target_ns_prefix: "vim25"
 * managedobject: "false" data_object: "true"
 */
public final class ALIAS_MANAGER_GUEST_AUTH_ALIAS_INFO {

    /**
     * The namespace type constant for the GuestAuthAliasInfo evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestAuthAliasInfo";

    /**
     * The namespace-free type constant for the GuestAuthAliasInfo evdatix type.
     */
    public static final String TYPE_ = "GuestAuthAliasInfo";

    /**
     * The dynamic type field descriptor for GuestAuthAliasInfo.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The subject field descriptor for GuestAuthAliasInfo.Subject
     */
    public final String SUBJECT;

    /**
     * The subject field's nested GuestAuthSubject descriptors.
     */
    public final ALIAS_MANAGER_GUEST_AUTH_SUBJECT SUBJECT_;

    /**
     * The comment field descriptor for GuestAuthAliasInfo.Comment
     */
    public final String COMMENT;

    /**
     * Every field is PARENT plus a dot and the schema name. With PARENT "g.aliases", SUBJECT is
     * "g.aliases.subject" and COMMENT is "g.aliases.comment".
     */
    public ALIAS_MANAGER_GUEST_AUTH_ALIAS_INFO(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        this.SUBJECT = PARENT + ".subject";
        // SUBJECT_ shares the SUBJECT prefix, so its DYNAMIC_TYPE is
        // "g.aliases.subject.dynamicType". This is the base subject descriptor and carries only
        // dynamicType. A named subject's name needs ALIAS_MANAGER_GUEST_AUTH_NAMED_SUBJECT built
        // from the same prefix.
        this.SUBJECT_ = new ALIAS_MANAGER_GUEST_AUTH_SUBJECT(PARENT
                + ".subject");
        this.COMMENT = PARENT + ".comment";
    }
}
