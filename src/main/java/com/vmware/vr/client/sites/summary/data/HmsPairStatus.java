package com.vmware.vr.client.sites.summary.data;

/**
 * Whether a replication server's pairing is connected.
 */
public enum HmsPairStatus {
   Connected,
   NotConnected,
   Unknown
}
