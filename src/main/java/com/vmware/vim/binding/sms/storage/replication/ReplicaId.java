/*
 * Describes a replica device by one required string identifier, exposed as a getter and setter
 * pair that both carry the version11 marker and follow the single-entry property order.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A device identifier.
 */
@versionClass(version11.class)
@wsdlName("ReplicaId")
@data
@propertyOrder({ "id" })
public interface ReplicaId extends DynamicData {

   /**
    * The identifier for the replica device.
    */
   @versionClass(version11.class)
   String getId();

   // Pairs with getId; the parameter name Id is used as it stands.
   @versionClass(version11.class)
   void setId(String Id);

}
