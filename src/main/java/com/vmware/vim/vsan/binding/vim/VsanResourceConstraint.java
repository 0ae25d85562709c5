/*
 * Base data object for constraints, carrying one optional targetType String that
 * VsanPropertyConstraint inherits.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@wsdlName(value = "VsanResourceConstraint")
@propertyOrder(value = "targetType")
@data
@versionClass(value = version3.class)
public interface VsanResourceConstraint
extends DynamicData {

   @optional
   @versionClass(value = version3.class)
   public String getTargetType();

   @optional
   @versionClass(value = version3.class)
   public void setTargetType(String prop);

}
