package com.vmware.vim.constants.vim.vm.guest;

/**
 * The ALIAS_MANAGER_GUEST_MAPPED_ALIASES class provides constants for all fields
 * of the ALIAS_MANAGER_GUEST_MAPPED_ALIASES type of the VMware vSphere API as
 * well as methods for navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="GuestMappedAliases"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}DynamicData"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="base64Cert" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *        &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *        &lt;element name="subjects" type="{urn:vim25}GuestAuthSubject" maxOccurs="unbounded"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestALIAS_MANAGER_GUEST_MAPPED_ALIASES"
 * target_ns_prefix: "vim25"
 * managedobject: "false" data_object: "true"
 */
public final class ALIAS_MANAGER_GUEST_MAPPED_ALIASES {

    /**
     * The namespace type constant for the GuestMappedAliases evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestMappedAliases";

    /**
     * The namespace-free type constant for the GuestMappedAliases evdatix type.
     */
    public static final String TYPE_ = "GuestMappedAliases";

    /**
     * The dynamic type field descriptor for GuestMappedAliases.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The base64Cert field descriptor for GuestMappedAliases.Base64Cert
     */
    public final String BASE64CERT;

    /**
     * The username field descriptor for GuestMappedAliases.Username
     */
    public final String USERNAME;

    /**
     * The subjects field descriptor for GuestMappedAliases.Subjects
     */
    public final String SUBJECTS;

    /**
     * The subjects array length field descriptor for GuestMappedAliases.Subjects
     */
    public final String SUBJECTS_LENGTH_;

    /**
     * The subjects array length field descriptor for GuestMappedAliases.Subjects
     */
    public final String SUBJECTS_LENGTH_PC;

    /**
     * The subjects field's nested GuestAuthSubject descriptors.
     */
    public final ALIAS_MANAGER_GUEST_AUTH_SUBJECT SUBJECTS_;

    /**
     * Each path is PARENT, a dot and the schema name, built once into final fields. For PARENT
     * "m", USERNAME is "m.username" and SUBJECTS is "m.subjects".
     */
    public ALIAS_MANAGER_GUEST_MAPPED_ALIASES(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        this.BASE64CERT = PARENT + ".base64Cert";
        this.USERNAME = PARENT + ".username";
        this.SUBJECTS = PARENT + ".subjects";
        // The underscore spelling "m.subjects._length" and the plain "m.subjects.length" on the
        // next line are kept as two separate public paths.
        this.SUBJECTS_LENGTH_ = PARENT + ".subjects._length";
        this.SUBJECTS_LENGTH_PC = PARENT + ".subjects.length";
        // SUBJECTS_ continues from "m.subjects" without an element index. As the base subject
        // descriptor it exposes only "m.subjects.dynamicType"; use
        // ALIAS_MANAGER_GUEST_AUTH_NAMED_SUBJECT with the same prefix to reach name.
        this.SUBJECTS_ = new ALIAS_MANAGER_GUEST_AUTH_SUBJECT(PARENT
                + ".subjects");
    }
}
