/*
 * Holds a traffic rule and the parts it is built from. The rule has a key, description, sequence,
 * direction, an array of qualifiers and one action, and the nested static classes supply the
 * concrete qualifiers (IP, MAC, system traffic), port matchers (single, range, container), TCP
 * options and action kinds. Every setter and constructor stores its argument as given, with no
 * validation, copying or cross-field checks. A no-argument constructor leaves every field at its
 * default, and the full constructor assigns all of them. Each toString prints its own fields and
 * then appends its parent's toString after "inherited from", so a subclass's text contains its
 * whole ancestor chain.
 */
package com.vmware.vim.binding.impl.vim.dvs;

public
class TrafficRuleImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl  implements com.vmware.vim.binding.vim.dvs.TrafficRule {
   /**
    * Fixed version identifier used by Java serialization when the class is serializable; changing
    * it makes streams written with the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Free text; nothing here limits its length or rejects null, and toString prints it verbatim,
    * null as "null".
    */
   private java.lang.String description;

   /**
    * Accessor for the <code>description</code> field.
    */
   public java.lang.String getDescription() {
      return this.description;
   }

   /**
    * Setter for the <code>description</code> field.
    *
    * @see #getDescription
    */
   public void setDescription(java.lang.String description) {
      this.description = description;
   }

   /**
    * Boxed so that an unset sequence stays null and is not read as 0; a caller that unboxes it to
    * int while it is null gets a NullPointerException.
    */
   private java.lang.Integer sequence;

   /**
    * Accessor for the <code>sequence</code> field.
    */
   public java.lang.Integer getSequence() {
      // Returns the stored wrapper unchanged, which may be null on an instance built with the
      // no-argument constructor.
      return this.sequence;
   }

   /**
    * Setter for the <code>sequence</code> field.
    *
    * @see #getSequence
    */
   public void setSequence(java.lang.Integer sequence) {
      this.sequence = sequence;
   }

   /**
    * The rule keeps the array reference it was given, not a copy, so any change a caller makes to
    * that array's elements later is seen through this rule.
    */
   private com.vmware.vim.binding.vim.dvs.TrafficRule.Qualifier[] qualifier;

   /**
    * Accessor for the <code>qualifier</code> field.
    */
   public com.vmware.vim.binding.vim.dvs.TrafficRule.Qualifier[] getQualifier() {
      // Hands out the internal array itself, so writing an element of the result replaces that
      // qualifier inside this rule.
      return this.qualifier;
   }

   /**
    * Setter for the <code>qualifier</code> field.
    *
    * @see #getQualifier
    */
   public void setQualifier(com.vmware.vim.binding.vim.dvs.TrafficRule.Qualifier[] qualifier) {
      // Stores the caller's array directly; null and empty arrays are both accepted and kept
      // apart, null printing as "null" in toString.
      this.qualifier = qualifier;
   }

   /**
    * Typed by the action interface, so any action implementation below, or one from elsewhere,
    * fits; toString shows only its runtime class name and hash.
    */
   private com.vmware.vim.binding.vim.dvs.TrafficRule.Action action;

   /**
    * Accessor for the <code>action</code> field.
    */
   public com.vmware.vim.binding.vim.dvs.TrafficRule.Action getAction() {
      return this.action;
   }

   /**
    * Setter for the <code>action</code> field.
    *
    * @see #getAction
    */
   public void setAction(com.vmware.vim.binding.vim.dvs.TrafficRule.Action action) {
      this.action = action;
   }

   /**
    * Plain string with no check against a set of allowed values; whatever is set is stored and
    * printed as is.
    */
   private java.lang.String direction;

   /**
    * Accessor for the <code>direction</code> field.
    */
   public java.lang.String getDirection() {
      return this.direction;
   }

   /**
    * Setter for the <code>direction</code> field.
    *
    * @see #getDirection
    */
   public void setDirection(java.lang.String direction) {
      this.direction = direction;
   }

   /**
    * Leaves all six fields null, for callers that fill the rule one setter at a time.
    */
   public TrafficRuleImpl() {
   }

   /**
    * Takes key first even though its field is declared last; the parameter order, not the field
    * order, is what callers must match.
    */
   public TrafficRuleImpl(
      java.lang.String key,
      java.lang.String description,
      java.lang.Integer sequence,
      com.vmware.vim.binding.vim.dvs.TrafficRule.Qualifier[] qualifier,
      com.vmware.vim.binding.vim.dvs.TrafficRule.Action action,
      java.lang.String direction
   ) {
      // Works although the key field appears lower in the class, because it has no initializer and
      // Java resolves fields regardless of where they are declared.
      this.key = key;
      this.description = description;
      this.sequence = sequence;
      this.qualifier = qualifier;
      this.action = action;
      this.direction = direction;
   }

   /**
    * Identifier for the rule, settable through this constructor or setKey; no uniqueness among
    * rules is enforced here.
    */
   private java.lang.String key;

   /**
    * Accessor for the <code>key</code> field.
    */
   public java.lang.String getKey() {
      return this.key;
   }

   /**
    * Setter for the <code>key</code> field.
    *
    * @see #getKey
    */
   public void setKey(java.lang.String key) {
      this.key = key;
   }

   /**
    * Base for the qualifier kinds; it carries only the key, and because that field is private,
    * subclasses set it by passing the key to this class's constructor.
    */
   public static
   class QualifierImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements Qualifier {
      private static final long serialVersionUID = 1L;

      /**
       * Private, so subclasses reach it only through the constructor, getKey and setKey; each
       * subclass's toString picks it up through super.toString().
       */
      private java.lang.String key;

      /**
       * Accessor for the <code>key</code> field.
       */
      public java.lang.String getKey() {
         return this.key;
      }

      /**
       * Setter for the <code>key</code> field.
       *
       * @see #getKey
       */
      public void setKey(java.lang.String key) {
         this.key = key;
      }

      /**
       * Leaves key null; subclasses' no-argument constructors reach this one implicitly.
       */
      public QualifierImpl() {
      }

      /**
       * Called by each subclass's full constructor through super(key) so the key lands in this
       * class's field.
       */
      public QualifierImpl(
         java.lang.String key
      ) {
         this.key = key;
      }

      /**
       * Prints the key and then the parent's text; with key "q1" the output starts
       * "…QualifierImpl:\nkey = q1\ninherited from ".
       */
      public String
      toString() {
         // The 40 is only a starting capacity; the builder grows when the appended text is longer,
         // so the result is never cut short.
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.QualifierImpl").append(":\n");
         objString.append("key = ").append(this.key);
         // Ends each qualifier's string, so subclass output ends with this key section followed by
         // whatever the base class prints.
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Base for every action kind; it has no fields of its own, so an action with no extra data is
    * told apart only by its class.
    */
   public static
   class ActionImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements Action {
      private static final long serialVersionUID = 1L;

      public ActionImpl() {
      }

      public String
      toString() {
         // A starting capacity of 0 is valid; the builder enlarges itself on the first append.
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.ActionImpl").append(":\n");
         // Because the previous append ended in ":\n" and this one starts with "\n", the output
         // has an empty line before "inherited from".
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * IP-level matcher: extends the keyed qualifier with addresses, protocol, source and
    * destination ports, TCP flags and TCP options, all optional references that may stay null.
    */
   public static
   class IpQualifierImpl extends TrafficRuleImpl.QualifierImpl  implements IpQualifier {
      private static final long serialVersionUID = 1L;

      /**
       * Distinct from the MAC qualifier's field of the same name; the two classes are siblings, so
       * neither hides the other.
       */
      private com.vmware.vim.binding.vim.IpAddress sourceAddress;

      /**
       * Accessor for the <code>sourceAddress</code> field.
       */
      public com.vmware.vim.binding.vim.IpAddress getSourceAddress() {
         return this.sourceAddress;
      }

      /**
       * Setter for the <code>sourceAddress</code> field.
       *
       * @see #getSourceAddress
       */
      public void setSourceAddress(com.vmware.vim.binding.vim.IpAddress sourceAddress) {
         this.sourceAddress = sourceAddress;
      }

      /**
       * Same storage rule as sourceAddress: the reference passed in is kept, and null is accepted.
       */
      private com.vmware.vim.binding.vim.IpAddress destinationAddress;

      /**
       * Accessor for the <code>destinationAddress</code> field.
       */
      public com.vmware.vim.binding.vim.IpAddress getDestinationAddress() {
         return this.destinationAddress;
      }

      /**
       * Setter for the <code>destinationAddress</code> field.
       *
       * @see #getDestinationAddress
       */
      public void setDestinationAddress(com.vmware.vim.binding.vim.IpAddress destinationAddress) {
         this.destinationAddress = destinationAddress;
      }

      /**
       * An integer expression object rather than a plain int, so null is possible and toString
       * prints only its class and hash.
       */
      private com.vmware.vim.binding.vim.IntExpression protocol;

      /**
       * Accessor for the <code>protocol</code> field.
       */
      public com.vmware.vim.binding.vim.IntExpression getProtocol() {
         return this.protocol;
      }

      /**
       * Setter for the <code>protocol</code> field.
       *
       * @see #getProtocol
       */
      public void setProtocol(com.vmware.vim.binding.vim.IntExpression protocol) {
         this.protocol = protocol;
      }

      /**
       * Any port matcher fits here, a single port, a range or a container, since the field is
       * typed by the shared port interface.
       */
      private com.vmware.vim.binding.vim.dvs.TrafficRule.IpPort sourceIpPort;

      /**
       * Accessor for the <code>sourceIpPort</code> field.
       */
      public com.vmware.vim.binding.vim.dvs.TrafficRule.IpPort getSourceIpPort() {
         return this.sourceIpPort;
      }

      /**
       * Setter for the <code>sourceIpPort</code> field.
       *
       * @see #getSourceIpPort
       */
      public void setSourceIpPort(com.vmware.vim.binding.vim.dvs.TrafficRule.IpPort sourceIpPort) {
         this.sourceIpPort = sourceIpPort;
      }

      /**
       * May hold a different port kind than sourceIpPort; no pairing between the two is required
       * here.
       */
      private com.vmware.vim.binding.vim.dvs.TrafficRule.IpPort destinationIpPort;

      /**
       * Accessor for the <code>destinationIpPort</code> field.
       */
      public com.vmware.vim.binding.vim.dvs.TrafficRule.IpPort getDestinationIpPort() {
         return this.destinationIpPort;
      }

      /**
       * Setter for the <code>destinationIpPort</code> field.
       *
       * @see #getDestinationIpPort
       */
      public void setDestinationIpPort(com.vmware.vim.binding.vim.dvs.TrafficRule.IpPort destinationIpPort) {
         this.destinationIpPort = destinationIpPort;
      }

      /**
       * Expression object, not a raw bit mask; this class does no bit handling of its own.
       */
      private com.vmware.vim.binding.vim.IntExpression tcpFlags;

      /**
       * Accessor for the <code>tcpFlags</code> field.
       */
      public com.vmware.vim.binding.vim.IntExpression getTcpFlags() {
         return this.tcpFlags;
      }

      /**
       * Setter for the <code>tcpFlags</code> field.
       *
       * @see #getTcpFlags
       */
      public void setTcpFlags(com.vmware.vim.binding.vim.IntExpression tcpFlags) {
         this.tcpFlags = tcpFlags;
      }

      /**
       * Array reference kept as given, like the rule's qualifier array, so later element writes by
       * the caller show through.
       */
      private com.vmware.vim.binding.vim.dvs.TrafficRule.TCPOptions[] tcpOptions;

      /**
       * Accessor for the <code>tcpOptions</code> field.
       */
      public com.vmware.vim.binding.vim.dvs.TrafficRule.TCPOptions[] getTcpOptions() {
         return this.tcpOptions;
      }

      /**
       * Setter for the <code>tcpOptions</code> field.
       *
       * @see #getTcpOptions
       */
      public void setTcpOptions(com.vmware.vim.binding.vim.dvs.TrafficRule.TCPOptions[] tcpOptions) {
         this.tcpOptions = tcpOptions;
      }

      /**
       * Leaves every field null, and via the implicit super() leaves the inherited key null as
       * well.
       */
      public IpQualifierImpl() {
      }

      public IpQualifierImpl(
         java.lang.String key,
         com.vmware.vim.binding.vim.IpAddress sourceAddress,
         com.vmware.vim.binding.vim.IpAddress destinationAddress,
         com.vmware.vim.binding.vim.IntExpression protocol,
         com.vmware.vim.binding.vim.dvs.TrafficRule.IpPort sourceIpPort,
         com.vmware.vim.binding.vim.dvs.TrafficRule.IpPort destinationIpPort,
         com.vmware.vim.binding.vim.IntExpression tcpFlags,
         com.vmware.vim.binding.vim.dvs.TrafficRule.TCPOptions[] tcpOptions
      ) {
         // Must come first in the constructor, as Java requires; it sets the private key in the
         // parent before this class's fields are assigned.
         super(
            key
         );
         this.sourceAddress = sourceAddress;
         this.destinationAddress = destinationAddress;
         this.protocol = protocol;
         this.sourceIpPort = sourceIpPort;
         this.destinationIpPort = destinationIpPort;
         this.tcpFlags = tcpFlags;
         this.tcpOptions = tcpOptions;
      }

      public String
      toString() {
         // Starting capacity only; seven labelled lines usually exceed it and the builder grows as
         // needed.
         StringBuilder objString = new StringBuilder(280);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.IpQualifierImpl").append(":\n");
         // Prints the runtime class name and hash in hex instead of calling the nested object's
         // toString, so the output stays one level deep; a hash of 305 prints as "@131", and a
         // negative hash such as -1 prints as "@ffffffff".
         objString.append("sourceAddress = ").append(this.sourceAddress == null ? "null" : this.sourceAddress.getClass().getName() + "@" + Integer.toHexString(this.sourceAddress.hashCode())).append(",\n");
         objString.append("destinationAddress = ").append(this.destinationAddress == null ? "null" : this.destinationAddress.getClass().getName() + "@" + Integer.toHexString(this.destinationAddress.hashCode())).append(",\n");
         objString.append("protocol = ").append(this.protocol == null ? "null" : this.protocol.getClass().getName() + "@" + Integer.toHexString(this.protocol.hashCode())).append(",\n");
         objString.append("sourceIpPort = ").append(this.sourceIpPort == null ? "null" : this.sourceIpPort.getClass().getName() + "@" + Integer.toHexString(this.sourceIpPort.hashCode())).append(",\n");
         objString.append("destinationIpPort = ").append(this.destinationIpPort == null ? "null" : this.destinationIpPort.getClass().getName() + "@" + Integer.toHexString(this.destinationIpPort.hashCode())).append(",\n");
         objString.append("tcpFlags = ").append(this.tcpFlags == null ? "null" : this.tcpFlags.getClass().getName() + "@" + Integer.toHexString(this.tcpFlags.hashCode())).append(",\n");
         // StringBuilder.append on an array prints the array's type and identity hash, not its
         // elements; a null array prints "null".
         objString.append("tcpOptions = ").append(this.tcpOptions);
         // Brings in QualifierImpl's text, so the key appears only after all the IP fields,
         // followed in turn by the base class's own text.
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * One TCP option matcher; it extends the negatable expression class, and the negate flag it was
    * built with is handed to that parent.
    */
   public static
   class TCPOptionsImpl extends com.vmware.vim.binding.impl.vim.NegatableExpressionImpl implements TCPOptions {
      private static final long serialVersionUID = 1L;

      /**
       * Primitive int, so on the no-argument path it is 0 rather than absent; there is no range
       * check on the value.
       */
      private int type;

      /**
       * Accessor for the <code>type</code> field.
       */
      public int getType() {
         return this.type;
      }

      /**
       * Setter for the <code>type</code> field.
       *
       * @see #getType
       */
      public void setType(int type) {
         this.type = type;
      }

      /**
       * Also a primitive that defaults to 0; nothing ties it to the length of value.
       */
      private int length;

      /**
       * Accessor for the <code>length</code> field.
       */
      public int getLength() {
         return this.length;
      }

      /**
       * Setter for the <code>length</code> field.
       *
       * @see #getLength
       */
      public void setLength(int length) {
         this.length = length;
      }

      /**
       * Stored as text with no parsing or format check; its relation to type and length is not
       * enforced here.
       */
      private java.lang.String value;

      /**
       * Accessor for the <code>value</code> field.
       */
      public java.lang.String getValue() {
         return this.value;
      }

      /**
       * Setter for the <code>value</code> field.
       *
       * @see #getValue
       */
      public void setValue(java.lang.String value) {
         this.value = value;
      }

      public TCPOptionsImpl() {
      }

      /**
       * negate comes first because it goes to the parent; it is a Boolean object, so null can be
       * passed and is forwarded unchanged.
       */
      public TCPOptionsImpl(
         java.lang.Boolean negate,
         int type,
         int length,
         java.lang.String value
      ) {
         // Passes negate up before the option fields are set, which Java requires of a super call.
         super(
            negate
         );
         this.type = type;
         this.length = length;
         this.value = value;
      }

      public String
      toString() {
         // Initial capacity 120 is a sizing hint for three fields plus the parent's text; longer
         // output still fits.
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.TCPOptionsImpl").append(":\n");
         // Primitive values are appended as decimal numbers, for example type 2 and length 4 give
         // "type = 2,\nlength = 4,\n".
         objString.append("type = ").append(this.type).append(",\n");
         objString.append("length = ").append(this.length).append(",\n");
         objString.append("value = ").append(this.value);
         // The negate state, if the parent prints it, appears after this section, following
         // "inherited from".
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Common base for the three port matchers; by itself it holds nothing but the negate flag kept
    * by its parent.
    */
   public static
   class IpPortImpl extends com.vmware.vim.binding.impl.vim.NegatableExpressionImpl implements IpPort {
      private static final long serialVersionUID = 1L;

      /**
       * Leaves the inherited state at whatever the parent's no-argument constructor sets.
       */
      public IpPortImpl() {
      }

      public IpPortImpl(
         java.lang.Boolean negate
      ) {
         // Forwards negate to the negatable parent; this class adds no fields to set.
         super(
            negate
         );
      }

      public String
      toString() {
         // Zero starting capacity is valid and simply grows on the first append.
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.IpPortImpl").append(":\n");
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Matches one port number; it extends the port base so it can sit in either port field of an IP
    * qualifier.
    */
   public static
   class SingleIpPortImpl extends IpPortImpl  implements SingleIpPort {
      private static final long serialVersionUID = 1L;

      /**
       * Any int is accepted, including negative values or numbers above 65535; nothing here
       * restricts it.
       */
      private int portNumber;

      /**
       * Accessor for the <code>portNumber</code> field.
       */
      public int getPortNumber() {
         return this.portNumber;
      }

      /**
       * Setter for the <code>portNumber</code> field.
       *
       * @see #getPortNumber
       */
      public void setPortNumber(int portNumber) {
         this.portNumber = portNumber;
      }

      public SingleIpPortImpl() {
      }

      /**
       * Takes negate first to forward it up, then stores the port number as given.
       */
      public SingleIpPortImpl(
         java.lang.Boolean negate,
         int portNumber
      ) {
         super(
            negate
         );
         this.portNumber = portNumber;
      }

      public String
      toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.SingleIpPortImpl").append(":\n");
         // A port of 443 prints as "portNumber = 443", followed by the port base's section and
         // then the negatable parent's.
         objString.append("portNumber = ").append(this.portNumber);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Port range given by two ints; both ends are stored as passed, and nothing here checks that
    * start is at most end.
    */
   public static
   class IpPortRangeImpl extends IpPortImpl   implements IpPortRange {
      private static final long serialVersionUID = 1L;

      /**
       * Defaults to 0 on the no-argument path, as does endPortNumber, giving a range of 0 to 0
       * until set.
       */
      private int startPortNumber;

      /**
       * Accessor for the <code>startPortNumber</code> field.
       */
      public int getStartPortNumber() {
         return this.startPortNumber;
      }

      /**
       * Setter for the <code>startPortNumber</code> field.
       *
       * @see #getStartPortNumber
       */
      public void setStartPortNumber(int startPortNumber) {
         this.startPortNumber = startPortNumber;
      }

      private int endPortNumber;

      /**
       * Accessor for the <code>endPortNumber</code> field.
       */
      public int getEndPortNumber() {
         return this.endPortNumber;
      }

      /**
       * Setter for the <code>endPortNumber</code> field.
       *
       * @see #getEndPortNumber
       */
      public void setEndPortNumber(int endPortNumber) {
         this.endPortNumber = endPortNumber;
      }

      public IpPortRangeImpl() {
      }

      public IpPortRangeImpl(
         java.lang.Boolean negate,
         int startPortNumber,
         int endPortNumber
      ) {
         super(
            negate
         );
         // Assigned independently of endPortNumber; a start of 9000 with an end of 80 is stored as
         // is.
         this.startPortNumber = startPortNumber;
         this.endPortNumber = endPortNumber;
      }

      public String
      toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.IpPortRangeImpl").append(":\n");
         // For 80 to 90 the lines read "startPortNumber = 80,\nendPortNumber = 90" before the
         // inherited sections.
         objString.append("startPortNumber = ").append(this.startPortNumber).append(",\n");
         objString.append("endPortNumber = ").append(this.endPortNumber);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Port matcher that names a container by string ID instead of giving numbers; the ID is not
    * resolved or checked here.
    */
   public static
   class IpPortContainerImpl extends IpPortImpl   implements IpPortContainer {
      private static final long serialVersionUID = 1L;

      private java.lang.String containerId;

      /**
       * Accessor for the <code>containerId</code> field.
       */
      public java.lang.String getContainerId() {
         return this.containerId;
      }

      /**
       * Setter for the <code>containerId</code> field.
       *
       * @see #getContainerId
       */
      public void setContainerId(java.lang.String containerId) {
         this.containerId = containerId;
      }

      public IpPortContainerImpl() {
      }

      public IpPortContainerImpl(
         java.lang.Boolean negate,
         java.lang.String containerId
      ) {
         super(
            negate
         );
         // Set after super(negate); null is accepted and printed as "null".
         this.containerId = containerId;
      }

      public String
      toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.IpPortContainerImpl").append(":\n");
         objString.append("containerId = ").append(this.containerId);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Layer-2 matcher: its address fields are typed for MAC addresses and are separate from the IP
    * qualifier's same-named fields.
    */
   public static
   class MacQualifierImpl extends TrafficRuleImpl.QualifierImpl  implements MacQualifier {
      private static final long serialVersionUID = 1L;

      /**
       * Private to this class, so it does not clash with the IP qualifier's sourceAddress even
       * though both extend the same base.
       */
      private com.vmware.vim.binding.vim.MacAddress sourceAddress;

      /**
       * Accessor for the <code>sourceAddress</code> field.
       */
      public com.vmware.vim.binding.vim.MacAddress getSourceAddress() {
         return this.sourceAddress;
      }

      /**
       * Setter for the <code>sourceAddress</code> field.
       *
       * @see #getSourceAddress
       */
      public void setSourceAddress(com.vmware.vim.binding.vim.MacAddress sourceAddress) {
         this.sourceAddress = sourceAddress;
      }

      private com.vmware.vim.binding.vim.MacAddress destinationAddress;

      /**
       * Accessor for the <code>destinationAddress</code> field.
       */
      public com.vmware.vim.binding.vim.MacAddress getDestinationAddress() {
         return this.destinationAddress;
      }

      /**
       * Setter for the <code>destinationAddress</code> field.
       *
       * @see #getDestinationAddress
       */
      public void setDestinationAddress(com.vmware.vim.binding.vim.MacAddress destinationAddress) {
         this.destinationAddress = destinationAddress;
      }

      /**
       * Own protocol field, independent of the IP qualifier's protocol field despite the shared
       * name.
       */
      private com.vmware.vim.binding.vim.IntExpression protocol;

      /**
       * Accessor for the <code>protocol</code> field.
       */
      public com.vmware.vim.binding.vim.IntExpression getProtocol() {
         return this.protocol;
      }

      /**
       * Setter for the <code>protocol</code> field.
       *
       * @see #getProtocol
       */
      public void setProtocol(com.vmware.vim.binding.vim.IntExpression protocol) {
         this.protocol = protocol;
      }

      /**
       * Expression object rather than an int, so no numeric range is enforced here and null is
       * allowed.
       */
      private com.vmware.vim.binding.vim.IntExpression vlanId;

      /**
       * Accessor for the <code>vlanId</code> field.
       */
      public com.vmware.vim.binding.vim.IntExpression getVlanId() {
         return this.vlanId;
      }

      /**
       * Setter for the <code>vlanId</code> field.
       *
       * @see #getVlanId
       */
      public void setVlanId(com.vmware.vim.binding.vim.IntExpression vlanId) {
         this.vlanId = vlanId;
      }

      public MacQualifierImpl() {
      }

      public MacQualifierImpl(
         java.lang.String key,
         com.vmware.vim.binding.vim.MacAddress sourceAddress,
         com.vmware.vim.binding.vim.MacAddress destinationAddress,
         com.vmware.vim.binding.vim.IntExpression protocol,
         com.vmware.vim.binding.vim.IntExpression vlanId
      ) {
         // Hands the key to QualifierImpl, the only place that field can be set from here.
         super(
            key
         );
         this.sourceAddress = sourceAddress;
         this.destinationAddress = destinationAddress;
         this.protocol = protocol;
         this.vlanId = vlanId;
      }

      public String
      toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.MacQualifierImpl").append(":\n");
         // Like the IP qualifier, prints class name and hex hash for each nested object rather
         // than its contents.
         objString.append("sourceAddress = ").append(this.sourceAddress == null ? "null" : this.sourceAddress.getClass().getName() + "@" + Integer.toHexString(this.sourceAddress.hashCode())).append(",\n");
         objString.append("destinationAddress = ").append(this.destinationAddress == null ? "null" : this.destinationAddress.getClass().getName() + "@" + Integer.toHexString(this.destinationAddress.hashCode())).append(",\n");
         objString.append("protocol = ").append(this.protocol == null ? "null" : this.protocol.getClass().getName() + "@" + Integer.toHexString(this.protocol.hashCode())).append(",\n");
         // The last field line has no trailing ",\n", so "\ninherited from" starts the next line
         // directly.
         objString.append("vlanId = ").append(this.vlanId == null ? "null" : this.vlanId.getClass().getName() + "@" + Integer.toHexString(this.vlanId.hashCode()));
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Qualifier that matches traffic by a string expression naming the traffic type; it adds one
    * field to the keyed base.
    */
   public static
   class SystemTrafficQualifierImpl extends TrafficRuleImpl.QualifierImpl  implements SystemTrafficQualifier {
      private static final long serialVersionUID = 1L;

      /**
       * String expression object, not a plain string; toString shows only its class and hash.
       */
      private com.vmware.vim.binding.vim.StringExpression typeOfSystemTraffic;

      /**
       * Accessor for the <code>typeOfSystemTraffic</code> field.
       */
      public com.vmware.vim.binding.vim.StringExpression getTypeOfSystemTraffic() {
         return this.typeOfSystemTraffic;
      }

      /**
       * Setter for the <code>typeOfSystemTraffic</code> field.
       *
       * @see #getTypeOfSystemTraffic
       */
      public void setTypeOfSystemTraffic(com.vmware.vim.binding.vim.StringExpression typeOfSystemTraffic) {
         this.typeOfSystemTraffic = typeOfSystemTraffic;
      }

      public SystemTrafficQualifierImpl() {
      }

      public SystemTrafficQualifierImpl(
         java.lang.String key,
         com.vmware.vim.binding.vim.StringExpression typeOfSystemTraffic
      ) {
         // As in the other qualifiers, the key goes to the parent and this class only keeps the
         // traffic-type expression.
         super(
            key
         );
         this.typeOfSystemTraffic = typeOfSystemTraffic;
      }

      public String
      toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.SystemTrafficQualifierImpl").append(":\n");
         // Null prints "null"; otherwise the runtime class name, "@" and the hash in hex.
         objString.append("typeOfSystemTraffic = ").append(this.typeOfSystemTraffic == null ? "null" : this.typeOfSystemTraffic.getClass().getName() + "@" + Integer.toHexString(this.typeOfSystemTraffic.hashCode()));
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Action with no data; its meaning comes from its class alone, which the rule's toString
    * reveals through the class name.
    */
   public static
   class DropActionImpl extends TrafficRuleImpl.ActionImpl   implements DropAction {
      private static final long serialVersionUID = 1L;

      public DropActionImpl() {
      }

      public String
      toString() {
         // The chain here is three levels: this class's header, then ActionImpl's header with its
         // empty line, then the base class's text.
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.DropActionImpl").append(":\n");
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Field-less action like the drop action; only the class name tells the two apart.
    */
   public static
   class AcceptActionImpl extends TrafficRuleImpl.ActionImpl   implements AcceptAction {
      private static final long serialVersionUID = 1L;

      public AcceptActionImpl() {
      }

      public String
      toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.AcceptActionImpl").append(":\n");
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Action carrying two optional tags, both boxed so either can be left null.
    */
   public static
   class UpdateTagActionImpl extends TrafficRuleImpl.ActionImpl implements UpdateTagAction {
      private static final long serialVersionUID = 1L;

      /**
       * Integer allows null for "not set"; no range on the tag value is checked here.
       */
      private java.lang.Integer qosTag;

      /**
       * Accessor for the <code>qosTag</code> field.
       */
      public java.lang.Integer getQosTag() {
         return this.qosTag;
      }

      /**
       * Setter for the <code>qosTag</code> field.
       *
       * @see #getQosTag
       */
      public void setQosTag(java.lang.Integer qosTag) {
         this.qosTag = qosTag;
      }

      /**
       * Independent of qosTag; one can be set while the other stays null.
       */
      private java.lang.Integer dscpTag;

      /**
       * Accessor for the <code>dscpTag</code> field.
       */
      public java.lang.Integer getDscpTag() {
         return this.dscpTag;
      }

      /**
       * Setter for the <code>dscpTag</code> field.
       *
       * @see #getDscpTag
       */
      public void setDscpTag(java.lang.Integer dscpTag) {
         this.dscpTag = dscpTag;
      }

      public UpdateTagActionImpl() {
      }

      /**
       * Has no explicit super call, so Java runs ActionImpl's no-argument constructor first.
       */
      public UpdateTagActionImpl(
         java.lang.Integer qosTag,
         java.lang.Integer dscpTag
      ) {
         this.qosTag = qosTag;
         this.dscpTag = dscpTag;
      }

      public String
      toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.UpdateTagActionImpl").append(":\n");
         // Null tags print as "null", so an unset tag is visible in the output.
         objString.append("qosTag = ").append(this.qosTag).append(",\n");
         objString.append("dscpTag = ").append(this.dscpTag);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Action with one primitive rate; unlike the tag action, an unset rate reads as 0.
    */
   public static
   class RateLimitActionImpl extends TrafficRuleImpl.ActionImpl  implements RateLimitAction {
      private static final long serialVersionUID = 1L;

      /**
       * Primitive int: defaults to 0, and negative values are stored without complaint.
       */
      private int packetsPerSecond;

      /**
       * Accessor for the <code>packetsPerSecond</code> field.
       */
      public int getPacketsPerSecond() {
         return this.packetsPerSecond;
      }

      /**
       * Setter for the <code>packetsPerSecond</code> field.
       *
       * @see #getPacketsPerSecond
       */
      public void setPacketsPerSecond(int packetsPerSecond) {
         this.packetsPerSecond = packetsPerSecond;
      }

      public RateLimitActionImpl() {
      }

      public RateLimitActionImpl(
         int packetsPerSecond
      ) {
         // Implicit super() runs first, then the rate is stored as given.
         this.packetsPerSecond = packetsPerSecond;
      }

      public String
      toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.RateLimitActionImpl").append(":\n");
         objString.append("packetsPerSecond = ").append(this.packetsPerSecond);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Another field-less action, distinguished only by its class.
    */
   public static
   class LogActionImpl extends TrafficRuleImpl.ActionImpl   implements LogAction {
      private static final long serialVersionUID = 1L;

      public LogActionImpl() {
      }

      public String
      toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.LogActionImpl").append(":\n");
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Action holding one IP value; the reference is kept as passed and may be null.
    */
   public static
   class GreActionImpl extends TrafficRuleImpl.ActionImpl   implements GreAction {
      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.SingleIp encapsulationIp;

      /**
       * Accessor for the <code>encapsulationIp</code> field.
       */
      public com.vmware.vim.binding.vim.SingleIp getEncapsulationIp() {
         return this.encapsulationIp;
      }

      /**
       * Setter for the <code>encapsulationIp</code> field.
       *
       * @see #getEncapsulationIp
       */
      public void setEncapsulationIp(com.vmware.vim.binding.vim.SingleIp encapsulationIp) {
         this.encapsulationIp = encapsulationIp;
      }

      public GreActionImpl() {
      }

      public GreActionImpl(
         com.vmware.vim.binding.vim.SingleIp encapsulationIp
      ) {
         // Implicit ActionImpl() runs before the IP is stored.
         this.encapsulationIp = encapsulationIp;
      }

      public String
      toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.GreActionImpl").append(":\n");
         // Prints only the class name and hex hash of the IP object, not the address itself.
         objString.append("encapsulationIp = ").append(this.encapsulationIp == null ? "null" : this.encapsulationIp.getClass().getName() + "@" + Integer.toHexString(this.encapsulationIp.hashCode()));
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Action holding a MAC value as plain text; nothing here parses or validates its format.
    */
   public static
   class MacRewriteActionImpl extends TrafficRuleImpl.ActionImpl implements MacRewriteAction {
      private static final long serialVersionUID = 1L;

      private java.lang.String rewriteMac;

      /**
       * Accessor for the <code>rewriteMac</code> field.
       */
      public java.lang.String getRewriteMac() {
         return this.rewriteMac;
      }

      /**
       * Setter for the <code>rewriteMac</code> field.
       *
       * @see #getRewriteMac
       */
      public void setRewriteMac(java.lang.String rewriteMac) {
         this.rewriteMac = rewriteMac;
      }

      public MacRewriteActionImpl() {
      }

      public MacRewriteActionImpl(
         java.lang.String rewriteMac
      ) {
         // Stored verbatim, null included.
         this.rewriteMac = rewriteMac;
      }

      public String
      toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.MacRewriteActionImpl").append(":\n");
         objString.append("rewriteMac = ").append(this.rewriteMac);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Field-less action whose only distinguishing trait is its class.
    */
   public static
   class PuntActionImpl extends TrafficRuleImpl.ActionImpl  implements PuntAction {
      private static final long serialVersionUID = 1L;

      public PuntActionImpl() {
      }

      public String
      toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.PuntActionImpl").append(":\n");
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Field-less action, the same shape as the punt and log actions.
    */
   public static
   class CopyActionImpl extends TrafficRuleImpl.ActionImpl   implements CopyAction {
      private static final long serialVersionUID = 1L;

      public CopyActionImpl() {
      }

      public String
      toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.CopyActionImpl").append(":\n");
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Action with two free strings; neither is checked against allowed values.
    */
   public static
   class DivertActionImpl extends TrafficRuleImpl.ActionImpl implements DivertAction {
      private static final long serialVersionUID = 1L;

      /**
       * Declared separately in each of the divert, jump and forward actions, so the value is not
       * shared among them.
       */
      private java.lang.String option;

      /**
       * Accessor for the <code>option</code> field.
       */
      public java.lang.String getOption() {
         return this.option;
      }

      /**
       * Setter for the <code>option</code> field.
       *
       * @see #getOption
       */
      public void setOption(java.lang.String option) {
         this.option = option;
      }

      private java.lang.String serviceId;

      /**
       * Accessor for the <code>serviceId</code> field.
       */
      public java.lang.String getServiceId() {
         return this.serviceId;
      }

      /**
       * Setter for the <code>serviceId</code> field.
       *
       * @see #getServiceId
       */
      public void setServiceId(java.lang.String serviceId) {
         this.serviceId = serviceId;
      }

      public DivertActionImpl() {
      }

      public DivertActionImpl(
         java.lang.String option,
         java.lang.String serviceId
      ) {
         // Both strings are stored as passed, in parameter order option then serviceId.
         this.option = option;
         this.serviceId = serviceId;
      }

      public String
      toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.DivertActionImpl").append(":\n");
         objString.append("option = ").append(this.option).append(",\n");
         objString.append("serviceId = ").append(this.serviceId);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Action naming a rule set by key; the key is a string that nothing here looks up or checks.
    */
   public static
   class JumpActionImpl extends TrafficRuleImpl.ActionImpl  implements JumpAction {
      private static final long serialVersionUID = 1L;

      private java.lang.String option;

      /**
       * Accessor for the <code>option</code> field.
       */
      public java.lang.String getOption() {
         return this.option;
      }

      /**
       * Setter for the <code>option</code> field.
       *
       * @see #getOption
       */
      public void setOption(java.lang.String option) {
         this.option = option;
      }

      /**
       * Plain reference by key, so renaming the target rule set elsewhere does not update this
       * value.
       */
      private java.lang.String ruleSetKey;

      /**
       * Accessor for the <code>ruleSetKey</code> field.
       */
      public java.lang.String getRuleSetKey() {
         return this.ruleSetKey;
      }

      /**
       * Setter for the <code>ruleSetKey</code> field.
       *
       * @see #getRuleSetKey
       */
      public void setRuleSetKey(java.lang.String ruleSetKey) {
         this.ruleSetKey = ruleSetKey;
      }

      public JumpActionImpl() {
      }

      public JumpActionImpl(
         java.lang.String option,
         java.lang.String ruleSetKey
      ) {
         // Implicit super() has run before these assignments; both fields accept null.
         this.option = option;
         this.ruleSetKey = ruleSetKey;
      }

      public String
      toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.JumpActionImpl").append(":\n");
         objString.append("option = ").append(this.option).append(",\n");
         objString.append("ruleSetKey = ").append(this.ruleSetKey);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Action naming a port by key string; the key is not resolved or checked here.
    */
   public static
   class ForwardToDvportActionImpl extends TrafficRuleImpl.ActionImpl   implements ForwardToDvportAction {
      private static final long serialVersionUID = 1L;

      private java.lang.String option;

      /**
       * Accessor for the <code>option</code> field.
       */
      public java.lang.String getOption() {
         return this.option;
      }

      /**
       * Setter for the <code>option</code> field.
       *
       * @see #getOption
       */
      public void setOption(java.lang.String option) {
         this.option = option;
      }

      /**
       * String key only, with no link to any port object, so it can name a port that does not
       * exist.
       */
      private java.lang.String dvPortKey;

      /**
       * Accessor for the <code>dvPortKey</code> field.
       */
      public java.lang.String getDvPortKey() {
         return this.dvPortKey;
      }

      /**
       * Setter for the <code>dvPortKey</code> field.
       *
       * @see #getDvPortKey
       */
      public void setDvPortKey(java.lang.String dvPortKey) {
         this.dvPortKey = dvPortKey;
      }

      public ForwardToDvportActionImpl() {
      }

      public ForwardToDvportActionImpl(
         java.lang.String option,
         java.lang.String dvPortKey
      ) {
         // Assigned in parameter order; no check that either value is non-null.
         this.option = option;
         this.dvPortKey = dvPortKey;
      }

      public String
      toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl.ForwardToDvportActionImpl").append(":\n");
         objString.append("option = ").append(this.option).append(",\n");
         objString.append("dvPortKey = ").append(this.dvPortKey);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Lists the rule's fields in a fixed order: key, description, sequence, qualifier, action,
    * direction, then the parent's text.
    */
   public String
   toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRuleImpl").append(":\n");
      objString.append("key = ").append(this.key).append(",\n");
      objString.append("description = ").append(this.description).append(",\n");
      // The boxed sequence prints as its number, or "null" when unset.
      objString.append("sequence = ").append(this.sequence).append(",\n");
      // The array prints as its type and identity hash, so the individual qualifiers are not
      // shown.
      objString.append("qualifier = ").append(this.qualifier).append(",\n");
      // Shows the runtime class of the action, for example a drop action prints as its nested
      // class name with "@" and the hash in hex.
      objString.append("action = ").append(this.action == null ? "null" : this.action.getClass().getName() + "@" + Integer.toHexString(this.action.hashCode())).append(",\n");
      objString.append("direction = ").append(this.direction);
      // Appends the base class's output last, after the direction line.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
