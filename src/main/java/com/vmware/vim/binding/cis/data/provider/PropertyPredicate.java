package com.vmware.vim.binding.cis.data.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
@wsdlName("DPPropertyPredicate")
@data
@propertyOrder({
   "property",
   "operator",
   "comparableValue",
   "comparableList",
   "ignoreCase",
})
public class PropertyPredicate extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Enum fields
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   @wsdlName("DPPropertyPredicateComparisonOperator")
   public enum ComparisonOperator {
      /**
       * The operator field stores one of these constant names as a String, such as
       * "GREATER_OR_EQUAL". This class never checks it against the enum.
       */
      EQUAL,
      NOT_EQUAL,
      GREATER,
      GREATER_OR_EQUAL,
      LESS,
      LESS_OR_EQUAL,
      IN,
      LIKE,
      UNSET,
   };

   // Property fields
   public String property;
   // Free text with no validation here. An unknown name or null is stored as is.
   public String operator;
   // Typed Object, so any value type is accepted.
   public Object comparableValue;
   // Element type is Object, so toString labels the list "(ANY)".
   public Object[] comparableList;
   // Boxed Boolean, so null (unset) stays distinct from false.
   public Boolean ignoreCase;

   public PropertyPredicate() {
   }

   // Parameters follow the declared property order. Every argument is stored as given, and arrays
   // are not copied.
   public PropertyPredicate(
         String property,
         String operator,
         Object comparableValue,
         Object[] comparableList,
         Boolean ignoreCase) {
      this.property = property;
      this.operator = operator;
      this.comparableValue = comparableValue;
      this.comparableList = comparableList;
      this.ignoreCase = ignoreCase;
   }

   /**
    * The name of the property.
    */
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   public String getProperty() {
      return this.property;
   }

   /**
    * The name of the property.
    */
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   public void setProperty(String property) {
      this.property = property;
   }

   /**
    * The predicate criterion. This is the string representation of a value
    * of the ComparisonOperator enumeration.
    */
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   public String getOperator() {
      return this.operator;
   }

   /**
    * The predicate criterion. This is the string representation of a value
    * of the ComparisonOperator enumeration.
    */
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   public void setOperator(String operator) {
      this.operator = operator;
   }

   /**
    * The value to compare with. The method returns {@code null} if the
    * property has not been set.
    */
   @optional
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   public Object getComparableValue() {
      return this.comparableValue;
   }

   /**
    * The value to compare with.
    */
   @optional
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   public void setComparableValue(Object comparableValue) {
      this.comparableValue = comparableValue;
   }

   /**
    * A list of values for comparison. See the description for
    * comparableValue.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   public Object[] getComparableList() {
      return this.comparableList;
   }

   /**
    * A list of values for comparison. See the description for
    * comparableValue.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   public void setComparableList(Object[] comparableList) {
      this.comparableList = comparableList;
   }

   /**
    * A flag that signals case-insensitive comparison for string-type
    * properties. NOTE: The isIgnoreCase() method returns {@code null} if
    * the property has not been set.
    */
   @optional
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   @Deprecated
   public Boolean isIgnoreCase() {
      // Returns the same field as getIgnoreCase, the accessor that is not deprecated.
      return this.ignoreCase;
   }

   /**
    * A flag that signals case-insensitive comparison for string-type
    * properties. NOTE: The getIgnoreCase() method returns {@code null} if
    * the property has not been set.
    */
   @optional
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   public Boolean getIgnoreCase() {
      return this.ignoreCase;
   }

   /**
    * A flag that signals case-insensitive comparison for string-type
    * properties. A {@code null} argument leaves the property unset.
    */
   @optional
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   public void setIgnoreCase(Boolean ignoreCase) {
      // A null argument leaves the flag unset.
      this.ignoreCase = ignoreCase;
   }

   @Override
   public String toString() {
      // Larger starting capacity than the other classes because this class has more properties;
      // the buffer still grows when needed.
      final StringBuilder objString = new StringBuilder(280);

      objString.append("(cis.data.provider.PropertyPredicate) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i],
               true));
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
      objString.append("property = ");
      objString.append(this.getProperty());
      objString.append(",\n");
      objString.append("   ");
      objString.append("operator = ");
      objString.append(this.getOperator());
      objString.append(",\n");
      objString.append("   ");
      objString.append("comparableValue = ");
      // A null comparableValue prints as null and skips the indent call.
      if (this.getComparableValue() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getComparableValue(),
            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("comparableList = ");
      // Null and empty lists print differently: null versus an empty bracket pair.
      if (this.getComparableList() == null) {
         objString.append("null");
      }
      else {
         objString.append("(ANY) [\n");
         // Every element except the last gets a trailing comma.
         for (int i = 0; i < this.getComparableList().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getComparableList()[i],
               true));
            if (i < this.getComparableList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ignoreCase = ");
      // Uses the deprecated isIgnoreCase, which reads the same field. An unset flag prints as
      // "null".
      objString.append(this.isIgnoreCase());
      objString.append("\n}");
      return(objString.toString());
   }
}
