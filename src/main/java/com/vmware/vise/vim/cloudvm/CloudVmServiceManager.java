package com.vmware.vise.vim.cloudvm;

import java.net.URL;

/**
 * Gives the management service of an appliance at its service URL.
 */
public interface CloudVmServiceManager {

   CloudVmService getService(URL serviceUrl);
}
