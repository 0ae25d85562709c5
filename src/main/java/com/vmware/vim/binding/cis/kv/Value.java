package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A stored value: its content, the generation of the write and the node that wrote it.
 */
@wsdlName("KVValue")
@versionClass(version1.class)
@data
@propertyOrder({"content", "generation", "lastWriterNodeID"})
public interface Value extends DynamicData {
   @versionClass(version1.class)
   String getContent();
   @versionClass(version1.class)
   void setContent(String content);
   @versionClass(version1.class)
   long getGeneration();
   @versionClass(version1.class)
   void setGeneration(long generation);
   @optional @versionClass(version1.class)
   String getLastWriterNodeID();
   @optional @versionClass(version1.class)
   void setLastWriterNodeID(String lastWriterNodeID);
}
