/*
 * Builds an immutable description of one SAML authenticator from an LDAP entry's attributes, and
 * turns it back into text, a JDOM element and a lowercase relative DN. createSamlAuthenticator
 * works in one of two modes. When the metadata XML attribute is non-empty, it parses the XML,
 * stores the parsed object in SamlUtil.staticMetadataCache under its entity ID and uses that ID as
 * metadataUrl. Otherwise it reads the URL, admin URL, artifact flag and timeout from their own
 * attributes. Both modes then share the timeout check and the reading of the common attributes,
 * and getStringValue and getMandatoryIntegerValue do every single-attribute read.
 */
package com.vmware.vdi.common.saml;

import com.vmware.vdi.ldapcontextpool.Util;

import java.io.UnsupportedEncodingException;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Element;
import org.opensaml.xml.XMLObject;

public class SamlAuthenticator {

   // CertSSOTriggerMode values
   public static final int CERTSSO_TRIGGER_MODE_DISABLED = 0;
   /**
    * Trigger-mode codes; createSamlAuthenticator falls back to 0 (disabled) when the attribute
    * yields null.
    */
   public static final int CERTSSO_TRIGGER_MODE_ENABLE_IF_NO_PASSWORD = 1;
   public static final int CERTSSO_TRIGGER_MODE_ALWAYS_ENABLE = 2;
   public static final int CERTSSO_TRIGGER_MODE_REQUIRE_IF_NO_PASSWORD = 3;
   public static final int CERTSSO_TRIGGER_MODE_ALWAYS_REQUIRE = 4;

   // CertSSOPasswordFormMode values
   public static final int CERTSSO_PASSWORD_MODE_PASSTHRU = 0;
   /**
    * Password-form codes; 0 (pass-through) is the fallback used when the attribute yields null.
    */
   public static final int CERTSSO_PASSWORD_MODE_REMOVE = 1;
   public static final int CERTSSO_PASSWORD_MODE_ERROR = 2;

   private static final Logger log = Logger.getLogger(SamlAuthenticator.class);

   private final String cn;

   private final String description;

   private final String label;

   /**
    * In static-metadata mode this holds the metadata's entity ID rather than a fetched URL, the
    * same string used as the key in SamlUtil.staticMetadataCache.
    */
   private final String metadataUrl;

   private final String adminUrl;

   private final String certificateThumbprint;

   private final String certificateThumbprintAlgorithm;

   /**
    * Zero means no timeout; negative values never reach the constructor, and static-metadata mode
    * always stores 0.
    */
   private final int timeout;
   private final boolean artifactResolutionRequired;

   private final int certSsoTriggerMode;

   private final int certSsoPasswordMode;

   /** Null or empty if dynamic metadata url is used. */
   private final String staticMetadata;

   /**
    * Package-private, so outside code gets instances through createSamlAuthenticator, which
    * validates the inputs; the constructor itself stores values as given.
    */
   SamlAuthenticator(String cn, String description, String label, String metadataUrl, String adminUrl,
      String certificateThumbprint, String certificateThumbprintAlgorithm, int timeout,
      boolean artifactResolutionRequired, int certSsoTriggerMode, int certSsoPasswordMode, String staticMetadata) {
      this.cn = cn;
      this.description = description;
      this.label = label;
      this.metadataUrl = metadataUrl;
      this.adminUrl = adminUrl;
      this.certificateThumbprint = certificateThumbprint;
      this.certificateThumbprintAlgorithm = certificateThumbprintAlgorithm;
      this.timeout = timeout;
      this.artifactResolutionRequired = artifactResolutionRequired;
      this.certSsoTriggerMode = certSsoTriggerMode;
      this.certSsoPasswordMode = certSsoPasswordMode;
      this.staticMetadata = staticMetadata;
   }

   @Override
   public String toString() {
      // Leaves out the thumbprint, both certificate SSO modes and the static metadata XML.
      final StringBuilder sb = new StringBuilder();
      sb.append("[cn: ").append(this.cn);
      sb.append(", description: ").append(this.description);
      sb.append(", label: ").append(this.label);
      sb.append(", metadataUrl: ").append(this.metadataUrl);
      sb.append(", adminUrl: ").append(this.adminUrl);
      sb.append(", certificateThumbprintAlgorithm: ").append(this.certificateThumbprintAlgorithm);
      sb.append(", timeout: ").append(this.timeout);
      sb.append(", artifactResolutionRequired: ").append(this.artifactResolutionRequired);
      sb.append(']');
      return sb.toString();
   }

   /**
    * Creates a new SAMLAuthenticator from ldap attributes by 
     * 1. checking for the staticMetadata attribute; if it is set, it is parsed and cached
     *    and its entity ID is used as the metadataUrl
     * 2. if and only if staticMetadata is null or empty it will parse the metadataUrl, adminUrl,
     *    artifactResolutionRequired and timeout attributes
     * @param attributes the ldap attributes of the authenticator
     * @throws NamingException if an attribute cannot be read
     * @throws SamlException if a mandatory value is missing or invalid
     */
   public static SamlAuthenticator createSamlAuthenticator(Attributes attributes) throws NamingException, SamlException {

      String metadataUrl, adminUrl;
      String staticMetadata = getStringValue(attributes, "pae-SAMLMetadataXml", false);
      String description, cn, label, thumbprint, thumbprintAlgorithm;
      description = cn = label = thumbprint = thumbprintAlgorithm = null;
      boolean artifactRequired;
      int timeout;

      if (log.isTraceEnabled()) {
         log.trace("static metadata attribute " + "pae-SAMLMetadataXml" + " isNull? "
            + (staticMetadata == null));
      }

      // An empty string counts as absent, so an attribute that is present but empty falls through
      // to the URL-based mode.
      if (staticMetadata != null && !staticMetadata.isEmpty()) {
         try {
            adminUrl = null;
            artifactRequired = false;
            timeout = 0;

            // The adminUrl, artifact flag and timeout attributes are not read in this mode; they
            // are fixed to null, false and 0 above, so the later timeout check always passes.
            XMLObject metadata = SamlUtil.unmarshallFromString(staticMetadata);
            String entityId = SamlUtil.getEntityDescriptor(metadata).getEntityID();
            metadataUrl = entityId;
            // Keyed by entity ID, so the cache key equals what getMetadataUrl later returns for
            // this authenticator.
            SamlUtil.staticMetadataCache.put(entityId, metadata);

         } catch (UnsupportedEncodingException e) {
            String message = "Encoding Exception while retrieving metadataUrl: ";
            log.error(message + e.toString());
            log.debug(message, e);
            // Only UnsupportedEncodingException is converted here; the SamlException carries no
            // cause, which is logged at debug level instead.
            throw new SamlException(message);
         }
      } else {
         // Among the mode-specific strings only metadataUrl is mandatory; a missing adminUrl is
         // stored as null.
         metadataUrl = getStringValue(attributes, "pae-SAMLMetadataUrl", true);
         adminUrl = getStringValue(attributes, "pae-SAMLAdminUrl", false);
         artifactRequired = Util.parseBooleanAttr(attributes, "pae-SAMLRequireArtifactResolution", true);
         // Throws SamlException when the attribute is missing, blank or not an integer.
         timeout = getMandatoryIntegerValue(attributes, "pae-SAMLTimeout");
      }

      // Checked before cn and label are validated, so a negative timeout is reported even when
      // those attributes are missing.
      if (timeout < 0) {
         // Label and CN are read as optional here, so a missing one prints as "null" instead of
         // hiding this error behind a different exception.
         String message =
            "Negative value (" + timeout + ") for timeout for authenticator with label "
               + getStringValue(attributes, "pae-SAMLLabel", false) + " and CN="
               + getStringValue(attributes, "cn", false) + ". Use 0 for indefinite timeout.";
         log.error(message);
         throw new SamlException(message);
      }

      // Read in both modes; cn and label are mandatory and throw SamlException if absent.
      description = getStringValue(attributes, "description", false);
      cn = getStringValue(attributes, "cn", true);
      label = getStringValue(attributes, "pae-SAMLLabel", true);
      thumbprint = getStringValue(attributes, "pae-SAMLSslCertThumbprint", false);
      thumbprintAlgorithm =
         getStringValue(attributes, "pae-SAMLSslCertThumbprintAlgorithm", false);

      Integer certSsoTriggerMode = Util.processIntegerAttr(attributes, "pae-CertSsoTriggerMode");
      Integer certSsoPasswordMode = Util.processIntegerAttr(attributes, "pae-CertSsoPasswordMode");

      // A null from Util becomes 0, which is CERTSSO_TRIGGER_MODE_DISABLED and
      // CERTSSO_PASSWORD_MODE_PASSTHRU respectively.
      certSsoTriggerMode = (certSsoTriggerMode == null) ? 0 : certSsoTriggerMode;
      certSsoPasswordMode = (certSsoPasswordMode == null) ? 0 : certSsoPasswordMode;

      return new SamlAuthenticator(cn, description, label, metadataUrl, adminUrl, thumbprint, thumbprintAlgorithm,
         timeout, artifactRequired, certSsoTriggerMode.intValue(), certSsoPasswordMode.intValue(), staticMetadata);
   }

   /**
    * Returns the attribute's first value via toString and trim, or null when the attribute or its
    * value is absent. Only absence is an error, so a whitespace-only value comes back as "" and
    * passes the mandatory check.
    */
   protected static String getStringValue(Attributes attrs, String attrName, boolean isMandatory)
      throws NamingException, SamlException {
      String result;
      Attribute attribute = attrs.get(attrName);
      if (null != attribute && null != attribute.get()) {
         result = attribute.get().toString().trim();
         if (log.isTraceEnabled()) {
            log.trace(attrName + " is: " + result);
         }
      } else {
         result = null;
         if (isMandatory) {
            String message = "Mandatory value " + attrName + " not set in attributes for SAMLAuthenticator";
            log.error(message);
            throw new SamlException(message);
         }
         if (log.isTraceEnabled()) {
            log.trace(attrName + " is not set");
         }
      }
      return result;
   }

   /**
    * Example: "  30 " trims to "30" and returns 30; " " trims to "" and fails the blank check;
    * "3x" fails parsing. Every failure is reported as SamlException.
    */
   protected static int getMandatoryIntegerValue(Attributes attrs, String attrName) throws NamingException,
      SamlException {
      String value = getStringValue(attrs, attrName, true);

      if (StringUtils.isBlank(value)) {
         throw new SamlException("Mandatory integer " + attrName + " was not set.");
      }

      try {
         return Integer.parseInt(value);
      } catch (NumberFormatException e) {
         throw new SamlException("Mandatory integer " + attrName + " was not a valid integer. Value was " + value);
      }
   }

   /**
    * Writes one child element per field, in declaration order, for every field except
    * staticMetadata.
    */
   public Element getStateXml() {

      Element e = new Element("SamlAuthenticator");

      SamlAuthenticator t = this;

      addChildElement(e, "cn", t.cn);
      addChildElement(e, "description", t.description);
      addChildElement(e, "label", t.label);
      addChildElement(e, "metadataUrl", t.metadataUrl);
      addChildElement(e, "adminUrl", t.adminUrl);
      addChildElement(e, "certificateThumbprint", t.certificateThumbprint);
      addChildElement(e, "certificateThumbprintAlgorithm", t.certificateThumbprintAlgorithm);
      addChildElement(e, "timeout", Integer.toString(t.timeout));
      addChildElement(e, "artifactResolutionRequired", Boolean.toString(t.artifactResolutionRequired));
      addChildElement(e, "certSsoTriggerMode", Integer.toString(t.certSsoTriggerMode));
      addChildElement(e, "certSsoPasswordMode", Integer.toString(t.certSsoPasswordMode));
      return e;
   }

   /**
    * Children are appended in call order, so getStateXml's sequence of calls fixes the element
    * order.
    */
   private void addChildElement(Element parent, String elementName, String value) {
      Element child = new Element(elementName);
      child.setText(value);
      parent.addContent(child);

   }

   /**
    * The whole string is lowercased, CN included: cn "MyIdP" gives
    * "cn=myidp,ou=authenticator,ou=properties".
    */
   public String getRdn() {
      String rdn = "CN=" + getCn() + ",OU=Authenticator,OU=Properties";
      return rdn.toLowerCase();
   }

   public String getCn() {
      return cn;
   }

   public String getDescription() {
      return description;
   }

   public String getLabel() {
      return label;
   }

   public String getMetadataUrl() {
      return metadataUrl;
   }

   /**
    * @return the adminUrl
    */
   public String getAdminUrl() {
      return adminUrl;
   }

   public String getCertificateThumbprint() {
      return certificateThumbprint;
   }

   public String getCertificateThumbprintAlgorithm() {
      return certificateThumbprintAlgorithm;
   }

   public int getTimeout() {
      return timeout;
   }

   public boolean isArtifactResolutionRequired() {
      return artifactResolutionRequired;
   }

   /**
    * @return the certSsoTriggerMode
    */
   public int getCertSsoTriggerMode() {
      return certSsoTriggerMode;
   }

   /**
    * @return the certSsoPasswordMode
    */
   public int getCertSsoPasswordMode() {
      return certSsoPasswordMode;
   }

   /**
    * Null or empty when the authenticator uses a metadata URL.
    */
   public String getStaticMetadata() {
      return staticMetadata;
   }
}
