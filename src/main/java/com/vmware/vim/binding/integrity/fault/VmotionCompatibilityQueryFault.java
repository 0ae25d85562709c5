/*
 * A VcIntegrityFault subtype that names a VM and a destination host as two plain strings. The
 * two-argument constructor or the setters fill them, and the getters return them as stored.
 * toString lists vm and then destinationHost, matching the propertyOrder annotation, before
 * appending the superclass text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VmotionCompatibilityQueryFault: raised when checking of Vm compatibility with
 * the destination host fails.
 */
@versionClass(version1.class)
@wsdlName("VmotionCompatibilityQueryFault")
@propertyOrder({"vm", "destinationHost"})
public class VmotionCompatibilityQueryFault extends VcIntegrityFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version1.class)
   private String vm;
   @versionClass(version1.class)
   private String destinationHost;

   // Leaves both fields null; each prints as "null" in toString until its setter runs.
   public VmotionCompatibilityQueryFault() {
   }
   // Stores the arguments as given, with no null or format check.
   public VmotionCompatibilityQueryFault(String vm, String destinationHost) {
      this.vm = vm;
      this.destinationHost = destinationHost;
   }

   @versionClass(version1.class)
   public String getVm() {
      return this.vm;
   }
   @versionClass(version1.class)
   public void setVm(String vm) {
      this.vm = vm;
   }
   @versionClass(version1.class)
   public String getDestinationHost() {
      return this.destinationHost;
   }
   @versionClass(version1.class)
   public void setDestinationHost(String destinationHost) {
      this.destinationHost = destinationHost;
   }

   @Override
   public String toString() {
      // The capacity of 80 only presizes the buffer; the builder grows once the class name, labels
      // and values exceed it.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.integrity.fault.VmotionCompatibilityQueryFault");
      objString.append(":\n");
      objString.append("vm");
      objString.append(" = ");
      objString.append(this.vm);
      // The comma and newline put each field on its own line, for example "vm = vm-1," followed by
      // "destinationHost = h1".
      objString.append(",\n");
      objString.append("destinationHost");
      objString.append(" = ");
      objString.append(this.destinationHost);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
