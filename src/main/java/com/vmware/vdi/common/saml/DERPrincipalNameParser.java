/*
 * Searches a DER-encoded value depth-first for its first string and returns it as the principal
 * name, or null. parse reads only the first ASN.1 object from the bytes. extractFromPrimitive then
 * dispatches on type: it descends into sequences in order and into the contents of tagged objects,
 * and skips object identifiers and unknown types. For an other-name such as SEQUENCE { OID, [0] {
 * UTF8String "user@domain" } }, the OID yields null, the tag is unwrapped, and "user@domain" is
 * returned.
 */
package com.vmware.vdi.common.saml;

import java.io.IOException;
import java.util.Enumeration;

import org.apache.log4j.Logger;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1StreamParser;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;

/**
 * 
 * Extracts the User Principal Name (szOID_UPN) from a DER-encoded value.
 * 
 */
public class DERPrincipalNameParser {

   private static Logger log = Logger.getLogger(DERPrincipalNameParser.class);

   private static String extractFromTaggedObject(DERTaggedObject taggedObject) {
      return extractFromPrimitive(taggedObject.getBaseObject().toASN1Primitive());
   }

   private static String extractFromPrimitive(ASN1Primitive derObject) {
      if (derObject instanceof DERSequence) {
         return extractFromSequence((DERSequence) derObject);
      }
      // Identifiers are skipped, so the type OID that precedes the value is never taken as the
      // name.
      if (derObject instanceof ASN1ObjectIdentifier) {
         return null;
      }
      if (derObject instanceof DERTaggedObject) {
         return extractFromTaggedObject((DERTaggedObject) derObject);
      }

      if (derObject instanceof ASN1String) {
         log.trace("String of type " + derObject.getClass().getName());
         return ((ASN1String) derObject).getString();
      }

      log.warn("Unexpected DER type, ignoring (" + derObject.getClass().getName() + "): " + derObject.toString());
      return null;
   }

   /**
    * Returns the first non-null result; elements after it are not visited.
    */
   private static String extractFromSequence(DERSequence seq) {
      Enumeration sequenceElements = seq.getObjects();
      while (sequenceElements.hasMoreElements()) {
         ASN1Primitive element = (ASN1Primitive) sequenceElements.nextElement();
         String temp = extractFromPrimitive(element);
         if (temp != null) {
            return temp;
         }
      }
      return null;
   }

   public static String parse(final byte[] data) {

      ASN1StreamParser asn1in = new ASN1StreamParser(data);

      try {
         ASN1Encodable asn1 = asn1in.readObject();

         ASN1Primitive derObject = asn1.toASN1Primitive();
         return extractFromPrimitive(derObject);
      }
      catch (IOException e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to extract User Principal Name: " + e.getMessage());
         }
         return null;
      }

   }

}
