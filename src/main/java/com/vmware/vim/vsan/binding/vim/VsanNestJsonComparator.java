/*
 * Comparator that groups several VsanJsonComparator entries under a conjoiner string. The nested
 * entries are typed VsanJsonComparator rather than VsanComparator, so a nested comparator cannot
 * directly contain another nested comparator.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

// EVDATIX name: VsanNestJsonComparator
@versionClass(version7.class)
@wsdlName("VsanNestJsonComparator")
@data
@propertyOrder({
    "nestedComparators",
    "conjoiner",
})
public interface VsanNestJsonComparator extends VsanComparator {

   @list
   @optional
   @versionClass(version7.class)
   public VsanJsonComparator[] getNestedComparators();
   @list
   @optional
   @versionClass(version7.class)
   public void setNestedComparators(
      VsanJsonComparator[] nestedComparators);

   // The conjoiner is a plain optional string that the type leaves unchecked.
   @optional
   @versionClass(version7.class)
   public String getConjoiner();
   @optional
   @versionClass(version7.class)
   public void setConjoiner(
      String conjoiner);
}
