package com.vmware.vim.binding.impl.sms.list;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.list.FilterSpec;

/**
 * Wraps a single root constraint. Several conditions are expressed by nesting, through the
 * childConstraint array of ConstraintImpl. The root may be null, and nothing here checks its
 * contents.
 */
public class FilterSpecImpl extends DynamicDataImpl implements FilterSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Typed against the interface, so any Constraint implementation can be stored, not only
    * ConstraintImpl.
    */
   private com.vmware.vim.binding.sms.list.FilterSpec.Constraint constraint;

   /**
    * Default constructor.
    */
   public FilterSpecImpl() {
   }

   /**
    * All-args constructor
    */
   public FilterSpecImpl(
      com.vmware.vim.binding.sms.list.FilterSpec.Constraint constraint
   ) {
      // Stored as passed. The tree behind it is shared, not copied, so later changes to its nodes
      // show through this spec.
      this.constraint = constraint;
   }

   /**
    * Static nested class, so instances hold no reference to an enclosing FilterSpecImpl and can be
    * built and reused on their own. The comparison fields (propertyName, propertyValue,
    * comparisonOperator) and the combining fields (childConstraint,
    * childConstraintLogicalOperator) sit side by side. No setter checks which group is filled, so
    * any mix is accepted, all null included.
    */
   public static class ConstraintImpl extends DynamicDataImpl implements Constraint {

      /**
       * Versioned separately from the outer class; each serializable class carries its own value.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Name of the property over which the constraint should be
       * applied. If there is a constraint on propertyName, then
       * it is required that constraint has valid propertyValue,
       * comparisonOperator and childConstraint and it should not
       * have logicalOperator. 
       */
      private String propertyName;

      /**
       * The value of <code>"propertyName"</code> specified above, it
       * "is optional". The valid values are defined in class
       * "PropertyName".
       */
      private String propertyValue;

      /**
       * Comparison operator that is applied to propertyName and
       * propertyValue. If there is a constraint specified for
       * propertyName then it is required comparison operator field
       * is valid and is defined in {@link ComparisonOperator}.
       */
      private ComparisonOperator comparisonOperator;

      /**
       * Property constraints that are joined together using the specified
       * logical operator (childConstraintLogicalOperator field). Only valid
       * if <code> childConstraintLogicalOperator </code> has valid value.
       */
      private Constraint[] childConstraint;

      /**
       * Logical operator that is applied to child constraints specified
       * by <code> childConstraint </code>. Valid values are defined in
       * {@link LogicalOperator}.
       */
      private LogicalOperator childConstraintLogicalOperator;

      /**
       * Default constructor.
       */
      public ConstraintImpl() {
      }

      /**
       * All-args constructor
       */
      public ConstraintImpl(
         String propertyName,
         String propertyValue,
         ComparisonOperator comparisonOperator,
         Constraint[] childConstraint,
         LogicalOperator childConstraintLogicalOperator
      ) {
         // Stored as passed. The childConstraint array is kept by reference, so edits to it after
         // construction change this node.
         this.propertyName = propertyName;
         this.propertyValue = propertyValue;
         this.comparisonOperator = comparisonOperator;
         this.childConstraint = childConstraint;
         this.childConstraintLogicalOperator = childConstraintLogicalOperator;
      }

      /**
       * @return Name of the property over which the constraint should be
       * applied. If there is a constraint on propertyName, then
       * it is required that constraint has valid propertyValue,
       * comparisonOperator and childConstraint and it should not
       * have logicalOperator. 
       */
      @Override
      public String getPropertyName() {
         return propertyName;
      }

      /**
       * @param propertyName Name of the property over which the constraint should be
       * applied. If there is a constraint on propertyName, then
       * it is required that constraint has valid propertyValue,
       * comparisonOperator and childConstraint and it should not
       * have logicalOperator. 
       */
      @Override
      public void setPropertyName(String propertyName) {
         this.propertyName = propertyName;
      }

      /**
       * @return The value of <code>"propertyName"</code> specified above, it
       * "is optional". The valid values are defined in class
       * "PropertyName".
       */
      @Override
      public String getPropertyValue() {
         return propertyValue;
      }

      /**
       * @param propertyValue The value of <code>"propertyName"</code> specified above, it
       * "is optional". The valid values are defined in class
       * "PropertyName".
       */
      @Override
      public void setPropertyValue(String propertyValue) {
         this.propertyValue = propertyValue;
      }

      /**
       * @return Comparison operator that is applied to propertyName and
       * propertyValue. If there is a constraint specified for
       * propertyName then it is required comparison operator field
       * is valid and is defined in {@link ComparisonOperator}.
       */
      @Override
      public ComparisonOperator getComparisonOperator() {
         return comparisonOperator;
      }

      /**
       * @param comparisonOperator Comparison operator that is applied to propertyName and
       * propertyValue. If there is a constraint specified for
       * propertyName then it is required comparison operator field
       * is valid and is defined in {@link ComparisonOperator}.
       */
      @Override
      public void setComparisonOperator(ComparisonOperator comparisonOperator) {
         this.comparisonOperator = comparisonOperator;
      }

      /**
       * @return Property constraints that are joined together using the specified
       * logical operator (childConstraintLogicalOperator field). Only valid
       * if <code> childConstraintLogicalOperator </code> has valid value.
       */
      @Override
      public Constraint[] getChildConstraint() {
         // Returns the stored array itself; replacing an element through it changes this node's
         // children.
         return childConstraint;
      }

      /**
       * @param childConstraint Property constraints that are joined together using the specified
       * logical operator (childConstraintLogicalOperator field). Only valid
       * if <code> childConstraintLogicalOperator </code> has valid value.
       */
      @Override
      public void setChildConstraint(Constraint[] childConstraint) {
         // null and an empty array are both stored as given and remain distinguishable to callers.
         this.childConstraint = childConstraint;
      }

      /**
       * @return Logical operator that is applied to child constraints specified
       * by <code> childConstraint </code>. Valid values are defined in
       * {@link LogicalOperator}.
       */
      @Override
      public LogicalOperator getChildConstraintLogicalOperator() {
         return childConstraintLogicalOperator;
      }

      /**
       * @param childConstraintLogicalOperator Logical operator that is applied to child constraints specified
       * by <code> childConstraint </code>. Valid values are defined in
       * {@link LogicalOperator}.
       */
      @Override
      public void setChildConstraintLogicalOperator(LogicalOperator childConstraintLogicalOperator) {
         this.childConstraintLogicalOperator = childConstraintLogicalOperator;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.sms.list.FilterSpecImpl.ConstraintImpl");
         objString.append(":\n");
         objString.append("propertyName = ");
         objString.append(this.propertyName);
         objString.append(",\n");
         objString.append("propertyValue = ");
         objString.append(this.propertyValue);
         objString.append(",\n");
         objString.append("comparisonOperator = ");
         objString.append(this.comparisonOperator);
         objString.append(",\n");
         objString.append("childConstraint = ");
         // An array is appended through Object.toString, which gives its type name and a hex hash,
         // not the child constraints. Printing therefore never walks the tree.
         objString.append(this.childConstraint);
         objString.append(",\n");
         objString.append("childConstraintLogicalOperator = ");
         objString.append(this.childConstraintLogicalOperator);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   @Override
   public com.vmware.vim.binding.sms.list.FilterSpec.Constraint getConstraint() {
      return constraint;
   }

   @Override
   public void setConstraint(
      com.vmware.vim.binding.sms.list.FilterSpec.Constraint constraint
   ) {
      this.constraint = constraint;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.sms.list.FilterSpecImpl");
      objString.append(":\n");
      objString.append("constraint = ");
      // The root is printed only as class name and hex hashCode, so the constraint tree is not
      // expanded. A null prints as null.
      if (this.constraint == null) {
         objString.append("null");
      } else {
         objString.append(this.constraint.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.constraint.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
