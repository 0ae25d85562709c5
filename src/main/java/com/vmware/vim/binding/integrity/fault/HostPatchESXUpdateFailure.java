/*
 * A fault type under VcIntegrityFault holding a single optional string, errorCodes, named in
 * propertyOrder; it is kept as one string rather than a list, set by constructor or setter and
 * printed by toString before the inherited text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("HostPatchESXUpdateFailure")
@propertyOrder({"errorCodes"})
public class HostPatchESXUpdateFailure
   extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   @optional
   @versionClass(version1.class)
   private String errorCodes;

   public HostPatchESXUpdateFailure() {
   }

   public HostPatchESXUpdateFailure(String errorCodes) {
      this.errorCodes = errorCodes;
   }

   @optional
   @versionClass(version1.class)
   public String getErrorCodes() {
      return this.errorCodes;
   }

   @optional
   @versionClass(version1.class)
   public void setErrorCodes(String errorCodes) {
      this.errorCodes = errorCodes;
   }

   // With errorCodes "e" the result is the class name, ":\nerrorCodes = e\ninherited from " and
   // super.toString(); a null value appears as "null".
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.HostPatchESXUpdateFailure");
      objString.append(":\n");
      objString.append("errorCodes = ");
      objString.append(this.errorCodes);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
