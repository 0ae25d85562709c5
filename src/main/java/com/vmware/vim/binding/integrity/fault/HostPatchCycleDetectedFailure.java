/*
 * A fault type under VcIntegrityFault whose single optional property is the string cycle, as
 * listed in propertyOrder; it is set by constructor or setter, and toString shows it before the
 * inherited text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("HostPatchCycleDetectedFailure")
@propertyOrder({"cycle"})
public class HostPatchCycleDetectedFailure
   extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   @optional
   @versionClass(version1.class)
   private String cycle;

   public HostPatchCycleDetectedFailure() {
   }

   public HostPatchCycleDetectedFailure(String cycle) {
      this.cycle = cycle;
   }

   @optional
   @versionClass(version1.class)
   public String getCycle() {
      return this.cycle;
   }

   @optional
   @versionClass(version1.class)
   public void setCycle(String cycle) {
      this.cycle = cycle;
   }

   // For cycle "a" the text is the class name, ":\ncycle = a\ninherited from " and then
   // super.toString(); an unset cycle reads "null".
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.HostPatchCycleDetectedFailure");
      objString.append(":\n");
      objString.append("cycle = ");
      objString.append(this.cycle);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
