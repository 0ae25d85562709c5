package com.vmware.vdi.broker.radius.service;

/**
 * RADIUS accounting actions.
 */
public enum AccountingAction {
    /**
     * Codes match the RADIUS Acct-Status-Type values for Start (1) and Stop (2).
     */
    START(1),
    STOP(2);

    private final int radiusCode;

    private AccountingAction(final int radiusCode) {
        this.radiusCode = radiusCode;
    }

    /**
     * @return The corresponding RADIUS action code
     */
    public final int getRadiusCode() {
        return radiusCode;
    }
}
