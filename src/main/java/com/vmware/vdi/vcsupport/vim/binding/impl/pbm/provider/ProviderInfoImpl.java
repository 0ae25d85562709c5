package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.provider.ProviderInfo;

/**
 * <code>ProviderInfo</code> is a base class meant to be derived from
 * for storing information about various providers.
 */
public class ProviderInfoImpl extends ProviderInfo {
   /**
    * Kept at 1 so serialized instances stay readable across compatible changes. Subclasses declare
    * their own value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    */
   public ProviderInfoImpl() {
   }

   /**
    * Constructor taking all the values of the (inherited and local)
    * fields as arguments.
    *
    * @param uniqueId <code>String</code>.
    *
    * @param location <code>String</code>.
    *
    * @param description <code>String</code>.
    *
    */
   public ProviderInfoImpl(
         String uniqueId,
         String location,
         String description) {
      // The no-argument parent constructor runs first, then the fields are assigned. Nothing is
      // checked, so null or empty strings are kept exactly as given.
      super(
            );
      this.uniqueId = uniqueId;
      this.location = location;
      this.description = description;
   }

   /**
    * Gets the value of the <code>uniqueId</code> property.
    *
    * <p>uniqueId is the unique string ID for the provider.
    *
    * @return the <code>uniqueId</code> property.
    */
   public String getUniqueId() {
      return this.uniqueId;
   }

   /**
    * Sets the value of the <code>uniqueId</code> property.
    *
    * <p>uniqueId is the unique string ID for the provider.
    *
    * @param uniqueId <code>String</code> value for uniqueId.
    */
   public void setUniqueId(String uniqueId) {
      this.uniqueId = uniqueId;
   }
   private String uniqueId;

   /**
    * Gets the value of the <code>location</code> property.
    *
    * <p>Specifys the location of the ProfileProvider as a url where location
    * specifies the url where the provider is running on a EvdatixInstance. This url
    * has the following format http://&lt;host&gt;:&lt;hostPort&gt;/sdk.
    *
    * @return the <code>location</code> property.
    */
   public String getLocation() {
      // Returned exactly as stored. The documented URL form is never checked here, so any string,
      // including null, can come back.
      return this.location;
   }

   /**
    * Sets the value of the <code>location</code> property.
    *
    * <p>Specifys the location of the ProfileProvider as a url where location
    * specifies the url where the provider is running on a EvdatixInstance. This url
    * has the following format http://&lt;host&gt;:&lt;hostPort&gt;/sdk.
    *
    * @param location <code>String</code> value for location.
    */
   public void setLocation(String location) {
      this.location = location;
   }
   private String location;

   /**
    * Gets the value of the <code>description</code> property.
    *
    * <p>description is a user friendly description for the provider.
    *
    * @return the <code>description</code> property.
    */
   public String getDescription() {
      return this.description;
   }

   /**
    * Sets the value of the <code>description</code> property.
    *
    * <p>description is a user friendly description for the provider.
    *
    * @param description <code>String</code> value for description.
    */
   public void setDescription(String description) {
      this.description = description;
   }
   private String description;

   /**
    * Output <code>ProviderInfoImpl</code> as <code>String</code>.
    */
   @Override
   public String toString() {
      // 120 is only a starting capacity. The builder grows when values are longer.
      StringBuilder buffer = new StringBuilder(120);
      buffer.append(ProviderInfoImpl.class.getName());
      buffer.append(":\n");
      buffer.append("uniqueId");
      buffer.append(" = ");
      // Strings are appended directly. A null field prints "null", which looks the same as the
      // literal text "null".
      buffer.append(this.uniqueId);
      buffer.append(",\n");
      buffer.append("location");
      buffer.append(" = ");
      buffer.append(this.location);
      buffer.append(",\n");
      buffer.append("description");
      buffer.append(" = ");
      buffer.append(this.description);
      // No comma precedes "inherited from", so the last field line runs straight into the parent's
      // block.
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
