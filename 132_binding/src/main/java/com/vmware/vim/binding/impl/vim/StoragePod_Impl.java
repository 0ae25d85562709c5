/*
 * Wraps a nested summary record made of a name, a capacity and a free-space figure. The values are
 * filled in through the constructors or setters and rendered by toString as a multi-line block
 * after the inherited dynamicType and dynamicProperty entries.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.StoragePod;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class StoragePod_Impl {

   public static class SummaryImpl extends DynamicDataImpl implements StoragePod.Summary {

      private static final long serialVersionUID = 1L;
      private String            name;
      /**
       * capacity and freeSpace are separate primitive longs that default to 0; nothing keeps
       * freeSpace at or below capacity, and negative values are not rejected.
       */
      private long              capacity;
      private long              freeSpace;

      public SummaryImpl() {
      }

      /**
       * Stores all three values as passed, with no cross-checks between them.
       */
      public SummaryImpl(String name, long capacity, long freeSpace) {

         this.name = name;
         this.capacity = capacity;
         this.freeSpace = freeSpace;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public long getCapacity() {
         return capacity;
      }

      public void setCapacity(long capacity) {
         this.capacity = capacity;
      }

      public long getFreeSpace() {
         return freeSpace;
      }

      public void setFreeSpace(long freeSpace) {
         this.freeSpace = freeSpace;
      }

      public String toString() {
         StringBuilder builder = new StringBuilder(200);
         // The header names only the nested type, Summary, and not the enclosing class.
         builder.append("(vim.Summary) {\n");
         builder.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         builder.append("   ").append("dynamicProperty").append(" = ");
         if (getDynamicProperty() == null) {
            builder.append("null");
         } else {
            builder.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  builder.append(",");
               }
               builder.append("\n");
            }
            builder.append("   ").append("]");
         }
         builder.append(",\n");
         builder.append("   ").append("name").append(" = ").append(getName()).append(",\n");
         // Longs print as plain decimal digits: a capacity of 1073741824 appears as exactly that
         // string, with no unit.
         builder.append("   ").append("capacity").append(" = ").append(getCapacity()).append(",\n");
         builder.append("   ").append("freeSpace").append(" = ").append(getFreeSpace()).append("\n");
         builder.append("}");
         return builder.toString();
      }
   }
}
