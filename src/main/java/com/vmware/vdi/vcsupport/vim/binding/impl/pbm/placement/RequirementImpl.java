package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.placement.Requirement;

/**
 * Base for placement requirements. Subclasses pass requirementType and mandatory up through the
 * two-argument constructor.
 */
public class RequirementImpl extends DynamicDataImpl implements Requirement {
   private static final long serialVersionUID = 1L;

   private String requirementType;

   private boolean mandatory;

   /**
    * mandatory defaults to false here, so a requirement built this way is optional until it is
    * set.
    */
   public RequirementImpl() {
   }

   public RequirementImpl(String requirementType, boolean mandatory) {
      this.requirementType = requirementType;
      this.mandatory = mandatory;
   }

   /**
    * get the value of property <code>requirementType</code>.
    */
   public String getRequirementType() {
      return requirementType;
   }

   /**
    * Set the value of property <code>requirementType</code>.
    *
    * @param requirementType
    *           the new value to set
    */
   public void setRequirementType(String requirementType) {
      this.requirementType = requirementType;
   }

   /**
    * get the value of property <code>mandatory</code>.
    */
   public boolean isMandatory() {
      return mandatory;
   }

   /**
    * Set the value of property <code>mandatory</code>.
    *
    * @param mandatory
    *           the new value to set
    */
   public void setMandatory(boolean mandatory) {
      this.mandatory = mandatory;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(80);
      // A literal name, so a subclass that calls super.toString shows "RequirementImpl" in its
      // parent section, not its own name.
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement.RequirementImpl");
      result.append(":\n");
      result.append("requirementType = ");
      result.append(requirementType);
      result.append(",\n");
      result.append("mandatory = ");
      // Prints "true" or "false".
      result.append(mandatory);
      result.append('\n');
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
