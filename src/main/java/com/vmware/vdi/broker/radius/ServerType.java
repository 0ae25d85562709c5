package com.vmware.vdi.broker.radius;

/**
 * Server indicator.
 */
public enum ServerType {
    /**
     * The number fills the %d in the pae-RADIUSServer%d LDAP attribute names.
     */
    PRIMARY(1),
    SECONDARY(2);

    private final int number;

    private ServerType(final int number) {
        this.number = number;
    }

    /**
     * @return The server number (1 or 2)
     */
    public final int getNumber() {
        return number;
    }
}
