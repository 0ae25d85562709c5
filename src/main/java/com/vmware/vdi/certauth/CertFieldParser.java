/*
 * Defines one strategy per certificate field for turning an X509Certificate into a list of
 * strings; CertFieldMapping ties each strategy to a place marker, and CertMapper runs it. Each
 * implementation answers through exactly one of the two parse overloads and returns null from the
 * other, and wantsOid tells which one applies. CertMapper calls the OID overload whenever the
 * mapping carries a non-null OID. Parsers for optional fields return an empty list when the
 * certificate lacks the field, and they rely on CertMappingHelper for DER unwrapping, hex and DN
 * formatting.
 */
package com.vmware.vdi.certauth;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.util.encoders.Hex;

/**
 *
 * The implementers of this interface will parse parts of a x509 Cert according to the mapping that is requested
 * by the CertMapper
 *
 */
public interface CertFieldParser {
   /**
    * CertFieldMapping appends the OID inside the %...% marker unless the OID is null and this
    * returns false.
    */
   default boolean wantsOid() {
      return false;
   }

   /**
    * @param cert The certificate that should be used to extract the data from
    * @param helper A helper class that will do the cumbersome work of parsing a cert
    * @return the parsed value(s) from the certificate
    * @throws UnsupportedOperationException
    * @throws NoSuchAlgorithmException
    */
   List<String> parse(X509Certificate cert, CertMappingHelper helper) throws UnsupportedOperationException, NoSuchAlgorithmException;

   /**
    * @param cert The certificate that should be used to extract the data from
    * @param oid The object id of the field to get from the certificate
    * @param helper A helper class that will do the cumbersome work of parsing a cert
    * @return the parsed value(s) from the certificate
    * @throws UnsupportedOperationException
    */
   List<String> parse(X509Certificate cert, String oid, CertMappingHelper helper) throws UnsupportedOperationException;


   class SubjectDnParser implements CertFieldParser {

      @Override
      public List<String> parse(X509Certificate cert, CertMappingHelper helper) throws UnsupportedOperationException {
         // dnToString yields RFC 2253 order with the most specific RDN first, e.g.
         // "CN=user,O=org,C=US"; reverseDn then turns it into "C=US,O=org,CN=user".
         String subject =  helper.dnToString(cert.getSubjectX500Principal());
         subject = helper.reverseDn(subject);
         return Collections.singletonList(subject);
      }

      @Override
      public List<String> parse(X509Certificate cert, String oid, CertMappingHelper helper) throws UnsupportedOperationException{
         return null;
      }
   }

   class IssuerDnParser implements CertFieldParser {

      @Override
      public List<String> parse(X509Certificate cert, CertMappingHelper helper) throws UnsupportedOperationException {
         // Same formatting as the subject, so issuer values also read from the root down, e.g.
         // "C=US,O=org,CN=ca".
         String issuer = helper.dnToString(cert.getIssuerX500Principal());
         issuer = helper.reverseDn(issuer);
         return Collections.singletonList(issuer);
      }

      @Override
      public List<String> parse(X509Certificate cert, String oid, CertMappingHelper helper) throws UnsupportedOperationException{
         return null;
      }

   }

   class SubjectKeyIdParser implements CertFieldParser {

      @Override
      public List<String> parse(X509Certificate cert, CertMappingHelper helper) throws UnsupportedOperationException {
         // getExtensionValue returns the extension wrapped in an extra DER OCTET STRING, or null
         // when the certificate has no such extension.
         byte[] encoded = cert.getExtensionValue(Extension.subjectKeyIdentifier.getId());
         if (null == encoded)
            return Collections.emptyList();
         
         // decode strips the outer wrapper, SubjectKeyIdentifier parses the inner OCTET STRING,
         // and the raw id is output as lowercase hex.
         byte[] decoded = helper.decode(encoded);
         byte[] id = SubjectKeyIdentifier.getInstance(decoded).getKeyIdentifier();
         return Collections.singletonList(helper.hex(id));
      }

      @Override
      public List<String> parse(X509Certificate cert, String oid, CertMappingHelper helper) throws UnsupportedOperationException{
         return null; 
      }
   }

   class SerialParser implements CertFieldParser {
      @Override
      public List<String> parse(X509Certificate cert, CertMappingHelper helper) throws UnsupportedOperationException {
         BigInteger serial = cert.getSerialNumber();
         // toByteArray is big-endian two's complement and may carry a leading zero sign byte;
         // reversing gives little-endian order, e.g. serial 0x80 gives bytes 00 80, reversed to 80
         // 00, output as "8000".
         byte[] valBytes = serial.toByteArray();
         ArrayUtils.reverse(valBytes);
         return Collections.singletonList(Hex.toHexString(valBytes));
      }

      @Override
      public List<String> parse(X509Certificate cert, String oid, CertMappingHelper helper) throws UnsupportedOperationException{
         return null;

      }
   }

   class SanDnsParser implements CertFieldParser {
      
      @Override
      public List<String> parse(X509Certificate cert, CertMappingHelper helper) throws UnsupportedOperationException {
         Collection<List<?>> altNames = null;
         // A CertificateParsingException leaves altNames null, so a malformed extension gives the
         // same empty list as an absent one, which getSubjectAlternativeNames reports as null.
         try { altNames = cert.getSubjectAlternativeNames(); } catch (CertificateParsingException e) {}
         if (null != altNames)
            return helper.getAlternativeNames(altNames, GeneralName.dNSName, null);

         return Collections.emptyList();
      }

      @Override
      public List<String> parse(X509Certificate cert, String oid, CertMappingHelper helper) throws UnsupportedOperationException{
         return null;
      }

   }

   class IanDnsParser implements CertFieldParser {

      @Override
      public List<String> parse(X509Certificate cert, CertMappingHelper helper) throws UnsupportedOperationException {
         Collection<List<?>> altNames = null;
         // Reads the issuer's alternative names, not the subject's, and treats parse errors and
         // absence the same way as SanDnsParser.
         try { altNames = cert.getIssuerAlternativeNames(); } catch (CertificateParsingException e) {}
         if (null != altNames)
            return helper.getAlternativeNames(altNames, GeneralName.dNSName, null);

         return Collections.emptyList();
      }

      @Override
      public List<String> parse(X509Certificate cert, String oid, CertMappingHelper helper) throws UnsupportedOperationException{
         return null;
      }

   }

   class San822Parser implements CertFieldParser {

      @Override
      public List<String> parse(X509Certificate cert, CertMappingHelper helper) throws UnsupportedOperationException {
         Collection<List<?>> altNames = null;
         try { altNames = cert.getSubjectAlternativeNames(); } catch (CertificateParsingException e) {}
         if (null != altNames)
            return helper.getAlternativeNames(altNames, GeneralName.rfc822Name, null);

         return Collections.emptyList();
      }

      @Override
      public List<String> parse(X509Certificate cert, String oid, CertMappingHelper helper) throws UnsupportedOperationException{
         return null;
      }

   }

   class SanOtherParser implements CertFieldParser {
      @Override
      public boolean wantsOid(){
         return true;
      }
      
      @Override
      public List<String> parse(X509Certificate cert, CertMappingHelper helper) throws UnsupportedOperationException {
         // Null here because this parser always needs the OID to choose among otherName entries.
         return null;
      }
      
      @Override
      public List<String> parse(X509Certificate cert, String oid, CertMappingHelper helper) throws UnsupportedOperationException {
         Collection<List<?>> altNames = null;
         try { altNames = cert.getSubjectAlternativeNames(); } catch (CertificateParsingException e) {}
         if (null != altNames)
            return helper.getAlternativeNames(altNames, GeneralName.otherName, oid);

         return Collections.emptyList();
      }

   }
   
   class GenericParser implements CertFieldParser {
       @Override
       public boolean wantsOid(){
          return true;
       }
       
       @Override
       public List<String> parse(X509Certificate cert, CertMappingHelper helper) throws UnsupportedOperationException {
           // Null here because the extension to read is named only by the OID.
           return null;
       }

       @Override
       public List<String> parse(X509Certificate cert, String oid, CertMappingHelper helper) throws UnsupportedOperationException {
         // oid names the extension in dotted form; an absent extension yields an empty list.
         byte[] encoded = cert.getExtensionValue(oid);
         if (null == encoded)
            return Collections.emptyList();
         
         // decode removes the OCTET STRING wrapper added by getExtensionValue; asStrings then
         // reads the inner DER as one string, or returns an empty list if the DER cannot be
         // parsed.
         return helper.asStrings(helper.decode(encoded));
       }

   }

   class PublicKeySha1 implements CertFieldParser {
      @Override
      public List<String> parse(X509Certificate cert, CertMappingHelper helper) throws UnsupportedOperationException, NoSuchAlgorithmException {
         final PublicKey publicKey = cert.getPublicKey();
         // getEncoded on a certificate key gives a DER SubjectPublicKeyInfo; only the contents of
         // its subjectPublicKey bit string are hashed, not the algorithm identifier around them.
         final SubjectPublicKeyInfo subjectPublicKeyInfo = SubjectPublicKeyInfo.getInstance(ASN1Sequence.getInstance(publicKey.getEncoded()));
         final MessageDigest md = MessageDigest.getInstance("SHA-1");
         md.update(subjectPublicKeyInfo.getPublicKeyData().getBytes());
         final byte[] digest = md.digest();
         // The 20-byte SHA-1 digest becomes 40 lowercase hex characters.
         return Collections.singletonList(Hex.toHexString(digest));
      }

      @Override
      public List<String> parse(X509Certificate cert, String oid, CertMappingHelper helper) throws UnsupportedOperationException {
         return null;
      }
   }
}
