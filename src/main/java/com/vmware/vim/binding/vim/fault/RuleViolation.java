/*
 * Models a rule-violation fault that can point at the host where it happened and at the rule
 * involved, both optional. The host is a managed object reference annotated with the HostSystem
 * type, while the rule is a RuleInfo object. The class, host and rule carry three different
 * version class tags: version1, version2 and version5. toString nests the inherited cause and
 * messages and then each property, printing null where a value is absent.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown if a rule is violated.
 *
 */
@versionClass(version1.class)
@wsdlName("RuleViolation")
@propertyOrder({"host","rule"})
@fullyQualifiedEvdatixName("vim.fault.RuleViolation")
public class RuleViolation extends VmConfigFault {

   // Kept at 1 so serialized instances stay compatible.
   private static final long serialVersionUID = 1L;

   // Marked optional, so null is an expected value; the field holds a reference to a host object
   // rather than host data itself.
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   private ManagedObjectReference host;

   // Also optional, and tagged with a later version class than host.
   @optional
   @versionClass(version5.class)
   private RuleInfo rule;

   /**
    * <code>RuleViolation</code> default constructor.
    */
   public RuleViolation() {
   }

   /**
    * <code>RuleViolation</code> 2-arg constructor.
    */
   public RuleViolation(ManagedObjectReference host, RuleInfo rule) {
      // Either argument may be null because both properties are optional; they are stored without
      // checks.
      this.host = host;
      this.rule = rule;
   }

   /**
    * The host on which the violation occurred.
    *
    * @return host
    */
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   public ManagedObjectReference getHost() {
      return host;
   }

   /**
    * The host on which the violation occurred.
    *
    * @param host
    */
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * The rule in violation.
    *
    * @return rule
    */
   @optional
   @versionClass(version5.class)
   public RuleInfo getRule() {
      return rule;
   }

   /**
    * The rule in violation.
    *
    * @param rule
    */
   @optional
   @versionClass(version5.class)
   public void setRule(RuleInfo rule) {
      this.rule = rule;
   }

   /**
    * Generate the String representation of this object.
    */
   @Override
   public String toString() {
      // Initial capacity only; nested host and rule text can exceed it, and the builder then
      // grows.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.RuleViolation) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      // Null is checked before formatting, so StringUtil.indent only runs on a present host; an
      // absent host prints as null.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("rule = ");
      if (getRule() == null) {
         objString.append("null");
      } else {
         // A present rule is turned into text by its own toString and then passed to
         // StringUtil.indent before it is appended.
         objString.append(StringUtil.indent("" + getRule(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
