/*
 * Declares an internal label search request: an optional key prefix, an optional value prefix and
 * a required maximum result count. SearchLabelResult, also internal and version11, holds labels
 * together with a hasMoreResults flag.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@internal
@data
@versionClass(version11.class)
@wsdlName("CnsSearchLabelSpec")
@propertyOrder({
   "keyPrefix",
   "valuePrefix",
   "maxNumberOfResults",
})
public interface SearchLabelSpec extends DynamicData {

   // Both prefixes are nullable strings because they are optional.
   @optional()
   @versionClass(version11.class)
   String    getKeyPrefix();

   @optional()
   @versionClass(version11.class)
   void setKeyPrefix(String    keyPrefix);

   @optional()
   @versionClass(version11.class)
   String    getValuePrefix();

   @optional()
   @versionClass(version11.class)
   void setValuePrefix(String    valuePrefix);

   // maxNumberOfResults is a primitive long and is not marked optional, so it always has a value
   // and can never be null.
   @versionClass(version11.class)
   long  getMaxNumberOfResults();

   @versionClass(version11.class)
   void setMaxNumberOfResults(long  maxNumberOfResults);

}
