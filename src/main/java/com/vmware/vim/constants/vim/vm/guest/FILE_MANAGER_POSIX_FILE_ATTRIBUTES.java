package com.vmware.vim.constants.vim.vm.guest;

/**
 * The FILE_MANAGER_POSIX_FILE_ATTRIBUTES class provides constants for all
 * fields of the FILE_MANAGER_POSIX_FILE_ATTRIBUTES type of the VMware vSphere
 * API as well as methods for navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="GuestPosixFileAttributes"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}GuestFileAttributes"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="ownerId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *        &lt;element name="groupId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *        &lt;element name="permissions" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestFILE_MANAGER_POSIX_FILE_ATTRIBUTES"
 * target_ns_prefix: "vim25"
 * managedobject: "false" data_object: "true"
 */
public final class FILE_MANAGER_POSIX_FILE_ATTRIBUTES {

    /**
     * The namespace type constant for the GuestPosixFileAttributes evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestPosixFileAttributes";

    /**
     * The namespace-free type constant for the GuestPosixFileAttributes evdatix type.
     */
    public static final String TYPE_ = "GuestPosixFileAttributes";

    /**
     * The dynamic type field descriptor for GuestPosixFileAttributes.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The modification time field descriptor for GuestPosixFileAttributes.ModificationTime
     */
    public final String MODIFICATION_TIME;

    /**
     * The access time field descriptor for GuestPosixFileAttributes.AccessTime
     */
    public final String ACCESS_TIME;

    /**
     * The symlink target field descriptor for GuestPosixFileAttributes.SymlinkTarget
     */
    public final String SYMLINK_TARGET;

    /**
     * The ownerId field descriptor for GuestPosixFileAttributes.OwnerId
     */
    public final String OWNER_ID;

    /**
     * The groupId field descriptor for GuestPosixFileAttributes.GroupId
     */
    public final String GROUP_ID;

    /**
     * The permissions field descriptor for GuestPosixFileAttributes.Permissions
     */
    public final String PERMISSIONS;

    /**
     * Paths are PARENT plus a dot and the schema name. The first four repeat
     * FILE_MANAGER_FILE_ATTRIBUTES, so for PARENT "f.attributes" MODIFICATION_TIME is
     * "f.attributes.modificationTime" from either class. Only the ID and permission paths are new.
     */
    public FILE_MANAGER_POSIX_FILE_ATTRIBUTES(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        // Keep these suffixes in step with the base attributes descriptor. A mismatch would give
        // the same field two different paths depending on which descriptor a caller picked.
        this.MODIFICATION_TIME = PARENT + ".modificationTime";
        this.ACCESS_TIME = PARENT + ".accessTime";
        this.SYMLINK_TARGET = PARENT + ".symlinkTarget";
        // ownerId, groupId and permissions are optional ints in the schema. These constants hold
        // only paths such as "f.attributes.permissions", not values.
        this.OWNER_ID = PARENT + ".ownerId";
        this.GROUP_ID = PARENT + ".groupId";
        this.PERMISSIONS = PARENT + ".permissions";
    }
}
