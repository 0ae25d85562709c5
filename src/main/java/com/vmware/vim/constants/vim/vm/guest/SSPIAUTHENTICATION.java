package com.vmware.vim.constants.vim.vm.guest;

/**
 * The SSPIAUTHENTICATION class provides constants for all fields of the
 * SSPIAUTHENTICATION type of the VMware vSphere API as well as methods for
 * navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="SSPIAuthentication"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}GuestAuthentication"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="sspiToken" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestSSPIAUTHENTICATION"
 * target_ns_prefix: "vim25"
 * managedobject: "false" data_object: "true"
 */
public final class SSPIAUTHENTICATION {

    /**
     * The namespace type constant for the SSPIAuthentication evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:SSPIAuthentication";

    /**
     * The namespace-free type constant for the SSPIAuthentication evdatix type.
     */
    public static final String TYPE_ = "SSPIAuthentication";

    /**
     * The dynamic type field descriptor for SSPIAuthentication.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The interactive session field descriptor for GuestAuthentication.InteractiveSession
     */
    public final String INTERACTIVE_SESSION;

    /**
     * The SSPI token field descriptor for
     * SSPIAuthentication.SspiToken
     */
    public final String SSPI_TOKEN;

    /**
     * Paths are PARENT plus a dot and the schema name; PARENT "a" gives SSPI_TOKEN "a.sspiToken".
     */
    public SSPIAUTHENTICATION(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        // This repeats the inherited GuestAuthentication field with the same suffix. It equals the
        // path from GUEST_AUTHENTICATION and the other authentication descriptors for that prefix.
        this.INTERACTIVE_SESSION = PARENT + ".interactiveSession";
        this.SSPI_TOKEN = PARENT + ".sspiToken";
    }
}
