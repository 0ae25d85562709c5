package com.vmware.vim.constants.vim.vm.guest;

/**
 * The FILE_MANAGER_LIST_FILE_INFO class provides constants for all fields of
 * the FILE_MANAGER_LIST_FILE_INFO type of the VMware vSphere API as well as
 * methods for navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="GuestListFileInfo"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}DynamicData"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="files" type="{urn:vim25}GuestFileInfo" maxOccurs="unbounded"/&gt;
 *        &lt;element name="remaining" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestFILE_MANAGER_LIST_FILE_INFO"
 * target_ns_prefix: "vim25"
 * managedobject: "false" data_object: "true"
 */
public final class FILE_MANAGER_LIST_FILE_INFO {

    /**
     * The namespace type constant for the GuestListFileInfo evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestListFileInfo";

    /**
     * The namespace-free type constant for the GuestListFileInfo evdatix type.
     */
    public static final String TYPE_ = "GuestListFileInfo";

    /**
     * The dynamic type field descriptor for GuestListFileInfo.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The files field descriptor for GuestListFileInfo.Files
     */
    public final String FILES;

    /**
     * The files array length field descriptor for GuestListFileInfo.Files
     */
    public final String FILES_LENGTH_;

    /**
     * The files array length field descriptor for GuestListFileInfo.Files
     */
    public final String FILES_LENGTH_PC;

    /**
     * The files field's nested GuestFileInfo descriptors.
     */
    public final FILE_MANAGER_FILE_INFO FILES_;

    /**
     * The remaining field descriptor for GuestListFileInfo.Remaining
     */
    public final String REMAINING;

    /**
     * Each path is PARENT, a dot and the schema field name; PARENT "r" gives REMAINING
     * "r.remaining".
     */
    public FILE_MANAGER_LIST_FILE_INFO(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        this.FILES = PARENT + ".files";
        // Two length paths are kept, "r.files._length" and "r.files.length". They differ only in
        // the underscore, and both are public.
        this.FILES_LENGTH_ = PARENT + ".files._length";
        this.FILES_LENGTH_PC = PARENT + ".files.length";
        // FILES_ nests with no element index, so no path names a single entry. For example,
        // FILES_.ATTRIBUTES_.SYMLINK_TARGET is "r.files.attributes.symlinkTarget".
        this.FILES_ = new FILE_MANAGER_FILE_INFO(PARENT + ".files");
        this.REMAINING = PARENT + ".remaining";
    }
}
