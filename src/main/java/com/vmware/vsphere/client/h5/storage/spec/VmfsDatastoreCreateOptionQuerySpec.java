/*
 * Holds a device path and an int version; unset fields stay null and 0.
 */
package com.vmware.vsphere.client.h5.storage.spec;

public class VmfsDatastoreCreateOptionQuerySpec {
   public String devicePath;

   public int vmfsMajorVersion;
}
