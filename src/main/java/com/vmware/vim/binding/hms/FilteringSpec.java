/*
 * Describes a filter as an array of property specifications plus a strategy naming how their
 * conditions combine. The JoiningStrategy enum lists the two strategies, AND and OR. The strategy
 * is held as a String rather than as the enum, so the type does not limit it to those constants,
 * and the setter accepts any string or null. Both values come in through the constructor or the
 * setters. toString renders the inherited dynamic fields and then both properties in a braced,
 * indented block.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data class holds the filtering specification.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFilteringSpec")
@data
@propertyOrder({"joiningStrategy", "filteringProperties"})
public class FilteringSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public FilteringSpec() {}

   // Both arguments are stored as given. The array is kept by reference, so later changes to the
   // caller's array show in this object.
   public FilteringSpec(String joiningStrategy, PropertySpec[] filteringProperties) {
      this.joiningStrategy = joiningStrategy;
      this.filteringProperties = filteringProperties;
   }

   /**
    * Defines the joining strategy available.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsFilteringSpecJoiningStrategy")
   public static enum JoiningStrategy {
      /**
       * AND joining strategy.
       */
      AND,
      /**
       * OR joining strategy.
       */
      OR;
   }

   // Unlike filteringProperties, this property is marked optional, so null is an allowed value.
   public String joiningStrategy;

   /**
    * @return  the value of the <code>joiningStrategy</code> property.
    */
   @optional
   @versionClass(version7.class)
   public String getJoiningStrategy() {
      return joiningStrategy;
   }

   /**
    * @param joiningStrategy
    *          <code>joiningStrategy</code> property.
    */
   @optional
   @versionClass(version7.class)
   public void setJoiningStrategy(String joiningStrategy) {
      this.joiningStrategy = joiningStrategy;
   }

   // The public field and its accessors share one array reference, and the getter returns it
   // without copying.
   public PropertySpec[] filteringProperties;

   @map
   @versionClass(version7.class)
   public PropertySpec[] getFilteringProperties() {
      return filteringProperties;
   }

   @map
   @versionClass(version7.class)
   public void setFilteringProperties(PropertySpec[] filteringProperties) {
      this.filteringProperties = filteringProperties;
   }

   /**
    * Provides a string representation of the object when printing.
    */
   @Override
   @SuppressWarnings("nls")
   public String toString() {
      // 160 is only the starting capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.FilteringSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as null. An empty one prints only the header and the
      // closing bracket, with no entries.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
               + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");   
      objString.append("   ");
      objString.append("joiningStrategy = ");
      // The strategy is appended as a raw string, so a null value prints as null.
      objString.append(getJoiningStrategy());
      objString.append(",\n");   
      objString.append("   ");
      objString.append("filteringProperties = ");
      // Uses the same layout as the dynamic properties: each PropertySpec on its own line through
      // StringUtil.indent, with commas only between entries, so two specs give one comma after the
      // first.
      if (getFilteringProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(hms.PropertySpec) [\n");
         for (int i = 0; i < getFilteringProperties().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
               + getFilteringProperties()[i], true));
            if (i < getFilteringProperties().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last property is followed by a newline and the closing brace instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
