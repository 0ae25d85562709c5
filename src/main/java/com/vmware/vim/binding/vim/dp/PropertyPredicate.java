package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Template for property predicates
 */
@internal
@versionClass(com.vmware.vim.binding.vim.version.version12.class)
@wsdlName("DataProviderPropertyPredicate")
@data
@propertyOrder({"property","operator","comparableValue","comparableList","comparableQueryIndex","arrayOperator","ignoreCase"})
public class PropertyPredicate extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   /**
    * Name of the summary property to check.
    */
   public String property;
   /**
    * The name of the comparison operator.
    */
   public String operator;
   /**
    * Value to compare with. May be unset.
    */
   public Object comparableValue;
   /**
    * Array of values to compare with.
    */
   public Object[] comparableList;
   /**
    * Path identifying an element in the current data object represented
    * by the optional comparableValue field.
    */
   public String comparableQueryIndex;
   /**
    * Specifies how the predicate will be matched for arrays of objects.
    */
   public String arrayOperator;
   /**
    * Apply case-insensitive matching to string values.
    */
   public Boolean ignoreCase;

   public PropertyPredicate() {
   }

   /**
    * 
    * @param property Name of the summary property to check.
    * @param operator The name of the comparison operator.
    * @param comparableValue Value to compare with. May be unset.
    * @param comparableList Array of values to compare with.
    * @param comparableQueryIndex Path identifying an element in the
    * current data object represented by the optional comparableValue field.
    * @param arrayOperator Specifies how the predicate will be matched
    * for arrays of objects.
    * @param ignoreCase Apply case-insensitive matching to string values.
    */
   public PropertyPredicate(String property,
         String operator,
         Object comparableValue,
         Object[] comparableList,
         String comparableQueryIndex,
         String arrayOperator,
         Boolean ignoreCase) {
      // Nothing is copied or checked: operator and arrayOperator are free strings rather than
      // ComparisonOperator or ArrayOperator values, and comparableValue and comparableList may
      // both be set or both be null.
      this.property = property;
      this.operator = operator;
      this.comparableValue = comparableValue;
      this.comparableList = comparableList;
      this.comparableQueryIndex = comparableQueryIndex;
      this.arrayOperator = arrayOperator;
      this.ignoreCase = ignoreCase;
   }

   /**
    * The comparison operators.
    */
   @internal
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   @wsdlName("DataProviderPropertyPredicateComparisonOperator")
   public enum ComparisonOperator {
      /**
       * Equality check.
       */
      Equal,
      /**
       * Inequality check. This is the negation of the Equal operation.
       */
      NotEqual,
      /**
       * comparableValue must be greater than this.
       */
      Greater,
      /**
       * comparableValue must be equal to or greater than this.
       */
      GreaterOrEqual,
      /**
       * comparableValue must be less than this.
       */
      Less,
      /**
       * comparableValue must be equal to or less than this.
       */
      LessOrEqual,
      /**
       * look for exact matches only
       */
      In,
      /**
       * exact matches are not allowed
       */
      NotIn,
      /**
       * Look for approximate matches for strings only
       */
      Like,
      /**
       * approximate matches are not allowed for strings only
       */
      NotLike,
      /**
       * comparableValue should be unset.
       */
      Unset,
   }

   /**
    * Specifies how the predicate will be matched for arrays of objects.
    */
   @internal
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   @wsdlName("DataProviderPropertyPredicateArrayOperator")
   public enum ArrayOperator {
      /**
       * Predicate must be true for all elements of an array.
       */
      AllElements,
      /**
       * Predicate must be true for any element of an array.
       */
      AnyElement,
   }

   /**
    * Name of the summary property to check.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public String getProperty() {
      // Only property and operator lack the optional marking, so they are the two members a
      // predicate is expected to carry.
      return this.property;
   }

   /**
    * Name of the summary property to check.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setProperty(String property) {
      this.property = property;
   }

   /**
    * The name of the comparison operator.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public String getOperator() {
      return this.operator;
   }

   /**
    * The name of the comparison operator.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setOperator(String operator) {
      // Any string is accepted here; it is not checked against the ComparisonOperator names.
      this.operator = operator;
   }

   /**
    * Value to compare with. May be unset.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Object getComparableValue() {
      return this.comparableValue;
   }

   /**
    * Value to compare with. May be unset.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setComparableValue(Object comparableValue) {
      this.comparableValue = comparableValue;
   }

   /**
    * Array of values to compare with.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Object[] getComparableList() {
      return this.comparableList;
   }

   /**
    * Array of values to compare with.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setComparableList(Object[] comparableList) {
      // The list is kept by reference; its values are of any type, which is why toString labels
      // them (ANY).
      this.comparableList = comparableList;
   }

   /**
    * Path identifying an element in the current data object represented
    * by the optional comparableValue field.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0_0_2.class)
   public String getComparableQueryIndex() {
      // This member and arrayOperator carry their own version classes, differing from the
      // version12 used by the rest of the type.
      return this.comparableQueryIndex;
   }

   /**
    * Path identifying an element in the current data object represented
    * by the optional comparableValue field.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0_0_2.class)
   public void setComparableQueryIndex(String comparableQueryIndex) {
      this.comparableQueryIndex = comparableQueryIndex;
   }

   /**
    * Specifies how the predicate will be matched for arrays of objects.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   public String getArrayOperator() {
      return this.arrayOperator;
   }

   /**
    * Specifies how the predicate will be matched for arrays of objects.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   public void setArrayOperator(String arrayOperator) {
      this.arrayOperator = arrayOperator;
   }

   /**
    * Apply case-insensitive matching to string values.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   @Deprecated
   public Boolean isIgnoreCase() {
      // Deprecated twin of getIgnoreCase; both read the same field, so they always return the same
      // value.
      return this.ignoreCase;
   }

   /**
    * Apply case-insensitive matching to string values.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Boolean getIgnoreCase() {
      // Returns a Boolean that is null when unset; unboxing it straight into a boolean would throw
      // NullPointerException.
      return this.ignoreCase;
   }

   /**
    * Apply case-insensitive matching to string values.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setIgnoreCase(Boolean ignoreCase) {
      this.ignoreCase = ignoreCase;
   }

   @Override
   public String toString() {
      // Starting capacity is sized for seven properties; the builder still grows when lists or
      // values are long.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.dp.PropertyPredicate) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("property = ").append(this.getProperty()).append(",\n");
      objString.append("   ").append("operator = ").append(this.getOperator()).append(",\n");
      objString.append("   ").append("comparableValue = ");
      // An unset comparableValue prints as null; a set one prints through its own toString.
      if (this.getComparableValue() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComparableValue(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("comparableList = ");
      if (this.getComparableList() == null) {
         objString.append("null");
      } else {
         // Elements are untyped Object values, hence the (ANY) label; a null element prints as
         // "null".
         objString.append("(ANY) [\n");
         for (int i = 0; i < this.getComparableList().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getComparableList()[i], true));
            if (i < this.getComparableList().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Strings are appended directly, so unset fields print as "null".
      objString.append("   ").append("comparableQueryIndex = ").append(this.getComparableQueryIndex()).append(",\n");
      objString.append("   ").append("arrayOperator = ").append(this.getArrayOperator()).append(",\n");
      // Calls the deprecated getter, which reads the same field as getIgnoreCase; null prints as
      // "null".
      objString.append("   ").append("ignoreCase = ").append(this.isIgnoreCase());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
