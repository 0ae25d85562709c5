/*
 * Evaluation change for AssetUpdateSpec.evalUpdateSpec. It has the same shape as EvalSpec but is
 * sent under its own wsdlName.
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
@wsdlName("CisLicenseManagementEvalUpdateSpec")
@data
@propertyOrder("expiry")
public interface EvalUpdateSpec extends DynamicData {

   /**
    * expiry is a required Calendar; the optional part is the evalUpdateSpec field that holds this
    * object.
    */
   @versionClass(version1.class)
   Calendar getExpiry();

   @versionClass(version1.class)
   void setExpiry(
      Calendar val);

}
