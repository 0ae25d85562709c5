package com.vmware.sps.util;

import com.vmware.vim.storage.common.util.VpxdConnection;

/**
 * Opens a new connection each time it is called.
 */
public interface SpsQsConnector {
   VpxdConnection connect() throws Exception;
}
