package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Manages the authentication stores of the host.
 *
 */
@wsdlName("HostAuthenticationManager")
@managed
@versionClass(version6.class)
@fullyQualifiedEvdatixName("vim.host.AuthenticationManager")
public  interface AuthenticationManager extends ManagedObject {

   /**
    * Get the information about the authentication manager.
    *
    *
    *
    * @return Information about the authentication manager.
    *
    */
   @name("info")
   @readonly
   @versionClass(version6.class)
   void getInfo(
         final Future<AuthenticationManagerInfo> result);


   /**
    * Get a list of directory and authentication stores supported by the ESXi
    * host.
    *
    *
    *
    * @return Array of
    *         {@link com.vmware.vim.binding.vim.host.AuthenticationStore}
    *         references.
    *
    */
   @name("supportedStore")
   @readonly
   @versionClass(version6.class)
   @managedObjectType("com.vmware.vim.binding.vim.host.AuthenticationStore")
   @map
   void getSupportedStore(
         @managedObjectType("com.vmware.vim.binding.vim.host.AuthenticationStore") final Future<ManagedObjectReference[]> result);

}
