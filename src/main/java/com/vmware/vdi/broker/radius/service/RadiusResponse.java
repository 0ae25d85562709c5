/*
 * Carries the outcome of one RadiusClient request: its response type, connection attempts, an
 * optional state for continuing a challenge, a message for display and a custom attribute string.
 * It is a plain mutable holder, and hasState reports whether a state has been set.
 */
package com.vmware.vdi.broker.radius.service;

/**
 * Response from a {@link RadiusClient} request.
 */
public class RadiusResponse {
    private RadiusResponseType type;
    private int connectionAttempts;
    /**
     * Stays null until setState is called, which is what hasState tests.
     */
    private byte state[] = null;
    private String message;
    private String customAttr;

    public final boolean hasState() {
        return (state != null);
    }

    public RadiusResponseType getType() {
        return type;
    }

    public void setType(RadiusResponseType type) {
        this.type = type;
    }

    public int getConnectionAttempts() {
        return connectionAttempts;
    }

    public void setConnectionAttempts(int attempts) {
        this.connectionAttempts = attempts;
    }

    /**
     * Returns the stored array itself, so a caller's changes to it show in this object.
     */
    public byte[] getState() {
        return this.state;
    }

    public void setState(final byte [] newState) {
        // Copies the array, so later changes to the caller's array do not reach this object. A
        // null argument throws NullPointerException, and once a state is set it cannot be cleared
        // back to null here.
        this.state = new byte[newState.length];
        System.arraycopy(newState, 0, this.state, 0, newState.length);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCustomAttr() {
        return customAttr;
    }

    public void setCustomAttr(final String customAttr) {
        this.customAttr = customAttr;
    }
}
