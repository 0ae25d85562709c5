package com.vmware.vim.constants.vim.vm.guest;

/**
 * The ALIAS_MANAGER_GUEST_AUTH_ANY_SUBJECT class provides constants for all
 * fields of the ALIAS_MANAGER_GUEST_AUTH_ANY_SUBJECT type of the VMware vSphere
 * API as well as methods for navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="GuestAuthAnySubject"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}GuestAuthSubject"&gt;
 *      &lt;all/&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestALIAS_MANAGER_GUEST_AUTH_ANY_SUBJECT"
 * target_ns_prefix: "vim25"
 * managedobject: "false" data_object: "true"
 */
public final class ALIAS_MANAGER_GUEST_AUTH_ANY_SUBJECT {

    /**
     * The namespace type constant for the GuestAuthAnySubject evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestAuthAnySubject";

    /**
     * The namespace-free type constant for the GuestAuthAnySubject evdatix type.
     */
    public static final String TYPE_ = "GuestAuthAnySubject";

    /**
     * The dynamic type field descriptor for GuestAuthAnySubject.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * Only the dynamicType path exists because the schema type adds no elements. For PARENT "s" it
     * is "s.dynamicType", the same string ALIAS_MANAGER_GUEST_AUTH_SUBJECT builds for that prefix.
     */
    public ALIAS_MANAGER_GUEST_AUTH_ANY_SUBJECT(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
    }
}
