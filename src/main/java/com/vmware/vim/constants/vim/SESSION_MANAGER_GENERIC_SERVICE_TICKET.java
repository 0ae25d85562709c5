package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.vm.CERT_THUMBPRINT;

/**
 * Path holder. CERT_THUMBPRINT is imported from the vm subpackage, so the nested holder's type
 * lives outside this package.
 */
public final class SESSION_MANAGER_GENERIC_SERVICE_TICKET {

    /**
     * The namespace qualified name of the {@code SessionManagerGenericServiceTicket} class.
     */
    public static final String                     NS_TYPE_              = "vim25:SessionManagerGenericServiceTicket";

    /**
     * The qualified name of the {@code SessionManagerGenericServiceTicket} class.
     */
    public static final String                     TYPE_                 = "SessionManagerGenericServiceTicket";

    /**
     * The property path pointing to the {@code dynamicType} property
     * of the {@code SessionManagerGenericServiceTicket} class.
     */
    public final        String                     DYNAMIC_TYPE;

    /**
     * The property path pointing to the {@code id} property
     * of the {@code SessionManagerGenericServiceTicket} class.
     */
    public final        String                     ID;

    /**
     * The property path pointing to the {@code hostName} property
     * of the {@code SessionManagerGenericServiceTicket} class.
     */
    public final        String                     HOST_NAME;

    /**
     * The property path pointing to the {@code sslThumbprint} property
     * of the {@code SessionManagerGenericServiceTicket} class.
     */
    public final        String                     SSL_THUMBPRINT;

    /**
     * The property path pointing to the {@code certThumbprintList} property
     * of the {@code SessionManagerGenericServiceTicket} class.
     */
    public final        String                     CERT_THUMBPRINT_LIST;

    /**
     * The property path pointing to the array length of the
     * {@code certThumbprintList} property as it appears in the {@code SessionManagerGenericServiceTicket} class.
     */
    public final        String                     CERT_THUMBPRINT_LIST_LENGTH_;

    /**
     * The property path pointing to the {@code length} property of the {@code certThumbprintList}
     * property as it appears in the {@code SessionManagerGenericServiceTicket} class.
     */
    public final        String                     CERT_THUMBPRINT_LIST_LENGTH_PC;

    /**
     * Used for extracting property paths for the inner properties of the <i>CERT_THUMBPRINT_LIST</i> property
     * of the {@code SessionManagerGenericServiceTicket} class.
     */
    public final        CERT_THUMBPRINT            CERT_THUMBPRINT_LIST_;

    /**
     * The property path pointing to the {@code ticketType} property
     * of the {@code SessionManagerGenericServiceTicket} class.
     */
    public final        String                     TICKET_TYPE;

    /**
     * For path "t", ID is "t.id" and TICKET_TYPE is "t.ticketType". A null path is written as
     * "null" at the start of every result.
     */
    public SESSION_MANAGER_GENERIC_SERVICE_TICKET(final String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        ID = path + ".id";
        HOST_NAME = path + ".hostName";
        SSL_THUMBPRINT = path + ".sslThumbprint";
        CERT_THUMBPRINT_LIST = path + ".certThumbprintList";
        // With path "t" this is "t.certThumbprintList._length"; the next line gives the ".length"
        // form of the same list.
        CERT_THUMBPRINT_LIST_LENGTH_ = path + ".certThumbprintList._length";
        CERT_THUMBPRINT_LIST_LENGTH_PC = path + ".certThumbprintList.length";
        // The nested holder is rooted at the same string as CERT_THUMBPRINT_LIST. The two must
        // stay equal, or nested paths would point under a different property than the list path.
        CERT_THUMBPRINT_LIST_ = new CERT_THUMBPRINT(path + ".certThumbprintList");
        TICKET_TYPE = path + ".ticketType";
    }
}
