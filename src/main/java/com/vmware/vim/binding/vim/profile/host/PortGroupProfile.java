package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Profile for port groups.
 * <p/>
 */
@versionClass(version5.class)
@wsdlName("PortGroupProfile")
@data
@propertyOrder({"key", "name", "vlan", "vswitch", "networkPolicy"})
public class PortGroupProfile extends ApplyProfile {

   // Changing this value makes previously serialized PortGroupProfile instances fail to
   // deserialize with an InvalidClassException.
   private static final long serialVersionUID = 1L;

   /**
    * Sub-profile definition for vlan settings.
    */
   @versionClass(version5.class)
   @wsdlName("VlanProfile")
   @data
   public static class VlanProfile extends ApplyProfile {

      /**
       * Changing this value breaks deserialization of VlanProfile instances serialized earlier.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Creates an empty sub-profile. This class declares no fields, so all of its state lives in
       * ApplyProfile.
       */
      public VlanProfile() {
      }

      public VlanProfile(boolean enabled,
                         Policy[] policy,
                         String profileTypeName,
                         String profileVersion,
                         ApplyProfileProperty[] property) {
         // The arguments go to ApplyProfile in its own order. This class adds only its type.
         super(enabled, policy, profileTypeName, profileVersion, property);
      }

      /**
       * Returns a string representation of this object.
       *
       * @return the string representation of this object.
       */
      @Override
      public String toString() {
         // A capacity of 0 only sizes the first buffer; the builder grows on the first append.
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.profile.host.PortGroupProfile.");
         objString.append("VlanProfile").append(":\n");
         // The header ends with ":\n" and this part starts with "\n", so one blank line separates
         // them.
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Sub-profile definition for virtual switch selection.
    */
   @versionClass(version5.class)
   @wsdlName("VirtualSwitchSelectionProfile")
   @data
   public static class VirtualSwitchSelectionProfile extends ApplyProfile {

      /**
       * Changing this value breaks deserialization of VirtualSwitchSelectionProfile instances
       * serialized earlier.
       */
      private static final long serialVersionUID = 1L;

      public VirtualSwitchSelectionProfile() {
      }

      public VirtualSwitchSelectionProfile(boolean enabled,
                                           Policy[] policy,
                                           String profileTypeName,
                                           String profileVersion,
                                           ApplyProfileProperty[] property) {
         // The arguments go to ApplyProfile in its own order. This class adds only its type.
         super(enabled, policy, profileTypeName, profileVersion, property);
      }

      /**
       * Returns a string representation of this object.
       *
       * @return the string representation of this object.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.profile.host.PortGroupProfile.");
         objString.append("VirtualSwitchSelectionProfile").append(":\n");
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Identifier for this port group.
    */
   public String key;

   /**
    * Name for this port group.
    */
   public String name;

   /**
    * Vlan settings for the port group.
    */
   public VlanProfile vlan;

   /**
    * Virtual switch selection for the port group.
    */
   public VirtualSwitchSelectionProfile vswitch;

   /**
    * Network policy settings for the port group.
    */
   public NetworkPolicyProfile networkPolicy;

   // Leaves key, name and all three sub-profiles null. toString prints "null" for each until the
   // setters fill them.
   public PortGroupProfile() {
   }

   // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
   public PortGroupProfile(
         boolean enabled,
         Policy[] policy,
         String profileTypeName,
         String profileVersion,
         ApplyProfileProperty[] property) {
      super(enabled, policy, profileTypeName, profileVersion, property);
   }

   public PortGroupProfile(boolean enabled,
                           Policy[] policy,
                           String profileTypeName,
                           String profileVersion,
                           ApplyProfileProperty[] property,
                           String key,
                           String name,
                           VlanProfile vlan,
                           VirtualSwitchSelectionProfile vswitch,
                           NetworkPolicyProfile networkPolicy) {
      // The first five arguments go to ApplyProfile unchanged. The other five are stored by
      // reference and are not copied.
      super(enabled, policy, profileTypeName, profileVersion, property);
      this.key = key;
      this.name = name;
      this.vlan = vlan;
      this.vswitch = vswitch;
      this.networkPolicy = networkPolicy;
   }

   // Every accessor carries the same version5 marker as the class. New accessors for these fields
   // should match it.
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
   public VlanProfile getVlan() {
      return this.vlan;
   }

   @versionClass(version5.class)
   public void setVlan(VlanProfile vlan) {
      this.vlan = vlan;
   }

   @versionClass(version5.class)
   public VirtualSwitchSelectionProfile getVswitch() {
      return this.vswitch;
   }

   @versionClass(version5.class)
   public void setVswitch(VirtualSwitchSelectionProfile vswitch) {
      this.vswitch = vswitch;
   }

   @versionClass(version5.class)
   public NetworkPolicyProfile getNetworkPolicy() {
      return this.networkPolicy;
   }

   @versionClass(version5.class)
   public void setNetworkPolicy(NetworkPolicyProfile networkPolicy) {
      this.networkPolicy = networkPolicy;
   }

   /**
    * Returns a string representation of this object.
    *
    * @return the string representation of this object.
    */
   @Override
   public String toString() {
      // 200 is only an initial capacity; longer output grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.vim.profile.host.PortGroupProfile").append(":\n");
      objString.append("key = ").append(this.key).append(",\n");
      objString.append("name = ").append(this.name).append(",\n");
      // Sub-profiles print as class name plus hex hash code, not through their own toString, so
      // nested profiles are never expanded. A VlanProfile, for example, shows as
      // "com.vmware.vim.binding.vim.profile.host.PortGroupProfile$VlanProfile@" followed by hex
      // digits, because getName() joins nested class names with '$'.
      objString.append("vlan = ");
      // A null sub-profile prints "null". Without this check, getClass() would throw
      // NullPointerException.
      if (vlan == null) {
         objString.append("null");
      }
      else {
         objString.append(vlan.getClass().getName()).append("@")
                  .append(Integer.toHexString(vlan.hashCode()));
      }
      objString.append(",\n");
      objString.append("vswitch = ");
      if (vswitch == null) {
         objString.append("null");
      }
      else {
         objString.append(vswitch.getClass().getName()).append("@")
                  .append(Integer.toHexString(vswitch.hashCode()));
      }
      objString.append(",\n");
      objString.append("networkPolicy = ");
      if (networkPolicy == null) {
         objString.append("null");
      }
      else {
         objString.append(networkPolicy.getClass().getName()).append("@")
                  .append(Integer.toHexString(networkPolicy.hashCode()));
      }
      // No ",\n" follows networkPolicy. The parent's text starts on a new line after "inherited
      // from ".
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

   // The form in which subclasses call this constructor.
   public PortGroupProfile(boolean enabled, Policy[] policy, String profileTypeName, String profileVersion, ApplyProfileProperty[] property, Boolean favorite, Boolean toBeMerged, Boolean toReplaceWith, Boolean toBeDeleted, Boolean copyEnableStatus, Boolean hidden, String key, String name, VlanProfile vlan, VirtualSwitchSelectionProfile vswitch, NetworkPolicyProfile networkPolicy) {
      this(enabled, policy, profileTypeName, profileVersion, property, key, name, vlan, vswitch, networkPolicy);
      setFavorite(favorite);
      setToBeMerged(toBeMerged);
      setToReplaceWith(toReplaceWith);
      setToBeDeleted(toBeDeleted);
      setCopyEnableStatus(copyEnableStatus);
      setHidden(hidden);
   }
}
