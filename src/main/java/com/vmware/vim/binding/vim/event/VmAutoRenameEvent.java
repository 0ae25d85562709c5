/*
 * Carries the old and new name of a renamed virtual machine on top of the common event fields that
 * the superclass constructor receives. Callers either build it empty and fill it through the
 * setters or public fields, or pass everything to the full constructor; both paths write the same
 * two fields. toString prints both names and then appends the superclass's own text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Logged when a virtual machine is auto renamed.
 */
@versionClass(version2.class)
@wsdlName("VmAutoRenameEvent")
@data
@propertyOrder({"oldName", "newName"})
public class VmAutoRenameEvent extends VmEvent {
  private static final long serialVersionUID = 1L;

  // Leaves oldName and newName null until a setter or a direct field write fills them.
  public VmAutoRenameEvent() { /* intentionally blank */ }

  // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
  public VmAutoRenameEvent(
        int key,
        int chainId,
        Calendar createdTime,
        String userName,
        DatacenterEventArgument datacenter,
        ComputeResourceEventArgument computeResource,
        HostEventArgument host,
        VmEventArgument vm,
        DatastoreEventArgument ds,
        NetworkEventArgument net,
        DvsEventArgument dvs,
        String fullFormattedMessage,
        String changeTag,
        boolean template) {
     super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
        dvs, fullFormattedMessage, changeTag, template);
  }
  // Forwards the fourteen shared arguments to the superclass in the same order, then stores the
  // two names as given, with no null or empty check.
  public VmAutoRenameEvent(
      int key,
      int chainId,
      Calendar createdTime,
      String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      boolean template,
      String oldName,
      String newName) {
    super(
        key,
        chainId,
        createdTime,
        userName,
        datacenter,
        computeResource,
        host,
        vm,
        ds,
        net,
        dvs,
        fullFormattedMessage,
        changeTag,
        template);
    this.oldName = oldName;
    this.newName = newName;
  }

  /**
   * The old name of the virtual machine.
   */
  @versionClass(version2.class)
  public String getOldName() {
    return this.oldName;
  }

  @versionClass(version2.class)
  public void setOldName(String oldName) {
    this.oldName = oldName;
  }

  /**
   * The new name of the virtual machine.
   */
  @versionClass(version2.class)
  public String getNewName() {
    return this.newName;
  }

  @versionClass(version2.class)
  public void setNewName(String newName) {
    this.newName = newName;
  }

  // Public and also reachable through the getter and setter pair; a write through either is seen
  // by the other, since both use this one field.
  public String oldName;
  public String newName;

  /**
   * Returns a string representation of this object.
   */
  @Override
  public String toString() {
    // Builds a multi-line dump in the order listed in propertyOrder; a null name is printed as the
    // text null, so with oldName vm-a and newName null the second line reads newName = null.
    final StringBuilder objString = new StringBuilder(80);
    objString.append("com.vmware.vim.binding.vim.event.VmAutoRenameEvent");
    objString.append(":\n");
    objString.append("oldName = ");
    objString.append(this.oldName);
    objString.append(",\n");
    objString.append("newName = ");
    objString.append(this.newName);
    objString.append("\n");
    objString.append("inherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
