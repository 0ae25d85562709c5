package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The host firewall information
 */
@versionClass(version1.class)
@wsdlName("HostFirewallInfo")
@data
@propertyOrder({"defaultPolicy", "ruleset"})
public class FirewallInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Default firewall policies for incoming and outgoing traffic.
    */
   public DefaultPolicy defaultPolicy;

   /**
    * The firewall rule sets of the system.
    */
   public Ruleset[] ruleset;

   public FirewallInfo() {
   }

   public FirewallInfo(
      DefaultPolicy defaultPolicy,
      Ruleset[] ruleset) {
      // Both values are stored by reference without copying; the DefaultPolicy and Ruleset array
      // stay shared with the caller.
      this.defaultPolicy = defaultPolicy;
      this.ruleset = ruleset;
   }

   /**
    * Default policy for firewall.
    *
    * Block all traffic or allow all traffic to come in or go out.
    */
   @versionClass(version1.class)
   @wsdlName("HostFirewallDefaultPolicy")
   @data
   @propertyOrder({"incomingBlocked", "outgoingBlocked"})
   public static class DefaultPolicy extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * Value 'true' means that all incoming traffic is blocked . Value
       * 'false' means that incoming traffic is allowed.
       */
      public Boolean incomingBlocked;

      /**
       * Value 'true' means that all outgoing traffic is blocked . Value
       * 'false' means that outgoing traffic is allowed.
       */
      public Boolean outgoingBlocked;

      // Both flags start null, a third state distinct from false, which toString prints as "null".
      public DefaultPolicy() {
      }

      public DefaultPolicy(
         Boolean incomingBlocked,
         Boolean outgoingBlocked) {
         // The parameters are Boolean rather than boolean, so null can be passed and is kept as
         // null.
         this.incomingBlocked = incomingBlocked;
         this.outgoingBlocked = outgoingBlocked;
      }

      /**
       * Value 'true' means that all incoming traffic is blocked . Value
       * 'false' means that incoming traffic is allowed.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public Boolean isIncomingBlocked() {
         // Deprecated alias of getIncomingBlocked. Both read the same field, so they always return
         // the same value, including null.
         return incomingBlocked;
      }

      /**
       * Value 'true' means that all incoming traffic is blocked . Value
       * 'false' means that incoming traffic is allowed.
       */
      @optional
      @versionClass(version1.class)
      public Boolean getIncomingBlocked() {
         return incomingBlocked;
      }

      /**
       * Value 'true' means that all incoming traffic is blocked . Value
       * 'false' means that incoming traffic is allowed.
       */
      @optional
      @versionClass(version1.class)
      public void setIncomingBlocked(Boolean incomingBlocked) {
         this.incomingBlocked = incomingBlocked;
      }

      /**
       * Value 'true' means that all outgoing traffic is blocked . Value
       * 'false' means that outgoing traffic is allowed.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public Boolean isOutgoingBlocked() {
         // Deprecated alias of getOutgoingBlocked, reading the same field.
         return outgoingBlocked;
      }

      /**
       * Value 'true' means that all outgoing traffic is blocked . Value
       * 'false' means that outgoing traffic is allowed.
       */
      @optional
      @versionClass(version1.class)
      public Boolean getOutgoingBlocked() {
         return outgoingBlocked;
      }

      /**
       * Value 'true' means that all outgoing traffic is blocked . Value
       * 'false' means that outgoing traffic is allowed.
       */
      @optional
      @versionClass(version1.class)
      public void setOutgoingBlocked(Boolean outgoingBlocked) {
         this.outgoingBlocked = outgoingBlocked;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.DefaultPolicy) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i1 = 0; i1 < getDynamicProperty().length; i1++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i1], true));
               if (i1 < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("incomingBlocked = ");
         // The Boolean is appended as an object, so it prints true, false or "null". Nothing is
         // unboxed, so an unset flag cannot throw here.
         objString.append(isIncomingBlocked()).append(",\n");
         objString.append("   ").append("outgoingBlocked = ");
         objString.append(isOutgoingBlocked());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * Default firewall policies for incoming and outgoing traffic.
    */
   @versionClass(version1.class)
   public DefaultPolicy getDefaultPolicy() {
      // defaultPolicy is the only property of this class without @optional.
      return defaultPolicy;
   }

   /**
    * Default firewall policies for incoming and outgoing traffic.
    */
   @versionClass(version1.class)
   public void setDefaultPolicy(DefaultPolicy defaultPolicy) {
      this.defaultPolicy = defaultPolicy;
   }

   /**
    * The firewall rule sets of the system.
    */
   @map
   @optional
   @versionClass(version1.class)
   public Ruleset[] getRuleset() {
      return ruleset;
   }

   /**
    * The firewall rule sets of the system.
    */
   @map
   @optional
   @versionClass(version1.class)
   public void setRuleset(Ruleset[] ruleset) {
      this.ruleset = ruleset;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.FirewallInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty prints as "null", while an empty array prints an empty bracket
      // pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i1 = 0; i1 < getDynamicProperty().length; i1++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i1], true));
            if (i1 < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("defaultPolicy = ");
      if (getDefaultPolicy() == null) {
         objString.append("null");
      } else {
         // The nested policy is indented with false and gets no leading spaces, because it
         // continues the "defaultPolicy = " line. List elements below pass true after a six-space
         // prefix.
         objString.append(StringUtil.indent("" + getDefaultPolicy(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ruleset = ");
      if (getRuleset() == null) {
         objString.append("null");
      } else {
         // Every element carries this same label. A null element prints "null" through the ""
         // concatenation.
         objString.append("(vim.host.Ruleset) [\n");
         for(int i1 = 0; i1 < getRuleset().length; i1++) {
            objString.append("      ").append(StringUtil.indent("" + getRuleset()[i1], true));
            // Comma after all but the last element. An empty array prints "(vim.host.Ruleset) ["
            // followed by a line with "   ]".
            if (i1 < getRuleset().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma after the last field.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
