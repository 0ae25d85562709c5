package com.vmware.vdi.broker.radius.service;

/**
 * Response types of {@link RadiusClient} requests.
 */
public enum RadiusResponseType {
    /**
     * Plain constants with no codes attached; ACCT_OK is the only one named for accounting.
     */
    ACCEPT,
    REJECT,
    CHALLENGE,
    TIMEOUT,
    FAILED,
    ACCT_OK
}
