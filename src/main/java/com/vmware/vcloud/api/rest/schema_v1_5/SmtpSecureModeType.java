package com.vmware.vcloud.api.rest.schema_v1_5;

/**
 * How an SMTP connection is secured: not at all, upgraded with STARTTLS, or SSL from the start.
 */
public enum SmtpSecureModeType {
    NONE,
    START_TLS,
    SSL
}
