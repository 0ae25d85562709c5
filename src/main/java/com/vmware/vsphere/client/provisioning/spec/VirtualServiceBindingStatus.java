/*
 * Three-level binding status held in each VirtualServiceDependency.
 */
package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vise.core.model.data;

@data
public enum VirtualServiceBindingStatus {
   RED,
   YELLOW,
   GREEN
}
