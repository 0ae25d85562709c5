/*
 * Fault that carries an int TotalUpdateCount, its only ordered property. The count is set by the
 * constructor or the setter and printed by toString ahead of the parent's text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("TooManyUpdatesFault")
@propertyOrder("TotalUpdateCount")
public class TooManyUpdatesFault extends VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   /**
    * As a primitive, this field cannot be null, and the no-argument constructor leaves it at 0.
    * Any int, including a negative one, is accepted without a check.
    */
   @versionClass(version1.class)
   private int TotalUpdateCount;

   public TooManyUpdatesFault() {
   }

   public TooManyUpdatesFault(int TotalUpdateCount) {
      this.TotalUpdateCount = TotalUpdateCount;
   }

   @versionClass(version1.class)
   public int getTotalUpdateCount() {
      return this.TotalUpdateCount;
   }

   @versionClass(version1.class)
   public void setTotalUpdateCount(int TotalUpdateCount) {
      this.TotalUpdateCount = TotalUpdateCount;
   }

   public String toString() {
      // The int is appended in decimal. For example, 1200 gives "TotalUpdateCount = 1200" before
      // "\ninherited from " and the parent's text.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.TooManyUpdatesFault");
      objString.append(":\n");
      objString.append("TotalUpdateCount = ");
      objString.append(this.TotalUpdateCount);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
