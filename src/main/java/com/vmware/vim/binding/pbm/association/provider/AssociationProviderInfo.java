package com.vmware.vim.binding.pbm.association.provider;

import com.vmware.vim.binding.pbm.provider.ProviderInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type provides information about the AssociationProvider.
 * 
 * This class extends ProviderInfo to include provider-specific information about AssociationProvider.
 * 
 */
@versionClass(com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmAssociationProviderInfo")
@data
@propertyOrder({
    "provider"
})
public class AssociationProviderInfo extends ProviderInfo {

   public AssociationProviderInfo() {
   }

   // Takes only the fields that ProviderInfo holds: the form the Impl subclasses pass on.
   public AssociationProviderInfo(
         String uniqueId,
         String location,
         String description) {
      super(uniqueId, location, description);
   }
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference provider;

   /**
    * Gets AssociationProvider which handles query of associations between entity and profile.
    * 
    * @return the value
    */
   @managedObjectType("com.vmware.vim.binding.pbm.association.provider.AssociationProvider")
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public ManagedObjectReference getProvider() { return this.provider; }

   /**
    * Sets AssociationProvider which handles query of associations between entity and profile.
    * 
    * @param provider new value
    */
   @managedObjectType("com.vmware.vim.binding.pbm.association.provider.AssociationProvider")
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setProvider(ManagedObjectReference provider) { this.provider = provider; }
}
