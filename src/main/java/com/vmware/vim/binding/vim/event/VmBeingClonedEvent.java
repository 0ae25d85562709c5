/*
 * Describes the start of a virtual machine clone, adding the destination folder, name and host to
 * the fields the superclass constructor takes. The three destination values are set either through
 * the full constructor or afterwards through the setters or the public fields, which share
 * storage. toString renders the name directly but prints the folder and host only as class name
 * and hex hash code, then appends the superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Published when a clone operation for a virtual machine starts.
 */
@versionClass(version2.class)
@wsdlName("VmBeingClonedEvent")
@data
@propertyOrder({"destFolder", "destName", "destHost"})
public class VmBeingClonedEvent extends VmCloneEvent {
  private static final long serialVersionUID = 1L;

  // All three destination fields stay null after this constructor.
  public VmBeingClonedEvent() { /* intentionally blank */ }

  // Takes only the fields that VmCloneEvent holds: the form the Impl subclasses pass on.
  public VmBeingClonedEvent(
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
  // Passes the fourteen common arguments through to the superclass unchanged, then stores the
  // destination folder, name and host exactly as given; none is checked, so any may be null.
  public VmBeingClonedEvent(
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
      FolderEventArgument destFolder,
      String destName,
      HostEventArgument destHost) {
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
    this.destFolder = destFolder;
    this.destName = destName;
    this.destHost = destHost;
  }

  /**
   * Destination folder for the cloned virtual machine.
   */
  @versionClass(version2.class)
  public FolderEventArgument getDestFolder() {
    return this.destFolder;
  }

  @versionClass(version2.class)
  public void setDestFolder(FolderEventArgument destFolder) {
    this.destFolder = destFolder;
  }

  /**
   * Destination name for the cloned virtual machine.
   */
  @versionClass(version2.class)
  public String getDestName() {
    return this.destName;
  }

  @versionClass(version2.class)
  public void setDestName(String destName) {
    this.destName = destName;
  }

  /**
   * Destination host for the cloned virtual machine.
   */
  @versionClass(version2.class)
  public HostEventArgument getDestHost() {
    return this.destHost;
  }

  @versionClass(version2.class)
  public void setDestHost(HostEventArgument destHost) {
    this.destHost = destHost;
  }

  // Public fields mirrored by the getters and setters; the setters do no validation, so a null
  // here is a normal state and toString handles it.
  public FolderEventArgument destFolder;
  public String destName;
  public HostEventArgument destHost;

  /**
   * Returns a string representation of this object.
   */
  @Override
  public String toString() {
    // Capacity 120 is only a starting size; the builder grows when the inherited text pushes it
    // past that.
    final StringBuilder objString = new StringBuilder(120);
    objString.append("com.vmware.vim.binding.vim.event.VmBeingClonedEvent");
    objString.append(":\n");
    objString.append("destFolder = ");
    // Nested event arguments are not expanded: a non-null folder whose hashCode is 255 prints as
    // its class name followed by @ff, and a null one prints null instead of throwing.
    if (this.destFolder == null) {
      objString.append("null");
    } else {
      objString.append(this.destFolder.getClass().getName());
      objString.append("@");
      objString.append(Integer.toHexString(this.destFolder.hashCode()));
    }
    objString.append(",\n");
    objString.append("destName = ");
    // destName is a plain string, so it is appended as its text, or as null when unset.
    objString.append(this.destName);
    objString.append(",\n");
    objString.append("destHost = ");
    if (this.destHost == null) {
      objString.append("null");
    } else {
      objString.append(this.destHost.getClass().getName());
      objString.append("@");
      objString.append(Integer.toHexString(this.destHost.hashCode()));
    }
    objString.append("\n");
    // The superclass part comes last, after the destination lines, so the subclass fields lead the
    // output.
    objString.append("inherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
