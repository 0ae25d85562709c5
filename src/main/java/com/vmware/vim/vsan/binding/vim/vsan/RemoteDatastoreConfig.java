/*
 * Datastore spec for a remote datastore. It adds one property, a cluster UUID string, to what
 * DatastoreSpec already declares, and the type is tagged internal.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@internal
@versionClass(version15.class)
@wsdlName("VsanRemoteDatastoreConfig")
@data
@propertyOrder({
   "clusterUuid",
})
public interface RemoteDatastoreConfig extends DatastoreSpec {

   // Kept as a string; this type does not parse it or check it as a UUID.
   @versionClass(version15.class)
   String getClusterUuid();

   @versionClass(version15.class)
   void setClusterUuid(String clusterUuid);

}
