/*
 * Extends BaselineSpec with a single property, updates, of type BaselineSoftwareUpdates, whose
 * getter and setter are both marked @optional.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("UpdateBaselineSpec")
@data
@propertyOrder("updates")
public interface UpdateBaselineSpec extends BaselineSpec {

   @optional
   @versionClass(version1.class)
   BaselineSoftwareUpdates getUpdates();

   @optional
   @versionClass(version1.class)
   void setUpdates(BaselineSoftwareUpdates updates);

}
