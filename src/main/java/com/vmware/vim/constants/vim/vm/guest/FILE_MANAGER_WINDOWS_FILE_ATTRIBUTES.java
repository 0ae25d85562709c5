package com.vmware.vim.constants.vim.vm.guest;

/**
 * The FILE_MANAGER_WINDOWS_FILE_ATTRIBUTES class provides constants for all
 * fields of the FILE_MANAGER_WINDOWS_FILE_ATTRIBUTES type of the VMware vSphere
 * API as well as methods for navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="GuestWindowsFileAttributes"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}GuestFileAttributes"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="hidden" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *        &lt;element name="readOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *        &lt;element name="createTime" type="{urn:vim25}DateTime" minOccurs="0"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestFILE_MANAGER_WINDOWS_FILE_ATTRIBUTES"
 * target_ns_prefix: "vim25"
 * managedobject: "false" data_object: "true"
 */
public final class FILE_MANAGER_WINDOWS_FILE_ATTRIBUTES {

    /**
     * The namespace type constant for the GuestWindowsFileAttributes evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestWindowsFileAttributes";

    /**
     * The namespace-free type constant for the GuestWindowsFileAttributes evdatix
     * type.
     */
    public static final String TYPE_ = "GuestWindowsFileAttributes";

    /**
     * The dynamic type field descriptor for GuestWindowsFileAttributes.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The modification time field descriptor for
     * GuestWindowsFileAttributes.ModificationTime
     */
    public final String MODIFICATION_TIME;

    /**
     * The access time field descriptor for
     * GuestWindowsFileAttributes.AccessTime
     */
    public final String ACCESS_TIME;

    /**
     * The symlink target field descriptor for
     * GuestWindowsFileAttributes.SymlinkTarget
     */
    public final String SYMLINK_TARGET;

    /**
     * The hidden field descriptor for GuestWindowsFileAttributes.Hidden
     */
    public final String HIDDEN;

    /**
     * The ReadOnly field descriptor for GuestWindowsFileAttributes.ReadOnly
     */
    public final String READ_ONLY;

    /**
     * The createTime field descriptor for GuestWindowsFileAttributes.CreateTime
     */
    public final String CREATE_TIME;

    /**
     * Each path is PARENT, a dot and the schema name. For PARENT "f.attributes", READ_ONLY is
     * "f.attributes.readOnly" and CREATE_TIME is "f.attributes.createTime".
     */
    public FILE_MANAGER_WINDOWS_FILE_ATTRIBUTES(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        // These three repeat the base attributes suffixes, giving the same strings as
        // FILE_MANAGER_FILE_ATTRIBUTES and the POSIX descriptor for one prefix. Changing only one
        // copy splits the paths.
        this.MODIFICATION_TIME = PARENT + ".modificationTime";
        this.ACCESS_TIME = PARENT + ".accessTime";
        this.SYMLINK_TARGET = PARENT + ".symlinkTarget";
        // hidden, readOnly and createTime are optional in the schema; their paths are built
        // unconditionally. readOnly keeps its camel case in the path.
        this.HIDDEN = PARENT + ".hidden";
        this.READ_ONLY = PARENT + ".readOnly";
        this.CREATE_TIME = PARENT + ".createTime";
    }
}
