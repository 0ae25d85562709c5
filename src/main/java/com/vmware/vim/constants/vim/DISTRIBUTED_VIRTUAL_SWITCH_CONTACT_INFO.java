package com.vmware.vim.constants.vim;

/**
 * vim25:DVSContactInfo
 */
public final class DISTRIBUTED_VIRTUAL_SWITCH_CONTACT_INFO {

    /**
     * The fully-qualified namespace type name
     */
    public static final String NS_TYPE_ = "vim25:DVSContactInfo";

    /**
     * The base type name
     */
    public static final String TYPE_ = "DVSContactInfo";

    /**
     * For dynamic type vim25:DVSContactInfo
     */
    public final String DYNAMIC_TYPE;

    /**
     * String representation of the property 'name' field value
     */
    public final String NAME;

    /**
     * String representation of the property 'contact' field value
     */
    public final String CONTACT;

    /**
     * @param INSTANCE_PATH_ ; The base path of the instance that should be used as a basis of these field constants; Eg;
     * foo.bar
     */
    public DISTRIBUTED_VIRTUAL_SWITCH_CONTACT_INFO(String INSTANCE_PATH_) {
        // For base "sw.contact" these become "sw.contact.dynamicType", "sw.contact.name" and
        // "sw.contact.contact". The last path repeats the property name because the type has a
        // field of that name.
        this.DYNAMIC_TYPE = INSTANCE_PATH_ + ".dynamicType";
        this.NAME = INSTANCE_PATH_ + ".name";
        this.CONTACT = INSTANCE_PATH_ + ".contact";
    }
}
