/*
 * Holds a datacenter reference and two string arrays in public, unchecked fields; unset fields
 * stay null.
 */
package com.vmware.vsphere.client.h5.storage.spec;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class DatastoreDeleteFileSpec {
   public ManagedObjectReference  sourceDatacenter;
   public String[]                targetFiles;
   public String[]                fileTypes;
}
