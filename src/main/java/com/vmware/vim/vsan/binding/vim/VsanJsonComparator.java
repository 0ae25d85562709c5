/*
 * Leaf comparator that pairs a comparator string with a single KeyAnyValue operand. Because it
 * extends the empty VsanComparator base, it can go wherever a VsanComparator is expected, such as
 * a filter rule's comparator or a nested comparator's list.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

// EVDATIX name: VsanJsonComparator
@versionClass(version7.class)
@wsdlName("VsanJsonComparator")
@data
@propertyOrder({
    "comparator",
    "comparableValue",
})
public interface VsanJsonComparator extends VsanComparator {

   // The operator is a free-form string; nothing in this interface restricts its values.
   @optional
   @versionClass(version7.class)
   public String getComparator();
   @optional
   @versionClass(version7.class)
   public void setComparator(String comparator);

   @optional
   @versionClass(version7.class)
   public KeyAnyValue getComparableValue();
   @optional
   @versionClass(version7.class)
   public void setComparableValue(KeyAnyValue comparableValue);
}
