package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("ConfigInfoFault")
@propertyOrder({
   "vm",
})
public class ConfigInfoFault
   extends VcIntegrityFault
{

   private static final long serialVersionUID = 1L;

   // This property is not marked optional, yet nothing here rejects null. The no-arg constructor
   // leaves vm null.
   @versionClass(version1.class)
   private String vm;

   public ConfigInfoFault() {
   }

   public ConfigInfoFault(
         String vm)
   {
      this.vm = vm;
   }

   /**
    * Getter for the vm property.
    * <p>
    *
    * @return the value of the vm property.
    */
   @versionClass(version1.class)
   public String getVm() {
      return this.vm;
   }

   /**
    * Setter for the vm property.
    * <p>
    *
    * @param vm
    * The value to assign to the vm property for this object.
    */
   @versionClass(version1.class)
   public void setVm(String vm) {
      this.vm = vm;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.ConfigInfoFault");
      objString.append(":\n");
      objString.append("vm = ");
      // The output is the header, this single field line, then the inherited text. A null vm
      // prints as "vm = null".
      objString.append(this.vm);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
