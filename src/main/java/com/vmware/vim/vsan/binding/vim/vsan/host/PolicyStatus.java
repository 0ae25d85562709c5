package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Current and expected value of a policy's attribute on vsanhost.
 */
@wsdlName("VsanPolicyStatus")
@versionClass(version18.class)
@data
@propertyOrder(value = { "id", "expectedValue", "currentValue" })
public interface PolicyStatus extends DynamicData {

   /**
    * Id representing a vsan host capability. eg VSAN performance service
    */
   @versionClass(version18.class)
   public String getId();

   /**
    * Id representing a vsan host capability. eg VSAN performance service
    */
   @versionClass(version18.class)
   public void setId(String id);

   /**
    * expected value on vsan host corresponding to the capability
    */
   @versionClass(version18.class)
   public String getExpectedValue();

   /**
    * expected value on vsan host corresponding to the capability
    */
   @versionClass(version18.class)
   public void setExpectedValue(String expectedValue);

   /**
    * Current value on vsan host corresponding to the capability
    */
   @versionClass(version18.class)
   public String getCurrentValue();

   /**
    * Current value on vsan host corresponding to the capability
    */
   @versionClass(version18.class)
   public void setCurrentValue(String currentValue);
}
