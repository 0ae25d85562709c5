/*
 * Holds one SharesOption as a data object; the CPU and memory options in ResourceConfigOption use
 * this type. The public field is also reached through a getter and setter that read or assign it
 * directly. toString prints the class name, then the nested option as its class name and hex hash
 * code rather than its contents, and ends with the superclass string.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Configuration options for allocating a resource.
 */
@versionClass(version6.class)
@wsdlName("ResourceAllocationOption")
@data
@propertyOrder({ "sharesOption" })
public class ResourceAllocationOption extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public SharesOption sharesOption;

   public ResourceAllocationOption() {
   }

   // Stores the reference as given; null is accepted, and toString then prints null for it.
   public ResourceAllocationOption(SharesOption sharesOption) {
      this.sharesOption = sharesOption;
   }

   /**
    * Get the SharesOption that gives the configurable values on shares.
    * @return the value associated with {@link #sharesOption}
    */
   @versionClass(version6.class)
   public SharesOption getSharesOption() { return this.sharesOption; }

   @versionClass(version6.class)
   public void setSharesOption(SharesOption sharesOption) {
      this.sharesOption = sharesOption;
   }

   @Override
   public String toString() {
      // 40 is only an initial capacity; the builder grows if the output is longer.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.ResourceAllocationOption").append(":\n");
      objString.append("sharesOption = ");
      if (sharesOption == null) {
         objString.append("null");
      } else {
         // Class name and hex hash code are used instead of sharesOption.toString(), so the nested
         // object's own values never appear here.
         objString.append(sharesOption.getClass().getName()).append("@").append(Integer.toHexString(sharesOption.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
