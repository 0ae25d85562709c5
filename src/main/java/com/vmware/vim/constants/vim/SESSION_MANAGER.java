package com.vmware.vim.constants.vim;

/**
 * All members are static and rooted at top-level names, so no instance is ever needed.
 * SESSION_LIST_ and CURRENT_SESSION_ are two USER_SESSION holders that differ only in their root,
 * "sessionList" versus "currentSession". Renaming either root string changes every path its holder
 * produces. Array properties come with two length paths, for example "sessionList._length" and
 * "sessionList.length". DEFAULT_LOCALE and MESSAGE have no nested holder.
 */
public final class SESSION_MANAGER {

    /**
     * The namespace qualified name of the {@code SessionManager} class.
     */
    public static final String                    NS_TYPE_          = "vim25:SessionManager";

    /**
     * The qualified name of the {@code SessionManager} class.
     */
    public static final String                    TYPE_             = "SessionManager";

    /**
     * The property path pointing to the {@code defaultLocale} property
     * of the {@code SessionManager} class.
     */
    public static final String                    DEFAULT_LOCALE    = "defaultLocale";

    /**
     * The property path pointing to the {@code sessionList} property
     * of the {@code SessionManager} class.
     */
    public static final String                    SESSION_LIST    = "sessionList";

    /**
     * The property path pointing to the array length of the {@code sessionList}
     * property as it appears in the {@code SessionManager} class.
     */
    public static final String                    SESSION_LIST_LENGTH_    = "sessionList._length";

    /**
     * The property path pointing to the {@code length} property of the {@code sessionList}
     * property as it appears in the {@code SessionManager} class.
     */
    public static final String                    SESSION_LIST_LENGTH_PC    = "sessionList.length";

    /**
     * Used for extracting property paths for the inner properties of the <i>SESSION_LIST</i> property
     * of the {@code SessionManager} class.
     */
    public static final USER_SESSION              SESSION_LIST_     = new USER_SESSION(SESSION_LIST);

    /**
     * The property path pointing to the {@code currentSession} property
     * of the {@code SessionManager} class.
     */
    public static final String                    CURRENT_SESSION   = "currentSession";

    /**
     * Used for extracting property paths for the inner properties of the <i>CURRENT_SESSION</i> property
     * of the {@code SessionManager} class.
     */
    public static final USER_SESSION              CURRENT_SESSION_  = new USER_SESSION(CURRENT_SESSION);

    /**
     * The property path pointing to the {@code supportedLocaleList} property
     * of the {@code SessionManager} class.
     */
    public static final String                    SUPPORTED_LOCALE_LIST = "supportedLocaleList";

    /**
     * The property path pointing to the array length of the
     * {@code supportedLocaleList} property as it appears in the {@code SessionManager} class.
     */
    public static final String                    SUPPORTED_LOCALE_LIST_LENGTH_ = "supportedLocaleList._length";

    /**
     * The property path pointing to the {@code length} property of the {@code supportedLocaleList}
     * property as it appears in the {@code SessionManager} class.
     */
    public static final String                    SUPPORTED_LOCALE_LIST_LENGTH_PC = "supportedLocaleList.length";

    /**
     * The property path pointing to the {@code messageLocaleList} property
     * of the {@code SessionManager} class.
     */
    public static final String                    MESSAGE_LOCALE_LIST = "messageLocaleList";

    /**
     * The property path pointing to the array length of the
     * {@code messageLocaleList} property as it appears in the {@code SessionManager} class.
     */
    public static final String                    MESSAGE_LOCALE_LIST_LENGTH_ = "messageLocaleList._length";

    /**
     * The property path pointing to the {@code length} property of the {@code messageLocaleList}
     * property as it appears in the {@code SessionManager} class.
     */
    public static final String                    MESSAGE_LOCALE_LIST_LENGTH_PC = "messageLocaleList.length";

    /**
     * The property path pointing to the {@code message} property
     * of the {@code SessionManager} class.
     */
    public static final String                    MESSAGE           = "message";

}
