package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Base class for operations on profile associations. It identifies the storage
 * entity whose association needs to be modified.
 */
@versionClass(version1.class)
@wsdlName("PbmProfileChangeAssociationOp")
@data
@propertyOrder({ "entity" })
public interface ChangeAssociationOp extends DynamicData {

   /**
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   public ServerObjectRef getEntity();

   /**
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   public void setEntity(ServerObjectRef entity);
}
