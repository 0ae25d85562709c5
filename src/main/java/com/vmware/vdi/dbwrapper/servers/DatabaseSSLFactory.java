/*
 * Supplies the SSLContext whose client session cache setupContext clears.
 */
package com.vmware.vdi.dbwrapper.servers;

import java.io.IOException;

import javax.net.ssl.SSLContext;

public interface DatabaseSSLFactory {
   SSLContext getSSLContext() throws IOException;
}
