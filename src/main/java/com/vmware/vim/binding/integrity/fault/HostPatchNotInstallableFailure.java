/*
 * A fault type under VcIntegrityFault carrying one optional string, patches, the only property in
 * propertyOrder; it is a single string rather than a collection, set by constructor or setter and
 * printed by toString before the inherited text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("HostPatchNotInstallableFailure")
@propertyOrder({"patches"})
public class HostPatchNotInstallableFailure
   extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   @optional
   @versionClass(version1.class)
   private String patches;

   public HostPatchNotInstallableFailure() {
   }

   public HostPatchNotInstallableFailure(String patches) {
      this.patches = patches;
   }

   @optional
   @versionClass(version1.class)
   public String getPatches() {
      return this.patches;
   }

   @optional
   @versionClass(version1.class)
   public void setPatches(String patches) {
      this.patches = patches;
   }

   // For patches "p" the result is the class name, ":\npatches = p\ninherited from " and
   // super.toString(); a null value prints "null".
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.HostPatchNotInstallableFailure");
      objString.append(":\n");
      objString.append("patches = ");
      objString.append(this.patches);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
