package com.vmware.vim.constants.vim.vm.guest;

/**
 * The FILE_MANAGER_FILE_INFO class provides constants for all fields of the
 * FILE_MANAGER_FILE_INFO type of the VMware vSphere API as well as methods for
 * navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="GuestFileInfo"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}DynamicData"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="path" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *        &lt;element name="type" type="{urn:vim25}FileType"/&gt;
 *        &lt;element name="size" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *        &lt;element name="attributes" type="{urn:vim25}GuestFileAttributes"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestFILE_MANAGER_FILE_INFO"
 * target_ns_prefix: "vim25"
 * managedobject: "false" data_object: "true"
 */
public final class FILE_MANAGER_FILE_INFO {

    /**
     * The namespace type constant for the GuestFileInfo evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestFileInfo";

    /**
     * The namespace-free type constant for the GuestFileInfo evdatix type.
     */
    public static final String TYPE__ = "GuestFileInfo";

    /**
     * The dynamic type field descriptor for GuestFileInfo.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The path field descriptor for GuestFileInfo.Path
     */
    public final String PATH;

    /**
     * The type field descriptor for GuestFileInfo.Type
     */
    public final String TYPE;

    /**
     * The size field descriptor for GuestFileInfo.Size
     */
    public final String SIZE;

    /**
     * The attributes field descriptor for GuestFileInfo.Attributes
     */
    public final String ATTRIBUTES;

    /**
     * The attributes field's nested GuestFileAttributes descriptors.
     */
    public final FILE_MANAGER_FILE_ATTRIBUTES ATTRIBUTES_;

    /**
     * Paths are PARENT, a dot and the schema field name; for PARENT "l.files", SIZE is
     * "l.files.size".
     */
    public FILE_MANAGER_FILE_INFO(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        this.PATH = PARENT + ".path";
        // TYPE here is the instance path for the type element. The namespace-free type name is
        // held in the static TYPE__.
        this.TYPE = PARENT + ".type";
        this.SIZE = PARENT + ".size";
        this.ATTRIBUTES = PARENT + ".attributes";
        // ATTRIBUTES_ reuses the ATTRIBUTES prefix, so ATTRIBUTES_.MODIFICATION_TIME is
        // "l.files.attributes.modificationTime". It is the base attributes descriptor; POSIX or
        // Windows fields need their own descriptor built from the same prefix.
        this.ATTRIBUTES_ = new FILE_MANAGER_FILE_ATTRIBUTES(PARENT
                + ".attributes");
    }
}
