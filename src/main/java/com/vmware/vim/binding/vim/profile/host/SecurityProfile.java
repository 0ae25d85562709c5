/*
 * Serializable data object that adds one array of permission profiles to the apply-profile base
 * fields, with binding annotations giving its version class, WSDL name and property order. The
 * public field and the getPermission/setPermission pair read and write the same array, with no
 * checks and no copying. toString prints the inherited fields and then the permission array as an
 * indented, bracketed text block, reading each value through its getter.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>vim.profile.host.SecurityProfile</code> data object holds the
 * security settings of a host profile as a list of permission profiles.
 */
@versionClass(version5.class)
@wsdlName("SecurityProfile")
@data
@propertyOrder("permission")
public class SecurityProfile extends ApplyProfile {
   /**
    * Fixed at 1 so the serialized class identity does not change on recompiling; changing it stops
    * earlier serialized instances from being read back.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Public as well as reachable through the accessors, so code can write it directly and skip the
    * setter; it stays null after the no-argument and five-argument constructors.
    */
   public PermissionProfile[] permission;

   public SecurityProfile() {
   }

   // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
   public SecurityProfile(
         boolean enabled,
         Policy[] policy,
         String profileTypeName,
         String profileVersion,
         ApplyProfileProperty[] property) {
      // Only the five base values are passed up, so permission stays null until setPermission is
      // called or the field is written directly.
      super(enabled, policy, profileTypeName, profileVersion, property);
   }

   /**
    * Fully initializing constructor
    * 
    * @param enabled (References: {@link #isEnabled()})
    * @param policy (References: {@link #getPolicy()})
    * @param profileTypeName (References: {@link #getProfileTypeName()})
    * @param profileVersion (References: {@link #getProfileVersion()})
    * @param property (References: {@link #getProperty()})
    * @param favorite (References: {@link #isFavorite()})
    * @param toBeMerged (References: {@link #isToBeMerged()})
    * @param toReplaceWith (References: {@link #isToReplaceWith()})
    * @param toBeDeleted (References: {@link #isToBeDeleted()})
    * @param copyEnableStatus (References: {@link #isCopyEnableStatus()})
    * @param hidden (References: {@link #isHidden()})
    * @param permission (References: {@link #getPermission()})
    */
   public SecurityProfile(boolean enabled, Policy[] policy,
         String profileTypeName, String profileVersion, ApplyProfileProperty[] property,
         Boolean favorite, Boolean toBeMerged, Boolean toReplaceWith, Boolean toBeDeleted,
         Boolean copyEnableStatus, Boolean hidden, PermissionProfile[] permission) {
      // Base values go up first, in parameter order; the six flags share the Boolean type, so two
      // swapped flags would still compile and land in the wrong properties.
      super(enabled, policy, profileTypeName, profileVersion, property,
            favorite, toBeMerged, toReplaceWith, toBeDeleted, copyEnableStatus,
            hidden);
      // The array reference is stored as given, not copied, so later changes to the caller's array
      // show through getPermission.
      this.permission = permission;
   }

   /**
    * List of Profile for Permission Rule.
    * 
    * @return PermissionProfile[]
    */
   @map
   @optional
   @versionClass(version6.class)
   public PermissionProfile[] getPermission() {
      return this.permission;
   }

   /**
    * Carries the same annotations as getPermission, so getter and setter describe one optional
    * property tagged version6 while the class is tagged version5.
    */
   @map
   @optional
   @versionClass(version6.class)
   public void setPermission(PermissionProfile[] permission) {
      // No null or element check: a null array, an empty array and an array holding null entries
      // are all kept as they are.
      this.permission = permission;
   }
   
   @Override
   public String toString() {
      // 560 is only the starting capacity; the builder grows for large arrays, so the output is
      // never cut short.
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.profile.host.SecurityProfile) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Each array field follows this pattern: null prints the word null, otherwise a typed
      // header, one indented element per line and a closing bracket at three-space indent.
      if (null == getDynamicProperty()) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                  .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma goes after every element except the last; for elements a and b the lines
            // read "      a," and "      b", then "   ]".
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("policy = ");
      if (null == getPolicy()) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.Policy) [\n");
         for (int i = 0; i < getPolicy().length; i++) {
            objString.append("      ")
                  .append(StringUtil.indent("" + getPolicy()[i], true));
            if (i < getPolicy().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Scalar values are appended directly, so a null String such as profileTypeName prints as
      // null.
      objString.append("   ").append("profileTypeName = ").append(getProfileTypeName()).append(",\n");
      objString.append("   ").append("profileVersion = ").append(getProfileVersion()).append(",\n");
      objString.append("   ").append("property = ");
      if (null == getProperty()) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.ApplyProfileProperty) [\n");
         for (int i = 0; i < getProperty().length; i++) {
            objString.append("      ")
                  .append(StringUtil.indent("" + getProperty()[i], true));
            if (i < getProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("favorite = ").append(isFavorite()).append(",\n");
      objString.append("   ").append("toBeMerged = ").append(isToBeMerged()).append(",\n");
      objString.append("   ").append("toReplaceWith = ").append(isToReplaceWith()).append(",\n");
      objString.append("   ").append("toBeDeleted = ").append(isToBeDeleted()).append(",\n");
      objString.append("   ").append("copyEnableStatus = ").append(isCopyEnableStatus()).append(",\n");
      objString.append("   ").append("hidden = ").append(isHidden()).append(",\n");
      objString.append("   ").append("permission = ");
      // An empty but non-null array still prints its header and then its closing bracket, which
      // keeps it distinct from null in the output.
      if (null == getPermission()) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.host.PermissionProfile) [\n");
         for (int i = 0; i < getPermission().length; i++) {
            objString.append("      ")
                  .append(StringUtil.indent("" + getPermission()[i], true));
            if (i < getPermission().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // permission is the last property, so its line has no trailing comma; the block then closes
      // on a new line with an unindented brace.
      objString.append("\n}");
      return objString.toString();
   }
}
