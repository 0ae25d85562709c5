/*
 * Holds one MAC access-list rule and the MAC criteria for its source and destination, as mutable
 * fields filled through constructors or setters. A rule keeps references to two MacConfig objects
 * rather than copies, so one config shared by two rules changes in both. Each toString writes
 * labelled lines, one per field, and ends with the parent class's rendering. The rule's version
 * shows nested configs only by class name and hash, so a config's own fields appear only through
 * its own toString.
 */
package com.vmware.vim.binding.impl.vim.dvs;

/**
 * Data holder for one MAC access-list rule. protocol and vlanId are boxed Integers and may be
 * null, while sequence is a primitive that defaults to 0. No range checks are made on any of them.
 */
public class MacAclRuleImpl extends com.vmware.vim.binding.vim.dvs.MacAclRule {
   /**
    * Java serialization compares this value when reading an object back, so changing it makes
    * instances written under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Being an int, sequence cannot be cleared by a setter, and 0 means both "never set" and an
    * explicit 0.
    */
   private int sequence;
   private java.lang.String action;
   private com.vmware.vim.binding.vim.dvs.MacAclRule.MacConfig sourceMacConfig;
   private com.vmware.vim.binding.vim.dvs.MacAclRule.MacConfig destMacConfig;
   private java.lang.Integer protocol;
   private java.lang.Integer vlanId;

   /**
    * Leaves sequence at 0 and every other field null until setters fill them in.
    */
   public MacAclRuleImpl() {}

   /**
    * Stores each argument as given, without copying, so later changes to a passed MacConfig show
    * through this rule.
    */
   public MacAclRuleImpl(
      int sequence,
      java.lang.String action,
      com.vmware.vim.binding.vim.dvs.MacAclRule.MacConfig sourceMacConfig,
      com.vmware.vim.binding.vim.dvs.MacAclRule.MacConfig destMacConfig,
      java.lang.Integer protocol,
      java.lang.Integer vlanId) {
      this.sequence = sequence;
      this.action = action;
      this.sourceMacConfig = sourceMacConfig;
      this.destMacConfig = destMacConfig;
      this.protocol = protocol;
      this.vlanId = vlanId;
   }

   /**
    * MAC criteria for one side of a rule. prefixLength may be null and is not checked against the
    * address.
    */
   public static class MacConfigImpl extends com.vmware.vim.binding.vim.dvs.MacAclRule.MacConfig {
      private static final long serialVersionUID = 1L;
      private java.lang.String macAddress;
      private java.lang.Integer prefixLength;
      private java.lang.String comparator;

      public MacConfigImpl() {}

      /**
       * Stores the three arguments as given, with no validation. A null prefixLength is kept and
       * later prints as "null".
       */
      public MacConfigImpl(
         java.lang.String macAddress,
         java.lang.Integer prefixLength,
         java.lang.String comparator) {
         this.macAddress = macAddress;
         this.prefixLength = prefixLength;
         this.comparator = comparator;
      }

      public java.lang.String getMacAddress() {
         return this.macAddress;
      }

      public void setMacAddress(java.lang.String macAddress) {
         this.macAddress = macAddress;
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
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.MacAclRuleImpl.MacConfigImpl");
         objString.append(":\n");
         // With macAddress unset and prefixLength 48, the first two field lines read "macAddress =
         // null," and "prefixLength = 48,".
         objString.append("macAddress = "); objString.append(this.macAddress); objString.append(",\n");
         objString.append("prefixLength = "); objString.append(this.prefixLength); objString.append(",\n");
         // The comparator line has no trailing comma because it is the last own field. The newline
         // that follows separates it from the inherited section.
         objString.append("comparator = "); objString.append(this.comparator); 
         objString.append("\n");
         objString.append("inherited from ");
         // The parent's text follows "inherited from ", so one call renders fields from both class
         // levels.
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

   public com.vmware.vim.binding.vim.dvs.MacAclRule.MacConfig getSourceMacConfig() {
      return this.sourceMacConfig;
   }

   /**
    * Only the reference is replaced. Passing null is accepted, and toString then prints "null" for
    * this field.
    */
   public void setSourceMacConfig(com.vmware.vim.binding.vim.dvs.MacAclRule.MacConfig sourceMacConfig) {
      this.sourceMacConfig = sourceMacConfig;
   }

   public com.vmware.vim.binding.vim.dvs.MacAclRule.MacConfig getDestMacConfig() {
      return this.destMacConfig;
   }

   public void setDestMacConfig(com.vmware.vim.binding.vim.dvs.MacAclRule.MacConfig destMacConfig) {
      this.destMacConfig = destMacConfig;
   }

   public java.lang.Integer getProtocol() {
      return this.protocol;
   }

   public void setProtocol(java.lang.Integer protocol) {
      this.protocol = protocol;
   }

   public java.lang.Integer getVlanId() {
      return this.vlanId;
   }

   public void setVlanId(java.lang.Integer vlanId) {
      this.vlanId = vlanId;
   }

   @Override
   public java.lang.String toString() {
      // 240 is only the starting capacity, and the builder grows as needed for longer values.
      StringBuilder objString = new StringBuilder(240);
      objString.append("com.vmware.vim.binding.impl.vim.dvs.MacAclRuleImpl");
      objString.append(":\n");
      // sequence prints as a plain decimal, for example "sequence = 0," on a rule built with the
      // no-argument constructor.
      objString.append("sequence = "); objString.append(this.sequence); objString.append(",\n");
      objString.append("action = "); objString.append(this.action); objString.append(",\n");
      objString.append("sourceMacConfig = ");
      // Nested MacConfig values are shown only as class name and hex hash code, so the addresses
      // never appear here. A null field prints as "null".
      if (this.sourceMacConfig == null) {
        objString.append("null");
      } else {
         objString.append(this.sourceMacConfig.getClass().getName());
         objString.append("@");
         // toHexString treats the hash as unsigned. A hashCode of 255 prints "ff", and a hashCode
         // of -1 prints "ffffffff" rather than "-1".
         objString.append(Integer.toHexString(this.sourceMacConfig.hashCode()));
      }
      objString.append(",\n");
      objString.append("destMacConfig = ");
      // Uses the same null check and class-name@hex format as the source config above.
      if (this.destMacConfig == null) {
        objString.append("null");
      } else {
         objString.append(this.destMacConfig.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.destMacConfig.hashCode()));
      }
      objString.append(",\n");
      // protocol and vlanId are appended directly, so an unset value prints as "null".
      objString.append("protocol = "); objString.append(this.protocol); objString.append(",\n");
      objString.append("vlanId = "); objString.append(this.vlanId); 
      objString.append("\n");
      objString.append("inherited from ");
      // Ends the output with the parent class's own rendering, after the rule's fields.
      objString.append(super.toString());

      return objString.toString();
   }
}
