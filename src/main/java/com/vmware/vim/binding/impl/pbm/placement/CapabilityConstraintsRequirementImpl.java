/*
 * Wraps one CapabilityConstraints value as a placement requirement, building on RequirementImpl.
 * The value comes from the constructor or the setter and is returned unchanged by the getter.
 * toString shows it next to the inherited dynamic values.
 */
package com.vmware.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.pbm.placement.CapabilityConstraintsRequirement;
import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A placement requirement given as capability constraints.
 */
public
class CapabilityConstraintsRequirementImpl
   extends RequirementImpl
   implements CapabilityConstraintsRequirement
{
   private static final long serialVersionUID = 1L;

   private CapabilityConstraints constraints;

   /**
    * Default constructor
    */
   public CapabilityConstraintsRequirementImpl() {}

   /**
    * Parameterized constructor
    */
   public CapabilityConstraintsRequirementImpl(CapabilityConstraints constraints)
   {
      // There is no explicit super call, so RequirementImpl's no-argument constructor runs and the
      // inherited values keep their defaults.
      this.constraints = constraints;
   }

   /**
    * Get the constraints property.
    *
    * @return {@link CapabilityConstraints} type.
    */
   @Override()
   public CapabilityConstraints getConstraints()
   {
      return this.constraints;
   }

   /**
    * Set the constraints property.
    *
    * @param constraints {@link CapabilityConstraints} type.
    * @see #getConstraints
    */
   @Override()
   public void setConstraints(CapabilityConstraints constraints)
   {
      this.constraints = constraints;
   }

   @Override()
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.placement.CapabilityConstraintsRequirement) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ").append(this.getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
      // The dynamic property block is only opened for a non-null array; null prints as the word
      // null and an empty array as the label with an immediate closing bracket.
      if (this.getDynamicProperty() != null)
      {
         for (int i = 0; i < this.getDynamicProperty().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null value prints as the word null; otherwise its own string form is nested through
      // StringUtil.indent. As the last entry, it takes no trailing comma.
      objString.append("   ").append("constraints = ").append(this.getConstraints() == null ? "null" : StringUtil.indent("" + this.getConstraints(), false)).append("\n");
      objString.append('}');
      return objString.toString();
   }
}
