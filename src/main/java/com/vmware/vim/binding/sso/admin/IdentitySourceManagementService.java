package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.admin.fault.DomainNotFoundFault;
import com.vmware.vim.binding.sso.fault.InvalidPrincipalFault;
import com.vmware.vim.binding.sso.admin.fault.HostNotJoinedRequiredDomainFault;
import com.vmware.vim.binding.sso.admin.fault.DomainManagerFault;
import com.vmware.vim.binding.sso.admin.fault.ADIDSAlreadyExistFault;
import com.vmware.vim.binding.sso.admin.fault.InvalidProviderFault;
import com.vmware.vim.binding.sso.admin.fault.DuplicateDomainNameFault;
import com.vmware.vim.binding.sso.admin.fault.DirectoryServiceConnectionFault;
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
 * The identity source management service of the admin server.
 */
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminIdentitySourceManagementService")
public interface IdentitySourceManagementService extends ManagedObject {

   @versionClass(version1.class)
   @wsdlName("RegisterLdap")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void registerLdap(@name("serverType") @versionClass(version1.class) String serverType, @name("domainName") @versionClass(version1.class) String domainName, @name("domainAlias") @versionClass(version1.class) String domainAlias, @name("details") @versionClass(version1.class) LdapIdentitySourceDetails details, @name("authenticationType") @versionClass(version1.class) String authenticationType, @name("authnCredentials") @versionClass(version1.class) AuthenticationCredentials authnCredentials) throws DirectoryServiceConnectionFault, DuplicateDomainNameFault, InvalidProviderFault;

   @versionClass(version1.class)
   @wsdlName("RegisterActiveDirectory")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void registerActiveDirectory(@name("domainName") @versionClass(version1.class) String domainName, @name("authnCredentials") @versionClass(version1.class) AuthenticationCredentials authnCredentials, @name("schemaMapping") @versionClass(version1.class) ExternalDomainSchemaDetails schemaMapping) throws ADIDSAlreadyExistFault, DomainManagerFault, DuplicateDomainNameFault, HostNotJoinedRequiredDomainFault, InvalidPrincipalFault;

   @versionClass(version1.class)
   @wsdlName("RegisterLocalOS")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void registerLocalOS(@name("name") @versionClass(version1.class) String name) throws DuplicateDomainNameFault;

   @versionClass(version1.class)
   @wsdlName("Get")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   IdentitySources get();

   @versionClass(version1.class)
   @wsdlName("GetActiveDirectoryAuthnAccountInfo")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   AuthenticationAccountInfo getActiveDirectoryAuthnAccountInfo();

   @versionClass(version1.class)
   @wsdlName("GetSystemDomainName")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Anonymous")
   String getSystemDomainName();

   @versionClass(version1.class)
   @wsdlName("UpdateLdap")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void updateLdap(@name("name") @versionClass(version1.class) String name, @name("details") @versionClass(version1.class) LdapIdentitySourceDetails details) throws DirectoryServiceConnectionFault, DomainNotFoundFault, InvalidProviderFault;

   @versionClass(version1.class)
   @wsdlName("UpdateActiveDirectory")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void updateActiveDirectory(@name("domainName") @versionClass(version1.class) String domainName, @name("authnCredentials") @versionClass(version1.class) AuthenticationCredentials authnCredentials, @name("schemaMapping") @versionClass(version1.class) ExternalDomainSchemaDetails schemaMapping) throws DomainManagerFault, DomainNotFoundFault, DuplicateDomainNameFault, InvalidPrincipalFault;

   @versionClass(version1.class)
   @wsdlName("UpdateLdapAuthnType")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void updateLdapAuthnType(@name("name") @versionClass(version1.class) String name, @name("authnType") @versionClass(version1.class) String authnType, @name("authnCredentials") @versionClass(version1.class) AuthenticationCredentials authnCredentials) throws DirectoryServiceConnectionFault, DomainNotFoundFault;

   @versionClass(version1.class)
   @wsdlName("Delete")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void delete(@name("name") @versionClass(version1.class) String name) throws DomainNotFoundFault;

   @versionClass(version1.class)
   @wsdlName("SetDefaultDomains")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void setDefaultDomains(@list @name("domainNames") @versionClass(version1.class) String[] domainNames) throws DomainNotFoundFault, DuplicateDomainNameFault;

   @list
   @versionClass(version1.class)
   @wsdlName("GetDefaultDomains")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   String[] getDefaultDomains();

   @versionClass(version1.class)
   @wsdlName("ProbeConnectivity")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void probeConnectivity(@name("serviceUri") @versionClass(version1.class) java.net.URI serviceUri, @name("authenticationType") @versionClass(version1.class) String authenticationType, @name("authnCredentials") @versionClass(version1.class) AuthenticationCredentials authnCredentials) throws DirectoryServiceConnectionFault;

   @versionClass(version1.class)
   @wsdlName("GetSslIdentity")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   ConfigurationManagementService.CertificateChain getSslIdentity(@name("host") @versionClass(version1.class) String host, @name("ldapsPort") @versionClass(version1.class) int ldapsPort) throws DirectoryServiceConnectionFault, DomainNotFoundFault;

   /**
    * The account the server binds to an identity source with.
    */
   @versionClass(version1.class)
   @wsdlName("SsoAdminIdentitySourceManagementServiceAuthenticationCredentials")
   @data
   @propertyOrder({ "username", "password" })
   public static class AuthenticationCredentials extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String username;
      public String password;

      public AuthenticationCredentials() {
      }

      public AuthenticationCredentials(String username, String password) {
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
         StringBuilder s = new StringBuilder("(sso.admin.IdentitySourceManagementService.AuthenticationCredentials) {");
         s.append("\n   username = ").append(username);
         s.append(",\n   password = ").append(password);
         return s.append("\n}").toString();
      }
   }
}
