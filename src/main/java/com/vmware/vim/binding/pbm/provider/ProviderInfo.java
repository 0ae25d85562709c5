package com.vmware.vim.binding.pbm.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>ProviderInfo</code> data class carries common information of
 * pbm providers.
 */
@versionClass(version1.class)
@wsdlName("PbmProviderInfo")
@data
@propertyOrder({
   "uniqueId",
   "location",
   "description",
})
public class ProviderInfo extends DynamicDataImpl {
   public ProviderInfo() {
   }

   // Fills the three properties in the declared property order; nothing is checked, so any of them
   // may arrive as null.
   public ProviderInfo(
         String uniqueId,
         String location,
         String description) {
      this.uniqueId = uniqueId;
      this.location = location;
      this.description = description;
   }

   // Fixed version marker for Java serialization; changing it breaks reading of previously
   // serialized instances.
   private static final long serialVersionUID = 1L;

   /**
    * Unique ID of the provider.
    */
   public String uniqueId;

   /**
    * Get the uniqueId property. Unique ID of the provider.
    *
    * @return Unique ID of the provider.
    */
   @versionClass(version1.class)
   public String getUniqueId() {
      return this.uniqueId;
   }

   /**
    * Set the uniqueId property. Unique ID of the provider.
    *
    * @param uniqueId value to assign to the property.
    */
   @versionClass(version1.class)
   public void setUniqueId(String uniqueId) {
      this.uniqueId = uniqueId;
   }

   /**
    * Location of the provider.
    */
   public String location;

   /**
    * Get the location property. Location of the provider.
    *
    * @return Location of the provider.
    */
   @versionClass(version1.class)
   public String getLocation() {
      return this.location;
   }

   /**
    * Set the location property. Location of the provider.
    *
    * @param location value to assign to the property.
    */
   @versionClass(version1.class)
   public void setLocation(String location) {
      this.location = location;
   }

   /**
    * Description of the provider.
    */
   public String description;

   /**
    * Get the description property. Description of the provider.
    *
    * @return Description of the provider.
    */
   @optional
   @versionClass(version1.class)
   public String getDescription() {
      // Optional property, so null is an expected value for callers to handle.
      return this.description;
   }

   /**
    * Set the description property. Description of the provider.
    *
    * @param description value to assign to the property.
    */
   @optional
   @versionClass(version1.class)
   public void setDescription(String description) {
      this.description = description;
   }

   public String toString() {
      // The capacity of 120 is only a starting size; the builder grows if the text runs longer.
      StringBuilder str = new StringBuilder(120);
      str.append("com.vmware.vim.binding.pbm.provider.ProviderInfo");
      str.append(":\n");
      str.append("uniqueId = ");
      // A null field is written as the text "null", so absent values still produce their line.
      str.append(this.uniqueId);
      str.append(",\n");
      str.append("location = ");
      str.append(this.location);
      str.append(",\n");
      str.append("description = ");
      str.append(this.description);
      // Base class output follows this label, so subclass fields come first, then each ancestor's
      // in turn.
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

}
