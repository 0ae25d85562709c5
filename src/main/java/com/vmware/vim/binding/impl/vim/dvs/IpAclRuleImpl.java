/*
 * Models one IP access-control rule as a mutable value holder: a sequence number, action and rule
 * type strings, and source and destination address and port matchers. The two nested static
 * classes, PortConfigImpl and IpConfigImpl, are concrete matcher types that can fill those slots.
 * Nothing is validated or linked between fields, because constructors and setters only assign.
 * Each toString prints its own fields line by line and ends with the superclass's string after
 * "inherited from ".
 */
package com.vmware.vim.binding.impl.vim.dvs;

public class IpAclRuleImpl extends com.vmware.vim.binding.vim.dvs.IpAclRule {
   private static final long serialVersionUID = 1L;
   /**
    * This is a primitive int, so a rule built with the no-argument constructor has sequence 0
    * rather than an unset value, unlike the reference fields, which start as null.
    */
   private int sequence;
   private java.lang.String action;
   private java.lang.String ruleType;
   /**
    * The two IpConfig and two PortConfig slots hold the caller's objects by reference. Changing a
    * matcher after setting it also changes this rule, since nothing here copies it.
    */
   private com.vmware.vim.binding.vim.dvs.IpAclRule.IpConfig sourceIp;
   private com.vmware.vim.binding.vim.dvs.IpAclRule.PortConfig sourcePort;
   private com.vmware.vim.binding.vim.dvs.IpAclRule.IpConfig destIp;
   private com.vmware.vim.binding.vim.dvs.IpAclRule.PortConfig destPort;

   public IpAclRuleImpl() {}

   public IpAclRuleImpl(
      int sequence,
      java.lang.String action,
      java.lang.String ruleType,
      com.vmware.vim.binding.vim.dvs.IpAclRule.IpConfig sourceIp,
      com.vmware.vim.binding.vim.dvs.IpAclRule.PortConfig sourcePort,
      com.vmware.vim.binding.vim.dvs.IpAclRule.IpConfig destIp,
      com.vmware.vim.binding.vim.dvs.IpAclRule.PortConfig destPort) {
      this.sequence = sequence;
      this.action = action;
      this.ruleType = ruleType;
      this.sourceIp = sourceIp;
      this.sourcePort = sourcePort;
      this.destIp = destIp;
      this.destPort = destPort;
   }

   /**
    * Port matcher made of a start port, an end port and a comparator string. The port fields are
    * boxed Integers, so null is a possible value distinct from any port number, and the code keeps
    * no relation between startPortId and endPortId.
    */
   public static class PortConfigImpl extends com.vmware.vim.binding.vim.dvs.IpAclRule.PortConfig {
      private static final long serialVersionUID = 1L;
      private java.lang.Integer startPortId;
      private java.lang.Integer endPortId;
      private java.lang.String comparator;

      public PortConfigImpl() {}

      public PortConfigImpl(
         java.lang.Integer startPortId,
         java.lang.Integer endPortId,
         java.lang.String comparator) {
         this.startPortId = startPortId;
         this.endPortId = endPortId;
         this.comparator = comparator;
      }

      public java.lang.Integer getStartPortId() {
         return this.startPortId;
      }

      public void setStartPortId(java.lang.Integer startPortId) {
         this.startPortId = startPortId;
      }

      public java.lang.Integer getEndPortId() {
         return this.endPortId;
      }

      public void setEndPortId(java.lang.Integer endPortId) {
         this.endPortId = endPortId;
      }

      public java.lang.String getComparator() {
         return this.comparator;
      }

      public void setComparator(java.lang.String comparator) {
         this.comparator = comparator;
      }

      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.IpAclRuleImpl.PortConfigImpl");
         objString.append(":\n");
         // append(Object) on a boxed Integer writes its decimal value, or the text null when it is
         // unset; e.g. startPortId 80 prints as startPortId = 80.
         objString.append("startPortId = "); objString.append(this.startPortId); objString.append(",\n");
         objString.append("endPortId = "); objString.append(this.endPortId); objString.append(",\n");
         objString.append("comparator = "); objString.append(this.comparator); 
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Address matcher made of an address string, a prefix length and a comparator string.
    * prefixLength is boxed, so it can be left null, and the address is kept as text without being
    * parsed or checked against the prefix.
    */
   public static class IpConfigImpl extends com.vmware.vim.binding.vim.dvs.IpAclRule.IpConfig {
      private static final long serialVersionUID = 1L;
      private java.lang.String ipAddress;
      private java.lang.Integer prefixLength;
      private java.lang.String comparator;

      public IpConfigImpl() {}

      public IpConfigImpl(
         java.lang.String ipAddress,
         java.lang.Integer prefixLength,
         java.lang.String comparator) {
         this.ipAddress = ipAddress;
         this.prefixLength = prefixLength;
         this.comparator = comparator;
      }

      public java.lang.String getIpAddress() {
         return this.ipAddress;
      }

      public void setIpAddress(java.lang.String ipAddress) {
         this.ipAddress = ipAddress;
      }

      public java.lang.Integer getPrefixLength() {
         return this.prefixLength;
      }

      public void setPrefixLength(java.lang.Integer prefixLength) {
         this.prefixLength = prefixLength;
      }

      public java.lang.String getComparator() {
         return this.comparator;
      }

      public void setComparator(java.lang.String comparator) {
         this.comparator = comparator;
      }

      @Override
      public java.lang.String toString() {
         // 120 is only an initial capacity; longer address or comparator strings just grow the
         // builder.
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.IpAclRuleImpl.IpConfigImpl");
         objString.append(":\n");
         objString.append("ipAddress = "); objString.append(this.ipAddress); objString.append(",\n");
         objString.append("prefixLength = "); objString.append(this.prefixLength); objString.append(",\n");
         objString.append("comparator = "); objString.append(this.comparator); 
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   public int getSequence() {
      return this.sequence;
   }

   public void setSequence(int sequence) {
      this.sequence = sequence;
   }

   public java.lang.String getAction() {
      return this.action;
   }

   public void setAction(java.lang.String action) {
      this.action = action;
   }

   public java.lang.String getRuleType() {
      return this.ruleType;
   }

   public void setRuleType(java.lang.String ruleType) {
      this.ruleType = ruleType;
   }

   public com.vmware.vim.binding.vim.dvs.IpAclRule.IpConfig getSourceIp() {
      return this.sourceIp;
   }

   public void setSourceIp(com.vmware.vim.binding.vim.dvs.IpAclRule.IpConfig sourceIp) {
      this.sourceIp = sourceIp;
   }

   public com.vmware.vim.binding.vim.dvs.IpAclRule.PortConfig getSourcePort() {
      return this.sourcePort;
   }

   public void setSourcePort(com.vmware.vim.binding.vim.dvs.IpAclRule.PortConfig sourcePort) {
      this.sourcePort = sourcePort;
   }

   public com.vmware.vim.binding.vim.dvs.IpAclRule.IpConfig getDestIp() {
      return this.destIp;
   }

   public void setDestIp(com.vmware.vim.binding.vim.dvs.IpAclRule.IpConfig destIp) {
      this.destIp = destIp;
   }

   public com.vmware.vim.binding.vim.dvs.IpAclRule.PortConfig getDestPort() {
      return this.destPort;
   }

   public void setDestPort(com.vmware.vim.binding.vim.dvs.IpAclRule.PortConfig destPort) {
      this.destPort = destPort;
   }

   @Override
   public java.lang.String toString() {
      // 280 is only the starting capacity; the StringBuilder grows beyond it when the strings are
      // longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("com.vmware.vim.binding.impl.vim.dvs.IpAclRuleImpl");
      objString.append(":\n");
      // sequence is an int, so it always prints as a number, while the three string fields print
      // as given or as null.
      objString.append("sequence = "); objString.append(this.sequence); objString.append(",\n");
      objString.append("action = "); objString.append(this.action); objString.append(",\n");
      objString.append("ruleType = "); objString.append(this.ruleType); objString.append(",\n");
      // Nested matchers are shown only as class name, @ and hex hashCode, not through their own
      // toString, so the rule's output stays one level deep. Example: a matcher whose hashCode()
      // is 255 shows as its runtime class name followed by @ff, and for an IpConfigImpl
      // getClass().getName() puts a $ before IpConfigImpl.
      objString.append("sourceIp = ");
      // The null test must come first, because calling getClass() or hashCode() on a null field
      // would throw NullPointerException.
      if (this.sourceIp == null) {
        objString.append("null");
      } else {
         objString.append(this.sourceIp.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.sourceIp.hashCode()));
      }
      objString.append(",\n");
      objString.append("sourcePort = ");
      if (this.sourcePort == null) {
        objString.append("null");
      } else {
         objString.append(this.sourcePort.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.sourcePort.hashCode()));
      }
      objString.append(",\n");
      objString.append("destIp = ");
      if (this.destIp == null) {
        objString.append("null");
      } else {
         objString.append(this.destIp.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.destIp.hashCode()));
      }
      objString.append(",\n");
      objString.append("destPort = ");
      if (this.destPort == null) {
        objString.append("null");
      } else {
         objString.append(this.destPort.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.destPort.hashCode()));
      }
      // destPort is the last field, so it ends with a bare newline instead of a comma before the
      // inherited part.
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
