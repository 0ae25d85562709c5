/*
 * Enumerates where credentials come from; TransferSourceProbeResult reports one as an optional
 * field.
 */
package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vise.core.model.data;

@data
public enum CredentialsSource {
   SOURCE_URL,
   REQUEST_PARAMETER,
   NONE;
}
