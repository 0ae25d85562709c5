/*
 * A VcIntegrityFault subtype that carries one cluster string. The constructor or setter fills it,
 * the getter returns it as stored, and toString renders it ahead of the inherited fault text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VmPowerOrDevicesRestoreFailure: raised when restoring a VM's power or
 * devices state fails.
 */
@versionClass(version1.class)
@wsdlName("VmPowerOrDevicesRestoreFailure")
@propertyOrder("cluster")
public class VmPowerOrDevicesRestoreFailure extends VcIntegrityFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version1.class)
   private String cluster;

   /**
    * Leaves cluster null, so toString prints "cluster = null" until setCluster is called.
    */
   public VmPowerOrDevicesRestoreFailure() {
   }
   public VmPowerOrDevicesRestoreFailure(String cluster) {
      this.cluster = cluster;
   }

   @versionClass(version1.class)
   public String getCluster() {
      return this.cluster;
   }
   @versionClass(version1.class)
   public void setCluster(String cluster) {
      this.cluster = cluster;
   }

   @Override
   public String toString() {
      // The capacity of 40 only presizes the buffer: the 69-character class name alone exceeds it,
      // so the builder grows.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.VmPowerOrDevicesRestoreFailure");
      objString.append(":\n");
      objString.append("cluster");
      objString.append(" = ");
      objString.append(this.cluster);
      // The superclass text comes after a newline, so this class's field is listed first and the
      // inherited fault details follow.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
