/*
 * Creates a DComSession from a DNS forest name, a host name and an authentication level.
 */
package com.vmware.rpc.dcom;

import com.vmware.rpc.auth.RpcAuthnLevel;

public class DComSessionFactory {

    public static DComSession createInstance(String dnsForestName, String hostname, RpcAuthnLevel authLevel) {
        return new DComSession(dnsForestName, hostname, authLevel);
    }
}
