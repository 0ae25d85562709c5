/*
 * Bundles an array of GroupInstanceData with a boolean truncated flag. The array's accessors carry
 * @map and @optional annotations, while the flag's do not. The constructor and setter store the
 * caller's array reference as it is. toString prints the inherited dynamicType and
 * dynamicProperty, then each array element indented on its own line, then the flag.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrInstanceQueryResult")
@data
@propertyOrder({ "instances", "truncated" })
public class InstanceQueryResult extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Null and empty differ: null prints as null in toString, while an empty array prints an empty
   // bracketed list.
   public GroupInstanceData[] instances;
   // Defaults to false with the no-arg constructor.
   public boolean truncated;

   public InstanceQueryResult() { }

   // Keeps the given array itself, so changes the caller makes to it later are visible through
   // this object.
   public InstanceQueryResult(GroupInstanceData[] instances, boolean truncated) {
      this.instances = instances;
      this.truncated = truncated;
   }

   @map
   @optional
   @versionClass(version5.class)
   public GroupInstanceData[] getInstances() {
      return instances;
   }

   @map
   @optional
   @versionClass(version5.class)
   public void setInstances(GroupInstanceData[] instances) {
      // Replaces the reference without copying; null is accepted and later prints as null.
      this.instances = instances;
   }

   @versionClass(version5.class)
   public boolean isTruncated() {
      return truncated;
   }

   @versionClass(version5.class)
   public void setTruncated(boolean truncated) {
      this.truncated = truncated;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.InstanceQueryResult) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("instances").append(" = ");
      if (getInstances() == null) {
         objString.append("null");
      } else {
         objString.append("(hbr.replica.GroupInstanceData) [\n");
         // Same layout as dynamicProperty: for three instances, indices 0 and 1 get trailing
         // commas and index 2 does not, and a null element prints as null through string
         // concatenation.
         for (int i = 0; i < getInstances().length; i++) {
            objString.append("      ").append(
               StringUtil.indent(getInstances()[i] + "", true));
            if (i < getInstances().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The flag prints as true or false via isTruncated and closes the field list without a
      // comma.
      objString.append("   ").append("truncated").append(" = ").append(isTruncated()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
