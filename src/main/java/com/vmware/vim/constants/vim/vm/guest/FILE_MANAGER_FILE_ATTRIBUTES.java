package com.vmware.vim.constants.vim.vm.guest;

/**
 * The FILE_MANAGER_FILE_ATTRIBUTES class provides constants for all fields of
 * the FILE_MANAGER_FILE_ATTRIBUTES type of the VMware vSphere API as well as
 * methods for navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="GuestFileAttributes"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}DynamicData"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="modificationTime" type="{urn:vim25}DateTime"/&gt;
 *        &lt;element name="accessTime" type="{urn:vim25}DateTime" minOccurs="0"/&gt;
 *        &lt;element name="symlinkTarget" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestFILE_MANAGER_FILE_ATTRIBUTES"
 * target_ns_prefix: "vim25"
 * managedobject: "false" data_object: "true"
 */
public final class FILE_MANAGER_FILE_ATTRIBUTES {

    /**
     * The namespace type constant for the GuestFileAttributes evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestFileAttributes";

    /**
     * The namespace-free type constant for the GuestFileAttributes evdatix type.
     */
    public static final String TYPE_ = "GuestFileAttributes";

    /**
     * The dynamic type field descriptor for GuestFileAttributes.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The modification time field descriptor for GuestFileAttributes.ModificationTime
     */
    public final String MODIFICATION_TIME;

    /**
     * The access time field descriptor for GuestFileAttributes.AccessTime
     */
    public final String ACCESS_TIME;

    /**
     * The symlinkTarget field descriptor for GuestFileAttributes.SymlinkTarget
     */
    public final String SYMLINK_TARGET;

    /**
     * Each descriptor is PARENT plus a dot and the schema field name; with PARENT "f.attributes",
     * ACCESS_TIME is "f.attributes.accessTime". The same four suffixes are repeated in the POSIX
     * and Windows attribute descriptors, so for one prefix the shared fields give identical
     * strings in all three classes.
     */
    public FILE_MANAGER_FILE_ATTRIBUTES(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        this.MODIFICATION_TIME = PARENT + ".modificationTime";
        // accessTime and symlinkTarget are optional in the schema, but their paths are built
        // unconditionally.
        this.ACCESS_TIME = PARENT + ".accessTime";
        this.SYMLINK_TARGET = PARENT + ".symlinkTarget";
    }
}
