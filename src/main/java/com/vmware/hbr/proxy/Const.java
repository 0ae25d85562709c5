package com.vmware.hbr.proxy;

import com.vmware.hbr.proxy.auth.Api;
import com.vmware.hbr.proxy.auth.Group;
import com.vmware.hbr.proxy.model.ProxyEndpoint;

import java.nio.charset.Charset;

public interface Const {

    String SELF_CLIENTID = "__self";

    /**
     * Wildcard peer id; registered with ALL_GROUPS when a single next hop is configured for
     * everyone.
     */
    String ALL_PEERS = "*";
    Group ALL_GROUPS = new Group("*");

    Api ALL_APIS = new Api("*", "*");
    Api CONNECT_API = new Api("CONNECT", "/");

    ProxyEndpoint SELF_API = new ProxyEndpoint("self://self");

    Charset UTF8 = Charset.forName("UTF-8");
}
