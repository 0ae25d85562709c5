/*
 * Joins several ResourceConstraint values under one conjoiner string, extending
 * ResourceConstraintImpl so it also carries a target type. The constructor hands the target type
 * to the base class and stores the nested array and the conjoiner directly. toString walks the
 * nested array and asks each element for its own text, so a composite nested inside another prints
 * as an indented block within the outer one.
 */
package com.vmware.vim.binding.impl.cis.ds.constraint;

import com.vmware.vim.binding.cis.ds.constraint.CompositeConstraint;
import com.vmware.vim.binding.cis.ds.constraint.ResourceConstraint;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Composite constraint which allows the joining of multiple constraints with a logical operator
 */
public class CompositeConstraintImpl extends ResourceConstraintImpl
                          implements CompositeConstraint {

   /**
    * Default constructor.
    */
   public
   CompositeConstraintImpl() {
   }

   /**
    * Constructor with property values.
    * @param i_targetType targetType
    * @param i_nestedConstraints nestedConstraints
    * @param i_conjoiner conjoiner
    */
   public
   CompositeConstraintImpl(String i_targetType,
                           ResourceConstraint[] i_nestedConstraints,
                           String i_conjoiner) {
      // The target type is kept in the base class field. The no-argument constructor leaves it,
      // the nested array and the conjoiner all null.
      super(i_targetType);
      this.nestedConstraints = i_nestedConstraints;
      this.conjoiner = i_conjoiner;
   }

   private static final long serialVersionUID = 1L;

   /**
    * nestedConstraints of CompositeConstraint
    */
   private ResourceConstraint[] nestedConstraints;

   /**
    * conjoiner of CompositeConstraint
    */
   private String conjoiner;

   /**
    * Get nestedConstraints of CompositeConstraint
    * @return nestedConstraints
    */
   @Override
   public ResourceConstraint[] getNestedConstraints() {
      // Returns the stored array itself, so a caller that changes its elements changes this
      // constraint too.
      return this.nestedConstraints;
   }

   /**
    * Set nestedConstraints of CompositeConstraint
    * @param nestedConstraints nestedConstraints
    */
   @Override
   public void setNestedConstraints(ResourceConstraint[] nestedConstraints) {
      this.nestedConstraints = nestedConstraints;
   }

   /**
    * Get conjoiner of CompositeConstraint
    * @return conjoiner
    */
   @Override
   public String getConjoiner() {
      return this.conjoiner;
   }

   /**
    * Set conjoiner of CompositeConstraint
    * @param conjoiner conjoiner
    */
   @Override
   public void setConjoiner(String conjoiner) {
      // The conjoiner is kept as a plain string; nothing here limits it to particular operator
      // names.
      this.conjoiner = conjoiner;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // Builds the whole text itself rather than calling the base class toString, repeating the
      // dynamicType, dynamicProperty and targetType entries before its own fields.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.ds.constraint.CompositeConstraint) {\n");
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
      objString.append("   ").append("nestedConstraints = ");
      if (getNestedConstraints() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.ds.constraint.ResourceConstraint) [\n");
         for (int i = 0; i < getNestedConstraints().length; i += 1) {
            // Each nested constraint is turned into text by its own toString through
            // concatenation. A null element therefore shows as null, and a nested composite
            // expands recursively.
            objString.append("      ")
                     .append(StringUtil.indent("" + getNestedConstraints()[i], true));
            if (i < getNestedConstraints().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // conjoiner is the last field, so it gets no trailing comma; the newline and brace that
      // follow close the block.
      objString.append("   ").append("conjoiner = ")
               .append(getConjoiner());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
