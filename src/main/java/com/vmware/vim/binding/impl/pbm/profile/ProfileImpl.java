package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * pbm.profile.Profile provides field values of a profile.
 */
public class ProfileImpl extends DynamicDataImpl implements Profile {
   /**
    * No-args constructor
    */
   public ProfileImpl() {
   }
   
   /**
    * All-args constructor
    */
   public ProfileImpl(
      final ProfileId profileId,
      final String name,
      final String description,
      final Calendar creationTime,
      final String createdBy,
      final Calendar lastUpdatedTime,
      final String lastUpdatedBy) {
      // Both Calendar arguments are mutable and kept by reference. A change made through the
      // caller's Calendar also changes this profile's times. Nothing checks that lastUpdatedTime
      // is not earlier than creationTime.
      this.profileId = profileId;
      this.name = name;
      this.description = description;
      this.creationTime = creationTime;
      this.createdBy = createdBy;
      this.lastUpdatedTime = lastUpdatedTime;
      this.lastUpdatedBy = lastUpdatedBy;
   }
   
   /**
    * Changing this value makes previously serialized instances of this class fail to deserialize
    * with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Locally-unique identifier of the Profile.
    */
   private ProfileId profileId;
   
   /**
    * The name of the Profile.
    */
   private String name;
   
   /**
    * The description of the Profile.
    */
   private String description;
   
   /**
    * The creation time of the Profile.
    */
   private Calendar creationTime;
   
   /**
    * The user that created the Profile.
    */
   private String createdBy;
   
   /**
    * The last updated time of the Profile.
    */
   private Calendar lastUpdatedTime;
   
   /**
    * The user that last updated the Profile.
    */
   private String lastUpdatedBy;
   
   /**
    * Get the profileId property value.
    * 
    * Locally-unique identifier of the Profile.
    * 
    * @return the profileId property value
    */
   @Override
   public ProfileId getProfileId() {
      return profileId;
   }
   
   /**
    * Set the profileId property value.
    * 
    * Locally-unique identifier of the Profile.
    * 
    * @param profileId New property value
    */
   @Override
   public void setProfileId(final ProfileId profileId) {
      this.profileId = profileId;
   }
   
   /**
    * Get the name property value.
    * 
    * The name of the Profile.
    * 
    * @return the name property value
    */
   @Override
   public String getName() {
      return name;
   }
   
   /**
    * Set the name property value.
    * 
    * The name of the Profile.
    * 
    * @param name New property value
    */
   @Override
   public void setName(final String name) {
      this.name = name;
   }
   
   /**
    * Get the description property value.
    * 
    * The description of the Profile.
    * 
    * @return the description property value
    */
   @Override
   public String getDescription() {
      return description;
   }
   
   /**
    * Set the description property value.
    * 
    * The description of the Profile.
    * 
    * @param description New property value
    */
   @Override
   public void setDescription(final String description) {
      this.description = description;
   }
   
   /**
    * Get the creationTime property value.
    * 
    * The creation time of the Profile.
    * 
    * @return the creationTime property value
    */
   @Override
   public Calendar getCreationTime() {
      // Returns the stored Calendar itself, so a caller that sets fields on it alters this
      // profile.
      return creationTime;
   }
   
   /**
    * Set the creationTime property value.
    * 
    * The creation time of the Profile.
    * 
    * @param creationTime New property value
    */
   @Override
   public void setCreationTime(final Calendar creationTime) {
      this.creationTime = creationTime;
   }
   
   /**
    * Get the createdBy property value.
    * 
    * The user that created the Profile.
    * 
    * @return the createdBy property value
    */
   @Override
   public String getCreatedBy() {
      return createdBy;
   }
   
   /**
    * Set the createdBy property value.
    * 
    * The user that created the Profile.
    * 
    * @param createdBy New property value
    */
   @Override
   public void setCreatedBy(final String createdBy) {
      this.createdBy = createdBy;
   }
   
   /**
    * Get the lastUpdatedTime property value.
    * 
    * The last updated time of the Profile.
    * 
    * @return the lastUpdatedTime property value
    */
   @Override
   public Calendar getLastUpdatedTime() {
      // Returns the stored Calendar itself, so a caller that sets fields on it alters this
      // profile.
      return lastUpdatedTime;
   }
   
   /**
    * Set the lastUpdatedTime property value.
    * 
    * The last updated time of the Profile.
    * 
    * @param lastUpdatedTime New property value
    */
   @Override
   public void setLastUpdatedTime(final Calendar lastUpdatedTime) {
      this.lastUpdatedTime = lastUpdatedTime;
   }
   
   /**
    * Get the lastUpdatedBy property value.
    * 
    * The user that last updated the Profile.
    * 
    * @return the lastUpdatedBy property value
    */
   @Override
   public String getLastUpdatedBy() {
      return lastUpdatedBy;
   }
   
   /**
    * Set the lastUpdatedBy property value.
    * 
    * The user that last updated the Profile.
    * 
    * @param lastUpdatedBy New property value
    */
   @Override
   public void setLastUpdatedBy(final String lastUpdatedBy) {
      this.lastUpdatedBy = lastUpdatedBy;
   }
   
   /**
    * The method returns a string representation of the object.
    * 
    * @return string representation of the object
    */
   @Override
   public String toString() {
      // 360 is only the starting capacity. Long descriptions or Calendar dumps make the builder
      // grow.
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(pbm.profile.Profile) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("profileId = ");
      // A null profileId prints the literal null. Otherwise the nested ProfileId text is indented
      // under this field.
      if (getProfileId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProfileId(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("name = ");
      // String fields are appended without StringUtil.indent. A null prints as null, and a
      // multi-line name or description is not re-indented.
      objString.append(getName());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("description = ");
      objString.append(getDescription());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("creationTime = ");
      // A Calendar is appended through its own toString. For java.util.GregorianCalendar this is a
      // long dump of internal fields, not a formatted date. A null time prints null.
      objString.append(getCreationTime());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("createdBy = ");
      objString.append(getCreatedBy());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("lastUpdatedTime = ");
      objString.append(getLastUpdatedTime());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("lastUpdatedBy = ");
      objString.append(getLastUpdatedBy());
      
      // The last field has no trailing comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
