/*
 * Collects the request attribute names that carry arrival time, request id, client certificate and
 * TLS details, plus the integer codes for a client certificate's state after validation. It holds
 * only constants and cannot be instantiated.
 */
package com.vmware.vdi.servercommon.commonobjects;

/**
 * Class to hold attributes introduced by CS as AJP attributes.
 */
public class AjpRequestAttributes {
    // Request arrival timestamp
    public static final String AJP_ATTR_ARR_TIME       = "com.vmware.vdi.arrival_time";
    /**
     * ServletRequestHandler.handleGatewayHeaders reads this and logs it only when present, since a
     * request may arrive without it.
     */
    public static final String AJP_ATTR_REQUEST_ID     = "com.vmware.vdi.request_id";

    public static final String AJP_ATTR_ERROR          = "com.vmware.vdi.cert.int.error";

    /* Client certificate details. */
    public static final String AJP_ATTR_THUMBPRINT     = "com.vmware.vdi.cert.thumbprint";
    public static final String AJP_ATTR_SID            = "com.vmware.vdi.cert.sid";
    public static final String AJP_ATTR_ALTSECID       = "com.vmware.cert.list.altsecid";
    public static final String AJP_ATTR_UPN            = "com.vmware.vdi.cert.list.upn";
    public static final String AJP_ATTR_SUBJECT_DN     = "com.vmware.vdi.cert.list.subject.dn";
    public static final String AJP_ATTR_ISSUER_DN      = "com.vmware.vdi.cert.list.issuer.dn";
    public static final String AJP_ATTR_SIGNATURE      = "com.vmware.vdi.cert.signature";
    /* Standard servlet request attributes for TLS details. */
    public static final String AJP_ATTR_CIPHERSUITE    = "jakarta.servlet.request.cipher_suite";
    public static final String AJP_ATTR_KEYSIZE        = "jakarta.servlet.request.key_size";
    public static final String AJP_ATTR_SESSION_ID     = "jakarta.servlet.request.ssl_session_id";
    public static final String AJP_ATTR_CLIENT_CERT    = "jakarta.servlet.request.X509Certificate";

    /**
     * Taken from Tomcat's own package rather than a servlet standard name.
     */
    public static final String AJP_ATTR_PROTOCOL       = "org.apache.tomcat.util.net.secure_protocol_version";


    /* Certificate state post validation */
    public static final int CERTIFICATE_STATUS_VALID                     = 0;
    /**
     * The codes are distinct values from 0 to 8, so one int carries exactly one state.
     */
    public static final int CERTIFICATE_STATUS_MISSING_OR_NOT_NEEDED     = 1;
    public static final int CERTIFICATE_STATUS_CANT_PARSE                = 2;
    public static final int CERTIFICATE_STATUS_REVOKED                   = 3;
    public static final int CERTIFICATE_STATUS_CANT_CHECK_REVOKED        = 4;
    public static final int CERTIFICATE_STATUS_USERNAMEHINT_MISMATCH     = 5;
    public static final int CERTIFICATE_STATUS_INVALID                   = 6;
    public static final int CERTIFICATE_STATUS_CANT_SIGN                 = 7;
    public static final int CERTIFICATE_STATUS_BAD_SIGNATURE             = 8;

    private AjpRequestAttributes() {
        // Private ctor in util class
    }
}
