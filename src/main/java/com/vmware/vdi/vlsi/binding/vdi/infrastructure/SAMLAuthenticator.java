package com.vmware.vdi.vlsi.binding.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.entity.SAMLAuthenticatorId;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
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

   @wsdlName("SAMLAuthenticator_Update")
   @versionClass(version1.class)
   void update(@name("id") @versionClass(version1.class) SAMLAuthenticatorId id,
         @name("updates") @map @versionClass(version1.class) MapEntry[] updates);

   @data
   @wsdlName("SAMLAuthenticatorInfo")
   @versionClass(version1.class)
   static class SAMLAuthenticatorInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public SAMLAuthenticatorId id;
      public String label;
      public String certificateSSOMode;
   }

   /** The server a SAML authenticator is read from. */
   @data
   @wsdlName("SAMLAuthenticatorServerData")
   @versionClass(version1.class)
   static class ServerData extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;
   }
}
