/*
 * Observable spec whose content is a PropertyCollector.FilterSpec. It extends ObservableSpec, so
 * it inherits the string id and adds one filter property; both types are tagged internal.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@internal
@versionClass(version19.class)
@wsdlName("VsanPropertyCollectorFilterObservableSpec")
@data
@propertyOrder({
   "propertyFilterSpec",
})
public interface PropertyCollectorFilterObservableSpec extends ObservableSpec {

   // Holds the nested FilterSpec type from PropertyCollector as a single value, not an array.
   @versionClass(version19.class)
   PropertyCollector.FilterSpec getPropertyFilterSpec();

   @versionClass(version19.class)
   void setPropertyFilterSpec(
         PropertyCollector.FilterSpec propertyFilterSpec);

}
