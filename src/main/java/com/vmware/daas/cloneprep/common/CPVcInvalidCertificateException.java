/*
 * Signals that an SSL connection to vCenter was refused because of its certificate, carrying the
 * host (possibly a pattern), the expected thumbprint and the thumbprint the server presented. The
 * reason is fixed at construction. toString appends all four values to the base text, and
 * getFaultType reports the error as a fatal vCenter fault.
 */
package com.vmware.daas.cloneprep.common;

import com.vmware.daas.cloneprep.service.Fault;

/**
 * Exception when we create a SSL connection to vCenter but the certificate is
 * found invalid.
 * 
 */
public class CPVcInvalidCertificateException extends CPVcConnectionException {
    private static final long serialVersionUID = 3262783045736952156L;

    /**
     * MismatchedThumbprint is the only reason defined.
     */
    public enum Reason {MismatchedThumbprint};

    /**
     * Reason why the certificate is invalid.
     */
    private final Reason reason;

    /**
     * Host that the thumbprint applies to - may be a pattern.
     */
    private String host;

    /**
     * Invalid certificate thumbprint.
     */
    private String certificateThumbprint;

    /**
     * Server certificate thumbprint.
     */
    private String certificateThumbprintFromServer;

    public CPVcInvalidCertificateException(final String serviceUrl, final String userName, final Reason reason,
            final String host, final String certificateThumbprint, final String certificateThumbprintFromServer) {
        // With no message given, the reason's name becomes the message, for example
        // MismatchedThumbprint, so reason must be non-null here.
        super(reason.toString(), serviceUrl, userName);
        this.reason = reason;
        this.host = host;
        this.certificateThumbprint = certificateThumbprint;
        this.certificateThumbprintFromServer = certificateThumbprintFromServer;
    }

    public CPVcInvalidCertificateException(final String msg, final String serviceUrl, final String userName,
            final Reason reason, final String host, final String certificateThumbprint,
            final String certificateThumbprintFromServer) {
        super(msg, serviceUrl, userName);
        this.reason = reason;
        this.host = host;
        this.certificateThumbprint = certificateThumbprint;
        this.certificateThumbprintFromServer = certificateThumbprintFromServer;
    }

    public Reason getInvalidCertificateReason() {
        return this.reason;
    }

    public String getHost() {
        return this.host;
    }

    public String getCertificateThumbprint() {
        return this.certificateThumbprint;
    }

    public String getCertificateThumbprintFromServer() {
        return this.certificateThumbprintFromServer;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Calls reason.toString(), so it needs a non-null reason; null host or thumbprint fields
        // print as null.
        return super.toString() + ", reason:" + this.reason.toString() + ", host:" + this.host
                + ", certificate thumbprint:" + this.certificateThumbprint
                + ", server certificate thumbprint:" + this.certificateThumbprintFromServer;
    }

    @Override
    public Fault.FaultType getFaultType() {
        // Reported as fatal whatever the reason.
        return Fault.FaultType.VC_FAULT_FATAL;
    }

}
