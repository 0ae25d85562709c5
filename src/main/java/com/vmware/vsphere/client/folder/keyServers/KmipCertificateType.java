package com.vmware.vsphere.client.folder.keyServers;

/**
 * How the management server's client certificate for a key-server cluster was made.
 */
public enum KmipCertificateType {
   ROOT_CA, SELF_SIGNED, SIGNED_CSR
}
