/*
 * Builds the paths of a config-option query spec from a prefix. Key and host are single members,
 * while guestId is a list, so only guestId gets the "._length" and ".length" paths, for example
 * "q.guestId._length" for prefix "q".
 */
package com.vmware.vim.constants.vim;

public final class ENVIRONMENT_BROWSER_CONFIG_OPTION_QUERY_SPEC
{
    public final static String NS_TYPE_ = "vim25:EnvironmentBrowserConfigOptionQuerySpec";
    public final static String TYPE_ = "EnvironmentBrowserConfigOptionQuerySpec";

    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String HOST;
    public final String GUEST_ID;
    public final String GUEST_ID_LENGTH_;
    public final String GUEST_ID_LENGTH_PC;

    public ENVIRONMENT_BROWSER_CONFIG_OPTION_QUERY_SPEC(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        KEY = prefix + ".key";
        HOST = prefix + ".host";
        GUEST_ID = prefix + ".guestId";
        GUEST_ID_LENGTH_ = prefix + ".guestId._length";
        GUEST_ID_LENGTH_PC = prefix + ".guestId.length";
    }
}
