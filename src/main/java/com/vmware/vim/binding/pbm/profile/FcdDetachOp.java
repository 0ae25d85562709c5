package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Operation to detach a first class disk.
 */
@versionClass(version12.class)
@wsdlName("PbmProfileFcdDetachOp")
@data
@propertyOrder("vmDiskKey")
public interface FcdDetachOp extends DissociateOp {

   /**
    * @version pbm.version.version12
    */
   @map
   @optional
   @versionClass(version12.class)
   public ServerObjectRef[] getVmDiskKey();

   /**
    * @version pbm.version.version12
    */
   @map
   @optional
   @versionClass(version12.class)
   public void setVmDiskKey(ServerObjectRef[] vmDiskKey);
}
