/*
 * Wraps one network label string, its only field.
 */
package com.vmware.vsphere.client.h5.network.host.wizard.addnetworking.model;

public class VmKernelNetworkLabelValidateSpec {
   // user-provided network label
   public String label;
}
