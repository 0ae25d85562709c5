/*
 * Holds the settings of one replicated disk as an object that JAXB can read from and write to XML:
 * the device key, the destination datastore path, the storage profile, the virtual disk type and a
 * flag to skip disk UUID validation. When reading, JAXB builds it through the no-argument
 * constructor and the setters. When writing, it reads the getters and emits elements in the order
 * fixed by propOrder.
 */
package com.vmware.vr.client.impex.configurables.replications;

import com.vmware.vr.client.impex.configurables.Configurable;

import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB annotated POJO class describing a replicated disk.
 *
 */
@XmlType(propOrder = {"deviceKey", "destination", "storageProfile", "virtualDiskType", "skipDiskUuidValidation"})
@XmlRootElement(name = "Disk")
public class IeDisk extends Configurable {
   private static final long serialVersionUID = 1L;
   // An int cannot be null, so this field is always written to XML. It is 0 after the no-argument
   // constructor.
   private int deviceKey;
   private IeExtendedDatastorePath destination;
   private IeStorageProfile storageProfile;
   private String virtualDiskType;
   private boolean skipDiskUuidValidation;

   // JAXB needs this constructor. All reference fields start null and skipDiskUuidValidation
   // starts false.
   public IeDisk() {
      super();
   }

   // The arguments are stored by reference without copying, so later changes the caller makes to
   // destination or storageProfile show up here.
   public IeDisk(int deviceKey, IeExtendedDatastorePath destination, IeStorageProfile storageProfile, String virtualDiskType,
         boolean skipDiskUuidValidation) {
      super();
      this.deviceKey = deviceKey;
      this.destination = destination;
      this.storageProfile = storageProfile;
      this.virtualDiskType = virtualDiskType;
      this.skipDiskUuidValidation = skipDiskUuidValidation;
   }

   public int getDeviceKey() {
      return deviceKey;
   }

   public void setDeviceKey(int deviceKey) {
      this.deviceKey = deviceKey;
   }

   // With XmlElementRef, the element name comes from the XmlRootElement of the referenced type,
   // not from the property name.
   @XmlElementRef
   public IeExtendedDatastorePath getDestination() {
      return destination;
   }

   public void setDestination(IeExtendedDatastorePath destination) {
      this.destination = destination;
   }

   @XmlElementRef
   public IeStorageProfile getStorageProfile() {
      return storageProfile;
   }

   public void setStorageProfile(IeStorageProfile storageProfile) {
      this.storageProfile = storageProfile;
   }

   public String getVirtualDiskType() {
      return virtualDiskType;
   }

   public void setVirtualDiskType(String virtualDiskType) {
      this.virtualDiskType = virtualDiskType;
   }

   public boolean isSkipDiskUuidValidation() {
      return skipDiskUuidValidation;
   }

   public void setSkipDiskUuidValidation(boolean skipDiskUuidValidation) {
      this.skipDiskUuidValidation = skipDiskUuidValidation;
   }
}
