/*
 * Immutable holder that is in one of two states: only an error code, or certificate-derived values
 * plus a signature computed over them during construction. Both constructors are package-private,
 * so instances come only from code in this package. Fields are public final, and the lists are
 * stored as the references passed in.
 */
package com.vmware.vdi.servercommon.auth;

import com.vmware.vdi.messagesecurity.MessageSecurityException;

import java.util.List;

// Signed SSL certificate attributes of a client, or an error code.
public class CertificateAuthFields {

    public final String  thumbprint;
    public final String  sid;
    public final Integer errorCode;
    public final List<String> customStrings;
    public final List<String> legacyUpns;
    public final List<String> legacySubjectDNs;
    public final List<String> legacyIssuerDNs;
    public final String  signature;

    // 1)errorCode(Integer errorCode) = all other fields are null
    // 2)errorCode is null, thumbPrint + other stuff is filled and signed.
    CertificateAuthFields(Integer errorCode) {
        // Error form: every other field, including signature, is null, so readers must check
        // errorCode before using the rest.
        this.errorCode = errorCode;
        thumbprint = null;
        sid = null;
        customStrings = null;
        legacyUpns = null;
        legacySubjectDNs =null;
        legacyIssuerDNs = null;
        signature = null;
    }

    CertificateAuthFields(String thumbPrint,
            String sid,
            List<String> customStrings,
            List<String> legacyUpns,
            List<String> legacySubjectDNs,
            List<String> legacyIssuerDNs) throws MessageSecurityException {
        this.thumbprint = thumbPrint;
        this.sid = sid;
        this.customStrings = customStrings;
        this.legacyUpns = legacyUpns;
        this.legacySubjectDNs =legacySubjectDNs;
        this.legacyIssuerDNs = legacyIssuerDNs;
        this.errorCode = null;

        // The result is discarded; the call only ensures the utility's instance exists before the
        // static signing call below.
        CertificateAuthUtil.getInstance();
        // errorCode here is the field already set to null above, so the signature covers a null
        // error code along with the other values; a signing failure propagates as
        // MessageSecurityException and no object is built.
        this.signature = CertificateAuthUtil
            .signSslAttrs(errorCode, thumbPrint, sid, customStrings,
                legacyUpns, legacySubjectDNs, legacyIssuerDNs);
    }

}
