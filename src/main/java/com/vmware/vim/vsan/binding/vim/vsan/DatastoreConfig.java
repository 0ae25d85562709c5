package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version5;

/**
 * This is the top level type including properties for configuring vsan
 * datastores.
 */
@versionClass(version5.class)
@wsdlName("VsanDatastoreConfig")
@data
@propertyOrder("datastores")
public interface DatastoreConfig extends DynamicData {

   /**
    * Datastore spec for one or more datastores.
    *
    * @return the datastores.
    */
   @list
   @optional
   @versionClass(version5.class)
   DatastoreSpec[] getDatastores();

   /**
    * Datastore spec for one or more datastores.
    */
   @list
   @optional
   @versionClass(version5.class)
   void setDatastores(DatastoreSpec[] datastores);
}
