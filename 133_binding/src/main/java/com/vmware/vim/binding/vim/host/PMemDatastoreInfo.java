package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** Persistent memory datastore information
    ('vim.host.PMemDatastore.Info')
**/

@versionClass(unstable.class)
@wsdlName("PMemDatastoreInfo")
@data
@propertyOrder({
   "pmem"
})
public interface PMemDatastoreInfo extends Datastore.Info {


   /**
    * Information about persistent memory
    **/
   @versionClass(unstable.class)
   public PMemVolume getPmem();

   /**
    * Information about persistent memory
    **/
   @versionClass(unstable.class)
   public void setPmem(PMemVolume pmem);

}
