package com.vmware.sps.util;

import com.vmware.sps.util.impl.VpxdConnection;

/**
 * Opens a new connection each time it is called.
 */
public interface SpsQsConnector {
   VpxdConnection connect() throws Exception;
}
