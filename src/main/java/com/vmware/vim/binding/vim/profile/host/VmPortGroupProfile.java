package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VmPortGroupProfile data object encodes configuration settings for
           VM portgroups.
 */
@versionClass(version5.class)
@wsdlName("VmPortGroupProfile")
@data
public class VmPortGroupProfile extends PortGroupProfile {

   /**
    * VmPortGroupProfile adds no fields; key, name, vlan, vswitch and networkPolicy all live in
    * PortGroupProfile. The serial version stays fixed at 1 so earlier serialized streams still
    * read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited value unset until set through the inherited setters; toString prints
    * "null" for any nested profile left unset.
    */
   public VmPortGroupProfile() {
   }

   // Takes only the fields that PortGroupProfile holds: the form the Impl subclasses pass on.
   public VmPortGroupProfile(
         boolean enabled,
         Policy[] policy,
         String profileTypeName,
         String profileVersion,
         ApplyProfileProperty[] property,
         String key,
         String name,
         PortGroupProfile.VlanProfile vlan,
         PortGroupProfile.VirtualSwitchSelectionProfile vswitch,
         NetworkPolicyProfile networkPolicy) {
      super(enabled, policy, profileTypeName, profileVersion, property, key, name, vlan, vswitch,
         networkPolicy);
   }

   /**
    * Constructor taking all properties of the data object.
    * @param enabled Status of this profile.
    * @param policy Define the policy and corresponding parameters to be inherited by this profile.
    * @param profileTypeName Device-specific or subprofile-specific type information
    * @param profileVersion Version of the Profile from which this profile is derived.
    * @param property Property data from this profile. The type of this data is defined by the associated profile. If defined, it must always be valid. Has no save using host config spec, but does save using edit host profile specification
    * @param favorite Indicates if the profile is marked as a favorite profile for creating further profiles. The user can set this flag from the UI to manage profile hierarchy. The favorite profile information will be saved in HA storage.  A profile favorite will be applied to the new profile._created from it. The default behavior is for the new profile not to inherit favorite profile information from an existing profile.
    * @param toBeMerged This field tells UI that this profile should be merged into the original profile during extract user input from UI.
    * @param toReplaceWith This field tells UI that this profile should be replace the original profile during extract user input from UI.
    * @param toBeDeleted This field indicates if this profile is going to be deleted. If set s delete profile will be constructed and applied to host. As such the already applied profile will be deleted. This is done in order to support profile removal.
    * @param copyEnableStatus This field indicates whether PE extract policy-enabled status when extract UI data out of profile data.
    * @param hidden Indicates if this profile is hidden from the end-user. All hidden profiles will be handled by PE. E.g while user is applying a host profile to an entity, PE will perform and profile automaitc merging behind the scene. 
    * @param key The key for the portgroup specified in the config spec.
    * @param name The name of the profile object of the PG.
    * @param vlan Virtual Lan ID properties.
    * @param vswitch vswith name.
    * @param networkPolicy Port group network policies.
    */
   public VmPortGroupProfile(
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
         String key,
         String name,
         VlanProfile vlan,
         VirtualSwitchSelectionProfile vswitch,
         NetworkPolicyProfile networkPolicy) {
      // All sixteen values are forwarded to PortGroupProfile by position. key and name are both
      // String and the Boolean flags sit side by side, so a swap compiles silently and stores
      // values under the wrong names.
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
            hidden,
            key,
            name,
            vlan,
            vswitch,
            networkPolicy);
   }

   @Override
   public String toString() {
      // Same starting capacity as VirtualSwitchProfile, which prints the same number of fields;
      // the builder grows when a dump is longer.
      final StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.profile.host.VmPortGroupProfile) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              // A null element prints "null" through the string concatenation, and a comma follows
              // every element but the last.
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      if (getPolicy() == null) {
          objString.append("null");
      } else {
          objString.append("(vim.profile.Policy) [\n");
          for (int i = 0; i < getPolicy().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getPolicy()[i], true));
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
      if (getProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(vim.profile.ApplyProfileProperty) [\n");
          for (int i = 0; i < getProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getProperty()[i], true));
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
      // hidden ends with ",\n" because the PortGroupProfile fields follow it.
      objString.append("   ").append("hidden = ").append(isHidden()).append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("vlan = ");
      // vlan, vswitch and networkPolicy are read through inherited getters and null-checked first,
      // so an unset one prints "null" rather than calling its toString.
      if (getVlan() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent("" + getVlan(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vswitch = ");
      if (getVswitch() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent("" + getVswitch(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("networkPolicy = ");
      if (getNetworkPolicy() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent("" + getNetworkPolicy(), false));
      }
      // networkPolicy is printed last, so its line has no comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
