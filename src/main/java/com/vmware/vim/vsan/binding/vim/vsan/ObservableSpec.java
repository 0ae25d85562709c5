/*
 * Base type for observable specs that holds only a string id;
 * PropertyCollectorFilterObservableSpec extends it. ObservableSpecSubscription pairs a string
 * observableSpecId with a status.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@internal
@versionClass(version19.class)
@wsdlName("VsanObservableSpec")
@data
@propertyOrder({
   "id",
})
public interface ObservableSpec extends DynamicData {

   // Subclasses inherit this id, and the filter spec adds no id of its own.
   @versionClass(version19.class)
   String getId();

   @versionClass(version19.class)
   void setId(String id);

}
