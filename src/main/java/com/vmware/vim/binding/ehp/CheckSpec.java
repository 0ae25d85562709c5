/*
 * Declares the base spec data object, holding one optional string array property, excludedChecks;
 * the CheckSpec types nested in ClusterHealthPerspectives and HostHealthPerspectives extend it.
 */
package com.vmware.vim.binding.ehp;

import com.vmware.vim.binding.ehp.version.v7_0_2_0;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(v7_0_2_0.class)
@wsdlName("CheckSpec")
@data
@propertyOrder({
   "excludedChecks",
})
public interface CheckSpec
   extends DynamicData
{
   // The getter and setter carry identical annotations, and their property name matches the
   // excludedChecks entry in @propertyOrder, so a rename touches all three.
   @map
   @optional
   @versionClass(v7_0_2_0.class)
   String[] getExcludedChecks();

   @map
   @optional
   @versionClass(v7_0_2_0.class)
   void setExcludedChecks(String[] excludedChecks);


}
