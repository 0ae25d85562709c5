/*
 * Restricts a constraint to one resource identity, pairing the base target type with a targetId of
 * any object type. The constructor forwards the target type to ResourceConstraintImpl and keeps
 * the id as given. toString prints both, rendering the id from its own string form.
 */
package com.vmware.vim.binding.impl.cis.ds.constraint;

import com.vmware.vim.binding.cis.ds.constraint.IdentityConstraint;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Constraint on resource identity
 */
public class IdentityConstraintImpl extends ResourceConstraintImpl
                          implements IdentityConstraint {

   /**
    * Default constructor.
    */
   public
   IdentityConstraintImpl() {
   }

   /**
    * Constructor with property values.
    * @param i_targetType targetType
    * @param i_targetId targetId
    */
   public
   IdentityConstraintImpl(String i_targetType,
                          Object i_targetId) {
      // Stores the target type in the base class, where getTargetType reads it.
      super(i_targetType);
      // targetId is typed as Object, so any value is accepted and no type or null check is made.
      this.targetId = i_targetId;
   }

   /**
    * Java serialization compares this value when it reads an instance back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * targetId of IdentityConstraint
    */
   private Object targetId;

   /**
    * Get targetId of IdentityConstraint
    * @return targetId
    */
   @Override
   public Object getTargetId() {
      return this.targetId;
   }

   /**
    * Set targetId of IdentityConstraint
    * @param targetId targetId
    */
   @Override
   public void setTargetId(Object targetId) {
      this.targetId = targetId;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.ds.constraint.IdentityConstraint) {\n");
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
      objString.append("   ").append("targetId = ");
      // A null id prints as null. Otherwise its string form goes to StringUtil.indent with false,
      // whereas the array elements above are passed with true.
      if (getTargetId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTargetId(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
