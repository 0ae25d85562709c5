/*
 * Base class for the constraint types, holding only a target type string on top of
 * DynamicDataImpl's dynamic type and properties. CompositeConstraintImpl, IdentityConstraintImpl,
 * PropertyConstraintImpl and RelationalConstraintImpl set the target type through the one-argument
 * constructor and read it through getTargetType. Each of them replaces toString with its own full
 * listing rather than extending this one.
 */
package com.vmware.vim.binding.impl.cis.ds.constraint;

import com.vmware.vim.binding.cis.ds.constraint.ResourceConstraint;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base data type for all Resource Constraints
 */
public class ResourceConstraintImpl extends DynamicDataImpl
                          implements ResourceConstraint {

   /**
    * Default constructor.
    */
   public
   ResourceConstraintImpl() {
   }

   /**
    * Constructor with property values.
    * @param i_targetType targetType
    */
   public
   ResourceConstraintImpl(String i_targetType) {
      // The value is stored unchecked, so a null or empty target type is accepted.
      this.targetType = i_targetType;
   }

   private static final long serialVersionUID = 1L;

   /**
    * targetType of ResourceConstraint
    */
   private String targetType;

   /**
    * Get targetType of ResourceConstraint
    * @return targetType
    */
   @Override
   public String getTargetType() {
      return this.targetType;
   }

   /**
    * Set targetType of ResourceConstraint
    * @param targetType targetType
    */
   @Override
   public void setTargetType(String targetType) {
      this.targetType = targetType;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // With no array fields of its own, the output ends after targetType with no trailing comma,
      // just a newline and the closing brace.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.ds.constraint.ResourceConstraint) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property's text is followed by a comma except the last, so two properties
         // yield one comma.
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
               .append(getTargetType());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
