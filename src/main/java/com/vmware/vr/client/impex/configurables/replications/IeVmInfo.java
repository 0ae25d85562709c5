/*
 * Describes the VM side of a replication for XML export and import: the VM string, the location of
 * its config file, its disks as IeDisk elements, an int array of excluded disks and a storage
 * profile. IeDisk objects are nested under this class through the disks list, and propOrder fixes
 * the element order.
 */
package com.vmware.vr.client.impex.configurables.replications;

import com.vmware.vr.client.impex.configurables.Configurable;

import java.util.List;

import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB annotated POJO class describing the vm of a replication.
 *
 */
@XmlType(propOrder = {"vm", "configFileLocation", "disks", "excludedDisks", "storageProfile"})
@XmlRootElement(name = "VmInfo")
public class IeVmInfo extends Configurable {
   private static final long serialVersionUID = 1L;
   private String vm;
   private IeExtendedDatastorePath configFileLocation;
   private List<IeDisk> disks;
   // JAXB writes each int of the array as a repeated excludedDisks element. A null array writes
   // nothing.
   private int[] excludedDisks;
   private IeStorageProfile storageProfile;

   /**
    * Constructor - to be used by JAXB only.
    */
   public IeVmInfo() {
      super();
   }

   /**
    * Constructor.
    *
    * @param vm
    *           moRef
    * @param configFileLocation
    *           of the vm path
    * @param disks
    *           of the vm
    * @param excludedDisks
    *           of the vm
    * @param storageProfile
    *           of the vm
    */
   public IeVmInfo(String vm, IeExtendedDatastorePath configFileLocation, List<IeDisk> disks, int[] excludedDisks,
         IeStorageProfile storageProfile) {
      // The list and the array are kept by reference rather than copied, so later changes the
      // caller makes to them are visible here and in the XML.
      super();
      this.vm = vm;
      this.configFileLocation = configFileLocation;
      this.disks = disks;
      this.excludedDisks = excludedDisks;
      this.storageProfile = storageProfile;
   }

   public String getVm() {
      return vm;
   }

   public void setVm(String vm) {
      this.vm = vm;
   }

   @XmlElementRef
   public IeExtendedDatastorePath getConfigFileLocation() {
      return configFileLocation;
   }

   public void setConfigFileLocation(IeExtendedDatastorePath configFileLocation) {
      this.configFileLocation = configFileLocation;
   }

   // Returns the stored list itself, not a copy. Each entry is written as a Disk element, because
   // IeDisk declares that root name.
   @XmlElementRef
   public List<IeDisk> getDisks() {
      return disks;
   }

   public void setDisks(List<IeDisk> disks) {
      this.disks = disks;
   }

   public int[] getExcludedDisks() {
      return excludedDisks;
   }

   public void setExcludedDisks(int[] excludedDisks) {
      this.excludedDisks = excludedDisks;
   }

   // The element name comes from the XmlRootElement of the storage profile type.
   @XmlElementRef
   public IeStorageProfile getStorageProfile() {
      return storageProfile;
   }

   public void setStorageProfile(IeStorageProfile storageProfile) {
      this.storageProfile = storageProfile;
   }
}
