/*
 * Data object that extends the resource constraint with a property name, a comparator and a value
 * to compare against, all marked @optional.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * propertyOrder lists only the three properties declared here, since targetType comes from
 * VsanResourceConstraint.
 */
@wsdlName(value = "VsanPropertyConstraint")
@propertyOrder({ "propertyName", "comparator", "comparableValue" })
@versionClass(value = version3.class)
@data
public interface VsanPropertyConstraint
extends VsanResourceConstraint {

   @optional
   @versionClass(value = version3.class)
   public String getPropertyName();

   @optional
   @versionClass(value = version3.class)
   public void setPropertyName(String prop);

   // Held as a plain String, so nothing in the type limits it to the constant names of
   // VsanPropertyConstraintComparatorEnum.
   @optional
   @versionClass(value = version3.class)
   public String getComparator();

   @optional
   @versionClass(value = version3.class)
   public void setComparator(String prop);

   @optional
   @versionClass(value = version3.class)
   public KeyAnyValue getComparableValue();

   @optional
   @versionClass(value = version3.class)
   public void setComparableValue(KeyAnyValue prop);

}
