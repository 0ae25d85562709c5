package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>vim.profile.host.ServiceConsolePortGroupProfile</code> data
 * object describes a service console port group: the port group settings
 * (name, VLAN, virtual switch, network policy) plus its IP configuration.
 */
@versionClass(version5.class)
@wsdlName("ServiceConsolePortGroupProfile")
@data
@propertyOrder("ipConfig")
public class ServiceConsolePortGroupProfile extends PortGroupProfile {
   /**
    * Changing this value makes instances serialized under the current value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The only field this class adds to the port group profile. It may be null, and toString then
    * prints null.
    */
   public IpAddressProfile ipConfig;

   public ServiceConsolePortGroupProfile() {
   }

   // Takes only the fields that PortGroupProfile holds: the form the Impl subclasses pass on.
   public ServiceConsolePortGroupProfile(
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
    * @param name The network label for the port group.
    * @param vlan The VLAN profile for the port group.
    * @param vswitch The virtual switch selection for the port group.
    * @param networkPolicy The network policy profile for the port group.
    * @param ipConfig The IP address configuration.
    */
   public ServiceConsolePortGroupProfile(boolean enabled, Policy[] policy,
         String profileTypeName, String profileVersion, ApplyProfileProperty[] property,
         Boolean favorite, Boolean toBeMerged, Boolean toReplaceWith, Boolean toBeDeleted,
         Boolean copyEnableStatus, Boolean hidden, String key, String name,
         PortGroupProfile.VlanProfile vlan,
         PortGroupProfile.VirtualSwitchSelectionProfile vswitch,
         NetworkPolicyProfile networkPolicy, IpAddressProfile ipConfig) {
      // The first eleven arguments fill the common profile fields, and key, name, vlan, vswitch
      // and networkPolicy fill the port group fields. Their order must match the superclass
      // constructor.
      super(enabled, policy, profileTypeName, profileVersion, property,
            favorite, toBeMerged, toReplaceWith, toBeDeleted, copyEnableStatus,
            hidden, key, name, vlan, vswitch, networkPolicy);
      // Stores the reference that was passed in, so later changes to that object show up in this
      // profile.
      this.ipConfig = ipConfig;
   }

   /**
    * IP address configuration of the port group.
    * 
    * @return IpAddressProfile
    */
   @versionClass(version5.class)
   public IpAddressProfile getIpConfig() {
      return this.ipConfig;
   }

   @versionClass(version5.class)
   public void setIpConfig(IpAddressProfile ipConfig) {
      this.ipConfig = ipConfig;
   }
   
   @Override
   public String toString() {
      // 760 is only the starting capacity; the builder grows as needed for longer output.
      final StringBuilder objString = new StringBuilder(760);
      // Inherited fields come first, in superclass order, and ipConfig comes last.
      objString.append("(vim.profile.host.ServiceConsolePortGroupProfile) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (null == getDynamicProperty()) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                  .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Only the last element has no comma. Two elements give "a," on the first line and "b"
            // on the second.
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
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      // A single nested object is written inline after the field name, not as a bracketed list.
      // Here indent gets false, while array elements pass true.
      objString.append("   ").append("vlan = ");
      if (null == getVlan()) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVlan(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vswitch = ");
      if (null == getVswitch()) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVswitch(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("networkPolicy = ");
      if (null == getNetworkPolicy()) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNetworkPolicy(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ipConfig = ");
      // A missing IP configuration is printed as null rather than being skipped.
      if (null == getIpConfig()) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getIpConfig(), false));
      }
      // ipConfig is the last field, so no comma comes before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
