/*
 * Declares a data interface that pairs a tested URL string with a primitive boolean result, an
 * array of URL type strings and an optional LocalizableMessage reason. It extends DynamicData and
 * declares only getter and setter pairs, in the order given by @propertyOrder.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("URLTestResult")
@data
@propertyOrder({
  "url",
  "testResult",
  "urlTypes",
  "reason",
  })
public interface URLTestResult extends DynamicData {

   @versionClass(version1.class)
   String getUrl();

   @versionClass(version1.class)
   void setUrl(String url);

   // The result is a primitive boolean, so it cannot be null and has no unset state the way reason
   // does.
   @versionClass(version1.class)
   boolean isTestResult();

   @versionClass(version1.class)
   void setTestResult(boolean testResult);

   @map
   @versionClass(version1.class)
   String[] getUrlTypes();

   @map
   @versionClass(version1.class)
   void setUrlTypes(String[] urlTypes);

   // Reason is the only property marked @optional, so it is the one a caller may leave empty.
   @optional
   @versionClass(version1.class)
   LocalizableMessage getReason();

   @optional
   @versionClass(version1.class)
   void setReason(LocalizableMessage reason);

}
