package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A virtual machine with this name already exists in this datacenter.
 */
@versionClass(version5.class)
@wsdlName("VmAlreadyExistsInDatacenter")
@propertyOrder({"host", "hostname", "vm"})
public class VmAlreadyExistsInDatacenter extends InvalidFolder {

   private static final long serialVersionUID = 1L;

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   private ManagedObjectReference host;

   @versionClass(version5.class)
   private String hostname;

   // The array can list several virtual machines that share the same name. It may be null or
   // empty.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version5.class)
   @map
   private ManagedObjectReference[] vm;

   public VmAlreadyExistsInDatacenter() {
   }

   // reference goes to InvalidFolder. host, hostname and vm are stored as given, and null is
   // accepted for each.
   public VmAlreadyExistsInDatacenter(ManagedObjectReference reference, ManagedObjectReference host, String hostname,
      ManagedObjectReference[] vm) {
      super(reference);
      this.host = host;
      this.hostname = hostname;
      // The array itself is kept, not copied, so later changes the caller makes to it show up in
      // this fault.
      this.vm = vm;
   }

   /**
    * The host involved.
    *
    * @return host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   public ManagedObjectReference getHost() {
      return host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   public void setHost(ManagedObjectReference val) {
      host = val;
   }

   /**
    * The name of the host.
    *
    * @return hostname
    */
   @versionClass(version5.class)
   public String getHostname() {
      return hostname;
   }

   @versionClass(version5.class)
   public void setHostname(String val) {
      hostname = val;
   }

   /**
    * Virtual machines with the same name.
    *
    * @return vm
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version5.class)
   @map
   public ManagedObjectReference[] getVm() {
      // Returns the stored array itself, so changing its elements changes this fault.
      return vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version5.class)
   @map
   public void setVm(ManagedObjectReference[] val) {
      vm = val;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(120);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VmAlreadyExistsInDatacenter");
      result.append(":\n");
      result.append("host = ");
      // Only the class name and hex hash code of the host reference are shown, never its contents.
      if (host == null)
         result.append("null");
      else {
         result.append(host.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(host.hashCode()));
      }
      result.append(",\n");
      result.append("hostname = ");
      result.append(hostname);
      result.append(",\n");
      result.append("vm = ");
      // Appending an array writes its type and identity hash, not the references it holds. A null
      // array is written as "null".
      result.append(vm);
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
