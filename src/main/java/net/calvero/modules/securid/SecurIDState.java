package net.calvero.modules.securid;

/** SecurID state enum. */
public enum SecurIDState {
    /** User must log on. */
    PLEASE_LOGON,
    /** Access was denied. */
    ACCESS_DENIED,
    /** A new PIN is required. */
    NEW_PIN_REQUIRED,
    /** The next tokencode is required. */
    NEXT_CODE_REQUIRED,
    /** Waiting for the next authentication attempt. */
    WAIT;
};
