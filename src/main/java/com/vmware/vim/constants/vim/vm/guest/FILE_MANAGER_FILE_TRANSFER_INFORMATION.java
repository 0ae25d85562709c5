package com.vmware.vim.constants.vim.vm.guest;

/**
 * The FILE_MANAGER_FILE_TRANSFER_INFORMATION class provides constants for all
 * fields of the FILE_MANAGER_FILE_TRANSFER_INFORMATION type of the VMware
 * vSphere API as well as methods for navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="FileTransferInformation"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}DynamicData"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="attributes" type="{urn:vim25}GuestFileAttributes"/&gt;
 *        &lt;element name="size" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *        &lt;element name="url" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestFILE_MANAGER_FILE_TRANSFER_INFORMATION"
 * target_ns_prefix: "vim25"
 * managedobject: "false" data_object: "true"
 */
public final class FILE_MANAGER_FILE_TRANSFER_INFORMATION {

    /**
     * The namespace type constant for the FileTransferInformation evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:FileTransferInformation";

    /**
     * The namespace-free type constant for the FileTransferInformation evdatix type.
     */
    public static final String TYPE_ = "FileTransferInformation";

    /**
     * The dynamic type field descriptor for FileTransferInformation.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The attributes field descriptor for FileTransferInformation.Attributes
     */
    public final String ATTRIBUTES;

    /**
     * The attributes field's nested GuestFileAttributes descriptors.
     */
    public final FILE_MANAGER_FILE_ATTRIBUTES ATTRIBUTES_;

    /**
     * The size field descriptor for FileTransferInformation.Size
     */
    public final String SIZE;

    /**
     * The url field descriptor for FileTransferInformation.Url
     */
    public final String URL;

    /**
     * Every path is PARENT plus a dot and the schema name; PARENT "t" gives SIZE "t.size" and URL
     * "t.url". url is optional in the schema, but its path is always built.
     */
    public FILE_MANAGER_FILE_TRANSFER_INFORMATION(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        this.ATTRIBUTES = PARENT + ".attributes";
        // The nested attributes descriptor starts from the same "t.attributes" prefix as
        // ATTRIBUTES, so its ACCESS_TIME is "t.attributes.accessTime". Subtype attribute fields
        // need the POSIX or Windows descriptor on that prefix.
        this.ATTRIBUTES_ = new FILE_MANAGER_FILE_ATTRIBUTES(PARENT
                + ".attributes");
        this.SIZE = PARENT + ".size";
        this.URL = PARENT + ".url";
    }
}
