/*
 * Extends BaselineInfo with a single integer property, numberOfUpdates, declared as a getter and
 * setter pair and listed alone in @propertyOrder.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("UpdateBaselineInfo")
@data
@propertyOrder("numberOfUpdates")
public interface UpdateBaselineInfo extends BaselineInfo {

   /**
    * The value is a primitive int, so a count of zero cannot be told apart from a value that was
    * never set.
    */
   @versionClass(version1.class)
   int getNumberOfUpdates();

   @versionClass(version1.class)
   void setNumberOfUpdates(int numberOfUpdates);

}
