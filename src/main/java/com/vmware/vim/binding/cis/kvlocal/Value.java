/*
 * Data object pairing an entry's string content with its long generation, serialized content first
 * and generation second.
 */
package com.vmware.vim.binding.cis.kvlocal;

import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The value of a KV entry.
 */
@wsdlName("LocalKVValue")
@versionClass(version1.class)
@data
@propertyOrder({
   "content",
   "generation"
})
public interface Value
   extends DynamicData
{


   /**
    * The content of the value.
    */
   @versionClass(version1.class)
   public String getContent();

   @versionClass(version1.class)
   public void setContent(String content);

   /**
    * The current generation of the entry.
    */
   @versionClass(version1.class)
   public long getGeneration();

   // The generation is a primitive long, so it can never be null here, unlike the optional Long
   // threshold generation of a search clause.
   @versionClass(version1.class)
   public void setGeneration(long generation);
}
