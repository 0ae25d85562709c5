package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version5;

/** Vsan datastore config */
@versionClass(version5.class)
@wsdlName("VsanDatastoreConfig")
@data
@propertyOrder({
                "datastores",
                "remoteDatastores",
               })
public interface DatastoreConfig extends DynamicData
{
   /** List of vSAN datastores being configured. */
   /** @optional */
   @list
   @optional
   @versionClass(version5.class)
   DatastoreSpec[] getDatastores();
   /** @optional */
   @list
   @optional
   @versionClass(version5.class)
   void setDatastores(final DatastoreSpec[] datastores);
   /** List of remote vSAN datastores being configured. */
   /** @optional */
   @list
   @optional
   @versionClass(version12.class)
   RemoteDatastoreSpec[] getRemoteDatastores();
   /** @optional */
   @list
   @optional
   @versionClass(version12.class)
   void setRemoteDatastores(final RemoteDatastoreSpec[] remoteDatastores);
}
