/*
 * Wraps one ServerObjectRef naming a compute resource as a placement requirement, extending
 * RequirementImpl. The reference comes from the constructor or the setter and is returned
 * unchanged by the getter. toString prints it after the inherited dynamic values in the same
 * brace-wrapped format as the other requirement types.
 */
package com.vmware.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.placement.ComputeResourceRequirement;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A compute resource on which compatible storage must be found.
 */
public
class ComputeResourceRequirementImpl
   extends RequirementImpl
   implements ComputeResourceRequirement
{
   private static final long serialVersionUID = 1L;

   private ServerObjectRef computeResource;

   /**
    * Default constructor
    */
   public ComputeResourceRequirementImpl() {}

   /**
    * Parameterized constructor
    */
   public ComputeResourceRequirementImpl(ServerObjectRef computeResource)
   {
      // The implicit call to RequirementImpl's no-argument constructor leaves the inherited values
      // at their defaults; a null reference is kept as given.
      this.computeResource = computeResource;
   }

   /**
    * Get the computeResource property.
    *
    * @return {@link ServerObjectRef} type.
    */
   @Override()
   public ServerObjectRef getComputeResource()
   {
      return this.computeResource;
   }

   /**
    * Set the computeResource property.
    *
    * @param computeResource {@link ServerObjectRef} type.
    * @see #getComputeResource
    */
   @Override()
   public void setComputeResource(ServerObjectRef computeResource)
   {
      this.computeResource = computeResource;
   }

   @Override()
   public String toString()
   {
      // 120 is only the builder's starting capacity, and longer output grows it.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.placement.ComputeResourceRequirement) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ").append(this.getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
      if (this.getDynamicProperty() != null)
      {
         for (int i = 0; i < this.getDynamicProperty().length; i++)
         {
            // Each element gets its own line behind six spaces, with a comma after every element
            // except the last, so a single element gets none.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null reference prints as the word null; otherwise its string form is nested through
      // StringUtil.indent with false, and the missing comma marks it as the last entry.
      objString.append("   ").append("computeResource = ").append(this.getComputeResource() == null ? "null" : StringUtil.indent("" + this.getComputeResource(), false)).append("\n");
      objString.append('}');
      return objString.toString();
   }
}
