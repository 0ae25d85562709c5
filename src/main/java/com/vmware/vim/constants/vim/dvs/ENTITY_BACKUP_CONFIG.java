/*
 * Holds the property paths of an EntityBackupConfig, each built once in the constructor by
 * appending a dotted field name to the caller's prefix; with prefix "b", KEY is "b.key" and
 * CONFIG_VERSION is "b.configVersion".
 */
package com.vmware.vim.constants.vim.dvs;

public final class ENTITY_BACKUP_CONFIG {
public static final String NS_TYPE_ = "vim25:EntityBackupConfig";
public static final String TYPE_ = "EntityBackupConfig";
public final String DYNAMIC_TYPE;
public final String ENTITY_TYPE;
public final String CONFIG_BLOB;
public final String KEY;
public final String NAME;
public final String CONTAINER;
public final String CONFIG_VERSION;

public ENTITY_BACKUP_CONFIG(String prefixPath)
{
DYNAMIC_TYPE = prefixPath + ".dynamicType";
ENTITY_TYPE = prefixPath + ".entityType";
CONFIG_BLOB = prefixPath + ".configBlob";
KEY = prefixPath + ".key";
NAME = prefixPath + ".name";
CONTAINER = prefixPath + ".container";
CONFIG_VERSION = prefixPath + ".configVersion";
}
}
