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
 * The VirtualSwitchProfile data object encodes the configuration
           specification of a virtual switch. Each VirtualSwitchProfile data
           object can be applied to one or more virtual switches. The profile
           contains various policies related to the virtual switch, properties
           of the uplink ports and attributes of the switch that apply to
           the entire switch.
 */
@versionClass(version5.class)
@wsdlName("VirtualSwitchProfile")
@data
@propertyOrder({
    "key",
    "name",
    "link",
    "numPorts",
    "networkPolicy",
})
public class VirtualSwitchProfile extends ApplyProfile {

   // Fixed at 1; changing it makes previously serialized VirtualSwitchProfile streams fail to
   // deserialize with an InvalidClassException.
   private static final long serialVersionUID = 1L;

   /**
    * A unique identifier for the virtual switch.
    */
   public String key;

   /**
    * The name of the virtual switch.
    */
   public String name;

   /**
    * Uplink port properties.
    */
   public LinkProfile link;

   /**
    * Number of ports configured in the virtual switch.
    */
   public NumPortsProfile numPorts;

   /**
    * Virtual switch network policies.
    */
   public NetworkPolicyProfile networkPolicy;

   // Leaves key, name, link, numPorts and networkPolicy null until the setters or public fields
   // fill them, and toString prints "null" for any left unset.
   public VirtualSwitchProfile() {
   }

   // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
   public VirtualSwitchProfile(
         boolean enabled,
         Policy[] policy,
         String profileTypeName,
         String profileVersion,
         ApplyProfileProperty[] property) {
      super(enabled, policy, profileTypeName, profileVersion, property);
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
    * @param key A unique identifier for the virtual switch.
    * @param name The name of the virtual switch.
    * @param link Uplink port properties.
    * @param numPorts Number of ports configured in the virtual switch.
    * @param networkPolicy Virtual switch network policies.
    */
   public VirtualSwitchProfile(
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
         LinkProfile link,
         NumPortsProfile numPorts,
         NetworkPolicyProfile networkPolicy) {
      // Java requires the super call first. The eleven inherited values are forwarded by position
      // in the order received. favorite through hidden are all Boolean, so swapping two of them
      // still compiles but stores each flag under the wrong name.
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
      // The five own fields keep the references passed in, not copies, so later changes to a
      // passed LinkProfile, NumPortsProfile or NetworkPolicyProfile show through this profile. key
      // and name are both String, so swapping those arguments also compiles silently.
      this.key = key;
      this.name = name;
      this.link = link;
      this.numPorts = numPorts;
      this.networkPolicy = networkPolicy;
   }

   /**
    * The LinkProfile data object contains uplink port properties.
    */
   @versionClass(version5.class)
   @wsdlName("LinkProfile")
   @data
   public static class LinkProfile extends ApplyProfile {

      /**
       * LinkProfile declares no fields of its own; everything it carries and prints comes from
       * ApplyProfile. Its serial version is fixed at 1 for the same reason as the outer class.
       */
      private static final long serialVersionUID = 1L;

      public LinkProfile() {
      }

      // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
      public LinkProfile(
            boolean enabled,
            Policy[] policy,
            String profileTypeName,
            String profileVersion,
            ApplyProfileProperty[] property) {
         super(enabled, policy, profileTypeName, profileVersion, property);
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
       */
      public LinkProfile(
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
            Boolean hidden) {
         // Forwards the inherited values by position, with the same Boolean swap risk as the outer
         // constructor.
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
      }

      @Override
      public String toString() {
         // 520 is only the starting capacity; StringBuilder grows past it, so a long dump is never
         // cut short.
         final StringBuilder objString = new StringBuilder(520);
         objString.append("(vim.profile.host.LinkProfile) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints "null", while an empty one prints its header and closing bracket
         // with nothing between, as "(evdatix.DynamicProperty) [\n   ]".
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             // getDynamicProperty() is called again for the bound check and each element, so the
             // loop relies on it returning the same array throughout.
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 // The "" + element concatenation turns a null element into "null" instead of
                 // throwing, and otherwise uses the element's own toString.
                 objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                 // A comma follows every element but the last. With three elements, commas follow
                 // indices 0 and 1 only.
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
                 // Entries print in array order; nothing is sorted or merged, so a duplicate entry
                 // appears twice.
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
         // hidden is the last line printed here, so it ends with "\n" and no comma. A field
         // printed after it needs this separator changed to ",\n".
         objString.append("   ").append("hidden = ").append(isHidden()).append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * The NumPortsProfile data object contains configuration properties to change
              the number of ports in the vswitch.
    */
   @versionClass(version5.class)
   @wsdlName("NumPortsProfile")
   @data
   public static class NumPortsProfile extends ApplyProfile {

      /**
       * NumPortsProfile also declares no fields of its own and carries only the inherited
       * ApplyProfile state.
       */
      private static final long serialVersionUID = 1L;

      public NumPortsProfile() {
      }

      // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
      public NumPortsProfile(
            boolean enabled,
            Policy[] policy,
            String profileTypeName,
            String profileVersion,
            ApplyProfileProperty[] property) {
         super(enabled, policy, profileTypeName, profileVersion, property);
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
       */
      public NumPortsProfile(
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
            Boolean hidden) {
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
      }

      @Override
      public String toString() {
         // Same layout as LinkProfile.toString apart from the type name in the header, so a format
         // change belongs in both.
         final StringBuilder objString = new StringBuilder(520);
         objString.append("(vim.profile.host.NumPortsProfile) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; i++) {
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
         // Last line before the closing brace, so no trailing comma, as in LinkProfile.
         objString.append("   ").append("hidden = ").append(isHidden()).append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   // The getters and setters read and write the public fields directly with no checks. Null is
   // accepted, and the fields can also be changed without passing through these methods.
   @versionClass(version5.class)
   public String getKey() {
      return this.key;
   }

   @versionClass(version5.class)
   public void setKey(String key) {
      this.key = key;
   }

   @versionClass(version5.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version5.class)
   public void setName(String name) {
      this.name = name;
   }

   @versionClass(version5.class)
   public LinkProfile getLink() {
      return this.link;
   }

   @versionClass(version5.class)
   public void setLink(LinkProfile link) {
      this.link = link;
   }

   @versionClass(version5.class)
   public NumPortsProfile getNumPorts() {
      return this.numPorts;
   }

   @versionClass(version5.class)
   public void setNumPorts(NumPortsProfile numPorts) {
      this.numPorts = numPorts;
   }

   @versionClass(version5.class)
   public NetworkPolicyProfile getNetworkPolicy() {
      return this.networkPolicy;
   }

   @versionClass(version5.class)
   public void setNetworkPolicy(NetworkPolicyProfile networkPolicy) {
      this.networkPolicy = networkPolicy;
   }

   @Override
   public String toString() {
      // The larger starting capacity than the nested classes' 520 reflects the five extra fields
      // printed after the inherited ones; it is a sizing hint, not a limit.
      final StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.profile.host.VirtualSwitchProfile) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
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
      // Unlike the nested classes, hidden ends with ",\n" here because key follows. key, name,
      // link, numPorts and networkPolicy print in the same order as the @propertyOrder list on the
      // class.
      objString.append("   ").append("hidden = ").append(isHidden()).append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("link = ");
      // Each nested profile is null-checked first, so a missing one prints "null" without calling
      // its toString.
      if (getLink() == null) {
          objString.append("null");
      } else {
          // Nested profiles pass false to StringUtil.indent and get no six-space prefix, while
          // array elements above pass true and get one.
          objString.append(StringUtil.indent("" + getLink(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("numPorts = ");
      if (getNumPorts() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent("" + getNumPorts(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("networkPolicy = ");
      if (getNetworkPolicy() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent("" + getNetworkPolicy(), false));
      }
      // networkPolicy is the last field, so its line ends without a comma before the closing
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
