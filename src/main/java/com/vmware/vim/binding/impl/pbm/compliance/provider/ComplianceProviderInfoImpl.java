/*
 * Describes a compliance provider by three identifying strings kept in ComplianceProviderInfo,
 * plus association metadata and a reference to the provider object. The parameterized constructor
 * forwards uniqueId, location and description to the superclass and keeps the other two values
 * here. The default constructor leaves them null. Getters and setters pass values straight
 * through. toString lists every value, inherited ones included, in a fixed order.
 */
package com.vmware.vim.binding.impl.pbm.compliance.provider;

import com.vmware.vim.binding.impl.pbm.provider.ProviderInfoImpl;
import com.vmware.vim.binding.pbm.association.AssociationMetadata;
import com.vmware.vim.binding.pbm.compliance.provider.ComplianceProviderInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Extension of ProviderInfo.
 */
public
class ComplianceProviderInfoImpl
   extends ComplianceProviderInfo
{
   private static final long serialVersionUID = 1L;

   /**
    * Null until set; toString then prints null instead of the nested listing.
    */
   private AssociationMetadata metadata;

   private ManagedObjectReference provider;

   /**
    * Default constructor
    */
   public ComplianceProviderInfoImpl() {}

   /**
    * Parameterized constructor
    */
   public ComplianceProviderInfoImpl(String uniqueId, String location, String description, AssociationMetadata metadata, ManagedObjectReference provider)
   {
      // The identifying strings go to the superclass first; metadata and provider are set only
      // after it returns.
      super(uniqueId, location, description);
      this.metadata = metadata;
      this.provider = provider;
   }

   /**
    * Get the metadata property.
    *
    * @return {@link AssociationMetadata} type.
    */
   @Override()
   public AssociationMetadata getMetadata()
   {
      return this.metadata;
   }

   /**
    * Set the metadata property.
    *
    * @param metadata {@link AssociationMetadata} type.
    * @see #getMetadata
    */
   @Override()
   public void setMetadata(AssociationMetadata metadata)
   {
      this.metadata = metadata;
   }

   /**
    * Get the provider property.
    *
    * Reference to the ComplianceProvider.
    *
    * @return {@link ManagedObjectReference} type.
    */
   @Override()
   public ManagedObjectReference getProvider()
   {
      return this.provider;
   }

   /**
    * Set the provider property.
    *
    * Reference to the ComplianceProvider.
    *
    * @param provider {@link ManagedObjectReference} type.
    * @see #getProvider
    */
   @Override()
   public void setProvider(ManagedObjectReference provider)
   {
      this.provider = provider;
   }

   @Override()
   public String toString()
   {
      // The 280 is only the starting capacity; a longer listing still fits, because the builder
      // grows.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(pbm.compliance.provider.ComplianceProviderInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ").append(this.getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
      if (this.getDynamicProperty() != null)
      {
         for (int i = 0; i < this.getDynamicProperty().length; i++)
         {
            // Each dynamic property goes on its own line, with a comma after every element except
            // the last.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uniqueId = ").append(this.getUniqueId()).append(",\n");
      objString.append("   ").append("location = ").append(this.getLocation()).append(",\n");
      objString.append("   ").append("description = ").append(this.getDescription()).append(",\n");
      // Nested values are only expanded through StringUtil.indent when they are not null, so a
      // missing value prints as the word null.
      objString.append("   ").append("metadata = ").append(this.getMetadata() == null ? "null" : StringUtil.indent("" + this.getMetadata(), false)).append(",\n");
      // This is the final entry, so it ends with a newline and no trailing comma before the
      // closing brace.
      objString.append("   ").append("provider = ").append(this.getProvider() == null ? "null" : StringUtil.indent("" + this.getProvider(), false)).append("\n");
      objString.append('}');
      return objString.toString();
   }
}
