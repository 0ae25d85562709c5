package com.vmware.vim.binding.sps;

import com.vmware.vim.binding.sps.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
* The StorageProfileServer managed object exposes information about the SPS Server.
*/
@managed
@versionClass(version1.class)
@wsdlName("StorageProfileServer")
public interface StorageProfileServer extends ManagedObject {

   /**
    * The Globally Unique Identifier for this Storage Profile Server.
    */
   @readonly
   @name("serverGuid")
   @privilege({"StorageProfile.View"})
   @versionClass(version1.class)
   void getServerGuid(Future<String> __future);

   /**
    * The Globally Unique Identifier for this Storage Profile Server.
    * @return Returns only after the task has finished.
    */
   @name("serverGuid")
   String getServerGuid();

   /**
    * Retrieve the Globally Unique Identifier for this Storage Profile Server.
    */
   @versionClass(version1.class)
   @wsdlName("QueryServerGuid")
   @privilege({"StorageProfile.View"})
   void queryServerGuid(Future<String> __future);

   /**
    * Retrieve the Globally Unique Identifier for this Storage Profile Server.
    * @return Returns only after the task has finished.
    */
   @wsdlName("QueryServerGuid")
   String queryServerGuid();
}
