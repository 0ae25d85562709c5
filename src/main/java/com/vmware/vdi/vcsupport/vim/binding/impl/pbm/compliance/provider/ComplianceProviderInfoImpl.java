/*
 * Extends ComplianceProviderInfo with an association metadata object and a managed object
 * reference for the provider, both held as plain references. The five-argument constructor passes
 * name, version and description to the superclass constructor, then stores the two extra values.
 * The no-argument constructor leaves both null so they can be filled through the setters. toString
 * shows the two fields and then the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.compliance.provider;

import com.vmware.vdi.vcsupport.vim.binding.impl.pbm.provider.ProviderInfoImpl;
import com.vmware.vim.binding.pbm.association.AssociationMetadata;
import com.vmware.vim.binding.pbm.compliance.provider.ComplianceProviderInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class ComplianceProviderInfoImpl extends ComplianceProviderInfo {
   private static final long serialVersionUID = 1L;

   private AssociationMetadata metadata;

   private ManagedObjectReference provider;

   public ComplianceProviderInfoImpl() {
   }

   public ComplianceProviderInfoImpl(String name, String version, String description, AssociationMetadata metadata,
         ManagedObjectReference provider) {
      super(name, version, description);
      this.metadata = metadata;
      this.provider = provider;
   }

   /**
    * get the value of property <code>metadata</code>.
    */
   public AssociationMetadata getMetadata() {
      return metadata;
   }

   /**
    * Set the value of property <code>metadata</code>.
    *
    * @param metadata
    *           the new value to set
    */
   public void setMetadata(AssociationMetadata metadata) {
      // The reference is stored as given, so later changes made through the caller's object are
      // also seen through getMetadata.
      this.metadata = metadata;
   }

   /**
    * get the value of property <code>provider</code>.
    */
   public ManagedObjectReference getProvider() {
      return provider;
   }

   /**
    * Set the value of property <code>provider</code>.
    *
    * @param provider
    *           the new value to set
    */
   public void setProvider(ManagedObjectReference provider) {
      this.provider = provider;
   }

   /**
    * Each object field is printed as its runtime class name, '@' and its hash code in hex, not
    * through its own toString. A hash of 255 reads as "...@ff", and a null field reads "null".
    */
   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(80);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.compliance.provider.ComplianceProviderInfoImpl");
      result.append(":\n");
      result.append("metadata = ");
      if (metadata == null) {
         result.append("null");
      } else {
         result.append(metadata.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(metadata.hashCode()));
      }
      result.append(",\n");
      result.append("provider = ");
      if (provider == null) {
         result.append("null");
      } else {
         result.append(provider.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(provider.hashCode()));
      }
      result.append('\n');
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
