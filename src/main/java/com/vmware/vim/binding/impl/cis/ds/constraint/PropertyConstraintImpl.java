/*
 * Describes a test on one property of a target type: a property name, a comparator given as a
 * string, and a value to compare against. The constructor passes the target type to
 * ResourceConstraintImpl and stores the other three fields as given. Nothing here checks that the
 * comparator is a known operator or that the value's type suits the property. toString lists the
 * inherited dynamic data and the target type, then the three fields in constructor order.
 */
package com.vmware.vim.binding.impl.cis.ds.constraint;

import com.vmware.vim.binding.cis.ds.constraint.PropertyConstraint;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Constraint on property value
 */
public class PropertyConstraintImpl extends ResourceConstraintImpl
                          implements PropertyConstraint {

   /**
    * Default constructor.
    */
   public
   PropertyConstraintImpl() {
   }

   /**
    * Constructor with property values.
    * @param i_targetType targetType
    * @param i_propertyName propertyName
    * @param i_comparator comparator
    * @param i_comparableValue comparableValue
    */
   public
   PropertyConstraintImpl(String i_targetType,
                          String i_propertyName,
                          String i_comparator,
                          Object i_comparableValue) {
      // Must come first in the constructor, as Java requires. It sets the base class targetType
      // that toString later reads through getTargetType.
      super(i_targetType);
      this.propertyName = i_propertyName;
      this.comparator = i_comparator;
      // comparableValue is an Object, so strings, numbers or any other value are held without
      // conversion.
      this.comparableValue = i_comparableValue;
   }

   private static final long serialVersionUID = 1L;

   /**
    * propertyName of PropertyConstraint
    */
   private String propertyName;

   /**
    * comparator of PropertyConstraint
    */
   private String comparator;

   /**
    * comparableValue of PropertyConstraint
    */
   private Object comparableValue;

   /**
    * Get propertyName of PropertyConstraint
    * @return propertyName
    */
   @Override
   public String getPropertyName() {
      return this.propertyName;
   }

   /**
    * Set propertyName of PropertyConstraint
    * @param propertyName propertyName
    */
   @Override
   public void setPropertyName(String propertyName) {
      this.propertyName = propertyName;
   }

   /**
    * Get comparator of PropertyConstraint
    * @return comparator
    */
   @Override
   public String getComparator() {
      return this.comparator;
   }

   /**
    * Set comparator of PropertyConstraint
    * @param comparator comparator
    */
   @Override
   public void setComparator(String comparator) {
      this.comparator = comparator;
   }

   /**
    * Get comparableValue of PropertyConstraint
    * @return comparableValue
    */
   @Override
   public Object getComparableValue() {
      return this.comparableValue;
   }

   /**
    * Set comparableValue of PropertyConstraint
    * @param comparableValue comparableValue
    */
   @Override
   public void setComparableValue(Object comparableValue) {
      this.comparableValue = comparableValue;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 240 is only the initial capacity; longer output simply grows the builder.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(cis.ds.constraint.PropertyConstraint) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i += 1) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("targetType = ")
               .append(getTargetType()).append(",\n");
      // propertyName and comparator are appended directly, so null values appear as the text null.
      objString.append("   ").append("propertyName = ")
               .append(getPropertyName()).append(",\n");
      objString.append("   ").append("comparator = ")
               .append(getComparator()).append(",\n");
      objString.append("   ").append("comparableValue = ");
      // comparableValue is the last field. A null value prints as null; anything else is converted
      // by string concatenation and passed to StringUtil.indent with false. No trailing comma
      // follows.
      if (getComparableValue() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComparableValue(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
