/*
 * Holds the outcome of resolving one unresolved volume: the spec that was applied, the volume
 * produced, and any fault raised. Nothing here checks whether vmfs, fault or both are set, so
 * callers must test each for null. The three fields are public and also reachable through getter
 * and setter pairs. toString prints each referenced object only as its class name and hex hash,
 * not its contents.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The result of resolving an unresolved VMFS volume.
 */
@versionClass(version5.class)
@wsdlName("HostUnresolvedVmfsResolutionResult")
@data
@propertyOrder(value={"spec", "vmfs", "fault"})
public class UnresolvedVmfsResolutionResult extends DynamicDataImpl {
   // Fixed at 1L so serialized instances stay compatible; changing it makes earlier serialized
   // forms fail to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * The Unresolved VMFS Volume specification.
    */
   public UnresolvedVmfsResolutionSpec spec;
   /**
    * The result of the resolution operation.
    */
   public VmfsVolume vmfs;
   /**
    * The fault while trying to do the resolution for this volume.
    */
   public Exception fault;

   // Leaves spec, vmfs and fault all null until they are set through the setters or the public
   // fields.
   public UnresolvedVmfsResolutionResult() {
   }

   // Stores the three references as given, with no copying or null checks; any argument may be
   // null.
   public UnresolvedVmfsResolutionResult(
         UnresolvedVmfsResolutionSpec spec,
         VmfsVolume vmfs,
         Exception fault) {
      this.spec = spec;
      this.vmfs = vmfs;
      this.fault = fault;
   }

   @versionClass(version5.class)
   public UnresolvedVmfsResolutionSpec getSpec() {
      return spec;
   }

   @versionClass(version5.class)
   public void setSpec(UnresolvedVmfsResolutionSpec spec) {
      this.spec = spec;
   }

   // Marked optional, unlike the spec accessors, since a resolution may yield no volume.
   @optional
   @versionClass(version5.class)
   public VmfsVolume getVmfs() {
      return vmfs;
   }

   @optional
   @versionClass(version5.class)
   public void setVmfs(VmfsVolume vmfs) {
      this.vmfs = vmfs;
   }

   @optional
   @versionClass(version5.class)
   public Exception getFault() {
      return fault;
   }

   @optional
   @versionClass(version5.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.host.UnresolvedVmfsResolutionResult").append(":\n");
      objString.append("spec = ");
      if(spec == null) {
         objString.append("null");
      } else {
         // Prints only an identity tag such as "Foo@1b6d3586", so spec's own fields never appear
         // here; call spec.toString() to see them.
         objString.append(spec.getClass().getName()).append("@").append(Integer.toHexString(spec.hashCode()));
      }
      objString.append(",\n");
      objString.append("vmfs = ");
      if(vmfs == null) {
         objString.append("null");
      } else {
         objString.append(vmfs.getClass().getName()).append("@").append(Integer.toHexString(vmfs.hashCode()));
      }
      objString.append(",\n");
      objString.append("fault = ");
      if(fault == null) {
         objString.append("null");
      } else {
         objString.append(fault.getClass().getName()).append("@").append(Integer.toHexString(fault.hashCode()));
      }
      // The superclass text follows on a new line.
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
