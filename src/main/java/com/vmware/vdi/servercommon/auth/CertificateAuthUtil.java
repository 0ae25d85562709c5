/*
 * Turns a client certificate chain into authentication fields and signs or checks a SHA-256 digest
 * of those fields. setFlags and setTemplates write the shared configuration under the write lock.
 * extractFields reads that configuration under the read lock while it builds its outputs. It takes
 * UPN and DN lists from every certificate in the chain, custom strings from the leaf certificate
 * via the template mappers, a SID from a leaf extension, and the leaf thumbprint. signSslAttrs and
 * verifySslAttrs both digest through buildSslAttrsHash, so the same values in the same order give
 * the same digest on each side.
 */
package com.vmware.vdi.servercommon.auth;

import com.vmware.vdi.certauth.CertFieldMapping;
import com.vmware.vdi.certauth.CertMapper;
import com.vmware.vdi.certauth.CertMappingHelper;
import com.vmware.vdi.certauth.DERPrincipalNameParser;
import com.vmware.vdi.certauth.TemplateParser;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.StringMessageDelegate;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.util.encoders.Hex;

/**
 * Utility class for certificate authentication.
 */
public class CertificateAuthUtil {

   private static final Logger log = Logger.getLogger(CertificateAuthUtil.class);
   /**
    * One eagerly built instance that every caller reaches through getInstance, so all of them
    * share one set of flags, templates and mappers.
    */
   private static final CertificateAuthUtil INSTANCE = new CertificateAuthUtil();

   /**
    * Extension OID whose value extractFields decodes into the SID when CONTROL_SID is set.
    */
   private static final String SID_EXTENSION = "1.3.6.1.4.1.311.25.2";
   /**
    * Bits of the control word given to setFlags, each tested on its own; for example control 5
    * (0b101) turns on legacy info and SID but leaves custom strings off.
    */
   private static final int CONTROL_LEGACY = 0b0000_0000_0000_0001;
   private static final int CONTROL_CUSTOM = 0b0000_0000_0000_0010;
   private static final int CONTROL_SID    = 0b0000_0000_0000_0100;

   private boolean includeSid;
   private boolean includeCustomStrings;
   private boolean includeLegacyInfo;
   private boolean allowAlternateUPNType;
   /**
    * True until setFlags runs; parseLegacy copies it into each CertMappingHelper it creates, where
    * it selects how DNs become strings.
    */
   private boolean dnCustomMapping = true;

   /**
    * Replaced under writeLock in setTemplates and copied under readLock in extractFields.
    */
   private final List<String> templates = new ArrayList<>();
   /**
    * Filled by TemplateParser.setMappers from the markers list, and passed as is to CertMapper
    * when custom strings are built.
    */
   private final Set<CertFieldMapping> mappers = new HashSet<>();
   
   private final ReadWriteLock lock = new ReentrantReadWriteLock();
   private final Lock writeLock = lock.writeLock();
   private final Lock readLock = lock.readLock();
   public final Lock configLock = new ReentrantLock();

   private CertificateAuthUtil() {
      // private ctor for singleton
   }

   public static CertificateAuthUtil getInstance() {
      return INSTANCE;
   }

   /**
    * Set cert auth flags
    * @param control Control flags
    * @param allowAlternateUPNType allow alternate UPN types
    * @param dnCustomMapping Use custom mapping routines for cert DNs
    */
   public void setFlags(int control, boolean allowAlternateUPNType, boolean dnCustomMapping) {
      try {
         writeLock.lock();
         // A flag is true only when its bit is set in control; all five fields are written inside
         // one write-locked section.
         includeSid = CONTROL_SID == (CONTROL_SID & control);
         includeLegacyInfo = CONTROL_LEGACY == (CONTROL_LEGACY & control);
         includeCustomStrings = CONTROL_CUSTOM == (CONTROL_CUSTOM & control);
         this.allowAlternateUPNType = allowAlternateUPNType;
         this.dnCustomMapping = dnCustomMapping;
      } finally {
         writeLock.unlock();
      }
   }

   /**
    * Set cert auth templates
    * @param markers Markers
    * @param templates Templates
    */
   public void setTemplates(List<String> markers, List<String> templates) {
      // If either list is null, the current templates and mappers stay as they are and only an
      // error is logged.
      if ( templates == null || markers == null ) {
         log.error("No certificate mapping templates to set!");
         return;
      }

      try {
         writeLock.lock();
         // Clearing before adding replaces the whole template list instead of merging it with the
         // previous one.
         this.templates.clear();
         this.templates.addAll(templates);
         TemplateParser parser = new TemplateParser();
         // Runs under the same write lock as the template update, so a reader holding readLock
         // never pairs templates from one call with mappers from another.
         parser.setMappers(markers, mappers);
      } finally {
         writeLock.unlock();
      }
   }

   public boolean includeSid() {
      return includeSid;
   }

   public boolean includeLegacyInfo() {
      return includeLegacyInfo;
   }

   public boolean includeCustomStrings() {
      return includeCustomStrings;
   }

   public boolean allowAlternateUPNType() {
      return allowAlternateUPNType;
   }

   /**
    * Get current custom mapping flag setting
    * @return Whether or not custom mapping is used
    */
   public boolean dnCustomMapping() {
      return dnCustomMapping;
   }

   /**
    * Extract cert auth fields from client cert chain.
    * @param chain Client cert chain
    * @return Cert auth info for this cert chain
    */
   public CertificateAuthFields extractFields(X509Certificate[] chain) {
      // A null or empty chain yields fields that carry only error code 1, with no thumbprint.
      if ( chain == null || chain.length <= 0 ) {
         return new CertificateAuthFields(Integer.valueOf(1));
      }

      // Only the leaf certificate feeds custom strings, the SID and the thumbprint, while
      // parseLegacy walks every certificate in the chain.
      X509Certificate cert = chain[0];
      try {
         List<String> upns = new ArrayList<>();
         List<String> issuerDns = new ArrayList<>();
         List<String> subjectDns = new ArrayList<>();
         // If parsing fails partway, the lists keep whatever was appended before the exception, a
         // warning is logged, and extraction goes on.
         if ( includeLegacyInfo ) {
            try {
               readLock.lock();
               parseLegacy(chain, upns, issuerDns, subjectDns);
            } catch ( CertificateParsingException cpe ) {
               log.warn("Cannot build legacy strings: {}", new Object[] { cpe.getMessage() });
            } finally {
               readLock.unlock();
            }
         }

         List<String> customStrings = new ArrayList<>();
         if ( includeCustomStrings ) {
            try {
               readLock.lock();
               Set<String> custom = new HashSet<>();
               // Works on a set copy of the templates, so duplicate templates collapse into one.
               Set<String> tpl = new HashSet<>(templates);
               CertMapper mapper = new CertMapper();
               // Results are gathered in a HashSet, so duplicates are dropped and the order of
               // customStrings is not fixed.
               mapper.replaceAltSecIdHolders(cert, mappers, tpl, custom);
               customStrings.addAll(custom);
            } catch ( NoSuchAlgorithmException nse ) {
               log.warn("Cannot build custom strings: {}", new Object[] { nse.getMessage() } );
            } finally {
               readLock.unlock();
            }
         }

         String sid = null;
         if ( includeSid ) {
            // getExtensionValue returns null when the extension is absent, and sid then stays
            // null.
            byte[] encoded = cert.getExtensionValue(SID_EXTENSION);
            if ( encoded != null ) {
               CertMappingHelper helper = new CertMappingHelper();
               // The first decoded string is read as hex, turned into bytes, and those bytes
               // become the SID string in the platform default charset.
               String hexSid = helper.asStrings(helper.decode(encoded)).get(0);
               sid = new String(Hex.decode(hexSid));
            }
         }

         // Computed for every non-empty chain, whichever flags are set.
         String thumbprint =
               SslUtils.generateThumbprint(cert, Thumbprint.Algorithm.SHA_256).getThumbprint();

         log.trace("Obtained sid:{}, customStrings:{}, upnset:{}, subjectDN:{},issuerdn:{}",
               new Object[] {sid, customStrings, upns, subjectDns, issuerDns});
         return new CertificateAuthFields(thumbprint, sid, customStrings, upns, subjectDns,
                  issuerDns);
      } catch ( MessageSecurityException mse ) {
         log.error("Cannot protect certificate fields: {}", new Object[] { mse.getMessage() });
         return new CertificateAuthFields(Integer.valueOf(7));
      } catch ( Exception e ) {
         log.error("Cannot extract certificate fields: {}", new Object[] { e.getMessage() });
         return new CertificateAuthFields(Integer.valueOf(2));
      }
   }

   /**
    * Appends to the caller's lists, taking the UPNs and then the subject and issuer DNs of each
    * certificate in chain order; a null principal is simply skipped.
    */
   private void parseLegacy(X509Certificate[] chain, List<String> upns, List<String> issuerDns,
         List<String> subjectDns) throws CertificateParsingException {
      CertMappingHelper helper = new CertMappingHelper();
      helper.dnCustomMapping = dnCustomMapping;
      for ( X509Certificate x509 : chain ){
         upns.addAll(getAlternativeNamesLegacy(x509.getSubjectAlternativeNames()));
         X500Principal subjectDn = x509.getSubjectX500Principal();
         if ( subjectDn != null ) {
            subjectDns.add(helper.dnToString(subjectDn));
         }
         X500Principal issuerDn = x509.getIssuerX500Principal();
         if ( issuerDn != null ) {
            issuerDns.add(helper.dnToString(issuerDn));
         }
      }
   }

   // collect UPNs from the alternative names of a certificate
   private List<String> getAlternativeNamesLegacy(Collection<List<?>> altNames)
         throws CertificateParsingException {
      List<String> upnList = new ArrayList<>();
      if ( altNames != null ) {
         for ( List<?> typeAndValue : altNames ) {
            // Each entry is a two-element list of type and value as returned by
            // getSubjectAlternativeNames; type 0 is otherName, delivered as DER-encoded bytes.
            Integer type = (Integer) typeAndValue.get(0);
            Object value = typeAndValue.get(1);

            if ( type != null && value != null ) {
               String principalName = null;

               // otherName bytes go through DERPrincipalNameParser, and string values count only
               // when allowAlternateUPNType is set; anything else is skipped.
               if ( type.intValue() == 0 && value instanceof byte[] ) {
                  // common case: otherName requires some special logic
                  principalName = DERPrincipalNameParser.parse((byte[]) value);
               } else if ( allowAlternateUPNType && value instanceof String ) {
                  // string-valued SAN/IAN types only when alternate UPN types are allowed
                  principalName = (String) value;
               } else {
                  // The guard avoids hex-encoding the skipped value when debug logging is off.
                  if ( log.isDebugEnabled() ) {
                     String anValue = null;
                     if ( value instanceof byte[] ) {
                        anValue = Hex.toHexString((byte[]) value);
                     } else if ( value instanceof String ) {
                        anValue = (String) value;
                     }
                     log.debug("Skipping unrecognised SAN/IAN of type {} and value '{}'",
                           new Object[] { type, anValue });
                  }
               }

               if ( principalName != null && principalName.contains("@") ) {
                  upnList.add(principalName);
               }
            }
         }
      }
      return upnList;
   }

   /**
    * Create a signature for attributes.
    * @param errorCode Error code
    * @param thumbprint Client certificate thumbprint
    * @param sid SID
    * @param customStrings SAN/IAN strings
    * @param legacyUpns UPNs
    * @param legacySubjectDNs Subject DN values
    * @param legacyIssuerDNs Issuer DN values
    * @return Signature of certificate attributes
    * @throws MessageSecurityException Error signing
    */
   protected static String signSslAttrs(Integer errorCode, String thumbprint, String sid,
         List<String> customStrings, List<String> legacyUpns, List<String> legacySubjectDNs,
         List<String> legacyIssuerDNs) throws MessageSecurityException {
      try {
         // Wrapping GeneralSecurityException as MessageSecurityException means callers handle a
         // single exception type.
         String hash = buildSslAttrsHash(errorCode, thumbprint, sid, customStrings, legacyUpns,
               legacySubjectDNs, legacyIssuerDNs);
         return JMSMessageSecurity.signWithDefaultHandler(hash);
      } catch ( GeneralSecurityException gse ) {
         throw new MessageSecurityException("Cannot sign: " + gse.getMessage(), gse);
      }
   }

   /**
    * Verify signature of attributes.
    * @param signature Signature produced for attributes.
    * @param errorCode Error code
    * @param thumbprint Client certificate thumbprint
    * @param sid SID
    * @param customStrings SAN/IAN strings
    * @param legacyUpns UPNs
    * @param legacySubjectDNs Subject DN values
    * @param legacyIssuerDNs Issuer DN values
    * @param handler Message security handler
    * @throws MessageSecurityException Error verifying or signature not verified
    */
   public static void verifySslAttrs(
         String signature,
         Integer errorCode,
         String thumbprint,
         String sid,
         List<String> customStrings,
         List<String> legacyUpns,
         List<String> legacySubjectDNs,
         List<String> legacyIssuerDNs,
         MessageSecurityHandler handler) throws MessageSecurityException {
      StringMessageDelegate smd;
      try {
         // Recomputes the digest from the received values, so any change to a field, or to the
         // order within a list, changes the digest and verification fails.
         String hash = buildSslAttrsHash(errorCode, thumbprint, sid, customStrings, legacyUpns, legacySubjectDNs, legacyIssuerDNs);
         smd = new StringMessageDelegate(hash, signature);
      } catch ( GeneralSecurityException gse ) {
         throw new MessageSecurityException("Cannot verify signature: " + gse.getMessage(), gse);
      }

      // The signature must validate through the given handler and carry the TUNNEL identity type,
      // otherwise this throws.
      if (! JMSMessageSecurity.validateAndCheckTypeWithHandler(smd, Identity.IdentityType.TUNNEL, handler) ) {
         throw new MessageSecurityException("Signature not verified");
      }
   }

   private static String buildSslAttrsHash(Integer errorCode, String thumbprint, String sid,
         List<String> customStrings, List<String> legacyUpns, List<String> legacySubjectDNs,
         List<String> legacyIssuerDNs) throws GeneralSecurityException {
      // Fields feed the digest in a fixed order: error code, thumbprint, SID, custom strings,
      // UPNs, subject DNs, issuer DNs; a null field or list adds nothing.
      MessageDigest hash = MessageDigest.getInstance(Thumbprint.Algorithm.SHA_256.getJcaName());
      if ( errorCode != null ) {
         hash.update(errorCode.toString().getBytes());
      }

      if ( thumbprint != null ) {
         hash.update(thumbprint.getBytes());
      }

      if ( sid != null ) {
         hash.update(sid.getBytes());
      }

      if ( customStrings != null ) {
         for ( String s : customStrings ) {
            hash.update(s.getBytes());
         }
      }

      if ( legacyUpns != null ) {
         for ( String upn : legacyUpns ) {
            hash.update(upn.getBytes());
         }
      }

      if ( legacySubjectDNs != null ) {
         for ( String dn : legacySubjectDNs ) {
            hash.update(dn.getBytes());
         }
      }

      if ( legacyIssuerDNs != null ) {
         for ( String dn : legacyIssuerDNs ) {
            hash.update(dn.getBytes());
         }
      }

      // The 32-byte SHA-256 digest is returned as Base64 text, which is the string that gets
      // signed or checked.
      return Base64.encodeToString(hash.digest());
   }

   /**
    * Null input gives null; any other input is passed to Base64.decode, which returns a String.
    */
   public static String base64Decode(String str) {
      if ( str != null ) {
         return Base64.decode(str);
      }
      return null;
   }

}
