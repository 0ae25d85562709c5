/*
 * Fault type that extends NotEnoughLicenses with one int, limit. The value is set through the
 * one-argument constructor or setLimit, read with getLimit, and printed by toString ahead of the
 * parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when there is a vram limit license conflict.
 */
@versionClass(version7.class)
@wsdlName("VramLimitLicense")
@propertyOrder({"limit"})
public class VramLimitLicense extends NotEnoughLicenses {
    
   private static final long serialVersionUID = 1L;
   
   
   
   // Because this is a primitive, it is 0 after the no-argument constructor. No range check is
   // made, so negative values are stored as given.
   @versionClass(version7.class)
   private int limit;
   public VramLimitLicense() {
   }
   
   
   
   public VramLimitLicense(int limit) {
      this.limit = limit;
   }
   
   
   
   @versionClass(version7.class)
   public int getLimit() {
        return this.limit;
   }
   
   
   
   @versionClass(version7.class)
   public void setLimit(int limit) {
      this.limit = limit;
   }
   
   
   
   /**
    * This method returns a string representation of this object.
    * @return a string representation of this object.
    */
   @Override
   public String toString() {
      final StringBuilder buffer = new StringBuilder(40);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VramLimitLicense");
      buffer.append(":\n");
      buffer.append("limit = ");
      buffer.append(this.limit);
      // With limit 8, the text is the class name, a colon, a newline, then limit = 8, a newline,
      // and inherited from followed by super.toString().
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
