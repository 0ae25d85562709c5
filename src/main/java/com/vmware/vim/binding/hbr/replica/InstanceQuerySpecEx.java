/*
 * Holds two int values, offset and limit, as public fields with direct getters and setters and no
 * validation. As primitives they cannot be null, and they default to 0 with the no-arg
 * constructor. toString prints the inherited dynamicType and dynamicProperty, then both numbers.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version7.class)
@wsdlName("HbrInstanceQuerySpecEx")
@data
@propertyOrder({ "offset", "limit" })
public class InstanceQuerySpecEx extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // No range check: negative values and zero are stored as given.
   public int offset;
   public int limit;

   public InstanceQuerySpecEx() { }

   // Arguments are assigned unchanged; for example, offset -1 with limit 0 is accepted as is.
   public InstanceQuerySpecEx(int offset, int limit) {
      this.offset = offset;
      this.limit = limit;
   }

   @versionClass(version7.class)
   public int getOffset() {
      return offset;
   }

   @versionClass(version7.class)
   public void setOffset(int offset) {
      // Overwrites the value with no bounds check against limit or zero.
      this.offset = offset;
   }

   @versionClass(version7.class)
   public int getLimit() {
      return limit;
   }

   @versionClass(version7.class)
   public void setLimit(int limit) {
      this.limit = limit;
   }

   @Override
   public String toString() {
      // 160 is only the initial capacity.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.InstanceQuerySpecEx) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Properties are separated by commas, with none after the last one.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("offset").append(" = ").append(getOffset()).append(",\n");
      // limit closes the field list, so it ends with a newline and no comma.
      objString.append("   ").append("limit").append(" = ").append(getLimit()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
