/*
 * Holds one placement requirement that adds a capacity in MB to the requirement type and mandatory
 * flag kept by RequirementImpl. The two-argument super constructor runs first, so those inherited
 * fields are set before capacityInMB is stored.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.pbm.placement.CapacityRequirement;

public class CapacityRequirementImpl extends RequirementImpl implements CapacityRequirement {
   private static final long serialVersionUID = 1L;

   private long capacityInMB;

   public CapacityRequirementImpl() {
   }

   public CapacityRequirementImpl(String requirementType, boolean mandatory, long capacityInMB) {
      super(requirementType, mandatory);
      this.capacityInMB = capacityInMB;
   }

   /**
    * get the value of property <code>capacityInMB</code>.
    */
   public long getCapacityInMB() {
      return capacityInMB;
   }

   /**
    * Set the value of property <code>capacityInMB</code>.
    *
    * @param capacityInMB
    *           the new value to set
    */
   public void setCapacityInMB(long capacityInMB) {
      this.capacityInMB = capacityInMB;
   }

   /**
    * Prints capacityInMB on its own line and then appends RequirementImpl's text. A value of 2048
    * shows as "capacityInMB = 2048", followed by the inherited type and mandatory lines.
    */
   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(40);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement.CapacityRequirementImpl");
      result.append(":\n");
      result.append("capacityInMB = ");
      result.append(capacityInMB);
      result.append('\n');
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
