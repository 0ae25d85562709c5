/*
 * Supplies a server's host, port, SSL context and maximum thread count.
 */
package com.vmware.vdi.rcx.api;

import javax.net.ssl.SSLContext;

public interface RcxServerConfiguration {

    String getHost();

    int getPort();

    SSLContext getSSLContext();

    int getMaxThreads();
}
