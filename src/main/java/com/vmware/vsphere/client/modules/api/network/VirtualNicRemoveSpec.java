package com.vmware.vsphere.client.modules.api.network;

/** Names the VMkernel adapter a removal is validated for. */
public class VirtualNicRemoveSpec {
   public String virtualNicName;
}
