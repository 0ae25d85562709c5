/*
 * Selects a single distributed switch by its UUID: it extends SelectionSet with one string field
 * under the wire name DVSSelection. The value is stored and returned as given, and toString prints
 * it before the superclass's text.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("DVSSelection")
@data
@propertyOrder({
    "dvsUuid",
})
public class DistributedVirtualSwitchSelection extends com.vmware.vim.binding.vim.SelectionSet {
   private static final long serialVersionUID = 1L;
   // The UUID is not checked for format, emptiness or null.
   public String dvsUuid;

   public DistributedVirtualSwitchSelection() {
   }

   public DistributedVirtualSwitchSelection(String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }

   @versionClass(version7.class)
   public String getDvsUuid() {
      return this.dvsUuid;
   }

   @versionClass(version7.class)
   public void setDvsUuid(String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }

   public String toString() {
      // 40 is only an initial capacity hint, and the builder expands when the text is longer.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.dvs.").append("DistributedVirtualSwitchSelection").append(":\n");
      objString.append("dvsUuid").append(" = ").append(this.dvsUuid);
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }

}
