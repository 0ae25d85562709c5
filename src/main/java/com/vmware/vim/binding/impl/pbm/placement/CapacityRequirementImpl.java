package com.vmware.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.pbm.placement.CapacityRequirement;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The capacity needed to find a compatible datastore.
 */
public
class CapacityRequirementImpl
   extends RequirementImpl
   implements CapacityRequirement
{
   /**
    * Fixed serialization version. Changing it breaks reading of data written under the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Boxed so that null can mean unset, as distinct from a requirement of 0 MB.
    */
   private Long capacityInMB;

   /**
    * Free text. No check against any set of provisioning types happens here.
    */
   private String provisioningType;

   /**
    * Default constructor
    */
   public CapacityRequirementImpl() {}

   /**
    * Parameterized constructor
    */
   public CapacityRequirementImpl(Long capacityInMB, String provisioningType)
   {
      // Both values are stored unchecked, so a negative or null capacity is kept as given.
      this.capacityInMB = capacityInMB;
      this.provisioningType = provisioningType;
   }

   /**
    * Get the capacityInMB property.
    *
    * The required storage capacity in MB.
    *
    * @return Long type.
    */
   @Override()
   public Long getCapacityInMB()
   {
      return this.capacityInMB;
   }

   /**
    * Set the capacityInMB property.
    *
    * The required storage capacity in MB.
    *
    * @param capacityInMB Long type.
    * @see #getCapacityInMB
    */
   @Override()
   public void setCapacityInMB(Long capacityInMB)
   {
      this.capacityInMB = capacityInMB;
   }

   /**
    * Get the provisioningType property.
    *
    * The type of provisioning to use for this placement.
    *
    * @return String type.
    */
   @Override()
   public String getProvisioningType()
   {
      return this.provisioningType;
   }

   /**
    * Set the provisioningType property.
    *
    * The type of provisioning to use for this placement.
    *
    * @param provisioningType String type.
    * @see #getProvisioningType
    */
   @Override()
   public void setProvisioningType(String provisioningType)
   {
      this.provisioningType = provisioningType;
   }

   /**
    * Capacity prints before provisioningType. The last field ends with a bare newline instead of a
    * comma.
    */
   @Override()
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.placement.CapacityRequirement) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ").append(this.getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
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
      // A null capacity prints as null, not as 0.
      objString.append("   ").append("capacityInMB = ").append(this.getCapacityInMB()).append(",\n");
      objString.append("   ").append("provisioningType = ").append(this.getProvisioningType()).append("\n");
      objString.append('}');
      return objString.toString();
   }
}
