package com.vmware.vsphere.client.provisioning.storage;

/**
 * The parameter of the "storagePolicyName" property of storage (a datastore cluster): the names
 * of the storage policies that the client found for that storage object.
 */
public class StoragePolicyNameParam {
   /** The storage object (a reference) the names belong to. */
   public Object storage;
   public String[] profileNames;
}
