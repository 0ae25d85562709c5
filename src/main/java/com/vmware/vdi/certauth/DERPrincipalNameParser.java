/*
 * Extracts the first readable string from a DER-encoded value, such as a principal name taken from
 * a certificate. parse reads a single top-level object and hands it to getStringFromObject, which
 * recurses through sequences and tagged objects until it reaches a string type or an octet string.
 * Object identifiers and unrecognised types yield null, so the search moves on to the next
 * candidate. Parse and reflection failures are logged and turned into null rather than thrown, so
 * callers must check for null.
 */
package com.vmware.vdi.certauth;

import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.logger.Logger;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1StreamParser;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.DLSequence;
import org.bouncycastle.asn1.DLTaggedObject;
import org.bouncycastle.util.encoders.Hex;

public class DERPrincipalNameParser {

    private static final Logger log = Logger.getLogger(DERPrincipalNameParser.class);

    public static ASN1Primitive getBaseObjectFromTaggedObject(ASN1TaggedObject t) {
        try {
            // Both branches fetch the tagged object's inner value and differ only in how. A value
            // that is not an ASN1Primitive fails the cast, and the catch below turns that into
            // null.
            if (JCA.isFips()) {
                // In FIPS mode the base object is obtained by calling getObject() reflectively
                Method getObjectMethod = t.getClass().getMethod("getObject");
                return (ASN1Primitive) getObjectMethod.invoke(t);
            } else {
                return (ASN1Primitive) t.getBaseObject();
            }
        } catch (Exception e) {
            // The error level logs only the message. The full stack trace goes to debug.
            log.error("Exception occurred while parsing certificate: {}", e.getMessage());
            log.debug("Exception occurred while parsing certificate: ", e);
            return null;
        }
    }
    
    private static String getStringFromTaggedObject(ASN1TaggedObject t) {
     ASN1Primitive base = getBaseObjectFromTaggedObject(t);
     if (base == null) {
         return null;
     }
     return getStringFromObject(base);
    }
    
    public static String getStringFromObject(ASN1Primitive der) {
        // DER and DL sequences are both searched as ASN1Sequence. For example, a sequence holding
        // an OID followed by [0] UTF8String "a@b" skips the OID, unwraps the tag and returns
        // "a@b".
        if (der instanceof DERSequence || der instanceof DLSequence) {
            return getStringFromSequence((ASN1Sequence) der);
        }

        if (der instanceof ASN1ObjectIdentifier) {

            // OIDs are skipped
            return null;
        }

        if (der instanceof DERTaggedObject || der instanceof DLTaggedObject) {
            return getStringFromTaggedObject((ASN1TaggedObject) der);
        }

        if (der instanceof ASN1String) {
            log.trace("String of type {}", der.getClass().getName());
            return ((ASN1String) der).getString();
        }
        
        // Octet strings come back as lowercase hex, so the bytes 0x0A 0xFF become "0aff".
        if (der instanceof DEROctetString) {
           return Hex.toHexString(((DEROctetString) der).getOctets());
        }

        // Returning null here lets an enclosing sequence go on to its next element instead of
        // failing.
        log.warn("Unexpected DER type, ignoring (" + der.getClass().getName() + "): " + der.toString());
        return null;
    }

    private static String getStringFromSequence(ASN1Sequence seq) {
        Enumeration<?> objects = seq.getObjects();
        String out;
        ASN1Primitive n;

        // return the first element that yields a string
        while (objects.hasMoreElements()) {
            // The search is depth-first: a nested sequence is fully searched before its later
            // siblings. An empty sequence, or one with no string anywhere inside it, yields null.
            n = ((ASN1Encodable) objects.nextElement()).toASN1Primitive();
            out = getStringFromObject(n);
            if (out != null) {
                return out;
            }
        }
        return null;
    }

    public static String parse(byte[] data) {
        ASN1StreamParser p = new ASN1StreamParser(data);

        try {
            // Only the first top-level object is read, and any bytes after it are ignored.
            ASN1Encodable d = p.readObject();
            ASN1Primitive der;

            der = d.toASN1Primitive();
            return getStringFromObject(der);
        } catch (IOException e) {
            if (log.isDebugEnabled()) {
                log.debug("Unable to extract User Principal Name: " + e.getMessage());
            }
        }
        return null;
    }
}
