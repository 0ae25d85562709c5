package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The ApplyProfileProperty data object stores a named profile property
 * whose values are nested apply profiles.
 * 
 */
@versionClass(version7.class)
@wsdlName("ProfileApplyProfileProperty")
@data
@propertyOrder({
    "propertyName",
    "array",
    "profile"})
public class ApplyProfileProperty extends DynamicDataImpl {
   // ApplyProfile holds ApplyProfileProperty entries, and each of these holds ApplyProfile
   // entries, so the two types form a tree of any depth.
   private static final long serialVersionUID = 1L;

   public String propertyName;
   // This is a primitive, so it defaults to false and cannot be absent, unlike the optional
   // profile array. Nothing here checks it against the length of profile.
   public boolean array;
   public ApplyProfile[] profile;

   public ApplyProfileProperty() { }

   public ApplyProfileProperty(
         String propertyName, 
         boolean array, 
         ApplyProfile[] profile) 
   {
      this.propertyName = propertyName;
      this.array = array;
      this.profile = profile;
   }


   /**
    * <p>Name of the profile property</p>
    */
   @versionClass(version7.class)
   public String getPropertyName() {
      return this.propertyName;
   }

   /**
    * <p>Name of the profile property</p>
    */
   @versionClass(version7.class)
   public void setPropertyName(String propertyName) {
      this.propertyName = propertyName;
   }

   /**
    * <p>Identifies if the property is an array</p>
    */
   @versionClass(version7.class)
   public boolean isArray() {
      return this.array;
   }

   /**
    * <p>Identifies if the property is an array</p>
    */
   @versionClass(version7.class)
   public void setArray(boolean array) {
      this.array = array;
   }

   /**
    * <p>The complex property values</p>
    */
   @list
   @optional
   @versionClass(version7.class)
   public ApplyProfile[] getProfile() {
      return this.profile;
   }

   /**
    * <p>The complex property values</p>
    */
   @list
   @optional
   @versionClass(version7.class)
   public void setProfile(ApplyProfile[] profile) {
      this.profile = profile;
   }

   /**
    * Return a String that represents the ApplyProfileProperty object.
    * 
    * @return a String that represents the ApplyProfileProperty object.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.profile.ApplyProfileProperty").append(":\n");

      objString.append("propertyName").append(" = ");
      objString.append(this.propertyName).append(",\n");

      objString.append("array").append(" = ");
      objString.append(this.array).append(",\n");

      objString.append("profile").append(" = ");
      // The array prints by identity, so toString never descends into the nested profiles. Deep or
      // cyclic trees therefore still print in one step.
      objString.append(this.profile).append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
