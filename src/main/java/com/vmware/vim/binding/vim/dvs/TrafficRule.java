/*
 * Holds the data for one traffic rule and for the pieces it is built from. A rule has a key, a
 * description, a sequence number, an array of qualifiers, one action and a direction string. The
 * nested classes give the qualifier kinds (IP, MAC and system traffic), the port forms (single,
 * range and container), a TCP option, and the action kinds, some of which carry no fields. Every
 * class that has fields exposes each field through a public getter and setter pair. The code only
 * stores and prints values. Each toString writes its own fields and then appends the superclass
 * toString after "inherited from", so the text follows the class hierarchy upward. Two enums list
 * the expected values of the direction and redirect option strings.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.IntExpression;
import com.vmware.vim.binding.vim.IpAddress;
import com.vmware.vim.binding.vim.MacAddress;
import com.vmware.vim.binding.vim.NegatableExpression;
import com.vmware.vim.binding.vim.SingleIp;
import com.vmware.vim.binding.vim.StringExpression;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The DvsTrafficRule data object describes a rule in traffic rule sets.
 */
@data
@versionClass(version9.class)
@wsdlName("DvsTrafficRule")
@propertyOrder({"key", "description", "sequence", "qualifier", "action", "direction", })
public class TrafficRule extends DynamicDataImpl {
   // The TrafficRule fields are public, and the accessors near the end of the class read and write
   // those same fields. A change made through either path is visible through the other, and
   // nothing in this class checks or normalizes what is stored.
   private static final long serialVersionUID = 1L;

   /**
    * The key of this rule.
    */
   public String key;

   /**
    * The description of this rule.
    */
   public String description;

   /**
    * The sequence number of this rule.
    */
   public Integer sequence;

   /**
    * Matching conditions of this rule.
    */
   public Qualifier[] qualifier;

   /**
    * The action to be performed on matching network traffic.
    */
   public Action action;

   /**
    * Traffic direction: <code>incomingPackets</code>,
    * <code>outgoingPackets</code> or <code>both</code>.
    * Use the RuleDirectionType constant values to configure this property.
    */
   public String direction;

   // All six TrafficRule fields are reference types, so this constructor leaves every one of them
   // null. Callers then fill in only the fields they need, through the setters or by writing the
   // public fields directly.
   public TrafficRule() {
   }

   // The arguments are assigned in the same order as the @propertyOrder list on the class: key,
   // description, sequence, qualifier, action, direction. Any argument may be null and is stored
   // exactly as given.
   public TrafficRule(
            String key,
            String description,
            Integer sequence,
            Qualifier[] qualifier,
            Action action,
            String direction) {
      this.key = key;
      this.description = description;
      this.sequence = sequence;
      // The array reference is stored as passed, with no copy, so later writes to the caller's
      // array elements show up through getQualifier and toString. One array can mix any Qualifier
      // subclasses, such as an IpQualifier next to a MacQualifier.
      this.qualifier = qualifier;
      // The kind of handling is carried by the runtime subclass of the stored object, for example
      // DropAction or RateLimitAction, not by a separate type field.
      this.action = action;
      // The direction is kept as a plain String and is not checked against RuleDirectionType. The
      // expected text comes from an enum name, so RuleDirectionType.outgoingPackets.name() gives
      // "outgoingPackets".
      this.direction = direction;
   }

   /**
    * A matching condition of a rule.
    */
   @data
   @versionClass(version9.class)
   @wsdlName("DvsNetworkRuleQualifier")
   @propertyOrder({"key", })
   public static class Qualifier extends DynamicDataImpl {
      // Qualifier is the base of the three qualifier kinds in this file and holds only the key.
      // IpQualifier, MacQualifier and SystemTrafficQualifier add their matching fields on top of
      // it and set the key through super(key).
      private static final long serialVersionUID = 1L;

      public String key;

      public Qualifier() {
      }

      // Every subclass constructor that takes a key calls this constructor, so the key is always
      // assigned here and never in a subclass.
      public Qualifier(String key) {
         this.key = key;
      }

      /**
       * The key of this qualifier.
       */
      @optional
      @versionClass(version9.class)
      public String getKey() {
         return key;
      }

      @optional
      @versionClass(version9.class)
      public void setKey(String key) {
         this.key = key;
      }

      // The output is the fixed class label and ":", then "key = " with the key, then "inherited
      // from " and the superclass text. A null key prints as "null", as
      // StringBuilder.append(Object) does for null. Subclasses reach this method through
      // super.toString(), so for an IpQualifier the key line comes after all of its own fields.
      public String toString() {
         // The 40 is only an initial capacity, and the builder grows as needed. The class label
         // alone is 52 characters, so it outgrows that capacity on the first append.
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.Qualifier");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(this.key);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * An action to be performed on network traffic.
    */
   @data
   @versionClass(version9.class)
   @wsdlName("DvsNetworkRuleAction")
   public static class Action extends DynamicDataImpl {
      /**
       * Action has no fields of its own and serves as the declared type of TrafficRule.action.
       * Each subclass below either adds the parameters for its kind of handling or, like
       * DropAction, adds nothing and is known only by its class.
       */
      private static final long serialVersionUID = 1L;


      public Action() {
      }

      /**
       * This follows the same layout as the other toString methods but has no field lines. The
       * label and ":\n" are followed directly by "\ninherited from ", which leaves one blank line
       * before the inherited text.
       */
      public String toString() {
         // A capacity of 0 only makes the builder start empty and grow on the first append; the
         // output does not change.
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.Action");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * Defines direction of a rule.
    */
   @versionClass(version9.class)
   @wsdlName("DvsNetworkRuleDirectionType")
   public enum RuleDirectionType {
      /**
       * Incoming packets.
       */
      incomingPackets, 
      /**
       * Outgoing packets.
       */
      outgoingPackets, 
      /**
       * Both incoming and outgoing packets.
       */
      both, 
   }

   /**
    * Describes network traffic by source and destination IP address, protocol,
    * source and destination port, TCP flags and TCP options.
    */
   @data
   @versionClass(version9.class)
   @wsdlName("DvsIpNetworkRuleQualifier")
   @propertyOrder({"sourceAddress", "destinationAddress", "protocol", "sourceIpPort", "destinationIpPort",
   "tcpFlags", "tcpOptions", })
   public static class IpQualifier extends Qualifier {
      // IpQualifier matches IP traffic on up to seven fields. After the no-arg constructor all
      // seven are null. The address, protocol, port and flag fields hold objects whose content
      // this class never prints; toString shows only their class name and hash code.
      private static final long serialVersionUID = 1L;

      /**
       * Source IP address of network traffic.
       */
      public IpAddress sourceAddress;

      /**
       * Destination IP address of network traffic.
       */
      public IpAddress destinationAddress;

      /**
       * Protocol number of IP traffic.
       */
      public IntExpression protocol;

      /**
       * Source IP port of network traffic.
       */
      public IpPort sourceIpPort;

      /**
       * Destination IP port of network traffic.
       */
      public IpPort destinationIpPort;

      /**
       * TCP flags of the traffic.
       */
      public IntExpression tcpFlags;

      /**
       * TCP options present in the traffic.
       */
      public TCPOptions[] tcpOptions;

      // This constructor leaves the key and all seven matching fields null.
      public IpQualifier() {
      }

      // Takes only the fields that TrafficRule.Qualifier holds: the form the Impl subclasses pass on.
      public IpQualifier(
            String key) {
         super(key);
      }

      // The key goes to Qualifier first, because Java requires the super call to come before the
      // field assignments. The other seven arguments are stored as given, and tcpOptions keeps the
      // caller's array reference.
      public IpQualifier(
            String key,
            IpAddress sourceAddress,
            IpAddress destinationAddress,
            IntExpression protocol,
            IpPort sourceIpPort,
            IpPort destinationIpPort,
            IntExpression tcpFlags,
            TCPOptions[] tcpOptions) {
         super(
            key);
         this.sourceAddress = sourceAddress;
         this.destinationAddress = destinationAddress;
         this.protocol = protocol;
         this.sourceIpPort = sourceIpPort;
         this.destinationIpPort = destinationIpPort;
         this.tcpFlags = tcpFlags;
         this.tcpOptions = tcpOptions;
      }

      @optional
      @versionClass(version9.class)
      public IpAddress getSourceAddress() {
         // This returns the stored IpAddress object itself, so changes made to the returned object
         // also change this qualifier.
         return this.sourceAddress;
      }

      @optional
      @versionClass(version9.class)
      public void setSourceAddress(IpAddress sourceAddress) {
         this.sourceAddress = sourceAddress;
      }

      @optional
      @versionClass(version9.class)
      public IpAddress getDestinationAddress() {
         return this.destinationAddress;
      }

      @optional
      @versionClass(version9.class)
      public void setDestinationAddress(IpAddress destinationAddress) {
         this.destinationAddress = destinationAddress;
      }

      @optional
      @versionClass(version9.class)
      public IntExpression getProtocol() {
         return this.protocol;
      }

      @optional
      @versionClass(version9.class)
      public void setProtocol(IntExpression protocol) {
         this.protocol = protocol;
      }

      @optional
      @versionClass(version9.class)
      public IpPort getSourceIpPort() {
         // Any IpPort subclass can be stored here: a SingleIpPort, an IpPortRange or an
         // IpPortContainer. Each of them takes a negate argument that it passes up the constructor
         // chain.
         return this.sourceIpPort;
      }

      @optional
      @versionClass(version9.class)
      public void setSourceIpPort(IpPort sourceIpPort) {
         this.sourceIpPort = sourceIpPort;
      }

      @optional
      @versionClass(version9.class)
      public IpPort getDestinationIpPort() {
         return this.destinationIpPort;
      }

      @optional
      @versionClass(version9.class)
      public void setDestinationIpPort(IpPort destinationIpPort) {
         this.destinationIpPort = destinationIpPort;
      }

      @optional
      @versionClass(version9.class)
      public IntExpression getTcpFlags() {
         return this.tcpFlags;
      }

      @optional
      @versionClass(version9.class)
      public void setTcpFlags(IntExpression tcpFlags) {
         this.tcpFlags = tcpFlags;
      }

      // The tcpOptions accessors carry @list and dev.class, unlike the other IpQualifier
      // accessors, which carry version9.class and no @list. When changing either accessor, keep
      // the getter and setter annotations matching.
      @list
      @optional
      @versionClass(dev.class)
      public TCPOptions[] getTcpOptions() {
         return this.tcpOptions;
      }

      @list
      @optional
      @versionClass(dev.class)
      public void setTcpOptions(TCPOptions[] tcpOptions) {
         // The array reference is stored without a copy. Both null and an empty array are
         // accepted.
         this.tcpOptions = tcpOptions;
      }

      // Each field gets its own line, with ",\n" between fields and none after the last one.
      // Reference fields print as class name, "@" and hex hash code, not through their own
      // toString, so the output goes only one object deep. A hash code of 255 prints as "@ff", and
      // -1 prints as "@ffffffff" because Integer.toHexString treats the value as unsigned.
      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.IpQualifier");
         objString.append(":\n");
         objString.append("sourceAddress = ");
         if (this.sourceAddress == null) {
           objString.append("null");
         } else {
           // getClass() gives the runtime subclass of the stored object, so the printed name can
           // differ from the declared IpAddress type.
           objString.append(this.sourceAddress.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.sourceAddress.hashCode()));
         }
         objString.append(",\n");
         objString.append("destinationAddress = ");
         if (this.destinationAddress == null) {
           objString.append("null");
         } else {
           objString.append(this.destinationAddress.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.destinationAddress.hashCode()));
         }
         objString.append(",\n");
         objString.append("protocol = ");
         if (this.protocol == null) {
           objString.append("null");
         } else {
           objString.append(this.protocol.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.protocol.hashCode()));
         }
         objString.append(",\n");
         objString.append("sourceIpPort = ");
         if (this.sourceIpPort == null) {
           objString.append("null");
         } else {
           objString.append(this.sourceIpPort.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.sourceIpPort.hashCode()));
         }
         objString.append(",\n");
         objString.append("destinationIpPort = ");
         if (this.destinationIpPort == null) {
           objString.append("null");
         } else {
           objString.append(this.destinationIpPort.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.destinationIpPort.hashCode()));
         }
         objString.append(",\n");
         objString.append("tcpFlags = ");
         if (this.tcpFlags == null) {
           objString.append("null");
         } else {
           objString.append(this.tcpFlags.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.tcpFlags.hashCode()));
         }
         objString.append(",\n");
         objString.append("tcpOptions = ");
         // The array is appended as an object, so the text is the array's own type and identity
         // hash, which starts with "[L" and the element class name, and not the options it holds.
         // A null array prints "null".
         objString.append(this.tcpOptions);
         // The key line from Qualifier, and anything that Qualifier in turn inherits, appears
         // after this point. The key therefore prints last even though it is the first constructor
         // argument.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * A TCP option present in TCP/IP traffic.
    */
   @data
   @versionClass(dev.class)
   @wsdlName("DvsTcpOptions")
   @propertyOrder({"type", "length", "value", })
   public static class TCPOptions extends NegatableExpression {
      // TCPOptions holds one option as a type, a length and a value, and the negate flag is passed
      // to NegatableExpression through the constructor. Type and length are primitive ints, so
      // they read 0 instead of null when never set.
      private static final long serialVersionUID = 1L;

      /**
       * Type of the TCP option.
       */
      public int type;

      /**
       * Length of the TCP option.
       */
      public int length;

      /**
       * Value of the TCP option.
       */
      public String value;

      public TCPOptions() {
      }

      // The negate flag is passed up first. It is a boxed Boolean and may be null, while type and
      // length cannot be null.
      public TCPOptions(
            Boolean negate,
            int type,
            int length,
            String value) {
         super(
            negate);
         this.type = type;
         this.length = length;
         this.value = value;
      }

      @versionClass(dev.class)
      public int getType() {
         return this.type;
      }

      @versionClass(dev.class)
      public void setType(int type) {
         this.type = type;
      }

      @versionClass(dev.class)
      public int getLength() {
         return this.length;
      }

      @versionClass(dev.class)
      public void setLength(int length) {
         this.length = length;
      }

      @versionClass(dev.class)
      public String getValue() {
         return this.value;
      }

      @versionClass(dev.class)
      public void setValue(String value) {
         this.value = value;
      }

      // Type and length print as decimal ints and the value prints as the string itself, or
      // "null". Type 2, length 4 and value "x" give the lines "type = 2,", "length = 4," and
      // "value = x", followed by the NegatableExpression text.
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.TCPOptions");
         objString.append(":\n");
         objString.append("type = ");
         objString.append(this.type);
         objString.append(",\n");
         objString.append("length = ");
         objString.append(this.length);
         objString.append(",\n");
         objString.append("value = ");
         objString.append(this.value);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * A source or destination TCP/UDP port.
    */
   @data
   @versionClass(version9.class)
   @wsdlName("DvsIpPort")
   public static class IpPort extends NegatableExpression {
      /**
       * IpPort adds no fields to NegatableExpression. The three port kinds below extend it, and
       * IpQualifier declares its port fields with this type so that any of the three can be stored
       * there.
       */
      private static final long serialVersionUID = 1L;


      public IpPort() {
      }

      /**
       * The negate flag reaches NegatableExpression only through this super call. The port
       * subclasses arrive here through their own super(negate).
       */
      public IpPort(Boolean negate) {
         super(
            negate);
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.IpPort");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * A source or destination port specified as a single port number.
    */
   @data
   @versionClass(version9.class)
   @wsdlName("DvsSingleIpPort")
   @propertyOrder({"portNumber", })
   public static class SingleIpPort extends IpPort {
      private static final long serialVersionUID = 1L;

      // The port number is a primitive int, so it reads 0 after the no-arg constructor. The setter
      // stores any int as given.
      public int portNumber;

      public SingleIpPort() {
      }

      // Takes only the fields that TrafficRule.IpPort holds: the form the Impl subclasses pass on.
      public SingleIpPort(
            Boolean negate) {
         super(negate);
      }

      // The negate flag travels through IpPort to NegatableExpression before the port number is
      // stored in this class.
      public SingleIpPort(
            Boolean negate,
            int portNumber) {
         super(
            negate);
         this.portNumber = portNumber;
      }

      /**
       * The port number.
       */
      @versionClass(version9.class)
      public int getPortNumber() {
         return this.portNumber;
      }

      @versionClass(version9.class)
      public void setPortNumber(int portNumber) {
         this.portNumber = portNumber;
      }

      // For port 443 the output is the label line, then "portNumber = 443", then "inherited from "
      // and the IpPort text. The IpPort text adds its own "inherited from" section, so the output
      // nests one section per superclass.
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.SingleIpPort");
         objString.append(":\n");
         objString.append("portNumber = ");
         objString.append(this.portNumber);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * A source or destination port specified as a range of port numbers.
    */
   @data
   @versionClass(version9.class)
   @wsdlName("DvsIpPortRange")
   @propertyOrder({"startPortNumber", "endPortNumber", })
   public static class IpPortRange extends IpPort {
      private static final long serialVersionUID = 1L;

      // These are two independent ints, and nothing in this class requires startPortNumber to be
      // less than or equal to endPortNumber. Both read 0 after the no-arg constructor.
      public int startPortNumber;
      public int endPortNumber;

      public IpPortRange() {
      }

      // Takes only the fields that TrafficRule.IpPort holds: the form the Impl subclasses pass on.
      public IpPortRange(
            Boolean negate) {
         super(negate);
      }

      // The arguments are start and then end, in the same order as @propertyOrder. Both are plain
      // ints, so passing them swapped still compiles and is not detected here.
      public IpPortRange(
            Boolean negate,
            int startPortNumber,
            int endPortNumber) {
         super(
            negate);
         this.startPortNumber = startPortNumber;
         this.endPortNumber = endPortNumber;
      }

      /**
       * Start port number of the range.
       */
      @versionClass(version9.class)
      public int getStartPortNumber() {
         return this.startPortNumber;
      }

      @versionClass(version9.class)
      public void setStartPortNumber(int startPortNumber) {
         this.startPortNumber = startPortNumber;
      }

      /**
       * End port number of the range.
       */
      @versionClass(version9.class)
      public int getEndPortNumber() {
         return this.endPortNumber;
      }

      @versionClass(version9.class)
      public void setEndPortNumber(int endPortNumber) {
         this.endPortNumber = endPortNumber;
      }

      // For start 1000 and end 2000 the field lines are "startPortNumber = 1000," and
      // "endPortNumber = 2000", followed by the inherited section.
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.IpPortRange");
         objString.append(":\n");
         objString.append("startPortNumber = ");
         objString.append(this.startPortNumber);
         objString.append(",\n");
         objString.append("endPortNumber = ");
         objString.append(this.endPortNumber);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * A source or destination port specified by a container ID.
    */
   @data
   @versionClass(version9.class)
   @wsdlName("DvsIpPortContainer")
   @propertyOrder({"containerId", })
   public static class IpPortContainer extends IpPort {
      private static final long serialVersionUID = 1L;

      // The container ID is a String stored as given, with no format check; null prints as "null"
      // in toString.
      public String containerId;

      public IpPortContainer() {
      }

      // Takes only the fields that TrafficRule.IpPort holds: the form the Impl subclasses pass on.
      public IpPortContainer(
            Boolean negate) {
         super(negate);
      }

      // The negate flag goes up the chain first, and then the container ID is stored.
      public IpPortContainer(
            Boolean negate,
            String containerId) {
         super(
            negate);
         this.containerId = containerId;
      }

      /**
       * The container ID.
       */
      @versionClass(version9.class)
      public String getContainerId() {
         return this.containerId;
      }

      @versionClass(version9.class)
      public void setContainerId(String containerId) {
         this.containerId = containerId;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.IpPortContainer");
         objString.append(":\n");
         objString.append("containerId = ");
         objString.append(this.containerId);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * Describes network traffic using Layer 2 properties,
    * such as a source or destination MAC address, a VLAN ID or a protocol.
    */
   @data
   @versionClass(version9.class)
   @wsdlName("DvsMacNetworkRuleQualifier")
   @propertyOrder({"sourceAddress", "destinationAddress", "protocol", "vlanId", })
   public static class MacQualifier extends Qualifier {
      // MacQualifier has the same layout as IpQualifier, but its address fields are MacAddress and
      // it adds vlanId. Its fields are separate from IpQualifier's even where the names match,
      // because the two classes are siblings under Qualifier.
      private static final long serialVersionUID = 1L;

      /**
       * Source MAC address of network traffic.
       */
      public MacAddress sourceAddress;

      /**
       * Destination MAC address of network traffic.
       */
      public MacAddress destinationAddress;

      /**
       * Layer 2 network protocol.
       */
      public IntExpression protocol;

      /**
       * The VLAN ID of the traffic.
       */
      public IntExpression vlanId;

      public MacQualifier() {
      }

      // Takes only the fields that TrafficRule.Qualifier holds: the form the Impl subclasses pass on.
      public MacQualifier(
            String key) {
         super(key);
      }

      // The key goes to Qualifier, and the four layer-2 fields are stored as given; any of them
      // may be null.
      public MacQualifier(
            String key,
            MacAddress sourceAddress,
            MacAddress destinationAddress,
            IntExpression protocol,
            IntExpression vlanId) {
         super(
            key);
         this.sourceAddress = sourceAddress;
         this.destinationAddress = destinationAddress;
         this.protocol = protocol;
         this.vlanId = vlanId;
      }

      @optional
      @versionClass(version9.class)
      public MacAddress getSourceAddress() {
         return this.sourceAddress;
      }

      @optional
      @versionClass(version9.class)
      public void setSourceAddress(MacAddress sourceAddress) {
         this.sourceAddress = sourceAddress;
      }

      @optional
      @versionClass(version9.class)
      public MacAddress getDestinationAddress() {
         return this.destinationAddress;
      }

      @optional
      @versionClass(version9.class)
      public void setDestinationAddress(MacAddress destinationAddress) {
         this.destinationAddress = destinationAddress;
      }

      @optional
      @versionClass(version9.class)
      public IntExpression getProtocol() {
         return this.protocol;
      }

      @optional
      @versionClass(version9.class)
      public void setProtocol(IntExpression protocol) {
         this.protocol = protocol;
      }

      @optional
      @versionClass(version9.class)
      public IntExpression getVlanId() {
         return this.vlanId;
      }

      @optional
      @versionClass(version9.class)
      public void setVlanId(IntExpression vlanId) {
         this.vlanId = vlanId;
      }

      // All four fields are references, so each prints as "null" or as class name, "@" and hex
      // hash code. The last field line runs straight into "\ninherited from " with no trailing
      // comma.
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.MacQualifier");
         objString.append(":\n");
         objString.append("sourceAddress = ");
         if (this.sourceAddress == null) {
           objString.append("null");
         } else {
           objString.append(this.sourceAddress.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.sourceAddress.hashCode()));
         }
         objString.append(",\n");
         objString.append("destinationAddress = ");
         if (this.destinationAddress == null) {
           objString.append("null");
         } else {
           objString.append(this.destinationAddress.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.destinationAddress.hashCode()));
         }
         objString.append(",\n");
         objString.append("protocol = ");
         if (this.protocol == null) {
           objString.append("null");
         } else {
           objString.append(this.protocol.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.protocol.hashCode()));
         }
         objString.append(",\n");
         objString.append("vlanId = ");
         if (this.vlanId == null) {
           objString.append("null");
         } else {
           objString.append(this.vlanId.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.vlanId.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * Describes network traffic using system traffic types.
    */
   @data
   @versionClass(version9.class)
   @wsdlName("DvsSystemTrafficNetworkRuleQualifier")
   @propertyOrder({"typeOfSystemTraffic", })
   public static class SystemTrafficQualifier extends Qualifier {
      // SystemTrafficQualifier matches on a single StringExpression field and takes its key from
      // Qualifier.
      private static final long serialVersionUID = 1L;

      /**
       * The type of system traffic.
       */
      public StringExpression typeOfSystemTraffic;

      public SystemTrafficQualifier() {
      }

      // Takes only the fields that TrafficRule.Qualifier holds: the form the Impl subclasses pass on.
      public SystemTrafficQualifier(
            String key) {
         super(key);
      }

      // The key goes to Qualifier, and the expression object is then stored by reference.
      public SystemTrafficQualifier(
            String key,
            StringExpression typeOfSystemTraffic) {
         super(
            key);
         this.typeOfSystemTraffic = typeOfSystemTraffic;
      }

      @optional
      @versionClass(version9.class)
      public StringExpression getTypeOfSystemTraffic() {
         return this.typeOfSystemTraffic;
      }

      @optional
      @versionClass(version9.class)
      public void setTypeOfSystemTraffic(StringExpression typeOfSystemTraffic) {
         this.typeOfSystemTraffic = typeOfSystemTraffic;
      }

      // The expression prints only as class name and hash code, so its contents never appear in
      // this output.
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.SystemTrafficQualifier");
         objString.append(":\n");
         objString.append("typeOfSystemTraffic = ");
         if (this.typeOfSystemTraffic == null) {
           objString.append("null");
         } else {
           objString.append(this.typeOfSystemTraffic.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.typeOfSystemTraffic.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * This action denies the network traffic.
    */
   @data
   @versionClass(version9.class)
   @wsdlName("DvsDropNetworkRuleAction")
   public static class DropAction extends Action {
      /**
       * DropAction carries no parameters. Code reading TrafficRule.action can tell it apart from
       * AcceptAction, LogAction, PuntAction and CopyAction only by type, for example with
       * instanceof.
       */
      private static final long serialVersionUID = 1L;


      public DropAction() {
      }

      /**
       * The label line is followed by a blank line and then Action's text, which itself ends with
       * a further "inherited from" section.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.DropAction");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * This action allows the network traffic.
    */
   @data
   @versionClass(version9.class)
   @wsdlName("DvsAcceptNetworkRuleAction")
   public static class AcceptAction extends Action {
      /**
       * Like DropAction, this class carries no parameters and is identified only by its class.
       */
      private static final long serialVersionUID = 1L;


      public AcceptAction() {
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.AcceptAction");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * Action for updating the QoS tag and/or DSCP tag of network traffic.
    */
   @data
   @versionClass(version9.class)
   @wsdlName("DvsUpdateTagNetworkRuleAction")
   @propertyOrder({"qosTag", "dscpTag", })
   public static class UpdateTagAction extends Action {
      private static final long serialVersionUID = 1L;

      // Both tags are boxed Integers, so null is distinct from 0. An action can set one tag and
      // leave the other null.
      public Integer qosTag;
      public Integer dscpTag;

      public UpdateTagAction() {
      }

      // No super call is written here, so Action's no-arg constructor runs implicitly; Action has
      // no fields to set.
      public UpdateTagAction(
            Integer qosTag,
            Integer dscpTag) {
         this.qosTag = qosTag;
         this.dscpTag = dscpTag;
      }

      /**
       * The QoS tag to set on the matching packets.
       */
      @optional
      @versionClass(version9.class)
      public Integer getQosTag() {
         return this.qosTag;
      }

      @optional
      @versionClass(version9.class)
      public void setQosTag(Integer qosTag) {
         this.qosTag = qosTag;
      }

      /**
       * The DSCP tag to set on the matching packets.
       */
      @optional
      @versionClass(version9.class)
      public Integer getDscpTag() {
         return this.dscpTag;
      }

      @optional
      @versionClass(version9.class)
      public void setDscpTag(Integer dscpTag) {
         this.dscpTag = dscpTag;
      }

      // With qosTag 5 and dscpTag null, the field lines are "qosTag = 5," and "dscpTag = null".
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.UpdateTagAction");
         objString.append(":\n");
         objString.append("qosTag = ");
         objString.append(this.qosTag);
         objString.append(",\n");
         objString.append("dscpTag = ");
         objString.append(this.dscpTag);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * This action limits the packet rate for network traffic.
    */
   @data
   @versionClass(version9.class)
   @wsdlName("DvsRateLimitNetworkRuleAction")
   @propertyOrder({"packetsPerSecond", })
   public static class RateLimitAction extends Action {
      private static final long serialVersionUID = 1L;

      /**
       * Maximum number of packets per second allowed.
       */
      public int packetsPerSecond;

      public RateLimitAction() {
      }

      // The rate is a primitive int, so the no-arg constructor leaves it at 0. This constructor
      // and the setter store any int as given.
      public RateLimitAction(int packetsPerSecond) {
         this.packetsPerSecond = packetsPerSecond;
      }

      @versionClass(version9.class)
      public int getPacketsPerSecond() {
         return this.packetsPerSecond;
      }

      @versionClass(version9.class)
      public void setPacketsPerSecond(int packetsPerSecond) {
         this.packetsPerSecond = packetsPerSecond;
      }

      // For 1000 packets per second the field line reads "packetsPerSecond = 1000".
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.RateLimitAction");
         objString.append(":\n");
         objString.append("packetsPerSecond = ");
         objString.append(this.packetsPerSecond);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * This action makes a log entry for network traffic matching a rule.
    */
   @data
   @versionClass(version9.class)
   @wsdlName("DvsLogNetworkRuleAction")
   public static class LogAction extends Action {
      /**
       * LogAction has no fields, so only its class marks a rule as one that logs.
       */
      private static final long serialVersionUID = 1L;


      public LogAction() {
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.LogAction");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * This action specifies that traffic matching a rule should be GRE
    * encapsulated and sent to the IP address encapsulationIp.
    */
   @data
   @versionClass(version9.class)
   @wsdlName("DvsGreEncapNetworkRuleAction")
   @propertyOrder({"encapsulationIp", })
   public static class GreAction extends Action {
      private static final long serialVersionUID = 1L;

      /**
       * The destination IP address in the outer header of GRE packets used by
       * this action.
       */
      public SingleIp encapsulationIp;

      public GreAction() {
      }

      // The SingleIp reference is stored as given. toString shows only its class and hash code,
      // not the address itself.
      public GreAction(SingleIp encapsulationIp) {
         this.encapsulationIp = encapsulationIp;
      }

      @versionClass(version9.class)
      public SingleIp getEncapsulationIp() {
         return this.encapsulationIp;
      }

      @versionClass(version9.class)
      public void setEncapsulationIp(SingleIp encapsulationIp) {
         this.encapsulationIp = encapsulationIp;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.GreAction");
         objString.append(":\n");
         objString.append("encapsulationIp = ");
         if (this.encapsulationIp == null) {
           objString.append("null");
         } else {
           objString.append(this.encapsulationIp.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.encapsulationIp.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * This action specifies that the matched MAC addresses should be changed
    * to a specified MAC address.
    */
   @data
   @versionClass(version9.class)
   @wsdlName("DvsMacRewriteNetworkRuleAction")
   @propertyOrder({"rewriteMac", })
   public static class MacRewriteAction extends Action {
      private static final long serialVersionUID = 1L;

      /**
       * The MAC address to rewrite with.
       */
      public String rewriteMac;

      public MacRewriteAction() {
      }

      // The MAC address is a plain String, unlike the MacAddress fields of MacQualifier, and it is
      // stored and printed as given with no format check.
      public MacRewriteAction(String rewriteMac) {
         this.rewriteMac = rewriteMac;
      }

      @versionClass(version9.class)
      public String getRewriteMac() {
         return this.rewriteMac;
      }

      @versionClass(version9.class)
      public void setRewriteMac(String rewriteMac) {
         this.rewriteMac = rewriteMac;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.MacRewriteAction");
         objString.append(":\n");
         objString.append("rewriteMac = ");
         objString.append(this.rewriteMac);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * This action specifies that traffic matching a rule should be punted.
    */
   @data
   @versionClass(version9.class)
   @wsdlName("DvsPuntNetworkRuleAction")
   public static class PuntAction extends Action {
      private static final long serialVersionUID = 1L;


      /**
       * PuntAction carries no parameters and is identified only by its class.
       */
      public PuntAction() {
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.PuntAction");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * This action specifies that traffic matching a rule should be copied.
    */
   @data
   @versionClass(version9.class)
   @wsdlName("DvsCopyNetworkRuleAction")
   public static class CopyAction extends Action {
      private static final long serialVersionUID = 1L;


      /**
       * CopyAction is also a field-less action, distinct from a DivertAction whose option happens
       * to be "copy".
       */
      public CopyAction() {
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.CopyAction");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * This action diverts traffic to the service identified by serviceId.
    */
   @data
   @versionClass(dev.class)
   @wsdlName("DvsDivertNetworkRuleAction")
   @propertyOrder({"option", "serviceId", })
   public static class DivertAction extends Action {
      // DivertAction, JumpAction and ForwardToDvportAction each pair an option string with a
      // target key or ID. Here the option is documented against RedirectActionOption, whose names
      // supply the text, for example RedirectActionOption.copy.name() giving "copy".
      private static final long serialVersionUID = 1L;

      /**
       * The redirect option, see RedirectActionOption.
       */
      public String option;

      /**
       * The ID of the service that processes the diverted traffic.
       */
      public String serviceId;

      public DivertAction() {
      }

      // The arguments are stored as option and then serviceId, the order of @propertyOrder. Both
      // are Strings, so a swapped call still compiles and is not detected.
      public DivertAction(
            String option,
            String serviceId) {
         this.option = option;
         this.serviceId = serviceId;
      }

      @versionClass(dev.class)
      public String getOption() {
         return this.option;
      }

      @versionClass(dev.class)
      public void setOption(String option) {
         this.option = option;
      }

      @versionClass(dev.class)
      public String getServiceId() {
         return this.serviceId;
      }

      @versionClass(dev.class)
      public void setServiceId(String serviceId) {
         this.serviceId = serviceId;
      }

      // Both strings print as stored, or as "null". For option "log" and serviceId "s1" the field
      // lines are "option = log," and "serviceId = s1".
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.DivertAction");
         objString.append(":\n");
         objString.append("option = ");
         objString.append(this.option);
         objString.append(",\n");
         objString.append("serviceId = ");
         objString.append(this.serviceId);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * An action to forward traffic to the traffic rule set specified by ruleSetKey.
    */
   @data
   @versionClass(dev.class)
   @wsdlName("DvsJumpNetworkRuleAction")
   @propertyOrder({"option", "ruleSetKey", })
   public static class JumpAction extends Action {
      private static final long serialVersionUID = 1L;

      /**
       * The option selecting the traffic for the jump action.
       */
      public String option;

      /**
       * The key of the traffic rule set to which traffic is forwarded.
       */
      public String ruleSetKey;

      // Both strings start null. ruleSetKey names the target rule set only as text; no lookup
      // happens here.
      public JumpAction() {
      }

      // The same argument-order caution applies as in DivertAction: option comes first and then
      // ruleSetKey.
      public JumpAction(
            String option,
            String ruleSetKey) {
         this.option = option;
         this.ruleSetKey = ruleSetKey;
      }

      @versionClass(dev.class)
      public String getOption() {
         return this.option;
      }

      @versionClass(dev.class)
      public void setOption(String option) {
         this.option = option;
      }

      @versionClass(dev.class)
      public String getRuleSetKey() {
         return this.ruleSetKey;
      }

      @versionClass(dev.class)
      public void setRuleSetKey(String ruleSetKey) {
         this.ruleSetKey = ruleSetKey;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.JumpAction");
         objString.append(":\n");
         objString.append("option = ");
         objString.append(this.option);
         objString.append(",\n");
         objString.append("ruleSetKey = ");
         objString.append(this.ruleSetKey);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * This action redirects traffic to the dvPort specified by dvPortKey.
    */
   @data
   @versionClass(dev.class)
   @wsdlName("DvsForwardToDvportNetworkRuleAction")
   @propertyOrder({"option", "dvPortKey", })
   public static class ForwardToDvportAction extends Action {
      private static final long serialVersionUID = 1L;

      /**
       * The option specifying the packets to be forwarded to the specified dvPort.
       */
      public String option;

      /**
       * The key of the dvPort to which traffic is redirected.
       */
      public String dvPortKey;

      public ForwardToDvportAction() {
      }

      // Option comes first and dvPortKey second. The port key is kept as a plain String and is not
      // resolved here.
      public ForwardToDvportAction(
            String option,
            String dvPortKey) {
         this.option = option;
         this.dvPortKey = dvPortKey;
      }

      @versionClass(dev.class)
      public String getOption() {
         return this.option;
      }

      @versionClass(dev.class)
      public void setOption(String option) {
         this.option = option;
      }

      @versionClass(dev.class)
      public String getDvPortKey() {
         return this.dvPortKey;
      }

      @versionClass(dev.class)
      public void setDvPortKey(String dvPortKey) {
         this.dvPortKey = dvPortKey;
      }

      // The output follows the same two-line pattern as DivertAction and JumpAction, with the
      // option line before the port key line.
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule.ForwardToDvportAction");
         objString.append(":\n");
         objString.append("option = ");
         objString.append(this.option);
         objString.append(",\n");
         objString.append("dvPortKey = ");
         objString.append(this.dvPortKey);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }


   }

   /**
    * Valid options for redirecting actions.
    */
   @versionClass(dev.class)
   @wsdlName("DvsNetworkRuleRedirectActionOption")
   public enum RedirectActionOption {
      /**
       * Packets are forwarded for logging only.
       */
      log, 
      /**
       * Packets are copied.
       */
      copy, 
      /**
       * No special handling.
       */
      none, 
   }

   /**
    * The key of this rule.
    */
   @optional
   @versionClass(version9.class)
   public String getKey() {
      // This reads the same public field that the constructor and toString use.
      return this.key;
   }

   @optional
   @versionClass(version9.class)
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * The description of this rule.
    */
   @optional
   @versionClass(version9.class)
   public String getDescription() {
      return this.description;
   }

   @optional
   @versionClass(version9.class)
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * The sequence number of this rule.
    */
   @optional
   @versionClass(version9.class)
   public Integer getSequence() {
      return this.sequence;
   }

   @optional
   @versionClass(version9.class)
   public void setSequence(Integer sequence) {
      // Passing null clears the sequence. The getter then returns null, and toString prints
      // "sequence = null".
      this.sequence = sequence;
   }

   /**
    * Matching conditions of this rule.
    */
   @map
   @optional
   @versionClass(version9.class)
   public Qualifier[] getQualifier() {
      // The stored array itself is returned, so changes the caller makes to its elements also
      // change this rule. These accessors carry @map, while IpQualifier's tcpOptions accessors
      // carry @list.
      return this.qualifier;
   }

   @map
   @optional
   @versionClass(version9.class)
   public void setQualifier(Qualifier[] qualifier) {
      this.qualifier = qualifier;
   }

   /**
    * The action to be performed on matching network traffic.
    */
   @optional
   @versionClass(version9.class)
   public Action getAction() {
      return this.action;
   }

   @optional
   @versionClass(version9.class)
   public void setAction(Action action) {
      // Any Action subclass can be stored here, and null is accepted.
      this.action = action;
   }

   /**
    * Traffic direction: <code>incomingPackets</code>,
    * <code>outgoingPackets</code> or <code>both</code>.
    * Use the RuleDirectionType constant values to configure this property.
    */
   @optional
   @versionClass(version9.class)
   public String getDirection() {
      // This returns whatever string was last stored, which may be null or a value that is not a
      // RuleDirectionType name.
      return this.direction;
   }

   @optional
   @versionClass(version9.class)
   public void setDirection(String direction) {
      this.direction = direction;
   }

   // Key, description, sequence and direction print as their values. Qualifier prints as an array
   // identity, and action prints as class name and hash code, so neither the qualifiers' fields
   // nor the action's parameters appear in this text.
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("com.vmware.vim.binding.vim.dvs.TrafficRule");
      objString.append(":\n");
      objString.append("key = ");
      objString.append(this.key);
      objString.append(",\n");
      objString.append("description = ");
      objString.append(this.description);
      objString.append(",\n");
      objString.append("sequence = ");
      // The sequence is a boxed Integer, so an unset sequence prints "null" instead of 0.
      objString.append(this.sequence);
      objString.append(",\n");
      objString.append("qualifier = ");
      // The array prints by identity, as "[L", the element class name, ";@" and a hex hash, or as
      // "null"; an empty array and a full one look alike here.
      objString.append(this.qualifier);
      objString.append(",\n");
      objString.append("action = ");
      if (this.action == null) {
        objString.append("null");
      } else {
        // getClass().getName() returns the binary name, so a nested action prints with "$", as in
        // TrafficRule$DropAction after the package. The label lines in these toString methods use
        // a dot, so a search for one form will not find the other.
        objString.append(this.action.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.action.hashCode()));
      }
      objString.append(",\n");
      objString.append("direction = ");
      objString.append(this.direction);
      objString.append("\ninherited from ");
      // The DynamicDataImpl text comes last, after the direction line.
      objString.append(super.toString());
      return objString.toString();
   }


}
