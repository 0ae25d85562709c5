/*
 * Serializable data object for a host service profile that adds a single string key to the
 * apply-profile base fields. The key is set through the full constructor, setKey or the public
 * field, and read back through getKey, with no check for null or duplicates. toString prints the
 * inherited fields and then the key in the same indented layout used by the other profile classes
 * here.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>vim.profile.host.ServiceProfile</code> data object is the profile
 * of a host service, identified by its key.
 */
@versionClass(version5.class)
@wsdlName("ServiceProfile")
@data
@propertyOrder("key")
public class ServiceProfile extends ApplyProfile {
   /**
    * Fixed at 1 so the serialized class identity stays the same across recompiles.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Public alongside getKey and setKey; it stays null after the no-argument and five-argument
    * constructors.
    */
   public String key;

   public ServiceProfile() {
   }

   // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
   public ServiceProfile(
         boolean enabled,
         Policy[] policy,
         String profileTypeName,
         String profileVersion,
         ApplyProfileProperty[] property) {
      // Passes only the five base values up and leaves key unset.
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
    * @param key Unique identifier for a profile
    */
   public ServiceProfile(boolean enabled, Policy[] policy,
         String profileTypeName, String profileVersion, ApplyProfileProperty[] property,
         Boolean favorite, Boolean toBeMerged, Boolean toReplaceWith, Boolean toBeDeleted,
         Boolean copyEnableStatus, Boolean hidden, String key) {
      // The six Boolean flags share one type, so their order must match the base constructor
      // exactly; the compiler would not catch two swapped flags.
      super(enabled, policy, profileTypeName, profileVersion, property,
            favorite, toBeMerged, toReplaceWith, toBeDeleted, copyEnableStatus,
            hidden);
      // Stored as given after the base call; null or an empty string is accepted.
      this.key = key;
   }

   @versionClass(version5.class)
   public String getKey() {
      return this.key;
   }

   @versionClass(version5.class)
   public void setKey(String key) {
      // Plain assignment with no check, so nothing here stops two profiles from getting the same
      // key.
      this.key = key;
   }
   
   @Override
   public String toString() {
      // A starting capacity of 560 is only a hint; StringBuilder grows as needed.
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.profile.host.ServiceProfile) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null; a non-null one, even an empty one, prints a typed header and
      // a closing bracket.
      if (null == getDynamicProperty()) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Elements go through "" + element, so a null entry prints as null instead of
            // throwing.
            objString.append("      ")
                  .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Adds a comma after each element except the last, so a one-element array prints that
            // element with no comma.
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
      // key is the last property, so its line has no trailing comma; a null key prints as null
      // because StringBuilder.append(String) writes null for a null reference.
      objString.append("   ").append("key = ").append(getKey());
      objString.append("\n}");
      return objString.toString();
   }
}
