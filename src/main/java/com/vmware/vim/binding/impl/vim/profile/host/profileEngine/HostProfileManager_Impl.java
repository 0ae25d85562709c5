package com.vmware.vim.binding.impl.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata;
import com.vmware.vim.binding.vim.profile.ProfileComponentMetadata;
import com.vmware.vim.binding.vim.profile.ProfileMetadata;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds the concrete data classes for the array wrapper types of HostProfileManager. Each nested
 * class wraps exactly one array, alongside the dynamic type and dynamic properties it inherits.
 */
public class HostProfileManager_Impl {

   /**
    * Wraps an array of ProfilePropertyPath. The array is kept by reference: neither constructor
    * nor setter copies it, and the getter returns that same array, so a change made on either side
    * shows up on the other.
    */
   public static class UserInputArrayImpl extends HostProfileManager.UserInputArray
   {
      private static final long    serialVersionUID       = 1L;

      private ProfilePropertyPath[] userInputPath;

      public UserInputArrayImpl()
      {
         super();
      }

      /**
       * Accepts null; toString then prints "userInputPath = null" rather than failing.
       */
      public UserInputArrayImpl(ProfilePropertyPath[] userInputPath)
      {
         this.userInputPath = userInputPath;
      }

      @Override
      public ProfilePropertyPath[] getUserInputPath()
      {
         // Returns the stored array itself, so a caller writing into it changes this object.
         return userInputPath;
      }

      @Override
      public void setUserInputPath(ProfilePropertyPath[] userInputPath)
      {
         this.userInputPath = userInputPath;
      }

      @Override
      public String toString()
      {
         // 120 is only a starting capacity; the builder grows as needed when element text runs
         // longer.
         StringBuilder output = new StringBuilder(120);
         output.append("(vim.profile.host.profileEngine.UserInputArray) {\n");

         output.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");

         output.append("   ").append("dynamicProperty = ");
         // A null array prints as "null". An empty array prints the type line and then a lone
         // indented "]" with no elements between.
         if (getDynamicProperty() == null) {
            output.append("null");
         } else {
            output.append("(evdatix.DynamicProperty) [\n");
            for (int dynamicPropertyIndex = 0; dynamicPropertyIndex < getDynamicProperty().length; dynamicPropertyIndex++) {
               output.append("      ");
               // Concatenating with "" turns a null element into the text "null" instead of
               // throwing. indent shifts the element's own multi-line text so it nests under this
               // block.
               output.append(StringUtil.indent("" + getDynamicProperty()[dynamicPropertyIndex], true));
               // Every element but the last gets a trailing comma. With two elements the lines
               // read "      a," and then "      b".
               if (dynamicPropertyIndex < getDynamicProperty().length - 1) {
                  output.append(",");
               }
               output.append("\n");
            }
            output.append("   ").append("]");
         }
         output.append(",\n");
         output.append("   ").append("userInputPath = ");
         if (getUserInputPath() == null) {
            output.append("null");
         } else {
            output.append("(vim.profile.ProfilePropertyPath) [\n");
            // Same layout as the dynamic properties above: one path per line, comma-separated,
            // closed by an indented "]".
            for (int _loop_index1 = 0; _loop_index1 < getUserInputPath().length; _loop_index1++) {
               output.append("      ");
               output.append(StringUtil.indent("" + getUserInputPath()[_loop_index1], true));
               if (_loop_index1 < getUserInputPath().length - 1) {
                  output.append(",");
               }
               output.append("\n");
            }
            output.append("   ").append("]");
         }
         // The last field takes no trailing comma, so the text ends with a newline and the closing
         // brace.
         output.append("\n}");
         return output.toString();
      }

   }

   /**
    * Same pattern as UserInputArrayImpl, wrapping ProfileComponentMetadata. The array is shared by
    * reference, not copied, in the constructor, setter and getter.
    */
   public static class ProfileComponentMetaArrayImpl extends HostProfileManager.ProfileComponentMetaArray
   {
      private static final long    serialVersionUID       = 1L;

      private ProfileComponentMetadata[] profileComponentMeta;

      public ProfileComponentMetaArrayImpl()
      {
         super();
      }

      public ProfileComponentMetaArrayImpl(ProfileComponentMetadata[] profileComponentMeta)
      {
         this.profileComponentMeta = profileComponentMeta;
      }

      @Override
      public ProfileComponentMetadata[] getProfileComponentMeta()
      {
         return profileComponentMeta;
      }

      @Override
      public void setProfileComponentMeta(ProfileComponentMetadata[] profileComponentMeta)
      {
         this.profileComponentMeta = profileComponentMeta;
      }

      @Override
      public String toString()
      {
         StringBuilder output = new StringBuilder(120);
         output.append("(vim.profile.host.profileEngine.ProfileComponentMetaArray) {\n");

         output.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");

         output.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            output.append("null");
         } else {
            output.append("(evdatix.DynamicProperty) [\n");
            for (int dynamicPropertyIndex = 0; dynamicPropertyIndex < getDynamicProperty().length; dynamicPropertyIndex++) {
               output.append("      ");
               output.append(StringUtil.indent("" + getDynamicProperty()[dynamicPropertyIndex], true));
               if (dynamicPropertyIndex < getDynamicProperty().length - 1) {
                  output.append(",");
               }
               output.append("\n");
            }
            output.append("   ").append("]");
         }
         output.append(",\n");
         output.append("   ").append("profileComponentMeta = ");
         // Null and empty are printed differently, as in UserInputArrayImpl, so the two cases can
         // be told apart in the output.
         if (getProfileComponentMeta() == null) {
            output.append("null");
         } else {
            output.append("(vim.profile.ProfileComponentMetadata) [\n");
            for (int _loop_index1 = 0; _loop_index1 < getProfileComponentMeta().length; _loop_index1++) {
               output.append("      ");
               output.append(StringUtil.indent("" + getProfileComponentMeta()[_loop_index1], true));
               if (_loop_index1 < getProfileComponentMeta().length - 1) {
                  output.append(",");
               }
               output.append("\n");
            }
            output.append("   ").append("]");
         }
         output.append("\n}");
         return output.toString();
      }

   }

   /**
    * Same pattern as UserInputArrayImpl, wrapping ProfileCategoryMetadata. The array is shared by
    * reference, not copied.
    */
   public static class ProfileCategoryMetaArrayImpl extends HostProfileManager.ProfileCategoryMetaArray
   {
      private static final long    serialVersionUID       = 1L;

      private ProfileCategoryMetadata[] profileCategoryMeta;

      public ProfileCategoryMetaArrayImpl()
      {
         super();
      }

      public ProfileCategoryMetaArrayImpl(ProfileCategoryMetadata[] profileCategoryMeta)
      {
         this.profileCategoryMeta = profileCategoryMeta;
      }

      @Override
      public ProfileCategoryMetadata[] getProfileCategoryMeta()
      {
         return profileCategoryMeta;
      }

      @Override
      public void setProfileCategoryMeta(ProfileCategoryMetadata[] profileCategoryMeta)
      {
         this.profileCategoryMeta = profileCategoryMeta;
      }

      @Override
      public String toString()
      {
         StringBuilder output = new StringBuilder(120);
         output.append("(vim.profile.host.profileEngine.ProfileCategoryMetaArray) {\n");

         output.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");

         output.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            output.append("null");
         } else {
            output.append("(evdatix.DynamicProperty) [\n");
            for (int dynamicPropertyIndex = 0; dynamicPropertyIndex < getDynamicProperty().length; dynamicPropertyIndex++) {
               output.append("      ");
               output.append(StringUtil.indent("" + getDynamicProperty()[dynamicPropertyIndex], true));
               if (dynamicPropertyIndex < getDynamicProperty().length - 1) {
                  output.append(",");
               }
               output.append("\n");
            }
            output.append("   ").append("]");
         }
         output.append(",\n");
         output.append("   ").append("profileCategoryMeta = ");
         if (getProfileCategoryMeta() == null) {
            output.append("null");
         } else {
            output.append("(vim.profile.ProfileCategoryMetadata) [\n");
            for (int _loop_index1 = 0; _loop_index1 < getProfileCategoryMeta().length; _loop_index1++) {
               output.append("      ");
               output.append(StringUtil.indent("" + getProfileCategoryMeta()[_loop_index1], true));
               if (_loop_index1 < getProfileCategoryMeta().length - 1) {
                  output.append(",");
               }
               output.append("\n");
            }
            output.append("   ").append("]");
         }
         output.append("\n}");
         return output.toString();
      }

   }

   /**
    * Same pattern as UserInputArrayImpl, wrapping ProfileMetadata. The array is shared by
    * reference, not copied.
    */
   public static class ProfileMetaArrayImpl extends HostProfileManager.ProfileMetaArray
   {
      private static final long    serialVersionUID       = 1L;

      private ProfileMetadata[]    profileMeta;

      public ProfileMetaArrayImpl()
      {
         super();
      }

      public ProfileMetaArrayImpl(ProfileMetadata[] profileMeta)
      {
         this.profileMeta = profileMeta;
      }

      @Override
      public ProfileMetadata[] getProfileMeta()
      {
         return profileMeta;
      }

      @Override
      public void setProfileMeta(ProfileMetadata[] profileMeta)
      {
         this.profileMeta = profileMeta;
      }

      @Override
      public String toString()
      {
         StringBuilder output = new StringBuilder(120);
         output.append("(vim.profile.host.profileEngine.ProfileMetaArray) {\n");

         output.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");

         output.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            output.append("null");
         } else {
            output.append("(evdatix.DynamicProperty) [\n");
            for (int dynamicPropertyIndex = 0; dynamicPropertyIndex < getDynamicProperty().length; dynamicPropertyIndex++) {
               output.append("      ");
               output.append(StringUtil.indent("" + getDynamicProperty()[dynamicPropertyIndex], true));
               if (dynamicPropertyIndex < getDynamicProperty().length - 1) {
                  output.append(",");
               }
               output.append("\n");
            }
            output.append("   ").append("]");
         }
         output.append(",\n");
         output.append("   ").append("profileMeta = ");
         if (getProfileMeta() == null) {
            output.append("null");
         } else {
            output.append("(vim.profile.ProfileMetadata) [\n");
            for (int _loop_index1 = 0; _loop_index1 < getProfileMeta().length; _loop_index1++) {
               output.append("      ");
               output.append(StringUtil.indent("" + getProfileMeta()[_loop_index1], true));
               if (_loop_index1 < getProfileMeta().length - 1) {
                  output.append(",");
               }
               output.append("\n");
            }
            output.append("   ").append("]");
         }
         output.append("\n}");
         return output.toString();
      }

   }

   /**
    * Same pattern as UserInputArrayImpl, wrapping PolicyMetadata. The array is shared by
    * reference, not copied.
    */
   public static class PolicyMetaArrayImpl extends HostProfileManager.PolicyMetaArray
   {
      private static final long    serialVersionUID       = 1L;

      private PolicyMetadata[]     policyMeta;

      public PolicyMetaArrayImpl()
      {
         super();
      }

      public PolicyMetaArrayImpl(PolicyMetadata[] policyMeta)
      {
         this.policyMeta = policyMeta;
      }

      @Override
      public PolicyMetadata[] getPolicyMeta()
      {
         return policyMeta;
      }

      @Override
      public void setPolicyMeta(PolicyMetadata[] policyMeta)
      {
         this.policyMeta = policyMeta;
      }

      @Override
      public String toString()
      {
         StringBuilder output = new StringBuilder(120);
         output.append("(vim.profile.host.profileEngine.PolicyMetaArray) {\n");

         output.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");

         output.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            output.append("null");
         } else {
            output.append("(evdatix.DynamicProperty) [\n");
            for (int dynamicPropertyIndex = 0; dynamicPropertyIndex < getDynamicProperty().length; dynamicPropertyIndex++) {
               output.append("      ");
               output.append(StringUtil.indent("" + getDynamicProperty()[dynamicPropertyIndex], true));
               if (dynamicPropertyIndex < getDynamicProperty().length - 1) {
                  output.append(",");
               }
               output.append("\n");
            }
            output.append("   ").append("]");
         }
         output.append(",\n");
         output.append("   ").append("policyMeta = ");
         if (getPolicyMeta() == null) {
            output.append("null");
         } else {
            output.append("(vim.profile.PolicyMetadata) [\n");
            for (int _loop_index1 = 0; _loop_index1 < getPolicyMeta().length; _loop_index1++) {
               output.append("      ");
               output.append(StringUtil.indent("" + getPolicyMeta()[_loop_index1], true));
               if (_loop_index1 < getPolicyMeta().length - 1) {
                  output.append(",");
               }
               output.append("\n");
            }
            output.append("   ").append("]");
         }
         output.append("\n}");
         return output.toString();
      }

   }

}
