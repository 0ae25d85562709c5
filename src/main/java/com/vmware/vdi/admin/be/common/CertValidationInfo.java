/*
 * Carries the result of checking a certificate: the certificate itself, its thumbprints, validity
 * dates, whether it is valid, and why it is not. update fills most of these from an
 * InvalidCertificateException. It computes a SHA-256 and a SHA-1 thumbprint and turns the
 * exception's flags into InvalidReason values. certValid and canAcceptThumbprint are set only
 * through their setters. getKeyUsage and getSubjAltNames format the stored certificate's
 * extensions as text, using the KeyUsage and SubjectAlternativeNames enums to map positions and
 * tags to names.
 */
package com.vmware.vdi.admin.be.common;

import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.commonutils.Thumbprint.Algorithm;
import com.vmware.vdi.ssl.InvalidCertificateException;

import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @exclude
 *
 */
public class CertValidationInfo {

    public static enum InvalidReason {
        expired,
        invalidUsage,
        nameMismatch,
        notTrusted,
        notYetValid,
        revoked,
        cantCheckRevoked,
        isDefault,
        offloaded;
        
        /**
         * Checks seven exception flags in a fixed order and adds one reason per set flag, so the
         * list may hold several reasons or none; isDefault and offloaded are never produced here.
         */
        public static List formInvalidReasons(final InvalidCertificateException invalidCertEx) {
            List invalidReasons = new ArrayList();
            if(invalidCertEx.isExpired()) {
                invalidReasons.add(expired);
            }
            if(invalidCertEx.isInvalidUsage()) {
                invalidReasons.add(invalidUsage);
            }
            if(invalidCertEx.isNameMismatch()) {
                invalidReasons.add(nameMismatch);
            }
            if(invalidCertEx.isNotTrusted()) {
                invalidReasons.add(notTrusted);
            }
            if(invalidCertEx.isNotYetValid()) {
                invalidReasons.add(notYetValid);
            }
            if(invalidCertEx.isRevoked()) {
                invalidReasons.add(revoked);
            }
            if(invalidCertEx.cantCheckRevoked()) {
                invalidReasons.add(cantCheckRevoked);
            }
            return invalidReasons;
        }
    }

    /**
     * Codes are the bit positions of the X.509 keyUsage extension, the same indexes as the array
     * returned by X509Certificate.getKeyUsage.
     */
    public static enum KeyUsage {
        digitalSignature(0),
        nonRepudiation(1),
        keyEncipherment(2),
        dataEncipherment(3),
        keyAgreement(4),
        keyCertSign(5),
        cRLSign(6),
        encipherOnly(7),
        decipherOnly(8);
        
        private int code;
        /**
         * Filled once in the static block from every constant, so get finds a constant by its code
         * and returns null for a code not listed.
         */
        private static final Map<Integer, KeyUsage> BY_CODE= new HashMap<Integer, KeyUsage>();
        
        static {
            for(KeyUsage e: values()){
                BY_CODE.put(e.code, e);
            }
        }
        
        KeyUsage(int code) {
            this.code = code;
        }
        
        public static KeyUsage get(int code){
            return BY_CODE.get(code);
        } 
    }

    /**
     * Codes are the GeneralName tag numbers that X509Certificate.getSubjectAlternativeNames puts
     * first in each entry.
     */
    public static enum SubjectAlternativeNames {
        otherName(0),
        rfc822Name(1),
        dNSName(2),
        x400Address(3),
        directoryName(4),
        ediPartyName(5),
        uniformResourceIdentifier(6),
        iPAddress(7),
        registeredID(8);
        
        private int code;
        private static final Map<Integer, SubjectAlternativeNames> BY_CODE= new HashMap<Integer, SubjectAlternativeNames>();
        
        static {
            for(SubjectAlternativeNames e: values()){
                BY_CODE.put(e.code, e);
            }
        }
        
        SubjectAlternativeNames(int code) {
            this.code = code;
        }
        
        public static SubjectAlternativeNames get(int code){
            return BY_CODE.get(code);
        } 
    }

    /**
     * Fixed algorithm for the secondary thumbprint; getSHACertThumbprintAlgorithm reports its
     * name.
     */
    private static final Algorithm SHA1_ALGORITHM = Algorithm.SHA_1;

    private X509Certificate certificate = null;
    private String certThumbprint = null;
    private String certThumbprintAlgorithm = null;
    /**
     * SHA-1 thumbprint with colons replaced by spaces; only update assigns it.
     */
    private String shaCertThumbprint = null;
    private Date certStarts = null;
    private Date certExpires = null;
    private boolean certValid = false;
    /**
     * Null until update or setCertInvalidReasons is called.
     */
    private InvalidReason[] certInvalidReasons ;
    private boolean canAcceptThumbprint = false;
    

    public X509Certificate getCertificate() {
        return certificate;
    }

    public void setCertificate(final X509Certificate certificate) {
        this.certificate = certificate;
    }

    public String getCertThumbprint() {
        return certThumbprint;
    }

    public void setCertThumbprint(final String certThumbprint) {
        this.certThumbprint = certThumbprint;
    }

    public String getCertThumbprintAlgorithm() {
        return certThumbprintAlgorithm;
    }

    public void setCertThumbprintAlgorithm(final String certThumbprintAlgorithm) {
        this.certThumbprintAlgorithm = certThumbprintAlgorithm;
    }
    
    public String getSHACertThumbprint() {
        return shaCertThumbprint;
    }
    
    public String getSHACertThumbprintAlgorithm() {
        return SHA1_ALGORITHM.toString();
    }

    public Date getCertStarts() {
        return certStarts;
    }

    public void setCertStarts(final Date certStarts) {
        this.certStarts = certStarts;
    }

    public Date getCertExpires() {
        return certExpires;
    }

    public void setCertExpires(final Date certExpires) {
        this.certExpires = certExpires;
    }

    public boolean isCertValid() {
        return certValid;
    }

    public void setCertValid(final boolean certValid) {
        this.certValid = certValid;
    }

    public InvalidReason[] getCertInvalidReasons() {
        return certInvalidReasons;
    }

    public void setCertInvalidReasons(final InvalidReason[] certInvalidReasons) {
        this.certInvalidReasons = certInvalidReasons;
    }

    public boolean getCanAcceptThumbprint() {
        return canAcceptThumbprint;
    }

    public void setCanAcceptThumbprint(final boolean value) {
        canAcceptThumbprint = value;
    }
    
    /**
     * Joins the names of set key-usage bits with ", ". For example, bits {true, false, true} give
     * "digitalSignature, keyEncipherment", and a certificate without the extension gives "". Reads
     * the certificate stored by update or setCertificate.
     */
    public String getKeyUsage() {
        StringBuilder buf = new StringBuilder();
        boolean[] keyUsages = certificate.getKeyUsage();
        if(keyUsages == null) {
        	return "";
        }
        for(int i=0; i< keyUsages.length; i++) {
            if(keyUsages[i] == true) {
                if(buf.length() > 0) {
                    buf.append(", ");
                }
                buf.append(KeyUsage.get(i).toString());
            }
        }
        return buf.toString();
    }

    /**
     * Each entry is a two-element list of tag and value, written as "name:value" and joined by
     * commas with no space. For example, [[2, a], [7, b]] gives "dNSName:a,iPAddress:b". Parsing
     * failures propagate as CertificateParsingException.
     */
    public String getSubjAltNames() throws CertificateParsingException {
      StringBuilder buf = new StringBuilder();
       Collection<List<?>> subjAltNames = certificate.getSubjectAlternativeNames();
       List<?>[] subjectAltNamesValues = subjAltNames.toArray(new List<?>[0]);
       for (int i = 0; i < subjectAltNamesValues.length; i++) {
           if (i > 0) {
               buf.append(",");
           }
           buf.append(SubjectAlternativeNames.get((Integer)subjectAltNamesValues[i].get(0)).toString());
           buf.append(":");
           buf.append(subjectAltNamesValues[i].get(1));
       }
       return buf.toString();
    }
    
    /**
     * Replaces the stored certificate with the exception's. When that certificate is null, the
     * thumbprints and dates keep their earlier values, but the invalid reasons are replaced in
     * every case.
     */
    public void update(final InvalidCertificateException invalidCertEx) {
        certificate = invalidCertEx.getCertificate();
        if(certificate != null) {
            try {
                // If CertificateEncodingException is thrown, the thumbprint fields not yet
                // assigned keep their earlier values, and the validity dates below are still
                // copied.
                Thumbprint thumbPrint= SslUtils.generateThumbprint(certificate, Algorithm.SHA_256);
                certThumbprint = thumbPrint.getThumbprint();
                certThumbprintAlgorithm = thumbPrint.getAlgorithm().toString();
                // Colons become spaces, so "AB:CD:EF" is stored as "AB CD EF".
                shaCertThumbprint = SslUtils.generateThumbprint(certificate, SHA1_ALGORITHM)
                        .getThumbprint().replace(':', ' ');
            } catch (CertificateEncodingException e) {
            }
            certStarts = certificate.getNotBefore();
            certExpires = certificate.getNotAfter();
            
        }
        final List invalidReasons = InvalidReason.formInvalidReasons(invalidCertEx);
        // Converted to a typed array sized to the list, so with no reasons the field becomes an
        // empty array rather than null.
        certInvalidReasons = (InvalidReason[]) invalidReasons
                .toArray(new InvalidReason[invalidReasons.size()]);
    }
    
}
