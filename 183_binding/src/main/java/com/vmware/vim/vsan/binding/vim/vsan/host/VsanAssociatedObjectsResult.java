package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Pagination data for the lookup of VSAN objects associated with SPBM profile
 * IDs
 **/
@versionClass(version9.class)
@wsdlName("VsanHostAssociatedObjectsResult")
@data
@propertyOrder({ "data", "offset", "limit" })
public interface VsanAssociatedObjectsResult extends DynamicData {
   /**
    * VSAN objects on this host
    **/
   @list
   @versionClass(version9.class)
   VsanAssociatedObjects[]
   getData();

   /**
    * VSAN objects on this host
    **/
   @list
   @versionClass(version9.class)
   void
   setData(VsanAssociatedObjects[] data);

   /**
    * offset
    **/
   @versionClass(version9.class)
   int
   getOffset();

   /**
    * offset
    **/
   @versionClass(version9.class)
   void
   setOffset(int offset);

   /**
    * limit
    **/
   @versionClass(version9.class)
   int
   getLimit();

   /**
    * limit
    **/
   @versionClass(version9.class)
   void
   setLimit(int limit);
}
