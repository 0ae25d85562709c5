/*
 * Holds a host storage profile: the fields kept by ApplyProfile plus an optional array of NAS
 * storage profiles, its only own property as listed in propertyOrder. Values arrive through one of
 * three constructors, the public field or its getter and setter, with nothing checked on the way
 * in. toString reads every inherited field through its accessor and then nasStorage, and prints
 * each array as an indented, comma-separated list in brackets, or as null.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Host storage configuration profile.
 */
@versionClass(version5.class)
@wsdlName("StorageProfile")
@data
@propertyOrder({ "nasStorage" })
public class StorageProfile extends ApplyProfile {

    private static final long serialVersionUID = 1L;

   // Public, so code can read and write it directly as well as through the accessors; it stays
   // null unless a constructor or the setter supplies an array.
   public NasStorageProfile[] nasStorage;
   /**
    * List of NAS storage configuration profiles. 
    */
   @map
   @optional
   @versionClass(version5.class)
   public NasStorageProfile[] getNasStorage() {
      // Returns the stored array itself, so a caller that changes its elements changes this
      // profile too.
      return this.nasStorage;
   }

   @map
   @optional
   @versionClass(version5.class)
   public void setNasStorage(NasStorageProfile[] value) {
      // Keeps the caller's array reference without copying or checking it; passing null clears the
      // list.
      this.nasStorage = value;
   }

   // Every field keeps its default, so nasStorage starts as null and toString prints nasStorage =
   // null.
   public StorageProfile() {
   }

   // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
   public StorageProfile(
         boolean enabled,
         Policy[] policy,
         String profileTypeName,
         String profileVersion,
         ApplyProfileProperty[] property) {
      // nasStorage is not set here, so it stays null.
      super(enabled, policy, profileTypeName, profileVersion, property);
   }

   // The first eleven arguments go to the superclass in the same order; only nasStorage is stored
   // by this class.
   public StorageProfile(
      boolean enabled,
      Policy[] policy,
      String profileTypeName,
      String profileVersion,
      ApplyProfileProperty[] property,
      Boolean favorite,
      Boolean toBeMerged,
      Boolean toReplaceWith,
      Boolean toBeDeleted,
      Boolean copyEnableStatus,
      Boolean hidden,
      NasStorageProfile[] nasStorage) {
      super(
         enabled,
         policy,
         profileTypeName,
         profileVersion,
         property,
         favorite,
         toBeMerged,
         toReplaceWith,
         toBeDeleted,
         copyEnableStatus,
         hidden);
      // Assigned after super returns, since Java requires the superclass constructor call to come
      // first.
      this.nasStorage = nasStorage;

   }

    @Override
   public String toString() {

      // 560 is only the starting capacity; the builder grows when the text runs longer.
      StringBuilder objString = new StringBuilder(560);

      objString.append("(vim.profile.host.StorageProfile) {").append("\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");

      // A null array prints as null, but an empty one still prints its type header and brackets
      // with nothing between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [").append("\n");

         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Each element gets six spaces and goes through StringUtil.indent; concatenating with
            // "" turns a null element into the text null instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element but the last: with length 2, i = 0 gets one and i = 1
            // (length - 1) does not.
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");

      }

      // Closes the dynamicProperty entry, whichever branch ran, before the next field begins.
      objString.append(",\n");
      objString.append("   ").append("enabled = ").append(this.isEnabled()).append(",").append("\n");
      objString.append("   ").append("policy = ");

      if (this.getPolicy() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.Policy) [").append("\n");

         for (int i = 0; i < this.getPolicy().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getPolicy()[i], true));
            if(i < this.getPolicy().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");

      }

      objString.append(",\n");
      objString.append("   ").append("profileTypeName = ").append(this.getProfileTypeName()).append(",").append("\n");
      objString.append("   ").append("profileVersion = ").append(this.getProfileVersion()).append(",").append("\n");
      objString.append("   ").append("property = ");

      if (this.getProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.ApplyProfileProperty) [").append("\n");

         for (int i = 0; i < this.getProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getProperty()[i], true));
            if(i < this.getProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");

      }

      objString.append(",\n");
      objString.append("   ").append("favorite = ").append(this.isFavorite()).append(",").append("\n");
      objString.append("   ").append("toBeMerged = ").append(this.isToBeMerged()).append(",").append("\n");
      objString.append("   ").append("toReplaceWith = ").append(this.isToReplaceWith()).append(",").append("\n");
      objString.append("   ").append("toBeDeleted = ").append(this.isToBeDeleted()).append(",").append("\n");
      objString.append("   ").append("copyEnableStatus = ").append(this.isCopyEnableStatus()).append(",").append("\n");
      objString.append("   ").append("hidden = ").append(this.isHidden()).append(",").append("\n");
      objString.append("   ").append("nasStorage = ");

      // nasStorage is printed last, in the same null-or-bracketed form as the inherited arrays.
      if (this.getNasStorage() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.host.NasStorageProfile) [").append("\n");

         for (int i = 0; i < this.getNasStorage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getNasStorage()[i], true));
            if(i < this.getNasStorage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");

      }

      // No comma follows the final field; the closing brace goes on its own line.
      objString.append("\n}");

      return objString.toString();

   }

}
