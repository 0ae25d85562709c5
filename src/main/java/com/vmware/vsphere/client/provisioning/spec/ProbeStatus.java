/*
 * Probe outcome for an HTTP resource; HttpResourceProbeResult carries one of these seven values.
 */
package com.vmware.vsphere.client.provisioning.spec;

public enum ProbeStatus {
   INVALID_SOURCE, UNKNOWN_HOST, TIMEOUT, SUCCESS, IO_ERROR, SSL_ERROR, FAILURE
}
