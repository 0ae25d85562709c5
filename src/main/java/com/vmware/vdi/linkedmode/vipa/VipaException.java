package com.vmware.vdi.linkedmode.vipa;

/**
 * Exception indicating an unexpected/critical problem in the VIPA protocol.
 */
public class VipaException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Carries only a message; there is no cause.
     */
    public VipaException(String string) {
        super(string);
    }

}
