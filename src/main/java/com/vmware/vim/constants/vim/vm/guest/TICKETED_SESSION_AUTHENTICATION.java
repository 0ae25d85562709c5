package com.vmware.vim.constants.vim.vm.guest;

/**
 * The TICKETED_SESSION_AUTHENTICATION class provides constants for all fields
 * of the TICKETED_SESSION_AUTHENTICATION type of the VMware vSphere API as well
 * as methods for navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="TicketedSessionAuthentication"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}GuestAuthentication"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="ticket" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.TicketedSessionAuthentication"
 * target_ns_prefix: "vim25"
 * managedobject: "false" data_object: "true"
 */
public final class TICKETED_SESSION_AUTHENTICATION {

    /**
     * The namespace type constant for the TicketedSessionAuthentication evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:TicketedSessionAuthentication";

    /**
     * The namespace-free type constant for the TicketedSessionAuthentication evdatix type.
     */
    public static final String TYPE_ = "TicketedSessionAuthentication";

    /**
     * The dynamic type field descriptor for TicketedSessionAuthentication.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The interactive session field descriptor for GuestAuthentication.InteractiveSession
     */
    public final String INTERACTIVE_SESSION;

    /**
     * The ticket field descriptor for
     * TicketedSessionAuthentication.Ticket
     */
    public final String TICKET;

    /**
     * Each path is PARENT, a dot and the schema name; PARENT "a" gives TICKET "a.ticket".
     */
    public TICKETED_SESSION_AUTHENTICATION(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        // The inherited interactiveSession path is repeated with the same suffix
        // GUEST_AUTHENTICATION uses, so every authentication descriptor gives
        // "a.interactiveSession" for one prefix.
        this.INTERACTIVE_SESSION = PARENT + ".interactiveSession";
        this.TICKET = PARENT + ".ticket";
    }
}
