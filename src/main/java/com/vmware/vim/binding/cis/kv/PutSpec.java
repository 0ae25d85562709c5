package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Specification of a put: key, value and the optional checks against the stored entry.
 */
@wsdlName("KVPutSpec")
@versionClass(version1.class)
@data
@propertyOrder({"key", "value", "operationID", "expectedGeneration", "expectedLastWriter", "checkForCreate"})
public interface PutSpec extends DynamicData {
   @versionClass(version1.class)
   String getKey();
   @versionClass(version1.class)
   void setKey(String key);
   @versionClass(version1.class)
   String getValue();
   @versionClass(version1.class)
   void setValue(String value);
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
   @versionClass(version1.class)
   boolean getCheckForCreate();
   @versionClass(version1.class)
   boolean isCheckForCreate();
   @versionClass(version1.class)
   void setCheckForCreate(boolean checkForCreate);
}
