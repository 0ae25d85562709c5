package com.vmware.vdi.vlsi.binding.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.entity.SAMLAuthenticatorId;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.binding.vdi.utils.Certificate;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The SAML authenticators of the vlsi API: listed with their label and true-SSO (certificate SSO)
 * mode, which an update sets (VdmUtil --certsso --authenticator). The JSON facade tells the type of
 * the server data from a certificate request by its fields; no call of it is served here.
 */
@managed
@wsdlName("SAMLAuthenticator")
@versionClass(version1.class)
public interface SAMLAuthenticator extends ManagedObject {

   @wsdlName("SAMLAuthenticator_List")
   @versionClass(version1.class)
   @optional
   SAMLAuthenticatorInfo[] list();

   @wsdlName("SAMLAuthenticator_Get")
   @versionClass(version1.class)
   SAMLAuthenticatorInfo get(@name("id") @versionClass(version1.class) SAMLAuthenticatorId id);

   @wsdlName("SAMLAuthenticator_Create")
   @versionClass(version1.class)
   SAMLAuthenticatorId create(@name("spec") @versionClass(version1.class) SAMLAuthenticatorSpec spec);

   @wsdlName("SAMLAuthenticator_Update")
   @versionClass(version1.class)
   void update(@name("id") @versionClass(version1.class) SAMLAuthenticatorId id,
         @name("updates") @map @versionClass(version1.class) MapEntry[] updates);

   /** Added for the console: removes the authenticator. */
   @wsdlName("SAMLAuthenticator_Delete")
   @versionClass(version1.class)
   void delete(@name("id") @versionClass(version1.class) SAMLAuthenticatorId id);

   @data
   @wsdlName("SAMLAuthenticatorInfo")
   @versionClass(version1.class)
   static class SAMLAuthenticatorInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public SAMLAuthenticatorId id;
      public String label;
      public String certificateSSOMode;
      public GeneralData general;
      public ServerData server;

      public SAMLAuthenticatorId getId() {
         return id;
      }

      public void setId(SAMLAuthenticatorId id) {
         this.id = id;
      }

      public GeneralData getGeneral() {
         return general;
      }

      public void setGeneral(GeneralData general) {
         this.general = general;
      }

      public ServerData getServer() {
         return server;
      }

      public void setServer(ServerData server) {
         this.server = server;
      }
   }

   /** The server a SAML authenticator is read from. */
   @data
   @wsdlName("SAMLAuthenticatorServerData")
   @versionClass(version1.class)
   static class ServerData extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String authenticatorType;
      public String metadataURL;
      public String administratorURL;
      public String staticMetadata;

      public String getAuthenticatorType() {
         return authenticatorType;
      }

      public void setAuthenticatorType(String authenticatorType) {
         this.authenticatorType = authenticatorType;
      }

      public String getMetadataURL() {
         return metadataURL;
      }

      public void setMetadataURL(String metadataURL) {
         this.metadataURL = metadataURL;
      }

      public String getAdministratorURL() {
         return administratorURL;
      }

      public void setAdministratorURL(String administratorURL) {
         this.administratorURL = administratorURL;
      }

      public String getStaticMetadata() {
         return staticMetadata;
      }

      public void setStaticMetadata(String staticMetadata) {
         this.staticMetadata = staticMetadata;
      }
   }

   /** What names a SAML authenticator to the administrator: its label and description. */
   @data
   @wsdlName("SAMLAuthenticatorGeneralData")
   @versionClass(version1.class)
   static class GeneralData extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String label;
      public String description;

      public String getLabel() {
         return label;
      }

      public void setLabel(String label) {
         this.label = label;
      }

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }
   }

   /** A new SAML authenticator: its names, its server, and the certificate thumbprint accepted for that server. */
   @data
   @wsdlName("SAMLAuthenticatorSpec")
   @versionClass(version1.class)
   static class SAMLAuthenticatorSpec extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public GeneralData general;
      public ServerData server;
      public Certificate.CertificateThumbprint certificateOverride;

      public GeneralData getGeneral() {
         return general;
      }

      public void setGeneral(GeneralData general) {
         this.general = general;
      }

      public ServerData getServer() {
         return server;
      }

      public void setServer(ServerData server) {
         this.server = server;
      }

      public Certificate.CertificateThumbprint getCertificateOverride() {
         return certificateOverride;
      }

      public void setCertificateOverride(Certificate.CertificateThumbprint certificateOverride) {
         this.certificateOverride = certificateOverride;
      }
   }
}
