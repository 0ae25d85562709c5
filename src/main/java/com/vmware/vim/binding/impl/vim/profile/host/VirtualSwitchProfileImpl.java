/*
 * Models a virtual switch profile: its key and display name, a link sub-profile, a port-count
 * sub-profile and a network policy, plus the common profile fields handed to the superclass.
 * LinkProfileImpl and NumPortsProfileImpl are concrete sub-profile types that add no fields and
 * only forward to their own superclass constructors. The outer constructor stores its five own
 * values by reference, and the accessors read or replace them one at a time. toString prints them
 * in declaration order before the inherited text.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.NetworkPolicyProfile;
import com.vmware.vim.binding.vim.profile.host.VirtualSwitchProfile;

public class VirtualSwitchProfileImpl extends VirtualSwitchProfile {
   private static final long serialVersionUID = 1L;
   /**
    * All five fields stay null after the default constructor until a setter or the full
    * constructor fills them. Nothing here checks them for null.
    */
   private String key;
   private String name;
   private VirtualSwitchProfile.LinkProfile link;
   private VirtualSwitchProfile.NumPortsProfile numPorts;
   private NetworkPolicyProfile networkPolicy;
   /**
    * Default constructor
    */
   public VirtualSwitchProfileImpl() {
      super();
   }

   /**
    * A link sub-profile with no state of its own; every value it carries lives in the superclass.
    */
   public static class LinkProfileImpl extends VirtualSwitchProfile.LinkProfile {
      private static final long serialVersionUID = 1L;
      /**
       * Default constructor
       */
      public LinkProfileImpl() {
         super();
      }
      public LinkProfileImpl(
            final boolean enabled, 
            final Policy[] policy,
            final String profileTypeName,
            final String profileVersion,
            final ApplyProfileProperty[] property) {
         super(enabled, policy, profileTypeName, profileVersion, property);
      }
      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.profile.host.VirtualSwitchProfileImpl.LinkProfileImpl")
            .append(":\n");
         // The header already ends in a newline, so the leading newline here leaves a blank line
         // before "inherited from".
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }
   /**
    * A port-count sub-profile built the same way as LinkProfileImpl, with no fields beyond those
    * of its superclass.
    */
   public static class NumPortsProfileImpl extends VirtualSwitchProfile.NumPortsProfile {
      private static final long serialVersionUID = 1L;
      /**
       * Default constructor
       */
      public NumPortsProfileImpl() {
         super();
      }
      public NumPortsProfileImpl(
            final boolean enabled, 
            final Policy[] policy,
            final String profileTypeName,
            final String profileVersion,
            final ApplyProfileProperty[] property) {
         super(enabled, policy, profileTypeName, profileVersion, property);
      }
      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.profile.host.VirtualSwitchProfileImpl.NumPortsProfileImpl")
            .append(":\n");
         // As in LinkProfileImpl, this leaves a blank line between the header and the inherited
         // section.
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }
   /**
    * The common profile fields go up to the superclass, while the switch's own five arguments are
    * kept as passed, so any of them may be null.
    */
   public VirtualSwitchProfileImpl(
         final boolean enabled, 
         final Policy[] policy,
         final String profileTypeName,
         final String profileVersion,
         final ApplyProfileProperty[] property,
         final String key,
         final String name,
         final VirtualSwitchProfile.LinkProfile link,
         final VirtualSwitchProfile.NumPortsProfile numPorts,
         final NetworkPolicyProfile networkPolicy) {
      super(enabled, policy, profileTypeName, profileVersion, property);
      this.key = key;
      this.name = name;
      // The link and port-count parameters are typed by the VirtualSwitchProfile nested types, so
      // any subclass of them is accepted, not only the nested Impl classes declared here.
      this.link = link;
      this.numPorts = numPorts;
      this.networkPolicy = networkPolicy;
   }
   /**
    * This is the internal name of the object.
    */
   public String getKey() {
      return this.key;
   }
   /**
    * This is the internal name of the object.
    */
   public void setKey(final String key) {
      this.key = key;
   }
   /**
    * This is the external name for the object.
    */
   public String getName() {
      return this.name;
   }
   /**
    * This is the external name for the object.
    */
   public void setName(final String name) {
      this.name = name;
   }
   /**
    * Virtual link setting.
    */
   public VirtualSwitchProfile.LinkProfile getLink() {
      return this.link;
   }
   /**
    * Virtual link setting.
    */
   public void setLink(final VirtualSwitchProfile.LinkProfile link) {
      this.link = link;
   }
   /**
    * Number of ports in the vswitch.
    */
   public VirtualSwitchProfile.NumPortsProfile getNumPorts() {
      return this.numPorts;
   }
   /**
    * Number of ports in the vswitch.
    */
   public void setNumPorts(final VirtualSwitchProfile.NumPortsProfile numPorts) {
      this.numPorts = numPorts;
   }
   /**
    * NetworkPolicy data object.
    */
   public NetworkPolicyProfile getNetworkPolicy() {
      return this.networkPolicy;
   }
   /**
    * NetworkPolicy data object.
    */
   public void setNetworkPolicy(final NetworkPolicyProfile networkPolicy) {
      this.networkPolicy = networkPolicy;
   }
   public String toString() {
      // Each field line ends in a comma and newline except the last one, networkPolicy, which is
      // followed directly by the inherited section.
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.impl.vim.profile.host.VirtualSwitchProfileImpl")
         .append(":\n");
      objString.append("key").append(" = ").append(this.key).append(",\n");
      objString.append("name").append(" = ").append(this.name).append(",\n");
      objString.append("link").append(" = ");
      // Sub-profiles are printed as class name, @ and hex hash code instead of through their own
      // toString, which keeps their text out of this output. For example, a LinkProfileImpl whose
      // hash code is 4096 shows as its class name followed by @1000.
      if (this.link == null) {
         objString.append("null").append(",\n");
      } else {
         objString.append(this.link.getClass().getName()).append("@").append(Integer.toHexString(this.link.hashCode())).append(",\n");
      }
      objString.append("numPorts").append(" = ");
      if (this.numPorts == null) {
         objString.append("null").append(",\n");
      } else {
         objString.append(this.numPorts.getClass().getName()).append("@").append(Integer.toHexString(this.numPorts.hashCode())).append(",\n");
      }
      objString.append("networkPolicy").append(" = ");
      // networkPolicy uses the same null or class@hash form, but without the trailing separator.
      if (this.networkPolicy == null) {
         objString.append("null");
      } else {
         objString.append(this.networkPolicy.getClass().getName()).append("@").append(Integer.toHexString(this.networkPolicy.hashCode()));
      }
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
