package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown if the operation on a host is not supported for the
 * distributed switch described by the switch product spec.
 * 
 */
@versionClass(version6.class)
@wsdlName("NotSupportedHostInDvs")
@propertyOrder("switchProductSpec")
public class NotSupportedHostInDvs extends NotSupportedHost {
   private static final long serialVersionUID = 1L;

   @versionClass(version6.class)
   private ProductSpec switchProductSpec;

   public NotSupportedHostInDvs() {
   }

   /**
    * The first two arguments fill NotSupportedHost. The spec reference is stored as given, not
    * copied, so later changes to that object show here.
    */
   public NotSupportedHostInDvs(String productName, String productVersion, ProductSpec switchProductSpec) {
      super(productName, productVersion);
      this.switchProductSpec = switchProductSpec;
   }

   /**
    * Gets the value for property switchProductSpec.
    * 
    * @return the property value.
    */
   @versionClass(version6.class)
   public ProductSpec getSwitchProductSpec() {
      return switchProductSpec;
   }

   /**
    * Sets the value for property switchProductSpec.
    * 
    * @param switchProductSpec This value will replace the current one.
    */
   @versionClass(version6.class)
   public void setSwitchProductSpec(ProductSpec switchProductSpec) {
      this.switchProductSpec = switchProductSpec;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(40);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NotSupportedHostInDvs");
      result.append(":\n");
      result.append("switchProductSpec = ");
      // The spec prints by class name and hex hash code, not by its contents, so the output does
      // not show which switch product it describes.
      if (this.switchProductSpec == null) {
         result.append("null");
      } else {
         result.append(this.switchProductSpec.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.switchProductSpec.hashCode()));
      }
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
