/*
 * Checked exception that carries only a detail message, with no cause.
 */
package com.vmware.vdi.sso.service.impl;

public class PrivateClaimValidationException extends Exception {

    public PrivateClaimValidationException(String message) {
        super(message);
    }
}
