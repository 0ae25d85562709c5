/*
 * Does the low-level certificate decoding that CertFieldParser implementations delegate to:
 * formatting and reversing distinguished names, collecting typed alternative names, unwrapping DER
 * OCTET STRINGs and hex-encoding bytes. Each instance builds its own map from a few attribute OIDs
 * to short keywords, and dnToString passes this map to X500Principal so those attributes print by
 * name. Some parse failures are caught: an unreadable otherName entry is skipped, asStrings
 * returns an empty list, and reverseDn returns its input unchanged.
 */
package com.vmware.vdi.certauth;

import com.vmware.vdi.logger.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.OtherName;
import org.bouncycastle.util.encoders.Hex;

public class CertMappingHelper {
   private static final Logger log = Logger.getLogger(CertMappingHelper.class);
   /**
    * Public and on by default; when false, dnToString falls back to X500Principal.toString.
    */
   public boolean dnCustomMapping = true;
   private static final String DN_FMT = "RFC2253";
   private final Map<String, String> DN_MAP;
   public CertMappingHelper(){
      // Each row pairs an attribute OID with the keyword that the DN output uses for it.
      final String[][] oidLookup = {
         {"1.2.840.113549.1.9.1", "E"}   // email
         ,{"2.5.4.4", "SN"} // last name
         ,{"2.5.4.5", "SERIALNUMBER"} // serial number attribute
         ,{"2.5.4.12", "T"} // user title
         ,{"2.5.4.42", "G"} // first name
         ,{"2.5.4.43", "I"} // initials
         ,{"2.5.4.44", "Q"} // DN qualifier
      };
      DN_MAP = new HashMap<>(oidLookup.length);

      for(String [] l : oidLookup) {
         DN_MAP.put(l[0], l[1]);
      }
   }
   /**
    * Get the DN as a string
    * <p>
    * @param dn The subject or issuer name
    * @return the specified DN as a string
    */
   public String dnToString(X500Principal dn)
   {
      if (dnCustomMapping){
         // With the map, RFC 2253 output shows e.g. an email attribute as "E=..." instead of the
         // dotted OID followed by a hex-encoded value.
         return dn.getName(DN_FMT, DN_MAP);
      }
      // default getName does not map correctly the email
      return dn.toString();
   }
   
   /**
    * Collects the values of the alternative names of the given type
    *
    * @param altNames the alternative names of the certificate
    * @param altType the general name type to collect
    * @param oid the other name type id to match, used for other names only
    * @return the matching values as strings
    */
   public List<String> getAlternativeNames(Collection<List<?>> altNames, int altType, String oid)
   {
      List<String> names = new ArrayList<>();
      for ( List<?> altName: altNames) {
         // Each entry from the X509Certificate API holds the Integer name type at index 0 and the
         // value at index 1.
         final int type = (Integer)altName.get(0);
         if (type == altType) {
            String stringValue = null;
            byte[] byteValue = null;
            // The first switch only extracts the value: string types are added as they are, and
            // the second switch turns byte values into text.
            switch (altType) {
               case GeneralName.rfc822Name:
               case GeneralName.dNSName:
               case GeneralName.uniformResourceIdentifier:
                  stringValue = (String)altName.get(1);
                  break;
               case GeneralName.iPAddress:
               case GeneralName.directoryName:
               case GeneralName.otherName:
               case GeneralName.registeredID:
                  byteValue = (byte[])altName.get(1);
                  break;
               // Unlisted types leave both values null, so such entries add nothing.
               default:
                  break;
            }
            if (null != stringValue) {
               names.add(stringValue);
            } else if (null != byteValue) {
               switch (altType) {
                  case GeneralName.directoryName:
                     names.add(dnToString(new X500Principal(byteValue)));
                     break;
                  case GeneralName.otherName:
                     // A malformed entry throws IllegalArgumentException, which is caught so that
                     // only this entry is skipped.
                     try {
                        // byteValue is the DER encoding of the whole OtherName; its type id is
                        // compared with the requested oid, so other kinds of otherName are
                        // skipped.
                        OtherName on = OtherName.getInstance(byteValue);
                        String onType = on.getTypeID().getId();
                        if (onType.equals(oid)) {
                           ASN1Primitive po = DERPrincipalNameParser.getBaseObjectFromTaggedObject((ASN1TaggedObject)on.getValue());
                           // String values are added as text and octet strings as lowercase hex;
                           // any other value type is dropped.
                           if (po instanceof ASN1String) {
                              names.add(((ASN1String)po).getString());
                           } else if (po instanceof ASN1OctetString) {
                              names.add(hex(((ASN1OctetString)po).getOctets()));
                           }
                        }
                     } catch (IllegalArgumentException ex) {}
                     break;
                  case GeneralName.iPAddress:
                     try {
                        final InetAddress ia = InetAddress.getByAddress(decode(byteValue));
                        names.add(ia.getHostAddress());
                     } catch (UnknownHostException e) {}
                     break;
                  case GeneralName.registeredID:
                     final ASN1ObjectIdentifier id = ASN1ObjectIdentifier.getInstance(byteValue);
                     names.add(id.getId());
                     break;
               }
            }
         }
      }
      return names;
   }
   
   /**
    * Unwraps a DER OCTET STRING, the form that getExtensionValue returns, into its contents.
    */
   public byte[] decode(byte[] encoded){
      return ASN1OctetString.getInstance(encoded).getOctets();
   }
   
   /**
    * Lowercase hex with two characters per byte, e.g. {0x0a, 0xff} gives "0aff".
    */
   public String hex(byte[] bytes){
      return Hex.toHexString(bytes);
   }
   
   public List<String> asStrings(byte[] der) {
      try {
         new DERPrincipalNameParser();
         // An IOException from unparsable bytes gives an empty list; otherwise exactly one string
         // is returned.
         ASN1Primitive po = ASN1Primitive.fromByteArray(der);
         // The parsing is simplistic as in most cases our fields
         // will be encoded as UTF-8 strings
         return Collections.singletonList(DERPrincipalNameParser.getStringFromObject(po));
      } catch (IOException e) {}
      return Collections.emptyList();
   }
   
   public String reverseDn(String dn){
      try {
         // LdapName.getRdns lists RDNs from right to left, so appending them in list order
         // reverses the DN: "CN=user,O=org,C=US" becomes "C=US,O=org,CN=user".
         final LdapName name = new LdapName(dn);
         final List<Rdn> rdns = name.getRdns();
         if (!rdns.isEmpty()) {
            final StringBuilder sb = new StringBuilder(dn.length());
            for (int i = 0; i < rdns.size(); ++i) {
               if (sb.length() > 0) {
                  sb.append(',');
               }
               final Rdn rdn = rdns.get(i);
               final String type = rdn.getType();
               // The value is escaped again so that commas or plus signs inside it do not split
               // the rebuilt DN.
               final String value = Rdn.escapeValue(rdn.getValue());
               sb.append(type).append('=').append(value);
            }
            dn = sb.toString();
         }
      } catch (Exception e) {
         // Any exception, such as one from an unparsable DN, is logged and the original string is
         // returned; a DN with no RDNs is also returned unchanged.
         log.error("Couldn't reverse the DN: {}, Exception: {}", dn, e.getMessage());
      }

      log.trace("Reversed DN:{}", dn);
      return dn;
   }
   

}
