/*
 * Extends PortGroupProfile's data with a single ipConfig field holding an IpAddressProfile. One
 * constructor forwards the port-group values to the superclass and leaves ipConfig null; the other
 * forwards all sixteen inherited values and then stores ipConfig. The public field and its
 * accessor pair read and write the same slot. toString renders the inherited fields, then key,
 * name, the three nested profiles and finally ipConfig as one indented, brace-delimited block.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("HostPortGroupProfile")
@data @propertyOrder({ "ipConfig" })
public class HostPortGroupProfile extends PortGroupProfile {

   // Pins the serialization identity; default Java serialization tolerates added or removed fields
   // such as ipConfig only while this value stays the same.
   private static final long serialVersionUID = 1L;

   /**
    * IpConfig for virtual nic vmknic.
    */
   public IpAddressProfile ipConfig;

   // Creates an empty profile; ipConfig and all inherited fields start at their defaults, null for
   // references.
   public HostPortGroupProfile() {
   }

   // Takes only the fields that PortGroupProfile holds: the form the Impl subclasses pass on.
   public HostPortGroupProfile(
         final boolean enabled,
         final Policy[] policy,
         final String profileTypeName,
         final String profileVersion,
         final ApplyProfileProperty[] property,
         final String key,
         final String name,
         final PortGroupProfile.VlanProfile vlan,
         final PortGroupProfile.VirtualSwitchSelectionProfile vswitch,
         final NetworkPolicyProfile networkPolicy) {
      // ipConfig is not among these arguments, so an object built this way prints ipConfig = null
      // until setIpConfig is called.
      super(enabled, policy, profileTypeName, profileVersion, property, key, name, vlan, vswitch,
         networkPolicy);
   }

   public HostPortGroupProfile(
      final boolean enabled,
      final Policy[] policy,
      final String profileTypeName,
      final String profileVersion,
      final ApplyProfileProperty[] property,
      final Boolean favorite,
      final Boolean toBeMerged,
      final Boolean toReplaceWith,
      final Boolean toBeDeleted,
      final Boolean copyEnableStatus,
      final Boolean hidden,
      final String key,
      final String name,
      final PortGroupProfile.VlanProfile vlan,
      final PortGroupProfile.VirtualSwitchSelectionProfile vswitch,
      final NetworkPolicyProfile networkPolicy,
      final IpAddressProfile ipConfig) {
      // The superclass takes the sixteen inherited values in exactly this order, with key, name,
      // vlan, vswitch and networkPolicy after the six flags; reordering would silently swap
      // same-typed values such as key and name.
      super(enabled,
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
      // Assigned only after super returns, because Java runs the superclass constructor before any
      // field of this class can be set.
      this.ipConfig = ipConfig;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public IpAddressProfile getIpConfig() {
       // Returns the stored reference itself, not a copy, so changes made to the returned profile
       // are visible through this object.
       return this.ipConfig;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setIpConfig(
       final IpAddressProfile ipConfig) {
       // No validation: null is accepted and simply clears the value.
       this.ipConfig=ipConfig;
   }
   @Override
   public String toString() {
      // 760 is a capacity hint sized for more fields than the memory profile prints; the output
      // does not depend on it.
      final StringBuilder objString = new StringBuilder(760);
      objString.append("(vim.profile.host.HostPortGroupProfile) {\n");
      objString.append("   ");
      objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the word null, while an empty one prints only its type header and a
      // closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               // Comma after every element but the last: for two properties, index 0 gets one and
               // index 1 does not.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("enabled = "); objString.append(this.isEnabled()); objString.append(",\n");
      objString.append("   ");
      objString.append("policy = ");
      if (this.getPolicy() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.Policy) [\n");
         for (int i = 0; i < this.getPolicy().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getPolicy()[i], true));
            if (i < this.getPolicy().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("profileTypeName = "); objString.append(this.getProfileTypeName()); objString.append(",\n");
      objString.append("   ");
      objString.append("profileVersion = "); objString.append(this.getProfileVersion()); objString.append(",\n");
      objString.append("   ");
      objString.append("property = ");
      if (this.getProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.ApplyProfileProperty) [\n");
         for (int i = 0; i < this.getProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getProperty()[i], true));
            if (i < this.getProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("favorite = "); objString.append(this.isFavorite()); objString.append(",\n");
      objString.append("   ");
      objString.append("toBeMerged = "); objString.append(this.isToBeMerged()); objString.append(",\n");
      objString.append("   ");
      objString.append("toReplaceWith = "); objString.append(this.isToReplaceWith()); objString.append(",\n");
      objString.append("   ");
      objString.append("toBeDeleted = "); objString.append(this.isToBeDeleted()); objString.append(",\n");
      objString.append("   ");
      objString.append("copyEnableStatus = "); objString.append(this.isCopyEnableStatus()); objString.append(",\n");
      objString.append("   ");
      objString.append("hidden = "); objString.append(this.isHidden()); objString.append(",\n");
      objString.append("   ");
      // key and name are appended as plain text without quotes, so a null key prints as null.
      objString.append("key = "); objString.append(this.getKey()); objString.append(",\n");
      objString.append("   ");
      objString.append("name = "); objString.append(this.getName()); objString.append(",\n");
      objString.append("   ");
      objString.append("vlan = ");
      // Single nested profiles are printed whole rather than element by element: their own text is
      // passed to StringUtil.indent with false, the flag used here for non-array values, while
      // array elements pass true.
      if (this.getVlan() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVlan(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vswitch = ");
      if (this.getVswitch() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVswitch(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("networkPolicy = ");
      if (this.getNetworkPolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNetworkPolicy(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ipConfig = ");
      if (this.getIpConfig() == null) {
         objString.append("null");
      } else {
         // ipConfig comes last and so has no trailing comma before the closing brace.
         objString.append(StringUtil.indent("" + this.getIpConfig(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
