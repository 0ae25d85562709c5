/*
 * Holds one policy regulation as three required strings: the capability checked, the bound value
 * and the comparison op. VsanPolicyViolation embeds one of these.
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
 * Data object to hold policy regulation info.
 */
@versionClass(version16.class)
@wsdlName("VsanPolicyRegulation")
@internal
@data
@propertyOrder(
   { "capability", "value", "op" }
)
public interface VsanPolicyRegulation extends DynamicData {

   @versionClass(version16.class)
   public String getCapability();

   @versionClass(version16.class)
   public void setCapability(String capability);

   @versionClass(version16.class)
   public String getValue();

   @versionClass(version16.class)
   public void setValue(String value);

   // op is a plain String rather than VsanPolicyRegulationCheckOpEnum, so the type itself does not
   // restrict it to those enum names.
   @versionClass(version16.class)
   public String getOp();

   @versionClass(version16.class)
   public void setOp(String op);

}
