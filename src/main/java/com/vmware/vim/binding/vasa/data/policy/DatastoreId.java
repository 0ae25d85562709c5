package com.vmware.vim.binding.vasa.data.policy;

import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Uniquely identifies a datastore entity.
 * dsUrl and vcUuid takes 'null' value if the datastore doesn't yet exist.
 */
@internal
@versionClass(version1.class)
@wsdlName("VasaDatastoreId")
@data
@propertyOrder({ "dsUrl", "vcUuid" })
public interface DatastoreId extends ContainerId {

   /**
    * The datastore folder in which the volume and all vvols of a VM are kept.
    * e.g., /vmfs/volumes/068f906d-0def55cb
    */
   @versionClass(version1.class)
   String getDsUrl();
   /**
    * The datastore folder in which the volume and all vvols of a VM are kept.
    * e.g., /vmfs/volumes/068f906d-0def55cb
    * @param dsUrl the new value of dsUrl
    */
   @versionClass(version1.class)
   void setDsUrl(String dsUrl);

   /**
    * The uuid of the vCenter managing the container.
    * e.g.,
    * "dbf8a0e7-95ff-4d8a-8bbd-bcebc06cf339"
    */
   @versionClass(version1.class)
   String getVcUuid();
   /**
    * The uuid of the vCenter managing the container.
    * e.g.,
    * "dbf8a0e7-95ff-4d8a-8bbd-bcebc06cf339"
    * @param vcUuid the new value of vcUuid
    */
   @versionClass(version1.class)
   void setVcUuid(String vcUuid);
}
