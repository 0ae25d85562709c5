/*
 * Describes the failure to power on a secondary virtual machine, recording which machine, its
 * name, how a host was picked, one error per candidate host and the root cause. The full
 * constructor sets only these five fields and calls the superclass's no-argument constructor
 * implicitly, so faultCause and faultMessage stay unset until their setters run. toString prints
 * the inherited fault fields first, then the five own fields in the propertyOrder sequence. It
 * nests each object's text and expands hostErrors into one entry per line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The annotations attach this type's wire name, property order and version class as metadata; the
 * propertyOrder sequence matches the order in which toString prints the type's own fields.
 */
@versionClass(version5.class)
@wsdlName("PowerOnFtSecondaryFailed")
@propertyOrder({ "vm", "vmName", "hostSelectionBy", "hostErrors", "rootCause" })
@fullyQualifiedEvdatixName("vim.fault.PowerOnFtSecondaryFailed")
public class PowerOnFtSecondaryFailed extends VmFaultToleranceIssue {
  // Serialization version; keep it stable so stored instances still deserialize.
  private static final long serialVersionUID = 1L;

  /**
   * Pointer to the Secondary VM that could not be powered on
   */
  @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
  @versionClass(version5.class)
  private ManagedObjectReference vm;

  /**
   * Name of the secondary virtual machine
   */
  @versionClass(version5.class)
  private String vmName;

  /**
   * Type of how the system selected host to power on the secondary VM. See {@link
   * com.vmware.vim.binding.vim.fault.FtIssuesOnHost.HostSelectionType} for values
   * 
   * @see com.vmware.vim.binding.vim.fault.FtIssuesOnHost.HostSelectionType
   */
  @versionClass(version5.class)
  private FtIssuesOnHost.HostSelectionType hostSelectionBy;

  /**
   * Details of error for each candidate host
   */
  @list
  @optional
  @versionClass(version5.class)
  private Exception[] hostErrors;

  /**
   * Cause of the failure to power on of the secondary.
   */
  @versionClass(version5.class)
  private Exception rootCause;

  // Leaves every field null until the setters fill it.
  public PowerOnFtSecondaryFailed() {
  }

  // hostErrors keeps the very array the caller passed, so later changes to that array show through
  // getHostErrors and toString.
  public PowerOnFtSecondaryFailed(ManagedObjectReference vm, String vmName, FtIssuesOnHost.HostSelectionType hostSelectionBy, Exception[] hostErrors, Exception rootCause) {
    this.vm = vm;
    this.vmName = vmName;
    this.hostSelectionBy = hostSelectionBy;
    this.hostErrors = hostErrors;
    this.rootCause = rootCause;
  }

  /**
   * @return {@link #vm}
   */
  @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
  @versionClass(version5.class)
  public ManagedObjectReference getVm() {
    return this.vm;
  }

  /**
   * @param vm {@link #vm}
   */
  @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
  @versionClass(version5.class)
  public void setVm(ManagedObjectReference vm) {
    this.vm = vm;
  }

  /**
   * @return {@link #vmName}
   */
  @versionClass(version5.class)
  public String getVmName() {
    return this.vmName;
  }

  /**
   * @param vmName {@link #vmName}
   */
  @versionClass(version5.class)
  public void setVmName(String vmName) {
    this.vmName = vmName;
  }

  /**
   * @return {@link #hostSelectionBy}
   */
  @versionClass(version5.class)
  public FtIssuesOnHost.HostSelectionType getHostSelectionBy() {
    return this.hostSelectionBy;
  }

  /**
   * @param hostSelectionBy {@link #hostSelectionBy}
   */
  @versionClass(version5.class)
  public void setHostSelectionBy(FtIssuesOnHost.HostSelectionType hostSelectionBy) {
    this.hostSelectionBy = hostSelectionBy;
  }

  /**
   * @return {@link #hostErrors}
   */
  @list
  @optional
  @versionClass(version5.class)
  public Exception[] getHostErrors() {
    return this.hostErrors;
  }

  /**
   * @param hostErrors {@link #hostErrors}
   */
  @list
  @optional
  @versionClass(version5.class)
  public void setHostErrors(Exception[] hostErrors) {
    // Null is allowed for hostErrors; toString then prints null instead of a bracketed list.
    this.hostErrors = hostErrors;
  }

  /**
   * @return {@link #rootCause}
   */
  @versionClass(version5.class)
  public Exception getRootCause() {
    return this.rootCause;
  }

  /**
   * @param rootCause {@link #rootCause}
   */
  @versionClass(version5.class)
  public void setRootCause(Exception rootCause) {
    this.rootCause = rootCause;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(280);
    objString.append("(vim.fault.PowerOnFtSecondaryFailed) {\n");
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
      for (int i = 0; i < getFaultMessage().length; i++) {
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
    objString.append("vm = ");
    if (getVm() == null) {
      objString.append("null");
    } else {
      // vm's text is nested through StringUtil.indent, and a null reference prints as null.
      objString.append(StringUtil.indent("" + getVm(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("vmName = ");
    // vmName and hostSelectionBy are appended without a null check, because StringBuilder.append
    // prints null for a null value and otherwise uses the value's own toString.
    objString.append(getVmName());
    objString.append(",\n");
    objString.append("   ");
    objString.append("hostSelectionBy = ");
    objString.append(getHostSelectionBy());
    objString.append(",\n");
    objString.append("   ");
    objString.append("hostErrors = ");
    if (getHostErrors() == null) {
      objString.append("null");
    } else {
      // Each host error goes on its own line under one bracket: with three errors the first two
      // end in a comma and the third does not, and an empty array prints only the brackets.
      objString.append("(evdatix.MethodFault) [\n");
      for (int i = 0; i < getHostErrors().length; i++) {
        objString.append("      ");
        objString.append(StringUtil.indent("" + getHostErrors()[i], true));
        if (i < getHostErrors().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("rootCause = ");
    if (getRootCause() == null) {
      objString.append("null");
    } else {
      // rootCause is the last field, so no comma follows it before the closing brace.
      objString.append(StringUtil.indent("" + getRootCause(), false));
    }
    objString.append("\n}");
    return objString.toString();
  }
}
