/*
 * Pairs a violated VsanPolicyRegulation with the value actually observed, so a caller can report
 * capability, expected value, op and actual value together.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Data object to hold the regulation that was violated and the actual
 * value detected.
 */
@versionClass(version16.class)
@wsdlName("VsanPolicyViolation")
@internal
@data
@propertyOrder(
   { "regulation", "actualVal" }
)
public interface VsanPolicyViolation extends DynamicData {

   @versionClass(version16.class)
   public VsanPolicyRegulation getRegulation();

   @versionClass(version16.class)
   public void setRegulation(VsanPolicyRegulation regulation);

   // actualVal is text, like the regulation's value, so both sides of the comparison are strings;
   // neither property is marked optional.
   @versionClass(version16.class)
   public String getActualVal();

   @versionClass(version16.class)
   public void setActualVal(String actualVal);

}
