/*
 * Holds one MAC-layer access-list rule as a plain data object: a sequence number, an action
 * string, source and destination address criteria in the nested MacConfig type, and optional
 * protocol and VLAN numbers. Objects are built either through the six-argument constructor or
 * through the empty constructor plus setters, and each accessor reads or writes its public field
 * directly. toString renders the scalar fields by value but shows the two MacConfig references
 * only by class name and hash code, while MacConfig's own toString prints its three fields.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object defines an L2 MAC Layer rule for traffic filtering configuration.
 *
 * @since dev
 */
@versionClass(dev.class)
@wsdlName("MacAclRule")
@data
@propertyOrder({"sequence", "action", "sourceMacConfig", "destMacConfig", "protocol", "vlanId"})
public class MacAclRule extends DynamicDataImpl {

   // Version tag held at 1; altering it makes earlier serialized MacAclRule instances unreadable.
   private static final long serialVersionUID = 1L;

   /**
    * The sequence number identifies the order/priority in which the rule will be evaluated.
    * @since dev
    */
   public int sequence;

   /**
    * Rule action.
    * @since dev
    */
   public String action;

   /**
    * Source MAC configuration.
    * @since dev
    */
   public MacConfig sourceMacConfig;

   /**
    * Destination MAC configuration.
    * @since dev
    */
   public MacConfig destMacConfig;

   /**
    * Traffic type.
    * @since dev
    */
   public Integer protocol;

   /**
    * VLAN id identifies the VLAN to match with.
    * @since dev
    */
   public Integer vlanId;

   // sequence starts at 0 and the other five fields at null until they are set.
   public MacAclRule() {
   }

   // Parameters follow the property order on the class; the MacConfig arguments are kept by
   // reference, not copied.
   public MacAclRule(
            int sequence,
            String action,
            MacConfig sourceMacConfig,
            MacConfig destMacConfig,
            Integer protocol,
            Integer vlanId) {
      this.sequence = sequence;
      this.action = action;
      this.sourceMacConfig = sourceMacConfig;
      this.destMacConfig = destMacConfig;
      this.protocol = protocol;
      this.vlanId = vlanId;
   }

   /**
    * @see #sequence
    */
   @versionClass(dev.class)
   public int getSequence() {
      return this.sequence;
   }

   /**
    * @see #sequence
    */
   @versionClass(dev.class)
   public void setSequence(int sequence) {
      this.sequence = sequence;
   }

   /**
    * @see #action
    */
   @versionClass(dev.class)
   public String getAction() {
      return this.action;
   }

   /**
    * @see #action
    */
   @versionClass(dev.class)
   public void setAction(String action) {
      this.action = action;
   }

   /**
    * @see #sourceMacConfig
    */
   @versionClass(dev.class)
   public MacConfig getSourceMacConfig() {
      return this.sourceMacConfig;
   }

   /**
    * @see #sourceMacConfig
    */
   @versionClass(dev.class)
   public void setSourceMacConfig(MacConfig sourceMacConfig) {
      this.sourceMacConfig = sourceMacConfig;
   }

   /**
    * @see #destMacConfig
    */
   @versionClass(dev.class)
   public MacConfig getDestMacConfig() {
      return this.destMacConfig;
   }

   /**
    * @see #destMacConfig
    */
   @versionClass(dev.class)
   public void setDestMacConfig(MacConfig destMacConfig) {
      this.destMacConfig = destMacConfig;
   }

   /**
    * @see #protocol
    */
   @optional
   @versionClass(dev.class)
   public Integer getProtocol() {
      // protocol and vlanId are boxed Integers marked optional, so null stands for an unset value
      // and toString prints it as null.
      return this.protocol;
   }

   /**
    * @see #protocol
    */
   @optional
   @versionClass(dev.class)
   public void setProtocol(Integer protocol) {
      this.protocol = protocol;
   }

   /**
    * @see #vlanId
    */
   @optional
   @versionClass(dev.class)
   public Integer getVlanId() {
      return this.vlanId;
   }

   /**
    * @see #vlanId
    */
   @optional
   @versionClass(dev.class)
   public void setVlanId(Integer vlanId) {
      this.vlanId = vlanId;
   }

   @Override
   public String toString() {
      // 240 is only the initial capacity of the builder; longer output grows it without changing
      // the text.
      StringBuilder formatter = new StringBuilder(240);
      formatter.append("com.vmware.vim.binding.vim.dvs.MacAclRule").append(":\n");
      formatter.append("sequence = ").append(this.sequence).append(",\n");
      formatter.append("action = ").append(this.action).append(",\n");
      formatter.append("sourceMacConfig = ");
      // A non-null sourceMacConfig is shown as its class name, an @ and its hex hashCode, e.g.
      // com.vmware.vim.binding.vim.dvs.MacAclRule$MacConfig@1a for hash 26, not as its fields;
      // call its own toString to see them.
      if (this.sourceMacConfig == null) {
         formatter.append("null");
      }
      else {
         formatter.append(this.sourceMacConfig.getClass().getName()).append("@").append(Integer.toHexString(this.sourceMacConfig.hashCode()));
      }
      formatter.append(",\n");
      formatter.append("destMacConfig = ");
      if (this.destMacConfig == null) {
         formatter.append("null");
      }
      else {
         formatter.append(this.destMacConfig.getClass().getName()).append("@").append(Integer.toHexString(this.destMacConfig.hashCode()));
      }
      formatter.append(",\n");
      // Integer values append by value, e.g. vlanId 100 yields vlanId = 100, and vlanId is last,
      // so it carries no comma.
      formatter.append("protocol = ").append(this.protocol).append(",\n");
      formatter.append("vlanId = ").append(this.vlanId);
      // The superclass's text comes last, after the inherited from marker.
      formatter.append("\n").append("inherited from ").append(super.toString());
      return formatter.toString();
   }

   /**
    * Define MAC configuration for traffic rules.
    *
    * @since dev
    */
   @versionClass(dev.class)
   @wsdlName("MacAclMacConfig")
   @data
   @propertyOrder({"macAddress", "prefixLength", "comparator"})
   public static class MacConfig extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      /**
       * MAC address of source or destination.
       *
       * @since dev
       */
      public String macAddress;

      /**
       * The prefix length of network address.
       *
       * @since dev
       */
      public Integer prefixLength;

      /**
       * Comparator applied to the address.
       *
       * @since dev
       */
      public String comparator;

      // Leaves macAddress, prefixLength and comparator null.
      public MacConfig() {
      }

      // Stores the arguments as given, with no format check on macAddress and no range check on
      // prefixLength.
      public MacConfig(
               String macAddress,
               Integer prefixLength,
               String comparator) {
         this.macAddress = macAddress;
         this.prefixLength = prefixLength;
         this.comparator = comparator;
      }

      /**
       * @see #macAddress
       */
      @optional
      @versionClass(dev.class)
      public String getMacAddress() {
         return this.macAddress;
      }

      /**
       * @see #macAddress
       */
      @optional
      @versionClass(dev.class)
      public void setMacAddress(String macAddress) {
         this.macAddress = macAddress;
      }

      /**
       * @see #prefixLength
       */
      @optional
      @versionClass(dev.class)
      public Integer getPrefixLength() {
         return this.prefixLength;
      }

      /**
       * @see #prefixLength
       */
      @optional
      @versionClass(dev.class)
      public void setPrefixLength(Integer prefixLength) {
         this.prefixLength = prefixLength;
      }

      /**
       * @see #comparator
       */
      @versionClass(dev.class)
      public String getComparator() {
         return this.comparator;
      }

      /**
       * @see #comparator
       */
      @versionClass(dev.class)
      public void setComparator(String comparator) {
         this.comparator = comparator;
      }

      @Override
      public String toString() {
         // All three fields are printed by value in property order, nulls as null, and the
         // comparator line ends without a comma before the inherited-from line.
         StringBuilder formatter = new StringBuilder(120);
         formatter.append("com.vmware.vim.binding.vim.dvs.MacAclRule.MacConfig").append(":\n");
         formatter.append("macAddress = ").append(this.macAddress).append(",\n");
         formatter.append("prefixLength = ").append(this.prefixLength).append(",\n");
         formatter.append("comparator = ").append(this.comparator);
         formatter.append("\n").append("inherited from ").append(super.toString());
         return formatter.toString();
      }

   }

}
