/*
 * Data object holding only an entry's generation as a primitive long; unlike Value it has no
 * content field, so its single property is the whole serialized order.
 */
package com.vmware.vim.binding.cis.kvlocal;

import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The generation of a KV entry.
 */
@wsdlName("LocalKVValueResult")
@versionClass(version1.class)
@data
@propertyOrder({
   "generation"
})
public interface ValueResult
   extends DynamicData
{


   /**
    * The current generation of the entry.
    */
   @versionClass(version1.class)
   public long getGeneration();

   // Being a primitive, the generation has no unset state to clear.
   @versionClass(version1.class)
   public void setGeneration(long generation);
}
