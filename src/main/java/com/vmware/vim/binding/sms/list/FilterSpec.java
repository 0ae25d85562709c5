package com.vmware.vim.binding.sms.list;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Query filter. LogicalOperator is employed to control how constraints are joined logically.
 */
@versionClass(version1.class)
@wsdlName("FilterSpec")
@Deprecated
@data
@propertyOrder("constraint")
public class FilterSpec extends DynamicDataImpl {

   /**
    * Comparison operators to be used for constraints.
    */
   @versionClass(version1.class)
   @wsdlName("FilterSpecComparisonOperator")
   public static enum ComparisonOperator {
      /**
       * Constants keep declaration order, so reordering or inserting one changes ordinal() and
       * compareTo for any code that relies on them.
       */
      equal, // =
      notEqual, // !=
      greaterThanOrEqual, // >=
      lessThanOrEqual, // <=
      contains,
      notContains,
      beginsWith,
      endsWith,
   }

   /**
    * Logical operators to be used to join constraints
    */
   @versionClass(version1.class)
   @wsdlName("FilterSpecLogicalOperator")
   public static enum LogicalOperator {
      /**
       * One operator joins all children of a single constraint. A tree that mixes OR and AND needs
       * a nested Constraint wherever the operator changes.
       */
      logicalOr, // ||
      logicalAnd, // &&
   }

   /**
    * FilterSpec condition
    */
   @versionClass(version1.class)
   @wsdlName("FilterSpecConstraint")
   @data
   @propertyOrder({ "propertyName", "propertyValue", "comparisonOperator", "childConstraint",
         "childConstraintLogicalOperator", })
   public static class Constraint extends DynamicDataImpl {

      /**
       * Constraint is applied on a property or nestedProperty.
       */
      public String propertyName;

      /**
       * propertyValue is the comparison term on which propertyName will be compared using the comparisonOperator.
       */
      public String propertyValue;

      /**
       * comparisonOperator controls how propertyValue will be compared with the property or nestedProperty specified
       * in the constraint.
       */
      public ComparisonOperator comparisonOperator;

      /**
       * Nested constraints allows us to recursively expand the constraint object.
       */
      public Constraint[] childConstraint;

      /**
       * LogicalOperator needed to link the constraint tree.
       */
      public LogicalOperator childConstraintLogicalOperator;

      /**
       * Default constructor for data types
       */
      public Constraint() {
      }

      /**
       * Convenience constructor for data types
       */
      public Constraint(String propertyName, String propertyValue, ComparisonOperator comparisonOperator,
            Constraint[] childConstraint, LogicalOperator childConstraintLogicalOperator) {
         // Every argument may be null because all five properties are optional. Nothing checks
         // that an operator is paired with children or with a value.
         this.propertyName = propertyName;
         this.propertyValue = propertyValue;
         this.comparisonOperator = comparisonOperator;
         // The child array is stored by reference, not copied, so later changes to the caller's
         // array show up in this constraint.
         this.childConstraint = childConstraint;
         this.childConstraintLogicalOperator = childConstraintLogicalOperator;
      }

      /**
       * Constraint is applied on a property or nestedProperty.
       *
       * @return String
       */
      @optional
      @versionClass(version1.class)
      public String getPropertyName() {
         return this.propertyName;
      }

      /**
       * Constraint is applied on a property or nestedProperty.
       *
       * @param propertyName String
       */
      @optional
      @versionClass(version1.class)
      public void setPropertyName(String propertyName) {
         this.propertyName = propertyName;
      }

      /**
       * propertyValue is the comparison term on which propertyName will be compared using the comparisonOperator.
       *
       * @return String
       */
      @optional
      @versionClass(version1.class)
      public String getPropertyValue() {
         return this.propertyValue;
      }

      /**
       * propertyValue is the comparison term on which propertyName will be compared using the comparisonOperator.
       *
       * @param propertyValue String
       */
      @optional
      @versionClass(version1.class)
      public void setPropertyValue(String propertyValue) {
         this.propertyValue = propertyValue;
      }

      /**
       * comparisonOperator controls how propertyValue will be compared with the property or nestedProperty specified
       * in the constraint.
       *
       * @return ComparisonOperator
       */
      @optional
      @versionClass(version1.class)
      public ComparisonOperator getComparisonOperator() {
         return this.comparisonOperator;
      }

      /**
       * comparisonOperator controls how propertyValue will be compared with the property or nestedProperty specified
       * in the constraint.
       *
       * @param comparisonOperator ComparisonOperator
       */
      @optional
      @versionClass(version1.class)
      public void setComparisonOperator(ComparisonOperator comparisonOperator) {
         this.comparisonOperator = comparisonOperator;
      }

      /**
       * Nested constraints allows us to recursively expand the constraint object.
       *
       * @return Constraint[]
       */
      @list
      @optional
      @versionClass(version1.class)
      public Constraint[] getChildConstraint() {
         return this.childConstraint;
      }

      /**
       * Nested constraints allows us to recursively expand the constraint object.
       *
       * @param childConstraint Constraint[]
       */
      @list
      @optional
      @versionClass(version1.class)
      public void setChildConstraint(Constraint[] childConstraint) {
         this.childConstraint = childConstraint;
      }

      /**
       * LogicalOperator needed to link the constraint tree.
       *
       * @return LogicalOperator
       */
      @optional
      @versionClass(version1.class)
      public LogicalOperator getChildConstraintLogicalOperator() {
         return this.childConstraintLogicalOperator;
      }

      /**
       * LogicalOperator needed to link the constraint tree.
       *
       * @param childConstraintLogicalOperator LogicalOperator
       */
      @optional
      @versionClass(version1.class)
      public void setChildConstraintLogicalOperator(LogicalOperator childConstraintLogicalOperator) {
         this.childConstraintLogicalOperator = childConstraintLogicalOperator;
      }

      public String toString() {
         // Capacity 200 is only a starting size; long property values make the builder grow.
         StringBuilder buf = new StringBuilder(200);
         buf.append("com.vmware.vim.binding.sms.list.FilterSpec.Constraint");
         buf.append(":\n");
         buf.append("propertyName = ");
         buf.append(this.propertyName);
         buf.append(",\n");
         buf.append("propertyValue = ");
         buf.append(this.propertyValue);
         buf.append(",\n");
         buf.append("comparisonOperator = ");
         // An enum prints as its constant name, such as "beginsWith", and null prints "null".
         buf.append(this.comparisonOperator);
         buf.append(",\n");
         buf.append("childConstraint = ");
         // An array prints as its type and hash, not its elements, so nested constraints never
         // appear in this text.
         buf.append(this.childConstraint);
         buf.append(",\n");
         buf.append("childConstraintLogicalOperator = ");
         buf.append(this.childConstraintLogicalOperator);
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }

      /**
       * Serial version UID
       */
      private static final long serialVersionUID = 1L;
   }

   /**
    * Root constraint of the query filter.
    */
   public Constraint constraint;

   /**
    * Default constructor for data types
    */
   public FilterSpec() {
   }

   /**
    * Convenience constructor for data types
    */
   public FilterSpec(Constraint constraint) {
      // Stored as given; a null root means the filter carries no constraint.
      this.constraint = constraint;
   }

   /**
    * Root constraint of the query filter.
    *
    * @return Constraint
    */
   @versionClass(version1.class)
   public Constraint getConstraint() {
      return this.constraint;
   }

   /**
    * Root constraint of the query filter.
    *
    * @param constraint Constraint
    */
   @versionClass(version1.class)
   public void setConstraint(Constraint constraint) {
      this.constraint = constraint;
   }

   public String toString() {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vim.binding.sms.list.FilterSpec");
      buf.append(":\n");
      buf.append("constraint = ");
      if (this.constraint == null) {
         buf.append("null");
      } else {
         // The root is shown as class@hex hash rather than expanded, so printing a filter never
         // walks the constraint tree.
         buf.append(this.constraint.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.constraint.hashCode()));
      }
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
}
