/*
 * Builds the paths of one extended file entry under a parent prefix, covering key, name, type,
 * size, unique size, backing object id and accessible, each as parent plus '.' plus the field
 * name.
 */
package com.vmware.vim.constants.vim.vm;

public final class FILE_LAYOUT_EX_FILE_INFO
{
    public static final String NS_TYPE_ = "vim25:VirtualMachineFileLayoutExFileInfo";
    /**
     * The static type name here is TYPE__, not TYPE_ as in the sibling classes; the instance field
     * TYPE is the '.type' property path.
     */
    public static final String TYPE__ = "VirtualMachineFileLayoutExFileInfo";
    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String NAME;
    public final String TYPE;
    public final String SIZE;
    public final String UNIQUE_SIZE;
    public final String BACKING_OBJECT_ID;
    public final String ACCESSIBLE;

    public FILE_LAYOUT_EX_FILE_INFO(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.KEY = parent + ".key";
        this.NAME = parent + ".name";
        this.TYPE = parent + ".type";
        this.SIZE = parent + ".size";
        this.UNIQUE_SIZE = parent + ".uniqueSize";
        this.BACKING_OBJECT_ID = parent + ".backingObjectId";
        this.ACCESSIBLE = parent + ".accessible";
    }
}
