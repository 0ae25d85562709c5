/*
 * Builds type, name and capacity paths under a parent prefix. The instance field TYPE holds the
 * prefix plus ".type", while the plain type name sits in the static TYPE__, spelled with two
 * underscores.
 */
package com.vmware.vim.constants.vim.host;

public final class FILE_SYSTEM_VOLUME 
{
    // primitive field constants for the object
    public final String DYNAMIC_TYPE;
    public final String TYPE;
    public final String NAME;
    public final String CAPACITY;

    public FILE_SYSTEM_VOLUME(String PARENT) {
        DYNAMIC_TYPE = PARENT + ".dynamicType";
        TYPE = PARENT + ".type";
        NAME = PARENT + ".name";
        CAPACITY = PARENT + ".capacity";
    }

    public static final String NS_TYPE_ = "vim25:HostFileSystemVolume";
    public static final String TYPE__ = "HostFileSystemVolume";
}
