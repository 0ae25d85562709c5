package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * An <code>AuthenticationStore</code> provides access to stored authentication
 * information.
 *
 */
@wsdlName("HostAuthenticationStore")
@managed
@versionClass(version6.class)
@fullyQualifiedEvdatixName("vim.host.AuthenticationStore")
public  interface AuthenticationStore extends ManagedObject {

   /**
    * Get information about the store.
    *
    *
    *
    * @return Information on the store.
    *
    */
   @name("info")
   @readonly
   @versionClass(version6.class)
   void getInfo(
         final Future<AuthenticationStoreInfo> result);
}
