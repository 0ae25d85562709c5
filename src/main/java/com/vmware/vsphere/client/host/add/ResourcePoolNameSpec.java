/*
 * Carries a single public, mutable resource pool name string.
 */
package com.vmware.vsphere.client.host.add;

public class ResourcePoolNameSpec {
   public String name;
}
