/*
 * Internal data object at the top of a compliance resource check: a validity flag plus one
 * VsanFaultDomainComplianceResourceCheck for each fault domain. Its wire name carries the same
 * VimVsan prefix as VsanDiskComplianceResourceCheck and VsanDiskGroupComplianceResourceCheck.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@internal
@versionClass(version3.class)
@wsdlName("VimVsanVsanComplianceResourceCheckReport") @data @propertyOrder({ "isValid", "faultDomains"})
public interface VsanComplianceResourceCheckReport extends DynamicData {
   // Deprecated is- form; getIsValid is the undeprecated reader of this optional Boolean.
   @optional @versionClass(version3.class) @Deprecated Boolean isIsValid();
   @optional @versionClass(version3.class) Boolean getIsValid();
   @optional @versionClass(version3.class) void setIsValid(Boolean isValid);

   /**
    * List of fault domain capacity reports
    * <pre> vimbase:VsanFaultDomainComplianceResourceCheck </pre>
    * @return VsanFaultDomainComplianceResourceCheck[] 
    */
   @list @optional @versionClass(version3.class) VsanFaultDomainComplianceResourceCheck[] getFaultDomains();
   // Takes the fault domain array, which is @list and @optional, so readers must handle a null
   // value.
   @list @optional @versionClass(version3.class) void setFaultDomains(VsanFaultDomainComplianceResourceCheck[] faultDomains);
}
