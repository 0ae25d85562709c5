/*
 * Wraps an array of GroupInstanceDataEx as its only property. Its accessors are marked @list and
 * @optional, unlike the @map marking on the array in InstanceQueryResult, and there is no
 * truncated flag. The field is public, and its getter and setter read and write it directly.
 * toString prints the inherited dynamicType and dynamicProperty, then the array element by
 * element.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version7.class)
@wsdlName("HbrInstanceQueryResultEx")
@data
@propertyOrder({ "instances" })
public class InstanceQueryResultEx extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Null by default; toString prints null for it, whereas an empty array prints as an empty
   // bracketed list.
   public GroupInstanceDataEx[] instances;

   public InstanceQueryResultEx() { }

   // Keeps the caller's array reference rather than a copy.
   public InstanceQueryResultEx(GroupInstanceDataEx[] instances) {
      this.instances = instances;
   }

   @list
   @optional
   @versionClass(version7.class)
   public GroupInstanceDataEx[] getInstances() {
      return instances;
   }

   @list
   @optional
   @versionClass(version7.class)
   public void setInstances(GroupInstanceDataEx[] instances) {
      this.instances = instances;
   }

   @Override
   public String toString() {
      // 120 is only an initial capacity; the builder still grows as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.InstanceQueryResultEx) {\n");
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
         // The header names the element type; each element is indented, and all but the last are
         // followed by a comma.
         objString.append("(hbr.replica.GroupInstanceDataEx) [\n");
         for (int i = 0; i < getInstances().length; i++) {
            objString.append("      ").append(
               StringUtil.indent(getInstances()[i] + "", true));
            if (i < getInstances().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // instances is the last field, so only a newline comes before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
