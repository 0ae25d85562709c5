/*
 * Holds the profile specs of a virtual machine and, through the nested DiskProfileDetails, the
 * profile specs of each of its disks, keyed by an integer disk id. A ProfileDetails keeps an array
 * of DiskProfileDetails. Its toString renders each of them by calling that element's toString and
 * passing the text through StringUtil.indent, so disk blocks appear nested inside the outer block.
 * Arrays are stored and returned by reference, never copied, so a caller that changes an array it
 * passed in or got back also changes this object. Every instance field is public and can be set
 * without the setters.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Profiles of a virtual machine and of its individual disks, given as
 * {@link com.vmware.vim.binding.vim.vm.ProfileSpec} lists.
 */
@versionClass(version12.class)
@wsdlName("VirtualMachineProfileDetails")
@data
@propertyOrder({
   "profile",
   "diskProfileDetails"
})
public class ProfileDetails extends DynamicDataImpl {


   @versionClass(version12.class)
   @wsdlName("VirtualMachineProfileDetailsDiskProfileDetails")
   @data
   @propertyOrder({
      "diskId",
      "profile"
   })

   /**
    * List of {@link com.vmware.vim.binding.vim.vm.ProfileSpec} for a single
    * virtual machine disk.
    */
   public static class DiskProfileDetails extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;
      // As a primitive this is 0 after the no-argument constructor and can never be null, unlike
      // profile.
      public int diskId;
      // Null and an empty array stay distinct: toString prints "null" for the first and an empty
      // bracket pair for the second.
      public ProfileSpec[] profile;

      public DiskProfileDetails(
      
      ) {
         super();
      }
      public DiskProfileDetails(
         int diskId,
         ProfileSpec[] profile
      
      ) {
         super();
         this.diskId = diskId;
         // The array itself is kept, so later writes to it by the caller show up here.
         this.profile = profile;
      }

      /**
       * @return the id of the disk
       */
      @versionClass(version12.class)
      public int getDiskId() {
         return this.diskId;
      }

      /**
       * @param diskId the id of the disk
       */
      @versionClass(version12.class)
      public void setDiskId(int diskId) {
         this.diskId = diskId;
      }

      /**
       * @return the profiles of the disk
       */
      @list
      @optional
      @versionClass(version12.class)
      public ProfileSpec[] getProfile() {
         return this.profile;
      }

      /**
       * @param profile the profiles of the disk
       */
      @list
      @optional
      @versionClass(version12.class)
      public void setProfile(ProfileSpec[] profile) {
         this.profile = profile;
      }

      /**
       * Return a string representation of the object.
       */
      @Override
   public String toString() {
         // Every field is read through its getter, so a subclass that overrides a getter changes
         // what is printed.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.DiskProfileDetails) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Each element's own text goes through StringUtil.indent with true, after a
               // six-space prefix, the same way the profile elements are handled below.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if ( i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("diskId = ");
         // The id always prints as a number, because an int has no null case.
         objString.append(getDiskId()).append(",\n");
         objString.append("   ").append("profile = ");
         if (getProfile() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vm.ProfileSpec) [\n");
            for (int i = 0; i < getProfile().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getProfile()[i], true));
               // With three profiles the first two get a trailing comma and the third does not, so
               // no separator dangles before the closing bracket.
               if ( i < getProfile().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // As the last field it ends with a plain newline instead of ",\n" before the closing
         // brace.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }


   private static final long serialVersionUID = 1L;
   public ProfileSpec[] profile;
   // Each entry carries its own disk id, and the ids are stored as given with no check for
   // duplicates.
   public DiskProfileDetails[] diskProfileDetails;

   public ProfileDetails(
   
   ) {
      // Leaves both arrays null, so toString prints "null" for each of them.
      super();
   }
   public ProfileDetails(
      ProfileSpec[] profile,
      DiskProfileDetails[] diskProfileDetails
   
   ) {
      super();
      this.profile = profile;
      this.diskProfileDetails = diskProfileDetails;
   }

   /**
    * @return the profiles of the virtual machine
    */
   @list
   @optional
   @versionClass(version12.class)
   public ProfileSpec[] getProfile() {
      return this.profile;
   }

   /**
    * @param profile the profiles of the virtual machine
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setProfile(ProfileSpec[] profile) {
      this.profile = profile;
   }

   /**
    * @return the profiles of the individual disks
    */
   @list
   @optional
   @versionClass(version12.class)
   public DiskProfileDetails[] getDiskProfileDetails() {
      return this.diskProfileDetails;
   }

   /**
    * @param diskProfileDetails the profiles of the individual disks
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setDiskProfileDetails(DiskProfileDetails[] diskProfileDetails) {
      this.diskProfileDetails = diskProfileDetails;
   }

   /**
    * Return a string representation of the object.
    */
   @Override
public String toString() {
      // Uses the same layout as the nested toString, with the disk list as a third block. Each
      // disk element prints its own braces and its own profile list, so its content sits one level
      // deeper.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.ProfileDetails) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if ( i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.ProfileSpec) [\n");
         for (int i = 0; i < getProfile().length; i++) {
            // Each ProfileSpec is rendered through its own toString before being passed to
            // StringUtil.indent.
            objString.append("      ").append(StringUtil.indent("" + getProfile()[i], true));
            if ( i < getProfile().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("diskProfileDetails = ");
      if (getDiskProfileDetails() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.DiskProfileDetails) [\n");
         for (int i = 0; i < getDiskProfileDetails().length; i++) {
            // Here the element text is a whole multi-line DiskProfileDetails block, so it goes
            // through StringUtil.indent like any other list element.
            objString.append("      ").append(StringUtil.indent("" + getDiskProfileDetails()[i], true));
            if ( i < getDiskProfileDetails().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // diskProfileDetails is the last field, so it ends with a bare newline before the closing
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
