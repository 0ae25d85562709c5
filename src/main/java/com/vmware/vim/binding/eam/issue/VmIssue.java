/*
 * Adds a vm reference to AgentIssue and is the base for VmCorrupted, VmDeployed,
 * VmMarkedAsTemplate, VmOrphaned and VmPoweredOff. Its full constructor hands eleven values,
 * including the separate reference parameter, to AgentIssue and keeps the twelfth, vm, in its own
 * field. toString prints vm by class name and hash, then the AgentIssue text, and each subclass
 * puts its own header in front.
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

@wsdlName("VmIssue")
@versionClass(version2.class)
@data
@propertyOrder({ "vm" })
public class VmIssue extends AgentIssue
{
  private static final long serialVersionUID = 1L;

  // Public alongside getVm and setVm; either path changes the same value. It is null until set.
  public ManagedObjectReference vm;

  public VmIssue()
  {
  }

  public VmIssue(int id,
                 String message,
                 Calendar createdTime,
                 ManagedObjectReference host,
                 String vibName,
                 String downloadUrl,
                 String eventKey,
                 ManagedObjectReference driver,
                 String sourcePath,
                 ManagedObjectReference reference,
                 String zipDestPath,
                 ManagedObjectReference vm)
  {
    // reference takes the tenth position, the one VibIssue fills with its vm parameter. The vm
    // argument is not passed up and is kept only in this class's field.
    super(id, message, createdTime, host, vibName, downloadUrl, eventKey,
          driver, sourcePath, reference, zipDestPath);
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
    // Assigns without checks, so passing null clears the reference.
    ManagedObjectReference correctedValue = vm;
    this.vm = correctedValue;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder(40);
    sb.append("com.vmware.vim.binding.eam.issue.VmIssue:\n");
    sb.append("vm = ");
    if (this.vm == null)
    {
      sb.append("null");
    } else
    {
      // Class name plus hex hash, the same shape as Object's default toString, avoids calling the
      // reference's own toString. A null vm takes the branch above instead.
      sb.append(((Object) this.vm).getClass().getName() + "@" + Integer.toHexString(this.vm.hashCode()));
    }
    sb.append("\n");
    sb.append("inherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
