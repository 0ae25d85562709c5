/*
 * Exposes one static root path, "datastoreBrowser", alongside the type names; no prefix is
 * involved.
 */
package com.vmware.vim.constants.vim;

public final class ENVIRONMENT_BROWSER
{
    public final static String NS_TYPE_ = "vim25:EnvironmentBrowser";
    public final static String TYPE_ = "EnvironmentBrowser";

    public final static String DATASTORE_BROWSER = "datastoreBrowser";
}
