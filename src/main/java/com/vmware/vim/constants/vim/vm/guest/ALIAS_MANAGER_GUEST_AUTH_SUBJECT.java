package com.vmware.vim.constants.vim.vm.guest;

/**
 * The ALIAS_MANAGER_GUEST_AUTH_SUBJECT class provides constants for all fields
 * of the ALIAS_MANAGER_GUEST_AUTH_SUBJECT type of the VMware vSphere API as
 * well as methods for navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="GuestAuthSubject"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}DynamicData"&gt;
 *      &lt;all/&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestALIAS_MANAGER_GUEST_AUTH_SUBJECT"
 * target_ns_prefix: "vim25"
 * managedobject: "false" data_object: "true"
 */
public final class ALIAS_MANAGER_GUEST_AUTH_SUBJECT {

    /**
     * The namespace type constant for the GuestAuthSubject evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestAuthSubject";

    /**
     * The namespace-free type constant for the GuestAuthSubject evdatix type.
     */
    public static final String TYPE_ = "GuestAuthSubject";

    /**
     * The dynamic type field descriptor for GuestAuthSubject.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The base subject type declares no elements, so dynamicType is its only path; PARENT
     * "g.subjects" gives "g.subjects.dynamicType". Fields of subtypes such as name come from their
     * own descriptor classes.
     */
    public ALIAS_MANAGER_GUEST_AUTH_SUBJECT(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
    }
}
