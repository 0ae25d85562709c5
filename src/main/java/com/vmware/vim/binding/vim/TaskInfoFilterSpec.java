/*
 * Holds a filter for task information as a data object: the outer spec carries one optional nested
 * FilterTaskResults, which holds the removeAll and filterIn flags and an array of description IDs.
 * Both classes keep their state in public fields that the constructors, getters and setters read
 * and write directly, so no copying or checks happen on the way in or out. Annotations attach a
 * WSDL name, a version class and a property order to each type and accessor. Each toString builds
 * a multi-line, indented text form, and the outer one embeds the nested object's own text.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Spec object used to filter taskinfo objects
 */
@versionClass(v8_0_3_0.class)
@wsdlName("TaskInfoFilterSpec")
@data
@propertyOrder({ "filterTaskResults" })
public class TaskInfoFilterSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // May be null. The no-argument constructor leaves it null, and toString then prints "null".
   public FilterTaskResults filterTaskResults;

   public TaskInfoFilterSpec() {
   }

   // Stores the given reference as is, so the caller and this spec share the same nested object.
   public TaskInfoFilterSpec(
      FilterTaskResults filterTaskResults
   ) {
      this.filterTaskResults = filterTaskResults;
   }

   /**
    * FilterTaskResults object to filter taskInfo objects
    *
    * @see FilterTaskResults
    */

   @versionClass(v8_0_3_0.class)
   @wsdlName("TaskInfoFilterSpecFilterTaskResults")
   @data
   @propertyOrder({ "removeAll", "descriptionIds", "filterIn" })
   public static class FilterTaskResults extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // All three fields are boxed types, so null stands for a value that has not been set,
      // separate from false or an empty array.
      public Boolean removeAll;
      public String[] descriptionIds;
      public Boolean filterIn;

      public FilterTaskResults() {
      }

      // Assigns the array reference without copying it, so later changes to the caller's array
      // show through getDescriptionIds.
      public FilterTaskResults(
         Boolean removeAll,
         String[] descriptionIds,
         Boolean filterIn
      ) {
         this.removeAll = removeAll;
         this.descriptionIds = descriptionIds;
         this.filterIn = filterIn;
      }

      // Returns the same field as getRemoveAll and is kept alongside it as a deprecated accessor.
      @optional
      @versionClass(v8_0_3_0.class)
      @Deprecated
      public Boolean isRemoveAll() {
         return removeAll;
      }

      @optional
      @versionClass(v8_0_3_0.class)
      public Boolean getRemoveAll() {
         return removeAll;
      }

      @optional
      @versionClass(v8_0_3_0.class)
      public void setRemoveAll(
         Boolean removeAll
      ) {
         this.removeAll = removeAll;
      }

      @map
      @optional
      @versionClass(v8_0_3_0.class)
      public String[] getDescriptionIds() {
         return descriptionIds;
      }

      @map
      @optional
      @versionClass(v8_0_3_0.class)
      public void setDescriptionIds(
         String[] descriptionIds
      ) {
         this.descriptionIds = descriptionIds;
      }

      // Returns the same field as getFilterIn, which is the accessor to use instead.
      @optional
      @versionClass(v8_0_3_0.class)
      @Deprecated
      public Boolean isFilterIn() {
         return filterIn;
      }

      @optional
      @versionClass(v8_0_3_0.class)
      public Boolean getFilterIn() {
         return filterIn;
      }

      @optional
      @versionClass(v8_0_3_0.class)
      public void setFilterIn(
         Boolean filterIn
      ) {
         this.filterIn = filterIn;
      }

      @Override
      public String toString() {
         // The capacity of 200 is only a starting size. The builder grows if the text runs longer.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.FilterTaskResults) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // Prints "null" for a missing array, so the text keeps its layout when dynamicProperty is
         // unset.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // The "" + element concatenation turns a null element into "null". Otherwise it
               // uses the element's toString, which goes to StringUtil.indent so that multi-line
               // entries nest under this object.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Puts a comma after every element but the last. With two entries, index 0 gets a
               // comma and index 1 does not.
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("removeAll = ");
         // A null removeAll is appended as the text "null".
         objString.append(isRemoveAll());
         objString.append(",\n");
         objString.append("   ");
         objString.append("descriptionIds = ");
         if (getDescriptionIds() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getDescriptionIds().length; i++) {
               objString.append("      ");
               // Appends the IDs without indenting. For {"a","b"} the output is "(STRING) [", then
               // "      a,", then "      b", then "   ]", each on its own line.
               objString.append(getDescriptionIds()[i]);
               if (i < (getDescriptionIds().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("filterIn = ");
         // Closes the object with a newline and a brace, and adds no trailing comma after the last
         // field.
         objString.append(isFilterIn());
         objString.append("\n}");
         return objString.toString();
      }

   }

   @optional
   @versionClass(v8_0_3_0.class)
   public FilterTaskResults getFilterTaskResults() {
      return filterTaskResults;
   }

   @optional
   @versionClass(v8_0_3_0.class)
   public void setFilterTaskResults(
      FilterTaskResults filterTaskResults
   ) {
      this.filterTaskResults = filterTaskResults;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.TaskInfoFilterSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("filterTaskResults = ");
      // The null check keeps the indent step from receiving the text "null" for an unset nested
      // object.
      if (getFilterTaskResults() == null) {
         objString.append("null");
      } else {
         // Passes false to indent here, whereas the per-element calls above pass true, so the
         // nested object's block is indented differently from array entries.
         objString.append(StringUtil.indent("" + getFilterTaskResults(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
