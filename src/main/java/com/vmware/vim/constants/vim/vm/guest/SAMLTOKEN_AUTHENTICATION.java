package com.vmware.vim.constants.vim.vm.guest;

/**
 * The SAMLTOKEN_AUTHENTICATION class provides constants for all fields of the
 * SAMLTOKEN_AUTHENTICATION type of the VMware vSphere API as well as methods
 * for navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="SAMLTokenAuthentication"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}GuestAuthentication"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="token" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *        &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestSAMLTOKEN_AUTHENTICATION"
 * target_ns_prefix: "vim25"
 * managedobject: "false" data_object: "true"
 */
public final class SAMLTOKEN_AUTHENTICATION {

    /**
     * The namespace type constant for the SAMLTokenAuthentication evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:SAMLTokenAuthentication";

    /**
     * The namespace-free type constant for the SAMLTokenAuthentication evdatix type.
     */
    public static final String TYPE_ = "SAMLTokenAuthentication";

    /**
     * The dynamic type field descriptor for SAMLTokenAuthentication.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The interactive session field descriptor for GuestAuthentication.InteractiveSession
     */
    public final String INTERACTIVE_SESSION;

    /**
     * The token field descriptor for
     * SAMLTokenAuthentication.Token
     */
    public final String TOKEN;

    /**
     * The username field descriptor for
     * SAMLTokenAuthentication.Username
     */
    public final String USERNAME;

    /**
     * Each path is PARENT, a dot and the schema name; PARENT "a" gives TOKEN "a.token".
     */
    public SAMLTOKEN_AUTHENTICATION(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        // interactiveSession is inherited from GuestAuthentication and uses the same suffix as
        // GUEST_AUTHENTICATION, so both give "a.interactiveSession".
        this.INTERACTIVE_SESSION = PARENT + ".interactiveSession";
        this.TOKEN = PARENT + ".token";
        // username is optional in this type. The path "a.username" matches the one
        // NAME_PASSWORD_AUTHENTICATION builds for the same prefix.
        this.USERNAME = PARENT + ".username";
    }
}
