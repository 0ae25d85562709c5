/*
 * Evaluation data for AssetRegisterSpec.eval, holding a single expiry as a Calendar.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementEvalSpec")
@data
@propertyOrder("expiry")
public interface EvalSpec extends DynamicData {

   @versionClass(version1.class)
   Calendar getExpiry();

   @versionClass(version1.class)
   void setExpiry(
      Calendar val);

}
