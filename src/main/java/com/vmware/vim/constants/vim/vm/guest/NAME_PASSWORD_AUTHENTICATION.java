package com.vmware.vim.constants.vim.vm.guest;

/**
 * The NAME_PASSWORD_AUTHENTICATION class provides constants for all fields of
 * the NAME_PASSWORD_AUTHENTICATION type of the VMware vSphere API as well as
 * methods for navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="NamePasswordAuthentication"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}GuestAuthentication"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *        &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestNAME_PASSWORD_AUTHENTICATION"
 * target_ns_prefix: "vim25"
 * managedobject: "false" data_object: "true"
 */
public final class NAME_PASSWORD_AUTHENTICATION {

    /**
     * The namespace type constant for the NamePasswordAuthentication evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:NamePasswordAuthentication";

    /**
     * The namespace-free type constant for the NamePasswordAuthentication evdatix type.
     */
    public static final String TYPE_ = "NamePasswordAuthentication";

    /**
     * The dynamic type field descriptor for NamePasswordAuthentication.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The interactive session field descriptor for GuestAuthentication.InteractiveSession
     */
    public final String INTERACTIVE_SESSION;

    /**
     * The guest user name field descriptor for
     * NamePasswordAuthentication.Username
     */
    public final String USERNAME;

    /**
     * The password field descriptor for
     * NamePasswordAuthentication.Password
     */
    public final String PASSWORD;

    /**
     * Each path is PARENT, a dot and the schema name; PARENT "a" gives USERNAME "a.username".
     */
    public NAME_PASSWORD_AUTHENTICATION(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        // interactiveSession comes from GuestAuthentication and is repeated here with the same
        // suffix, so it equals GUEST_AUTHENTICATION's path for that prefix.
        this.INTERACTIVE_SESSION = PARENT + ".interactiveSession";
        this.USERNAME = PARENT + ".username";
        // This is the path "a.password", a field name string; the constant holds no password
        // value.
        this.PASSWORD = PARENT + ".password";
    }
}
