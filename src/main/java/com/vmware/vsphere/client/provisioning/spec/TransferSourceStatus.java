/*
 * Status values that a TransferSourceProbeResult may report for its source.
 */
package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vise.core.model.data;

@data
public enum TransferSourceStatus {
   READY,
   ERROR,
   UNAUTHENTICATED,
   UNKNOWN,
}
