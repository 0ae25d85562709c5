/*
 * Holds the single dynamicType property path for an EntityBackup, appended to the caller's prefix.
 */
package com.vmware.vim.constants.vim.dvs;

public final class ENTITY_BACKUP {
public static final String NS_TYPE_ = "vim25:EntityBackup";
public static final String TYPE_ = "EntityBackup";
public final String DYNAMIC_TYPE;

public ENTITY_BACKUP(String prefixPath)
{
DYNAMIC_TYPE = prefixPath + ".dynamicType";
}
}
