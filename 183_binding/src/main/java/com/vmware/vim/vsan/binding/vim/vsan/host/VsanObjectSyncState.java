package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * Object state for sync queries
 **/
@versionClass(version7.class)
@wsdlName("VsanHostVsanObjectSyncState")
@data
@propertyOrder({ "uuid", "components" })
public interface VsanObjectSyncState extends DynamicData {
   /**
    * Object UUID
    **/
   @versionClass(version7.class)
   String
   getUuid();

   /**
    * Object UUID
    **/
   @versionClass(version7.class)
   void
   setUuid(String uuid);

   /**
    * Component sync state objects
    **/
   @list
   @versionClass(version7.class)
   VsanComponentSyncState[]
   getComponents();

   /**
    * Component sync state objects
    **/
   @list
   @versionClass(version7.class)
   void
   setComponents(VsanComponentSyncState[] components);
}
