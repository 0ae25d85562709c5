package com.vmware.vdi.vlsi.binding.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The SAML authenticators of the vlsi API. Only the type of its server data is named in this
 * build (the JSON facade tells it from a certificate request by its fields); no call of it is
 * served here, and the data carries no field that a caller of this build reads.
 */
@managed
@wsdlName("SAMLAuthenticator")
@versionClass(version1.class)
public interface SAMLAuthenticator extends ManagedObject {

   /** The server a SAML authenticator is read from. */
   @data
   @wsdlName("SAMLAuthenticatorServerData")
   @versionClass(version1.class)
   static class ServerData extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;
   }
}
