/*
 * Holds a port group profile. The five common settings go to the PortGroupProfile parent, and five
 * more are kept here: a key and a name as strings, plus a VLAN section, a virtual-switch selection
 * section and a network policy section. Two nested classes supply concrete types for the VLAN and
 * switch-selection sections. Like the outer class, they only forward constructor arguments to
 * their parents. Fields are set by the full constructor or by the setters, without validation, and
 * any may be null. toString prints the strings in full but the three nested sections only by class
 * name and hash.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.NetworkPolicyProfile;
import com.vmware.vim.binding.vim.profile.host.PortGroupProfile;

public
class PortGroupProfileImpl extends PortGroupProfile {

   private static final long serialVersionUID = 1L;

   /**
    * Has no fields of its own, so an instance holds just the inherited enabled flag, policies,
    * type name, version and properties.
    */
   public static
   class VlanProfileImpl extends PortGroupProfile.VlanProfile {

      private static final long serialVersionUID = 1L;

      public
      VlanProfileImpl() {
         super();
      }

      public
      VlanProfileImpl(
         final boolean                enabled,
         final Policy[]               policy,
         final String                 profileTypeName,
         final String                 profileVersion,
         final ApplyProfileProperty[] property
      ) {
         // Forwards all five arguments to the parent unchanged; nothing is stored in this class.
         super(
            enabled,
            policy,
            profileTypeName,
            profileVersion,
            property
         );
      }

      @Override
      public String
      toString() {
         // Size appropriately considering number and length of properties in this object
         final StringBuilder objString = new StringBuilder(0);
         // The starting capacity of 0 only means the builder grows on the first append. The output
         // is a header line, a blank line, then the parent's text.
         objString.append("com.vmware.vim.binding.impl.vim.profile.host.PortGroupProfileImpl.VlanProfileImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * Same shape as VlanProfileImpl: nothing is stored here, and every constructor argument goes to
    * the parent.
    */
   public static
   class VirtualSwitchSelectionProfileImpl extends PortGroupProfile.VirtualSwitchSelectionProfile {

      private static final long serialVersionUID = 1L;

      public
      VirtualSwitchSelectionProfileImpl() {
         super();
      }

      public
      VirtualSwitchSelectionProfileImpl(
         final boolean                enabled,
         final Policy[]               policy,
         final String                 profileTypeName,
         final String                 profileVersion,
         final ApplyProfileProperty[] property
      ) {
         super(
            enabled,
            policy,
            profileTypeName,
            profileVersion,
            property
         );
      }

      @Override
      public String
      toString() {
         // Size appropriately considering number and length of properties in this object
         final StringBuilder objString = new StringBuilder(0);
         // Like the VLAN variant, this prints only its class name followed by the parent's text,
         // since there is no extra state to show.
         objString.append("com.vmware.vim.binding.impl.vim.profile.host.PortGroupProfileImpl.VirtualSwitchSelectionProfileImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * key and name are plain strings. The other three fields hold references to the nested section
    * objects as passed, not copies, so changes made to those objects elsewhere appear here too.
    */
   private String                                    _key;
   private String                                    _name;
   private PortGroupProfile.VlanProfile              _vlan;
   private PortGroupProfile.VirtualSwitchSelectionProfile _vswitch;
   private NetworkPolicyProfile                      _networkPolicy;

   /**
    * All five fields declared here start as null until a setter or the full constructor assigns
    * them.
    */
   public
   PortGroupProfileImpl() {
      super();
   }

   public
   PortGroupProfileImpl(
      final boolean                                       enabled,
      final Policy[]                                      policy,
      final String                                        profileTypeName,
      final String                                        profileVersion,
      final ApplyProfileProperty[]                        property,
      final String                                        key,
      final String                                        name,
      final PortGroupProfile.VlanProfile                  vlan,
      final PortGroupProfile.VirtualSwitchSelectionProfile vswitch,
      final NetworkPolicyProfile                          networkPolicy
   ) {
      // super must run before the five fields are assigned. After that they are stored in
      // declaration order, each exactly as given.
      super(
         enabled,
         policy,
         profileTypeName,
         profileVersion,
         property
      );
      this._key = key;
      this._name = name;
      this._vlan = vlan;
      this._vswitch = vswitch;
      this._networkPolicy = networkPolicy;
   }

   /**
    * Each getter and setter below reads or writes one field directly. None checks for null or
    * duplicates, and none keeps key and name in step.
    */
   @Override
   public String
   getKey() {
      return this._key;
   }

   @Override
   public void
   setKey(final String key) {
      this._key = key;
   }

   @Override
   public String
   getName() {
      return this._name;
   }

   @Override
   public void
   setName(final String name) {
      this._name = name;
   }

   @Override
   public PortGroupProfile.VlanProfile
   getVlan() {
      return this._vlan;
   }

   @Override
   public void
   setVlan(final PortGroupProfile.VlanProfile vlan) {
      this._vlan = vlan;
   }

   @Override
   public PortGroupProfile.VirtualSwitchSelectionProfile
   getVswitch() {
      return this._vswitch;
   }

   @Override
   public void
   setVswitch(final PortGroupProfile.VirtualSwitchSelectionProfile vswitch) {
      this._vswitch = vswitch;
   }

   @Override
   public NetworkPolicyProfile
   getNetworkPolicy() {
      return this._networkPolicy;
   }

   @Override
   public void
   setNetworkPolicy(final NetworkPolicyProfile networkPolicy) {
      this._networkPolicy = networkPolicy;
   }

   @Override
   public String
   toString() {
      // Size appropriately considering number and length of properties in this object
      final StringBuilder objString = new StringBuilder(200);
      // The 200 capacity above is a hint only; longer output makes the buffer grow.
      objString.append("com.vmware.vim.binding.impl.vim.profile.host.PortGroupProfileImpl");
      objString.append(":\n");
      objString.append("key = ");
      // A null key or name prints as 'null' through append(String), so toString never fails on an
      // unset string.
      objString.append(this._key);
      objString.append(",\n");
      objString.append("name = ");
      objString.append(this._name);
      objString.append(",\n");
      objString.append("vlan = ");
      // Nested sections print as class name, '@' and hashCode in hex, not through their own
      // toString. For example, a hashCode of 4096 prints as '1000'.
      if (this._vlan == null) {
         objString.append("null");
      } else {
         objString.append(this._vlan.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this._vlan.hashCode()));
      }
      objString.append(",\n");
      objString.append("vswitch = ");
      // Same null check and class@hash form as vlan.
      if (this._vswitch == null) {
         objString.append("null");
      } else {
         objString.append(this._vswitch.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this._vswitch.hashCode()));
      }
      objString.append(",\n");
      objString.append("networkPolicy = ");
      // Same form for the network policy. It is the last field, so no ',\n' follows it.
      if (this._networkPolicy == null) {
         objString.append("null");
      } else {
         objString.append(this._networkPolicy.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this._networkPolicy.hashCode()));
      }
      objString.append("\ninherited from ");
      // Adds the parent's own description of the inherited settings after the 'inherited from'
      // prefix.
      objString.append(super.toString());
      return objString.toString();
   }

}
