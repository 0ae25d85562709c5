/*
 * Fault pairing an optional host reference with an optional cluster rule, each stored exactly as
 * passed to the constructor or setters. The version annotations differ by member: the class uses
 * version1, host version2 and rule version5. toString prints each field by identity, as class name
 * plus hex hash code, not by its own toString, and then appends the VmConfigFault text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("RuleViolation")
@propertyOrder({"host", "rule"})
public class RuleViolation extends VmConfigFault {
  private static final long serialVersionUID = 1L;
  // Tagged with the HostSystem managed object type; it may be left null.
  @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
  @optional
  @versionClass(version2.class)
  private ManagedObjectReference host;
  @optional
  @versionClass(version5.class)
  private RuleInfo rule;

  public RuleViolation() {
  }

  public RuleViolation(
    ManagedObjectReference host,
    RuleInfo rule) {
    this.host = host;
    this.rule = rule;
  }

  /**
   * @return host
   */
  @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
  @optional
  @versionClass(version2.class)
  public ManagedObjectReference getHost() {
    return this.host;
  }

  /**
   * @param host
   */
  @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
  @optional
  @versionClass(version2.class)
  public void setHost(ManagedObjectReference host) {
    this.host = host;
  }

  /**
   * @return rule
   */
  @optional
  @versionClass(version5.class)
  public RuleInfo getRule() {
    return this.rule;
  }

  /**
   * @param rule
   */
  @optional
  @versionClass(version5.class)
  public void setRule(RuleInfo rule) {
    this.rule = rule;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(80);
    objString.append("com.vmware.vim.binding.vim.fault.RuleViolation");
    objString.append(":\n");
    objString.append("host = ");
    // Null is written as "null". Otherwise a reference whose class is named R and whose hash code
    // is 255 prints as "R@ff", and the reference's own toString is never called.
    if (this.host == null) {
      objString.append("null");
    } else {
      objString.append(this.host.getClass().getName());
      objString.append("@");
      objString.append(Integer.toHexString(this.host.hashCode()));
    }
    objString.append(",\n");
    objString.append("rule = ");
    // The rule uses the same identity format, so the rule's contents never appear in this string.
    if (this.rule == null) {
      objString.append("null");
    } else {
      objString.append(this.rule.getClass().getName());
      objString.append("@");
      objString.append(Integer.toHexString(this.rule.hashCode()));
    }
    objString.append("\ninherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
