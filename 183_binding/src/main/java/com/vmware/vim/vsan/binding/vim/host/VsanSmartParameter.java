/*
 * Holds one SMART reading as four optional properties in a fixed order: a parameter name, then
 * value, threshold and worst numbers. VsanSmartDiskStats gathers these readings into its stats
 * array.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
@wsdlName("VsanSmartParameter")
@data
@propertyOrder({"parameter","value","threshold","worst"})
public interface VsanSmartParameter extends com.vmware.vim.binding.evdatix.DynamicData {
   // The parameter field is a free String rather than a VsanSmartParameterType constant, so
   // nothing in this type ties it to that enum's names.
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   String getParameter();
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   void setParameter(String parameter);
   
   // The value, threshold and worst fields are boxed Integers, and each may be null. Unboxing an
   // absent one, as in int v = p.getValue(), throws NullPointerException.
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   Integer getValue();
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   void setValue(Integer value);
   
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   Integer getThreshold();
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   void setThreshold(Integer threshold);
   
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   Integer getWorst();
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   void setWorst(Integer worst);
}
