/*
 * Persists SAML authenticator definitions as pae-SAMLAuthenticator entries under the SAML
 * authenticator base DN, converting between SAMLAuthenticator objects and directory attributes.
 * serialize and deserialize handle whole entries. updateSSLCertThumbprint rewrites just the
 * thumbprint pair through the base class's replace. Access goes through the single static
 * instance.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.SAMLAuthenticator;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamSAMLAuthenticatorManager extends AdamEntityManager<SAMLAuthenticator> {
   /**
    * Attribute ids for the authenticator entry. ATTR_CONFIG_DN_OF is only read in deserialize and
    * is never written by serialize.
    */
   private static final String ATTR_LABEL = "pae-SAMLLabel";
   private static final String ATTR_METADATA_URL = "pae-SAMLMetadataUrl";
   private static final String ATTR_ADMIN_URL = "pae-SAMLAdminUrl";
   private static final String ATTR_SSLCERT_THUMBPRINT = "pae-SAMLSslCertThumbprint";
   private static final String ATTR_SSLCERT_THUMBPRINT_ALGORITHM = "pae-SAMLSslCertThumbprintAlgorithm";
   private static final String ATTR_CONFIG_DN_OF = "pae-SAMLConfigDNOf";
   private static final String ATTR_TIMEOUT = "pae-SAMLTimeout";
   private static final String ATTR_REQUIRE_ARTIFACT_RESOLUTION = "pae-SAMLRequireArtifactResolution";
   private static AdamSAMLAuthenticatorManager instance = new AdamSAMLAuthenticatorManager();

   public static AdamSAMLAuthenticatorManager getInstance() {
      return instance;
   }

   private AdamSAMLAuthenticatorManager() {}

   @Override
   protected String getEntityId(SAMLAuthenticator entity) {
      return entity.getId();
   }

   @Override
   protected List<String> getObjectClass() {
      return Utility.makeStringList("pae-SAMLAuthenticator");
   }

   @Override
   protected String getRootDir(VDIContext ctx) {
      return ctx.getSAMLAuthenticatorBaseDN();
   }

   /**
    * Builds the attribute set for storing an authenticator. CN is not part of this set;
    * getEntityId supplies the id instead.
    */
   @Override
   protected Attributes serialize(SAMLAuthenticator samlAuthenticator) {
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_LABEL, samlAuthenticator.getLabel());
      addAttribute(attributes, "Description", samlAuthenticator.getDescription());
      addAttribute(attributes, ATTR_METADATA_URL, samlAuthenticator.getMetadataURL());
      addAttribute(attributes, ATTR_ADMIN_URL, samlAuthenticator.getAdminURL());
      // The thumbprint and its algorithm go into the set only once the certificate thumbprint has
      // been accepted; otherwise neither attribute is included.
      if (samlAuthenticator.isSslCertThumbprintAccepted()) {
         addAttribute(attributes, ATTR_SSLCERT_THUMBPRINT, samlAuthenticator.getSslCertThumbprint());
         addAttribute(attributes, ATTR_SSLCERT_THUMBPRINT_ALGORITHM,
               samlAuthenticator.getSslCertThumbprintAlgorithm());
      }
      addAttribute(attributes, ATTR_TIMEOUT, samlAuthenticator.getTimeout());
      addAttribute(attributes, ATTR_REQUIRE_ARTIFACT_RESOLUTION,
            samlAuthenticator.isArtifactResolutionRequired());
      return attributes;
   }

   /**
    * Rebuilds an authenticator from an entry. The text fields fall back to an empty string when
    * missing. The thumbprint pair, the config DN list and the timeout use the overloads that take
    * no default.
    */
   @Override
   protected SAMLAuthenticator deserialize(Attributes attributes) throws ADAMServerException {
      String id = getAttribute(attributes, "CN", "");
      String label = getAttribute(attributes, ATTR_LABEL, "");
      String description = getAttribute(attributes, "Description", "");
      String XMLMetaData = getAttribute(attributes, ATTR_METADATA_URL, "");
      String adminURL = getAttribute(attributes, ATTR_ADMIN_URL, "");
      String sslCertThumbprint = getAttribute(attributes, ATTR_SSLCERT_THUMBPRINT);
      String sslCertThumbprintAlgorithm = getAttribute(attributes,
            ATTR_SSLCERT_THUMBPRINT_ALGORITHM);
      List<String> configDNOfAttrs = getListAttr(attributes, ATTR_CONFIG_DN_OF);
      int timeout = getIntAttr(attributes, ATTR_TIMEOUT);
      // An entry without the artifact-resolution flag is read as requiring artifact resolution.
      boolean artifactResolutionRequired = getBoolAttr(attributes,
            ATTR_REQUIRE_ARTIFACT_RESOLUTION, true);

      return new SAMLAuthenticator(id, label, description, XMLMetaData, adminURL,  false,
            sslCertThumbprint, sslCertThumbprintAlgorithm, configDNOfAttrs, timeout,
            artifactResolutionRequired);
   }

   /**
    * Writes the thumbprint and algorithm onto the existing entry named by id. It uses replace so
    * both attributes are updated together, whether or not serialize would have included them.
    */
   public void updateSSLCertThumbprint(VDIContext ctx, String id, String thumbprint,
         String algorithm) throws ADAMServerException {
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_SSLCERT_THUMBPRINT, thumbprint);
      addAttribute(attributes, ATTR_SSLCERT_THUMBPRINT_ALGORITHM, algorithm);
      replace(ctx, id, attributes);
   }

}
