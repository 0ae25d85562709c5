/*
 * Data object that picks out a set of ports by a switch identifier plus a list of port keys, and
 * extends SelectionSet so it can be passed wherever a selection set is accepted. The annotations
 * carry the wire name, the serialized property order and the version tag. The public fields are
 * also reachable through getter/setter pairs that read and write them with no checks. toString
 * prints the inherited dynamic fields first, then dvsUuid and each port key on its own line.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@data
@wsdlName("DVPortSelection")
@propertyOrder({
    "dvsUuid",
    "portKey"
})
@versionClass(version7.class)
@internal
public class DistributedVirtualPortSelection extends SelectionSet {

   private static final long serialVersionUID = 1L;

   // --------------------------------------
   // All property fields
   // --------------------------------------
   public String dvsUuid;
   // The array reference is stored as given by the constructor and setter, so later changes a
   // caller makes to the array show through this object; null means no keys were set.
   public String[] portKey;

   // --------------------------------------
   // Default constructor
   // --------------------------------------
   public DistributedVirtualPortSelection() {
   }

   // --------------------------------------
   // All-args property constructor
   // --------------------------------------
   public DistributedVirtualPortSelection(String dvsUuid, String[] portKey) {
      this.dvsUuid = dvsUuid;
      this.portKey = portKey;
   }

   // --------------------------------------
   // Getter methods
   // --------------------------------------
   @versionClass(version7.class)
   public String getDvsUuid() { return dvsUuid; }
   // Only the portKey getter and setter carry @map, so any handling tied to that annotation
   // applies to this property alone.
   @map
   @versionClass(version7.class)
   public String[] getPortKey() { return portKey; }

   // --------------------------------------
   // Setter methods
   // --------------------------------------
   @versionClass(version7.class)
   public void setDvsUuid(String dvsUuid) { this.dvsUuid = dvsUuid; }
   @map
   @versionClass(version7.class)
   public void setPortKey(String[] portKey) { this.portKey = portKey; }

   // --------------------------------------
   // Override toString()
   // --------------------------------------
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.dvs.DistributedVirtualPortSelection) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
             // Each dynamic property is turned into text through its own toString and passed to
             // StringUtil.indent with true, then appended after six spaces.
             objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
             if (i < this.getDynamicProperty().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dvsUuid = ").append(this.getDvsUuid()).append(",\n");
      objString.append("   ").append("portKey = ");
      // A null array prints as null, while an empty array prints the header line and the closing
      // bracket with nothing between them.
      if(this.getPortKey() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getPortKey().length; i++) {
             objString.append("      ").append(this.getPortKey()[i]);
             // For two keys "p1" and "p2", i=0 gets a trailing comma and i=1, the last, does not,
             // giving the lines "      p1," and "      p2".
             if (i < this.getPortKey().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
