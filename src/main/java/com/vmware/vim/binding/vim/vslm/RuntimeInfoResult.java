/*
 * Holds a batch of runtime results for storage objects. An outer object wraps an optional array of
 * RuntimeInfo entries, and each entry pairs an ID with an optional used capacity in megabytes and
 * an optional error. Both levels extend DynamicDataImpl and keep their data in public fields,
 * which the plain getters and setters read and write directly. Each level renders itself as
 * indented multi-line text in toString, and the outer one nests each entry's own text inside its
 * array listing.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The annotations give the wire type name and place entries as the single ordered property. The
 * no-argument constructor leaves entries null, and toString then prints null rather than an empty
 * list.
 */
@internal
@versionClass(v7_0_1_0.class)
@data
@propertyOrder({"entries"})
@wsdlName("VStorageObjectRuntimeInfoResult")
public class RuntimeInfoResult extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public RuntimeInfoResult() {}

   // Stores the caller's array itself rather than a copy, so later changes to its elements show
   // through this object.
   public RuntimeInfoResult(
      RuntimeInfoResult.RuntimeInfo[] entries
   ) {
         this.entries = entries;
   }

   // One result row. Only id lacks the optional marker. Nothing here requires exactly one of
   // usedCapacityInMB and error to be set, so a row may carry a capacity, an error, both or
   // neither.
   @data
   @propertyOrder({"id", "usedCapacityInMB", "error"})
   @wsdlName("VStorageObjectRuntimeInfoResultRuntimeInfo")
   @versionClass(v7_0_1_0.class)
   @internal
   public static class RuntimeInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public RuntimeInfo() {}

      public RuntimeInfo(
         ID id,
         Long usedCapacityInMB,
         Exception error
      ) {
            this.id = id;
            this.usedCapacityInMB = usedCapacityInMB;
            this.error = error;
      }

        @versionClass(v7_0_1_0.class)
        public ID getId() {
          return this.id;
        }

        @versionClass(v7_0_1_0.class)
        public void setId(final ID id) {
          this.id = id;
        }

        // Because this is a Long wrapper it can be null, which stays distinct from a reported
        // capacity of 0.
        @versionClass(v7_0_1_0.class)
        @optional
        public Long getUsedCapacityInMB() {
          return this.usedCapacityInMB;
        }

        @versionClass(v7_0_1_0.class)
        @optional
        public void setUsedCapacityInMB(final Long usedCapacityInMB) {
          this.usedCapacityInMB = usedCapacityInMB;
        }

        @versionClass(v7_0_1_0.class)
        @optional
        public Exception getError() {
          return this.error;
        }

        @versionClass(v7_0_1_0.class)
        @optional
        public void setError(final Exception error) {
          this.error = error;
        }

        @Override
        public String toString() {
         // Builds lines of the form name = value inside braces headed by the type tag, with a
         // comma and newline between properties. The 200 is only the builder's starting size.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vslm.RuntimeInfo)");
         objString.append(" {\n");
         objString.append("   ");
         objString.append("dynamicType");
         objString.append(" = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty");
         objString.append(" = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Puts a comma after every element except the last. With two dynamic properties, the
            // first line ends in a comma and the second does not.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                   objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("id");
         objString.append(" = ");
         if (this.getId() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getId(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("usedCapacityInMB");
         objString.append(" = ");
         // StringBuilder.append writes a null Long as the text null, so no null check is needed
         // here, unlike for id and error.
         objString.append(this.getUsedCapacityInMB());
         objString.append(",\n");
         objString.append("   ");
         objString.append("error");
         objString.append(" = ");
         if (this.getError() == null) {
            objString.append("null");
         } else {
            // Concatenating with the empty string turns the exception into its toString text
            // before it is indented.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getError(), false));
         }
         objString.append("\n");

         objString.append("}");
         return objString.toString();
        }

        public ID id;
        public Long usedCapacityInMB;
        public Exception error;
   }

   // Both null and an empty array are allowed. toString shows null for the first and an empty
   // bracketed list for the second.
   @versionClass(v7_0_1_0.class)
   @list
   @optional
   public RuntimeInfoResult.RuntimeInfo[] getEntries() {
     return this.entries;
   }

   @versionClass(v7_0_1_0.class)
   @list
   @optional
   public void setEntries(final RuntimeInfoResult.RuntimeInfo[] entries) {
     this.entries = entries;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vslm.RuntimeInfoResult)");
      objString.append(" {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
              objString.append("      ");
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
              if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("entries");
      objString.append(" = ");
      if (this.getEntries() == null) {
         objString.append("null");
      } else {
          // Each entry's own multi-line text goes through indent so that it sits under this list.
          // A null element becomes the text null through string concatenation and does not throw.
          objString.append("(vim.vslm.RuntimeInfo) [\n");
          for (int i = 0; i < this.getEntries().length; i++) {
              objString.append("      ");
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getEntries()[i], true));
              if (i < this.getEntries().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

    // This public field is the same one getEntries returns and toString prints, so assigning it
    // directly has the same effect as setEntries.
    public RuntimeInfoResult.RuntimeInfo[] entries;

}
