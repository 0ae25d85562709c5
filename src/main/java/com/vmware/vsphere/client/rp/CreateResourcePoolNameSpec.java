package com.vmware.vsphere.client.rp;

/**
 * The payload object for the
 * com.vmware.vsphere.client.rp.CreateResourcePoolMutationProvider. It contains
 * the name of the resource pool that is going to be created and is used for
 * validating if is there a resource pool with the same name already in the
 * parent resource pool.
 */
public class CreateResourcePoolNameSpec {
   /**
    * Must be non-empty; validate throws on null or empty.
    */
   public String name;
}
