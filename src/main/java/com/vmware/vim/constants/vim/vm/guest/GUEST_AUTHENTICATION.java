package com.vmware.vim.constants.vim.vm.guest;

/**
 * The GUEST_AUTHENTICATION class provides constants for all fields of the
 * GUEST_AUTHENTICATION type of the VMware vSphere API as well as methods for
 * navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="GuestAuthentication"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}DynamicData"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="interactiveSession" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestAUTHENTICATION" target_ns_prefix: "vim25"
 * managedobject: "false" data_object: "true"
 */
public final class GUEST_AUTHENTICATION {

    /**
     * The namespace type constant for the GuestAuthentication evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestAuthentication";

    /**
     * The namespace-free type constant for the GuestAuthentication evdatix type.
     */
    public static final String TYPE_ = "GuestAuthentication";

    /**
     * The dynamic type field descriptor for
     * GuestAuthentication.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The interactive session field descriptor for
     * GuestAuthentication.InteractiveSession
     */
    public final String INTERACTIVE_SESSION;

    /**
     * Paths are PARENT plus a dot and the schema name; PARENT "a" gives INTERACTIVE_SESSION
     * "a.interactiveSession". Each authentication subtype descriptor builds these same two strings
     * for the same prefix, so the shared fields match across them.
     */
    public GUEST_AUTHENTICATION(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        this.INTERACTIVE_SESSION = PARENT + ".interactiveSession";
    }
}
