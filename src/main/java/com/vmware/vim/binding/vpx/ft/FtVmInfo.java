/*
 * Declares a data binding that carries a virtual machine's fault tolerance role along with a list
 * of records for its secondary virtual machines. Each record holds the VM, its host, an instance
 * UUID and an enabled flag. Annotations fix the serialized property order and WSDL type names. The
 * outer type belongs to version7, while the nested record type belongs to version1.
 */
package com.vmware.vim.binding.vpx.ft;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;
import com.vmware.vim.binding.vpx.version.version7;

/**
 * This data structure describes the fault tolerance information for a virtual
 * machine.
 */
@data
@propertyOrder( { "role", "secondaryVmList" })
@versionClass(version7.class)
@wsdlName("VpxFtFtVmInfo")
public interface FtVmInfo extends DynamicData {
   // Role is a plain int, and no constants giving its values are declared here.
   @versionClass(version7.class)
   public int getRole();

   @versionClass(version7.class)
   public void setRole(
      int                 role);

   // Marked as a list so the array maps to a repeated property. The getter and setter carry
   // matching annotations.
   @list
   @versionClass(version7.class)
   public SecondaryVmData[] getSecondaryVmList();

   @list
   @versionClass(version7.class)
   public void setSecondaryVmList(
      SecondaryVmData[]   secondaryVmList);

   /**
    * This data structure describes secondary virtual machine information for
    * fault tolerance.
    */
   @data
   @propertyOrder( { "vm", "host", "instanceUuid", "ftEnabled" })
   @versionClass(version1.class)
   @wsdlName("VpxFtFtVmInfoSecondaryVmData")
   public interface SecondaryVmData extends DynamicData {
      // The annotation restricts this generic reference to VirtualMachine objects, as getHost
      // restricts its reference to HostSystem.
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version1.class)
      public ManagedObjectReference getVm();

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version1.class)
      public void setVm(
         ManagedObjectReference vm);

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version1.class)
      public ManagedObjectReference getHost();

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version1.class)
      public void setHost(
         ManagedObjectReference host);

      @versionClass(version1.class)
      public String getInstanceUuid();

      @versionClass(version1.class)
      public void setInstanceUuid(
         String              instanceUuid);

      // Uses the is-prefix getter, paired with setFtEnabled as the ftEnabled property named in the
      // property order.
      @versionClass(version1.class)
      public boolean isFtEnabled();

      @versionClass(version1.class)
      public void setFtEnabled(
         boolean             ftEnabled);
   }
}
