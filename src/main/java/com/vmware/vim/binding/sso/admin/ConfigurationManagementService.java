package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The sso configuration management service. It holds the data types that the trusted STS
 * configuration carries: a certificate chain and a subject format mapping.
 */
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminConfigurationManagementService")
public interface ConfigurationManagementService extends ManagedObject {

   @versionClass(version1.class)
   @wsdlName("GetClockTolerance")
   @privilege("System.Read")
   long getClockTolerance() throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("GetDelegationCount")
   @privilege("System.Read")
   int getDelegationCount() throws ServiceFault;

   @list
   @versionClass(version1.class)
   @wsdlName("GetKnownCertificateChains")
   @privilege("System.Read")
   CertificateChain[] getKnownCertificateChains() throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("GetMaximumBearerTokenLifetime")
   @privilege("System.Read")
   long getMaximumBearerTokenLifetime() throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("GetMaximumHoKTokenLifetime")
   @privilege("System.Read")
   long getMaximumHoKTokenLifetime() throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("GetPasswordExpirationConfiguration")
   @privilege("System.Read")
   PasswordExpirationConfig getPasswordExpirationConfiguration() throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("GetRenewCount")
   @privilege("System.Read")
   int getRenewCount() throws ServiceFault;

   @list
   @versionClass(version1.class)
   @wsdlName("GetTrustedCertificates")
   @privilege("System.Read")
   String[] getTrustedCertificates() throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("SetClockTolerance")
   @privilege("Sso.Administer")
   void setClockTolerance(@name("milliseconds") @versionClass(version1.class) long milliseconds) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("SetDelegationCount")
   @privilege("Sso.Administer")
   void setDelegationCount(@name("delegationCount") @versionClass(version1.class) int delegationCount) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("SetMaximumBearerTokenLifetime")
   @privilege("Sso.Administer")
   void setMaximumBearerTokenLifetime(@name("maxLifetime") @versionClass(version1.class) long maxLifetime) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("SetMaximumHoKTokenLifetime")
   @privilege("Sso.Administer")
   void setMaximumHoKTokenLifetime(@name("maxLifetime") @versionClass(version1.class) long maxLifetime) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("SetNewSignerIdentity")
   @privilege("Sso.Administer")
   void setNewSignerIdentity(@name("signingKey") @versionClass(version1.class) String signingKey, @name("signingCertificateChain") @versionClass(version1.class) CertificateChain signingCertificateChain) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("SetRenewCount")
   @privilege("Sso.Administer")
   void setRenewCount(@name("renewCount") @versionClass(version1.class) int renewCount) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("UpdatePasswordExpirationConfiguration")
   @privilege("Sso.Administer")
   void updatePasswordExpirationConfiguration(@name("config") @versionClass(version1.class) PasswordExpirationConfig config) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("ImportSAMLMetadata")
   @privilege("Sso.Administer")
   void importSAMLMetadata(@name("samlConfigDoc") @versionClass(version1.class) String samlConfigDoc) throws ServiceFault;

   /**
    * A certificate chain, leaf first; each certificate in its encoded (PEM) form.
    */
   @versionClass(version1.class)
   @wsdlName("SsoAdminConfigurationManagementServiceCertificateChain")
   @data
   @propertyOrder({ "certificates" })
   public static class CertificateChain extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String[] certificates;

      public CertificateChain() {
      }

      public CertificateChain(String[] certificates) {
         this.certificates = certificates;
      }

      @list
      @versionClass(version1.class)
      public String[] getCertificates() {
         return certificates;
      }

      @list
      @versionClass(version1.class)
      public void setCertificates(String[] certificates) {
         this.certificates = certificates;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(sso.admin.ConfigurationManagementService.CertificateChain) {\n");
         objString.append("   "); objString.append("certificates = ");
         if (getCertificates() == null) {
            objString.append("null");
         } else {
            objString.append("(string) [\n");
            for (int i = 0; i < getCertificates().length; i++) {
               objString.append("      "); objString.append(StringUtil.indent("" + getCertificates()[i], true));
               if (i < getCertificates().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * A subject format mapping of a trusted STS. It has no properties of its own.
    */
   @versionClass(version2.class)
   @wsdlName("SsoAdminConfigurationManagementServiceAttributeConfig")
   @data
   @propertyOrder({})
   public static class AttributeConfig extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public AttributeConfig() {
      }

      public String toString() {
         return "(sso.admin.ConfigurationManagementService.AttributeConfig) {\n\n}";
      }
   }
}
