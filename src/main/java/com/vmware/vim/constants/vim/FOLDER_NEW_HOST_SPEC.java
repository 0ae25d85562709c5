/*
 * Computes the paths of a FolderNewHostSpec: hostCnxSpec, with a nested CONNECT_SPEC helper from
 * the host subpackage, and esxLicense. The helper is created in the constructor right after its
 * base path.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.host.CONNECT_SPEC;

public final class FOLDER_NEW_HOST_SPEC
{
    public static final String TYPE_ = "FolderNewHostSpec";

    public static final String NS_TYPE_ = "vim25:FolderNewHostSpec";


    public final String DYNAMIC_TYPE;

    public final String HOST_CNX_SPEC;

    /**
     * This nested helper for the connection spec is rooted at hostCnxSpec. It is a single value,
     * not an array, so there are no length paths.
     */
    public final CONNECT_SPEC HOST_CNX_SPEC_;

    public final String ESX_LICENSE;


    public FOLDER_NEW_HOST_SPEC(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.HOST_CNX_SPEC = parent + ".hostCnxSpec";
        // For parent "n", CONNECT_SPEC gets "n.hostCnxSpec" as its argument. HOST_CNX_SPEC must be
        // assigned before this line.
        this.HOST_CNX_SPEC_ = new CONNECT_SPEC(HOST_CNX_SPEC);
        this.ESX_LICENSE = parent + ".esxLicense";
    }
}
