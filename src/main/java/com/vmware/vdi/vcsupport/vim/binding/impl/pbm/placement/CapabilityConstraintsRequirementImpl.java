/*
 * Wraps one CapabilityConstraints reference as a placement requirement, adding it to the type and
 * mandatory flag that RequirementImpl holds.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.pbm.placement.CapabilityConstraintsRequirement;
import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;

public class CapabilityConstraintsRequirementImpl extends RequirementImpl implements CapabilityConstraintsRequirement {
   private static final long serialVersionUID = 1L;

   private CapabilityConstraints constraints;

   public CapabilityConstraintsRequirementImpl() {
   }

   /**
    * Calls RequirementImpl's two-argument constructor first to set the type and flag, then keeps
    * the constraints reference. A null constraints is accepted and later prints as "null".
    */
   public CapabilityConstraintsRequirementImpl(String requirementType,
         boolean mandatory, CapabilityConstraints constraints) {
      super(requirementType, mandatory);
      this.constraints = constraints;
   }

   /**
    * get the value of property <code>constraints</code>.
    */
   public CapabilityConstraints getConstraints() {
      return constraints;
   }

   /**
    * Set the value of property <code>constraints</code>.
    *
    * @param constraints
    *           the new value to set
    */
   public void setConstraints(CapabilityConstraints constraints) {
      this.constraints = constraints;
   }

   /**
    * Describes constraints only by class name and hex hash code, so its contents are not listed.
    * The RequirementImpl block with type and mandatory follows after the "inherited from" label.
    */
   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(40);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement.CapabilityConstraintsRequirementImpl");
      result.append(":\n");
      result.append("constraints = ");
      if (constraints == null) {
         result.append("null");
      } else {
         result.append(constraints.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(constraints.hashCode()));
      }
      result.append('\n');
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
