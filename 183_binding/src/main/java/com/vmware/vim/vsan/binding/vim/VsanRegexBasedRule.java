/*
 * Data object holding a single optional array of rule strings under the wire name
 * VsanRegexBasedRule.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@wsdlName(value = "VsanRegexBasedRule")
@propertyOrder(value = "rules")
@versionClass(value = version3.class)
@data
public interface VsanRegexBasedRule
extends DynamicData {

   @optional
   @map
   @versionClass(value = version3.class)
   public String[] getRules();

   @optional
   @map
   @versionClass(value = version3.class)
   public void setRules(String[] prop);

}
