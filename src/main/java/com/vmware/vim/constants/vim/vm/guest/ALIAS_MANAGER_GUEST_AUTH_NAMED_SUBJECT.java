package com.vmware.vim.constants.vim.vm.guest;

/**
 * The ALIAS_MANAGER_GUEST_AUTH_NAMED_SUBJECT class provides constants for all
 * fields of the ALIAS_MANAGER_GUEST_AUTH_NAMED_SUBJECT type of the VMware
 * vSphere API as well as methods for navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="GuestAuthNamedSubject"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}GuestAuthSubject"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestALIAS_MANAGER_GUEST_AUTH_NAMED_SUBJECT"
 * target_ns_prefix: "vim25"
 * managedobject: "false" data_object: "true"
 */
public final class ALIAS_MANAGER_GUEST_AUTH_NAMED_SUBJECT {

    /**
     * The namespace type constant for the GuestAuthNamedSubject evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestAuthNamedSubject";

    /**
     * The namespace-free type constant for the GuestAuthNamedSubject evdatix type.
     */
    public static final String TYPE_ = "GuestAuthNamedSubject";

    /**
     * The dynamic type field descriptor for GuestAuthNamedSubject.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The name field descriptor for GuestAuthNamedSubject.Name
     */
    public final String NAME;

    /**
     * Paths are PARENT plus a dot and the schema field name, so PARENT "g.subjects" yields NAME
     * "g.subjects.name". DYNAMIC_TYPE is the same string the base subject descriptor builds for
     * that prefix.
     */
    public ALIAS_MANAGER_GUEST_AUTH_NAMED_SUBJECT(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        // name is the only element this type adds to GuestAuthSubject.
        this.NAME = PARENT + ".name";
    }
}
