package com.vmware.vim.constants.vim.vm;

/**
 * Path holder for VirtualMachineUsbInfo. It has three string arrays, each with its own pair of
 * length paths, and one nested summary holder.
 */
public final class USB_INFO 
{

    public static final String TYPE_ = "VirtualMachineUsbInfo";
    public static final String NS_TYPE_ = "vim25:VirtualMachineUsbInfo";

    /**
     * For example, prefix "usb" gives "usb.family._length" and "usb.summary.config.name".
     */
    public USB_INFO( final String PREFIX )
    {
        DYNAMIC_TYPE = PREFIX + ".dynamicType";
        NAME = PREFIX + ".name";
        CONFIGURATION_TAG = PREFIX + ".configurationTag";
        // Each array gets a "._length" path and a ".length" path. The configurationTag, family and
        // speed arrays keep these paths separate.
        CONFIGURATION_TAG_LENGTH_ = PREFIX + ".configurationTag._length";
        CONFIGURATION_TAG_LENGTH_PC = PREFIX + ".configurationTag.length";
        DESCRIPTION = PREFIX + ".description";
        VENDOR = PREFIX + ".vendor";
        PRODUCT = PREFIX + ".product";
        PHYSICAL_PATH = PREFIX + ".physicalPath";
        FAMILY = PREFIX + ".family";
        FAMILY_LENGTH_ = PREFIX + ".family._length";
        FAMILY_LENGTH_PC = PREFIX + ".family.length";
        SPEED = PREFIX + ".speed";
        SPEED_LENGTH_ = PREFIX + ".speed._length";
        SPEED_LENGTH_PC = PREFIX + ".speed.length";
        SUMMARY = PREFIX + ".summary";
        // Here SUMMARY names the class in this package, not the String field of the same name. The
        // holder builds the full VirtualMachineSummary path tree under "<prefix>.summary".
        SUMMARY_ = new SUMMARY( PREFIX + ".summary");
    }

/*
<p>
 The <code>VirtualMachineUsbInfo</code> data object type contains information
 about an USB device on the virtual machine.
</p>
*/
    // The dynamicType property is used to resolve to the most specific type
    // of the object. "vim.ServiceInstance".dynamicType will return
    // vim.ServiceInstanceContent instance, if the type is vim.ServiceInstanceContent
    // or a subclass.
    // Usually a DataObject has a "dynamicType" property. However, it is not
    // annotated and should be treated as such.
    public final String DYNAMIC_TYPE;   // DataObject.dynamicType - specifies the type of DataObject resolved at runtime
    // String reference for all the properties of "name": type <code>java.lang.String</code>
/*
<p>
 Name of the device
</p>
*/
    public final String NAME; // Name of the device
    // String reference for all the properties of "configurationTag": type <code>java.lang.String</code>
/*
<p>
 Tags to indicate the configuration family to which this target belongs
</p>
*/
    public final String CONFIGURATION_TAG; // Tags to indicate the configuration family to which this target belongs
    /**
     * These are the length paths for the configurationTag array.
     */
    public final String CONFIGURATION_TAG_LENGTH_; // The internal length property for array "configurationTag"
    public final String CONFIGURATION_TAG_LENGTH_PC; // The external length property for collection "configurationTag"
    // String reference for all the properties of "description": type <code>java.lang.String</code>
/*
<p>
 Description
</p>
*/
    public final String DESCRIPTION; // Description of the device
    // String reference for all the properties of "vendor": type <code>java.lang.String</code>
/*
<p>
 Vendor
</p>
*/
    public final String VENDOR; // Vendor of the device
    // String reference for all the properties of "product": type <code>java.lang.String</code>
/*
<p>
 Product
</p>
*/
    public final String PRODUCT; // Product name of the device
    // String reference for all the properties of "physicalPath": type <code>java.lang.String</code>
/*
<p>
 Physical path
</p>
*/
    public final String PHYSICAL_PATH; // Physical path where the device is located on the host
    // String reference for all the properties of "family": type <code>java.lang.String</code>
/*
<p>
 Family
</p>
*/
    public final String FAMILY; // Device family to which this device belongs
    /**
     * These are the length paths for the family array.
     */
    public final String FAMILY_LENGTH_; // The internal length property for array "family"
    public final String FAMILY_LENGTH_PC; // The external length property for collection "family"
    // String reference for all the properties of "speed": type <code>java.lang.String</code>
/*
<p>
 Speed
</p>
*/
    public final String SPEED; // Speed of the device
    /**
     * These are the length paths for the speed array.
     */
    public final String SPEED_LENGTH_; // The internal length property for array "speed"
    public final String SPEED_LENGTH_PC; // The external length property for collection "speed"
    // String reference for all the properties of "summary": type <code>vim25.SUMMARY</code>
/*
<p>
 Summary info of the oustanding warnings associated with this USB device.
 This field is not set by default, and requires an explicit query to fetch.
</p>
*/
    public final String SUMMARY;
/*
<p>
 Summary info of the oustanding warnings associated with this USB device.
 This field is not set by default, and requires an explicit query to fetch.
</p>
*/
    public final SUMMARY SUMMARY_;
}


// -------- END OF FILE --------
