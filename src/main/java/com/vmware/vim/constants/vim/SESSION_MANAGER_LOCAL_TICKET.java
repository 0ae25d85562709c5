package com.vmware.vim.constants.vim;

/**
 * PASSWORD_FILE_PATH holds a property path like "t.passwordFilePath", not a file-system path or
 * its contents.
 */
public final class SESSION_MANAGER_LOCAL_TICKET {

    /**
     * The namespace qualified name of the {@code SessionManagerLocalTicket} class.
     */
    public static final String NS_TYPE_           = "vim25:SessionManagerLocalTicket";

    /**
     * The qualified name of the {@code SessionManagerLocalTicket} class.
     */
    public static final String TYPE_              = "SessionManagerLocalTicket";

    /**
     * The property path pointing to the {@code dynamicType} property
     * of the {@code SessionManagerLocalTicket} class.
     */
    public final        String DYNAMIC_TYPE;

    /**
     * The property path pointing to the {@code userName} property
     * of the {@code SessionManagerLocalTicket} class.
     */
    public final        String USER_NAME;

    /**
     * The property path pointing to the {@code passwordFilePath} property
     * of the {@code SessionManagerLocalTicket} class.
     */
    public final        String PASSWORD_FILE_PATH;

    /**
     * Fields are set once here and are final; a path of "t" yields "t.userName".
     */
    public SESSION_MANAGER_LOCAL_TICKET(final String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        USER_NAME = path + ".userName";
        PASSWORD_FILE_PATH = path + ".passwordFilePath";
    }
}
