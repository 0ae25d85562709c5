/*
 * Holds one IP access-list rule as a plain data object: a sequence number, an action string, a
 * rule-type string, and source and destination address and port criteria held in the nested
 * IpConfig and PortConfig objects. Callers fill it either through the seven-argument constructor
 * or through the no-argument constructor followed by the setters. Each getter and setter reads or
 * writes its public field directly with no checks, so the fields can also be set by hand. Both
 * nested types follow the same pattern, pairing an address or a port range with a comparator
 * string. The three toString methods build multi-line text dumps that end with the superclass's
 * text.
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
 * Data object for IP ACL based rules.
 */
@versionClass(dev.class)
@wsdlName("IpAclRule")
@data
@propertyOrder({"sequence", "action", "ruleType", "sourceIp", "sourcePort", "destIp", "destPort"})
public class IpAclRule extends DynamicDataImpl {

   // Fixed at 1 so the serialized form keeps the same version tag; changing it makes previously
   // serialized instances fail to deserialize.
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
    * Type can be IPv4, IPv6, ICMP etc.
    * @since dev
    */
   public String ruleType;

   /**
    * Source Ip Address.
    * @since dev
    */
   public IpConfig sourceIp;

   /**
    * Source Port Number or Ranges.
    * @since dev
    */
   public PortConfig sourcePort;

   /**
    * Destination IP address.
    * @since dev
    */
   public IpConfig destIp;

   /**
    * Destination Port Number or Ranges.
    * @since dev
    */
   public PortConfig destPort;

   // Leaves sequence at 0 and every reference field null, so a caller using this constructor must
   // fill the fields afterwards through the setters.
   public IpAclRule() {
   }

   // Arguments come in the same order as the property order annotation on the class; the config
   // objects are stored by reference, so later changes to a passed IpConfig or PortConfig show
   // through this rule.
   public IpAclRule(
            int sequence,
            String action,
            String ruleType,
            IpConfig sourceIp,
            PortConfig sourcePort,
            IpConfig destIp,
            PortConfig destPort) {
      this.sequence = sequence;
      this.action = action;
      this.ruleType = ruleType;
      this.sourceIp = sourceIp;
      this.sourcePort = sourcePort;
      this.destIp = destIp;
      this.destPort = destPort;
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
      // sequence is a primitive int, so unlike the Integer fields of the nested types it cannot be
      // unset; a rule built with the empty constructor holds 0 here.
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
    * @see #ruleType
    */
   @versionClass(dev.class)
   public String getRuleType() {
      return this.ruleType;
   }

   /**
    * @see #ruleType
    */
   @versionClass(dev.class)
   public void setRuleType(String ruleType) {
      this.ruleType = ruleType;
   }

   /**
    * @see #sourceIp
    */
   @versionClass(dev.class)
   public IpConfig getSourceIp() {
      return this.sourceIp;
   }

   /**
    * @see #sourceIp
    */
   @versionClass(dev.class)
   public void setSourceIp(IpConfig sourceIp) {
      this.sourceIp = sourceIp;
   }

   /**
    * @see #sourcePort
    */
   @optional
   @versionClass(dev.class)
   public PortConfig getSourcePort() {
      // Unlike the IP accessors, both port accessors carry the optional annotation, and sourcePort
      // may stay null; toString then prints it as null instead of throwing.
      return this.sourcePort;
   }

   /**
    * @see #sourcePort
    */
   @optional
   @versionClass(dev.class)
   public void setSourcePort(PortConfig sourcePort) {
      this.sourcePort = sourcePort;
   }

   /**
    * @see #destIp
    */
   @versionClass(dev.class)
   public IpConfig getDestIp() {
      return this.destIp;
   }

   /**
    * @see #destIp
    */
   @versionClass(dev.class)
   public void setDestIp(IpConfig destIp) {
      this.destIp = destIp;
   }

   /**
    * @see #destPort
    */
   @optional
   @versionClass(dev.class)
   public PortConfig getDestPort() {
      return this.destPort;
   }

   /**
    * @see #destPort
    */
   @optional
   @versionClass(dev.class)
   public void setDestPort(PortConfig destPort) {
      this.destPort = destPort;
   }

   // Produces a header line with the class name, then one name = value line per field, then a line
   // starting with inherited from and followed by the superclass's text.
   @Override
   public String toString() {
      // 280 is only the starting capacity; the builder grows if the text runs longer, so the
      // number affects speed, not output.
      StringBuilder formatter = new StringBuilder(280);
      // The header is a fixed literal, so a subclass's dump still starts with this class's name.
      formatter.append("com.vmware.vim.binding.vim.dvs.IpAclRule").append(":\n");
      // The int prints in decimal, e.g. sequence 5 gives the line sequence = 5, and strings are
      // appended directly, so a null action or ruleType prints as the word null.
      formatter.append("sequence = ").append(this.sequence).append(",\n");
      formatter.append("action = ").append(this.action).append(",\n");
      formatter.append("ruleType = ").append(this.ruleType).append(",\n");
      formatter.append("sourceIp = ");
      // Nested objects are not expanded: a non-null sourceIp prints only its class name, an @ sign
      // and its hashCode in hex, e.g. hashCode 255 gives
      // com.vmware.vim.binding.vim.dvs.IpAclRule$IpConfig@ff; a null reference prints null, and
      // the same pattern repeats for the other three config fields.
      if (this.sourceIp == null) {
         formatter.append("null");
      }
      else {
         formatter.append(this.sourceIp.getClass().getName()).append("@").append(Integer.toHexString(this.sourceIp.hashCode()));
      }
      formatter.append(",\n");
      formatter.append("sourcePort = ");
      if (this.sourcePort == null) {
         formatter.append("null");
      }
      else {
         formatter.append(this.sourcePort.getClass().getName()).append("@").append(Integer.toHexString(this.sourcePort.hashCode()));
      }
      formatter.append(",\n");
      formatter.append("destIp = ");
      if (this.destIp == null) {
         formatter.append("null");
      }
      else {
         formatter.append(this.destIp.getClass().getName()).append("@").append(Integer.toHexString(this.destIp.hashCode()));
      }
      formatter.append(",\n");
      formatter.append("destPort = ");
      if (this.destPort == null) {
         formatter.append("null");
      }
      else {
         // destPort is the last field, so no comma follows it; the newline comes from the
         // inherited-from line below.
         formatter.append(this.destPort.getClass().getName()).append("@").append(Integer.toHexString(this.destPort.hashCode()));
      }
      // The superclass's text is appended last, so it follows all of this class's fields.
      formatter.append("\n").append("inherited from ").append(super.toString());
      return formatter.toString();
   }

   /**
    * Possible types of IP ACL rules.
    */
   @versionClass(dev.class)
   @wsdlName("VMwareIpAclRuleType")
   public static enum IpAclRuleType {
      /**
       * ruleType is a String field, so nothing in this class converts it to or checks it against
       * these constants.
       */
      ipv4,
      ipv6,
      tcp,
      udp,
      icmp,
      icmpv6,
      igmp
   }

   /**
    * Define IP configuration for traffic rules.
    *
    * @since dev
    */
   @versionClass(dev.class)
   @wsdlName("IpAclIpConfig")
   @data
   @propertyOrder({"ipAddress", "prefixLength", "comparator"})
   public static class IpConfig extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      /**
       * IP address of the source/destination specified in IPv4 dotted-decimal (A.B.C.D) or IPv6 format.
       *
       * @since dev
       */
      public String ipAddress;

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

      // Leaves all three fields null; prefixLength is an Integer, so null here means unset rather
      // than 0.
      public IpConfig() {
      }

      // Stores the arguments as given, with no parsing of ipAddress and no range check on
      // prefixLength.
      public IpConfig(
               String ipAddress,
               Integer prefixLength,
               String comparator) {
         this.ipAddress = ipAddress;
         this.prefixLength = prefixLength;
         this.comparator = comparator;
      }

      /**
       * @see #ipAddress
       */
      @optional
      @versionClass(dev.class)
      public String getIpAddress() {
         return this.ipAddress;
      }

      /**
       * @see #ipAddress
       */
      @optional
      @versionClass(dev.class)
      public void setIpAddress(String ipAddress) {
         this.ipAddress = ipAddress;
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
         // Unlike the outer toString, every field here is a String or Integer and is printed by
         // value, so nothing is shown as a class name and hash.
         StringBuilder formatter = new StringBuilder(120);
         formatter.append("com.vmware.vim.binding.vim.dvs.IpAclRule.IpConfig").append(":\n");
         formatter.append("ipAddress = ").append(this.ipAddress).append(",\n");
         // A prefixLength of 24 prints as prefixLength = 24, and a null one prints prefixLength =
         // null, in the same way.
         formatter.append("prefixLength = ").append(this.prefixLength).append(",\n");
         // comparator is the last field, so it gets no trailing comma before the inherited-from
         // line.
         formatter.append("comparator = ").append(this.comparator);
         formatter.append("\n").append("inherited from ").append(super.toString());
         return formatter.toString();
      }

   }

   /**
    * Define Port configuration for traffic rules.
    *
    * @since dev
    */
   @versionClass(dev.class)
   @wsdlName("IpAclPortConfig")
   @data
   @propertyOrder({"startPortId", "endPortId", "comparator"})
   public static class PortConfig extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      /**
       * Port number if this represents a single port or
       * the start of the range.
       *
       * @since dev
       */
      public Integer startPortId;

      /**
       * End of the port range.
       *
       * @since dev
       */
      public Integer endPortId;

      /**
       * Comparator applied to the port range.
       *
       * @since dev
       */
      public String comparator;

      // Leaves startPortId, endPortId and comparator null until set.
      public PortConfig() {
      }

      // Bounds are stored as given, with no ordering or range checks between startPortId and
      // endPortId.
      public PortConfig(
               Integer startPortId,
               Integer endPortId,
               String comparator) {
         this.startPortId = startPortId;
         this.endPortId = endPortId;
         this.comparator = comparator;
      }

      /**
       * @see #startPortId
       */
      @optional
      @versionClass(dev.class)
      public Integer getStartPortId() {
         return this.startPortId;
      }

      /**
       * @see #startPortId
       */
      @optional
      @versionClass(dev.class)
      public void setStartPortId(Integer startPortId) {
         this.startPortId = startPortId;
      }

      /**
       * @see #endPortId
       */
      @optional
      @versionClass(dev.class)
      public Integer getEndPortId() {
         return this.endPortId;
      }

      /**
       * @see #endPortId
       */
      @optional
      @versionClass(dev.class)
      public void setEndPortId(Integer endPortId) {
         this.endPortId = endPortId;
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
         // Prints each field by value in property order, e.g. a range of 80 to 443 gives
         // startPortId = 80, and endPortId = 443, and the comparator line ends without a comma.
         StringBuilder formatter = new StringBuilder(120);
         formatter.append("com.vmware.vim.binding.vim.dvs.IpAclRule.PortConfig").append(":\n");
         formatter.append("startPortId = ").append(this.startPortId).append(",\n");
         formatter.append("endPortId = ").append(this.endPortId).append(",\n");
         formatter.append("comparator = ").append(this.comparator);
         formatter.append("\n").append("inherited from ").append(super.toString());
         return formatter.toString();
      }

   }

}
