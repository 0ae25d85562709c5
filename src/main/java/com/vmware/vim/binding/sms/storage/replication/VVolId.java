/*
 * Identifies a device by one string id, as a DeviceId subtype with a single ordered property.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version11.class)
@wsdlName("VVolId")
@data
@propertyOrder({ "id" })
public interface VVolId extends DeviceId {

   // Required, since neither accessor carries an @optional marker.
   @versionClass(version11.class)
   String getId();

   @versionClass(version11.class)
   void setId(String Id);

}
