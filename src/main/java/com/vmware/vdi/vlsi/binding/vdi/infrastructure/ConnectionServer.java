package com.vmware.vdi.vlsi.binding.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.entity.ConnectionServerId;
import com.vmware.vdi.vlsi.binding.vdi.entity.SAMLAuthenticatorId;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'ConnectionServer' (Managed Object): the ConnectionServers of the pod, with their names and message security. */
@managed
@wsdlName("ConnectionServer")
@versionClass(version1.class)
public interface ConnectionServer extends ManagedObject {

   @wsdlName("ConnectionServer_List")
   @versionClass(version1.class)
   ConnectionServerInfo[] list();

   /** Added for the console: changes the members named by the update entries. */
   @wsdlName("ConnectionServer_Update")
   @versionClass(version1.class)
   void update(@name("id") ConnectionServerId id, @name("updates") @map MapEntry[] updates);

   @data
   @wsdlName("ConnectionServerInfo")
   @versionClass(version1.class)
   class ConnectionServerInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ConnectionServerId id;
      public ConnectionServerGeneral general;
      public MessageSecurityData messageSecurity;

      public ConnectionServerId getId() {
         return id;
      }

      public ConnectionServerGeneral getGeneral() {
         return general;
      }

      public MessageSecurityData getMessageSecurity() {
         return messageSecurity;
      }

      // Added for the console: the server's authentication settings.
      public ConnectionServerAuthenticationData authentication;

      public ConnectionServerAuthenticationData getAuthentication() {
         return authentication;
      }
   }

   @data
   @wsdlName("ConnectionServerGeneral")
   @versionClass(version1.class)
   class ConnectionServerGeneral extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;

      public String getName() {
         return name;
      }

      // Added for the console: whether the server accepts connections.
      public Boolean enabled;

      public Boolean getEnabled() {
         return enabled;
      }

      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }
   }

   /** The authentication settings of a connection server (its SAML part). */
   @data
   @wsdlName("ConnectionServerAuthenticationData")
   @versionClass(version1.class)
   class ConnectionServerAuthenticationData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ConnectionServerSAMLData samlConfig;

      public ConnectionServerSAMLData getSamlConfig() {
         return samlConfig;
      }
   }

   /** The SAML authenticators a connection server uses. */
   @data
   @wsdlName("ConnectionServerSAMLData")
   @versionClass(version1.class)
   class ConnectionServerSAMLData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public SAMLAuthenticatorId[] samlAuthenticators;

      public SAMLAuthenticatorId[] getSamlAuthenticators() {
         return samlAuthenticators;
      }
   }
}
