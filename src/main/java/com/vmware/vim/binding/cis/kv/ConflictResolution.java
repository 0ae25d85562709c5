package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Resolves a conflict on a key by writing a corrected value.
 */
@wsdlName("KVConflictResolution")
@versionClass(version1.class)
@data
@propertyOrder({"key", "correctedValue", "operationID", "expectedGeneration", "expectedLastWriter"})
public interface ConflictResolution extends DynamicData {
   @versionClass(version1.class)
   String getKey();
   @versionClass(version1.class)
   void setKey(String key);
   @versionClass(version1.class)
   String getCorrectedValue();
   @versionClass(version1.class)
   void setCorrectedValue(String correctedValue);
   @optional @versionClass(version1.class)
   String getOperationID();
   @optional @versionClass(version1.class)
   void setOperationID(String operationID);
   @versionClass(version1.class)
   long getExpectedGeneration();
   @versionClass(version1.class)
   void setExpectedGeneration(long expectedGeneration);
   @optional @versionClass(version1.class)
   String getExpectedLastWriter();
   @optional @versionClass(version1.class)
   void setExpectedLastWriter(String expectedLastWriter);
}
