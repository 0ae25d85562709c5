package com.vmware.vim.constants.vim.dvs;

/**
 *  Bundle of command and arguments to be used to perform opaque specific operations.
 */
public final class OPAQUE_CMD_DATA_REQUEST_SPEC {

    public static final String TYPE_ = "DVSOpaqueCommandReqSpec";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  Opaque command for specific plugin.
     */
    public final String COMMAND;

    /**
     *  Arguments for the command.
     */
    public final String ARGUMENTS;

    public final OPAQUE_CMD_DATA ARGUMENTS_;

    public OPAQUE_CMD_DATA_REQUEST_SPEC(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        COMMAND = parent + ".command";
        ARGUMENTS = parent + ".arguments";
        // ARGUMENTS_ shares the ARGUMENTS prefix, so its OPAQUE_DATA path is parent +
        // ".arguments.opaqueData"; COMMAND has no nested paths.
        ARGUMENTS_ = new OPAQUE_CMD_DATA(parent + ".arguments");
    }
}
