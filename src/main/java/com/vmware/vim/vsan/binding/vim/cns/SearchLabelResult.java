/*
 * Declares an internal label search result: an optional KeyValue array marked as a map and a
 * required hasMoreResults flag. It matches SearchLabelSpec, which is also internal and version11.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@internal
@data
@versionClass(version11.class)
@wsdlName("CnsSearchLabelResult")
@propertyOrder({
   "labels",
   "hasMoreResults",
})
public interface SearchLabelResult extends DynamicData {

   @optional()
   @map
   @versionClass(version11.class)
   KeyValue[]    getLabels();

   @optional()
   @map
   @versionClass(version11.class)
   void setLabels(KeyValue[]    labels);

   // hasMoreResults is a primitive boolean read through isHasMoreResults, so it is never null. The
   // labels array can be null because it is optional.
   @versionClass(version11.class)
   boolean   isHasMoreResults();

   @versionClass(version11.class)
   void setHasMoreResults(boolean   hasMoreResults);

}
