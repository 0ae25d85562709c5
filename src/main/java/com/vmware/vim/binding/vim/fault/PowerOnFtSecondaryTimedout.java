/*
 * Describes a timeout while powering on a secondary virtual machine, keeping the machine
 * reference, its name and the timeout number alongside the fault cause and message inherited
 * through Timedout. The full constructor sets only these three fields and leaves the inherited
 * ones unset. toString prints the inherited fields before its own, following the property order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("PowerOnFtSecondaryTimedout")
@propertyOrder({ "vm", "vmName", "timeout" })
@fullyQualifiedEvdatixName("vim.fault.PowerOnFtSecondaryTimedout")
public class PowerOnFtSecondaryTimedout extends Timedout {
  // Serialization version; changing it breaks deserializing older stored instances.
  private static final long serialVersionUID = 1L;

  /**
   * Pointer to the secondary VM that timedout.
   */
  @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
  @versionClass(version5.class)
  private ManagedObjectReference vm;

  /**
   * Name of the secondary virtual machine.
   */
  @versionClass(version5.class)
  private String vmName;

  /**
   * The timeout value.
   */
  @versionClass(version5.class)
  private int timeout;

  // timeout is an int, so an instance built here reports 0 until setTimeout runs; it is never
  // null.
  public PowerOnFtSecondaryTimedout() {
  }

  // Any int is accepted, including zero and negatives; nothing is checked or converted before
  // storing.
  public PowerOnFtSecondaryTimedout(ManagedObjectReference vm, String vmName, int timeout) {
    this.vm = vm;
    this.vmName = vmName;
    this.timeout = timeout;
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
   * @return {@link #timeout}
   */
  @versionClass(version5.class)
  public int getTimeout() {
    return this.timeout;
  }

  /**
   * @param timeout {@link #timeout}
   */
  @versionClass(version5.class)
  public void setTimeout(int timeout) {
    this.timeout = timeout;
  }

  @Override
  public String toString() {
    // 200 is only an initial capacity hint; the builder grows past it when needed.
    StringBuilder objString = new StringBuilder(200);
    objString.append("(vim.fault.PowerOnFtSecondaryTimedout) {\n");
    objString.append("   ");
    objString.append("faultCause = ");
    // A null cause prints as null; otherwise the cause's own text is nested through
    // StringUtil.indent.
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
      // Messages print one per line with commas between them: two messages give a comma after the
      // first only, and an empty array gives just the brackets.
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
      objString.append(StringUtil.indent("" + getVm(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("vmName = ");
    // A null vmName prints as null, since StringBuilder.append handles null Strings itself.
    objString.append(getVmName());
    objString.append(",\n");
    objString.append("   ");
    objString.append("timeout = ");
    // append(int) writes the decimal number, so a timeout of 30 prints as timeout = 30.
    objString.append(getTimeout());
    objString.append("\n}");
    return objString.toString();
  }
}
