/*
 * Records a virtual machine moving between hosts, holding a destination host plus destination
 * datacenter and datastore fields. The class and the destHost accessors are tagged version2, while
 * the datacenter and datastore accessors are tagged version7 and marked @optional. Values come in
 * through the full constructor or later through the setters and public fields. toString prints
 * each destination as class name and hex hash code before the superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records that a virtual machine is being moved between two hosts.
 */
@versionClass(version2.class)
@wsdlName("VmBeingMigratedEvent")
@data
@propertyOrder({"destHost", "destDatacenter", "destDatastore"})
public class VmBeingMigratedEvent extends VmEvent {
  private static final long serialVersionUID = 1L;

  // Leaves all three destination fields null.
  public VmBeingMigratedEvent() { /* intentionally blank */ }

  // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
  public VmBeingMigratedEvent(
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
  // Hands the fourteen shared arguments to the superclass in their declared order and then stores
  // the three destinations as given, with no check for null.
  public VmBeingMigratedEvent(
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
      HostEventArgument destHost,
      DatacenterEventArgument destDatacenter,
      DatastoreEventArgument destDatastore) {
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
    this.destHost = destHost;
    this.destDatacenter = destDatacenter;
    this.destDatastore = destDatastore;
  }

  /**
   * The destination host of the virtual machine.
   */
  @versionClass(version2.class)
  public HostEventArgument getDestHost() {
    return this.destHost;
  }

  @versionClass(version2.class)
  public void setDestHost(HostEventArgument destHost) {
    this.destHost = destHost;
  }

  /**
   * The destination datacenter for the migration, if the virtual machine is
   * moved to a host in another datacenter.
   */
  @optional
  @versionClass(version7.class)
  public DatacenterEventArgument getDestDatacenter() {
    return this.destDatacenter;
  }

  // Unlike destHost, this setter and its getter carry @optional and a version7 tag; the field
  // itself accepts null like the others.
  @optional
  @versionClass(version7.class)
  public void setDestDatacenter(DatacenterEventArgument destDatacenter) {
    this.destDatacenter = destDatacenter;
  }

  /**
   * The destination datastore for the migration, if the Virtual Machine
   * storage is moved to an alternate datastore.
   */
  @optional
  @versionClass(version7.class)
  public DatastoreEventArgument getDestDatastore() {
    return this.destDatastore;
  }

  @optional
  @versionClass(version7.class)
  public void setDestDatastore(DatastoreEventArgument destDatastore) {
    this.destDatastore = destDatastore;
  }

  // Public fields that the accessors read and write directly; the getters return the stored
  // reference, so a caller holding the same argument object sees later changes to it.
  public HostEventArgument destHost;
  public DatacenterEventArgument destDatacenter;
  public DatastoreEventArgument destDatastore;

  /**
   * Returns a string representation of this object.
   */
  @Override
  public String toString() {
    // Each of the three fields follows the same pattern: null prints as the text null, otherwise
    // class name, @ and the hash code in hex, so a datastore argument with hashCode 4096 shows as
    // its class name followed by @1000.
    final StringBuilder objString = new StringBuilder(120);
    objString.append("com.vmware.vim.binding.vim.event.VmBeingMigratedEvent");
    objString.append(":\n");
    objString.append("destHost = ");
    if (this.destHost == null) {
      objString.append("null");
    } else {
      objString.append(this.destHost.getClass().getName());
      objString.append("@");
      objString.append(Integer.toHexString(this.destHost.hashCode()));
    }
    objString.append(",\n");
    objString.append("destDatacenter = ");
    if (this.destDatacenter == null) {
      objString.append("null");
    } else {
      objString.append(this.destDatacenter.getClass().getName());
      objString.append("@");
      objString.append(Integer.toHexString(this.destDatacenter.hashCode()));
    }
    // Each destination line but the last ends with a comma before the newline, matching the order
    // given in propertyOrder.
    objString.append(",\n");
    objString.append("destDatastore = ");
    if (this.destDatastore == null) {
      objString.append("null");
    } else {
      objString.append(this.destDatastore.getClass().getName());
      objString.append("@");
      objString.append(Integer.toHexString(this.destDatastore.hashCode()));
    }
    objString.append("\n");
    // Inherited fields are appended last by calling the superclass toString.
    objString.append("inherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
