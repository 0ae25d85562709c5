package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.admin.fault.DirectoryServiceConnectionFault;
import com.vmware.vim.binding.sso.admin.fault.DomainNotFoundFault;
import com.vmware.vim.binding.sso.admin.fault.DuplicateDomainNameFault;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The domain management service of the admin server: the system, local OS and external domains.
 */
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminDomainManagementService")
public interface DomainManagementService extends ManagedObject {

   @versionClass(version1.class)
   @wsdlName("AddExternalDomain")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void addExternalDomain(@name("serverType") @versionClass(version1.class) String serverType, @name("domainName") @versionClass(version1.class) String domainName, @name("domainAlias") @versionClass(version1.class) String domainAlias, @name("details") @versionClass(version1.class) ExternalDomainDetails details, @name("authenticationType") @versionClass(version1.class) String authenticationType, @name("authnCredentials") @versionClass(version1.class) AuthenticationCredentails authnCredentials) throws DuplicateDomainNameFault;

   @versionClass(version1.class)
   @wsdlName("DeleteDomain")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void deleteDomain(@name("name") @versionClass(version1.class) String name) throws DomainNotFoundFault;

   @versionClass(version1.class)
   @wsdlName("FindExternalDomain")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   ExternalDomain findExternalDomain(@name("filter") @versionClass(version1.class) String filter);

   @list
   @versionClass(version1.class)
   @wsdlName("GetDefaultDomains")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   String[] getDefaultDomains();

   @versionClass(version1.class)
   @wsdlName("GetDomains")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   Domains getDomains();

   @versionClass(version1.class)
   @wsdlName("GetLocalOSDomainName")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   String getLocalOSDomainName();

   @versionClass(version1.class)
   @wsdlName("GetSystemDomainName")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Anonymous")
   String getSystemDomainName();

   @versionClass(version1.class)
   @wsdlName("ProbeConnectivity")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void probeConnectivity(@name("serviceUri") @versionClass(version1.class) java.net.URI serviceUri, @name("authenticationType") @versionClass(version1.class) String authenticationType, @name("authnCredentials") @versionClass(version1.class) AuthenticationCredentails authnCredentials) throws DirectoryServiceConnectionFault;

   @versionClass(version1.class)
   @wsdlName("RegisterLocalOSDomain")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void registerLocalOSDomain(@name("domainName") @versionClass(version1.class) String domainName) throws DuplicateDomainNameFault;

   @versionClass(version1.class)
   @wsdlName("SetDefaultDomains")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void setDefaultDomains(@list @name("domainNames") @versionClass(version1.class) String[] domainNames) throws DomainNotFoundFault, DuplicateDomainNameFault;

   @versionClass(version1.class)
   @wsdlName("UpdateExternalDomainAuthnType")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void updateExternalDomainAuthnType(@name("name") @versionClass(version1.class) String name, @name("authnType") @versionClass(version1.class) String authnType, @name("authnCredentials") @versionClass(version1.class) AuthenticationCredentails authnCredentials) throws DomainNotFoundFault;

   @versionClass(version1.class)
   @wsdlName("UpdateExternalDomainDetails")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void updateExternalDomainDetails(@name("name") @versionClass(version1.class) String name, @name("details") @versionClass(version1.class) ExternalDomainDetails details) throws DomainNotFoundFault;

   @versionClass(version1.class)
   @wsdlName("GetSslCertificateManager")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   com.vmware.vim.binding.evdatix.ManagedObjectReference getSslCertificateManager();

   /**
    * The account the server binds to a domain with.
    */
   @versionClass(version1.class)
   @wsdlName("SsoAdminDomainManagementServiceAuthenticationCredentails")
   @data
   @propertyOrder({ "username", "password" })
   public static class AuthenticationCredentails extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String username;
      public String password;

      public AuthenticationCredentails() {
      }

      public AuthenticationCredentails(String username, String password) {
         this.username = username;
         this.password = password;
      }

      @versionClass(version1.class)
      public String getUsername() {
         return username;
      }

      @versionClass(version1.class)
      public void setUsername(String username) {
         this.username = username;
      }

      @versionClass(version1.class)
      public String getPassword() {
         return password;
      }

      @versionClass(version1.class)
      public void setPassword(String password) {
         this.password = password;
      }

      public String toString() {
         StringBuilder s = new StringBuilder("(sso.admin.DomainManagementService.AuthenticationCredentails) {");
         s.append("\n   username = ").append(username);
         s.append(",\n   password = ").append(password);
         return s.append("\n}").toString();
      }
   }
}
