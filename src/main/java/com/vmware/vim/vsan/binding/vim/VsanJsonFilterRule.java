/*
 * Groups a comparator, which may be any VsanComparator subtype such as VsanJsonComparator or
 * VsanNestJsonComparator, with a path array, a key array and a property name. All four properties
 * are optional and serialize in the propertyOrder given.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

// EVDATIX name: VsanJsonFilterRule
@versionClass(version7.class)
@wsdlName("VsanJsonFilterRule")
@data
@propertyOrder({
    "filterComparator",
    "comparablePath",
    "keysWithStrVal",
    "propertyName",
})
public interface VsanJsonFilterRule extends DynamicData {

   // Declared as the base type, so either the single or the nested comparator shape can be
   // supplied.
   @optional
   @versionClass(version7.class)
   public VsanComparator getFilterComparator();
   @optional
   @versionClass(version7.class)
   public void setFilterComparator(VsanComparator filterComparator);

   // Tagged @map even though it is typed as a plain String array, as keysWithStrVal below also is.
   @map
   @optional
   @versionClass(version7.class)
   public String[] getComparablePath();
   @map
   @optional
   @versionClass(version7.class)
   public void setComparablePath(String[] comparablePath);

   @map
   @optional
   @versionClass(version7.class)
   public String[] getKeysWithStrVal();
   @map
   @optional
   @versionClass(version7.class)
   public void setKeysWithStrVal(String[] keysWithStrVal);

   @optional
   @versionClass(version7.class)
   public String getPropertyName();
   @optional
   @versionClass(version7.class)
   public void setPropertyName(String propertyName);
}
