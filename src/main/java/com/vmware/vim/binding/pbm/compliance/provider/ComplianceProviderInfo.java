package com.vmware.vim.binding.pbm.compliance.provider;

import com.vmware.vim.binding.pbm.association.AssociationMetadata;
import com.vmware.vim.binding.pbm.provider.ProviderInfo;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Description of the ComplianceProvider. This description consists of the 
 * association metadata and provider id. Association metadata is to indicate which
 * capability namespace this provider supports. Provider ID is needed to be 
 * used when calling other provider SPI methods.
 */
@versionClass(version1.class)
@wsdlName("PbmComplianceProviderInfo")
@data
@propertyOrder({"metadata",
    "provider"
})
public class ComplianceProviderInfo extends ProviderInfo {

   public ComplianceProviderInfo() {
   }

   // Takes only the fields that ProviderInfo holds: the form the Impl subclasses pass on.
   public ComplianceProviderInfo(
         String uniqueId,
         String location,
         String description) {
      super(uniqueId, location, description);
   }
   private static final long serialVersionUID = 1L;
   private AssociationMetadata metadata;
   private ManagedObjectReference provider;

   /** 
    * Provider's association metadata.
    *
    */
   @versionClass(version1.class)
   public AssociationMetadata getMetadata() { return this.metadata; }

   // Metadata names the capability namespace this provider covers, which lets clients pick the
   // provider. Any new property must also be added to @propertyOrder, keeping metadata before
   // provider.
   @versionClass(version1.class)
   public void setMetadata(AssociationMetadata metadata) { this.metadata = metadata; }

   /** 
    * Provider's ID.
    *
    */
   @managedObjectType("com.vmware.vim.binding.pbm.compliance.provider.ComplianceProvider")
   @versionClass(version1.class)
   public ManagedObjectReference getProvider() { return this.provider; }

   // The @managedObjectType on both accessors limits this reference to ComplianceProvider objects,
   // so the two annotations must stay identical. The reference is the ID passed to the other
   // provider SPI methods.
   @managedObjectType("com.vmware.vim.binding.pbm.compliance.provider.ComplianceProvider")
   @versionClass(version1.class)
   public void setProvider(ManagedObjectReference provider) { this.provider = provider; }
}
