/*
 * Holds a host-level issue that adds one reference, vm, to what HostIssue stores. The full
 * constructor hands id, message, createdTime and host to HostIssue and keeps vm here. The
 * no-argument constructor followed by setVm reaches the same state in two steps. toString prints
 * this class's part first and then appends HostIssue's text.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("UnknownAgentVm")
@versionClass(version2.class)
@data
@propertyOrder({ "vm" })
public class UnknownAgentVm extends HostIssue
{
  private static final long serialVersionUID = 1L;

  // Public, so it can be read or replaced directly as well as through getVm and setVm. It stays
  // null until a constructor or setter supplies a value.
  public ManagedObjectReference vm;

  public UnknownAgentVm()
  {
  }

  public UnknownAgentVm(int id,
                        String message,
                        Calendar createdTime,
                        ManagedObjectReference host,
                        ManagedObjectReference vm)
  {
    super(id, message, createdTime, host);
    this.vm = vm;
  }

  @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
  @versionClass(version2.class)
  public ManagedObjectReference getVm()
  {
    return this.vm;
  }

  @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
  @versionClass(version2.class)
  public void setVm(ManagedObjectReference vm)
  {
    // Stores the argument as given, null included, with no check in between.
    ManagedObjectReference correctedValue = vm;
    this.vm = correctedValue;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder(40);
    sb.append("com.vmware.vim.binding.eam.issue.UnknownAgentVm:\n");
    sb.append("vm = ");
    if (this.vm == null)
    {
      sb.append("null");
    } else
    {
      // Prints the reference's class name and hex hash code rather than its own string form; for
      // example, a hash of 255 gives ClassName@ff.
      sb.append(((Object) this.vm).getClass().getName() + "@" + Integer.toHexString(this.vm.hashCode()));
    }
    sb.append("\n");
    sb.append("inherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
