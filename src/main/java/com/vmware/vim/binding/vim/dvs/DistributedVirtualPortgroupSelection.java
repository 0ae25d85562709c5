/*
 * Selects port groups on one distributed switch: it extends SelectionSet with the switch's UUID
 * and an array of port group keys under the wire name DVPortgroupSelection. Both fields are stored
 * and returned unchanged, without checks, and toString lists them before the superclass's text.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("DVPortgroupSelection")
@data
@propertyOrder({
    "dvsUuid",
    "portgroupKey",
})
public class DistributedVirtualPortgroupSelection extends com.vmware.vim.binding.vim.SelectionSet {
   private static final long serialVersionUID = 1L;
   public String dvsUuid;
   // The array is held by reference, because the constructor and the setter store the caller's
   // array and the getter returns that same array, so later changes made through either side show
   // up in this object.
   public String[] portgroupKey;

   public DistributedVirtualPortgroupSelection() {
   }

   public DistributedVirtualPortgroupSelection(String dvsUuid, String[] portgroupKey) {
      this.dvsUuid = dvsUuid;
      this.portgroupKey = portgroupKey;
   }

   @versionClass(version7.class)
   public String getDvsUuid() {
      return this.dvsUuid;
   }

   @versionClass(version7.class)
   public void setDvsUuid(String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }

   @map
   @versionClass(version7.class)
   public String[] getPortgroupKey() {
      return this.portgroupKey;
   }

   @map
   @versionClass(version7.class)
   public void setPortgroupKey(String[] portgroupKey) {
      this.portgroupKey = portgroupKey;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.dvs.").append("DistributedVirtualPortgroupSelection").append(":\n");
      objString.append("dvsUuid").append(" = ").append(this.dvsUuid).append(",\n");
      // The array is appended as an object, so the output shows its type and identity hash rather
      // than the keys it holds.
      objString.append("portgroupKey").append(" = ").append(this.portgroupKey);
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }

}
