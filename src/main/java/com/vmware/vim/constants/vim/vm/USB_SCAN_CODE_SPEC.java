package com.vmware.vim.constants.vim.vm;

/**
 * Path holder for UsbScanCodeSpec. Its only property is an array of key events.
 */
public final class USB_SCAN_CODE_SPEC 
{

    public static final String TYPE_ = "UsbScanCodeSpec";
    public static final String NS_TYPE_ = "vim25:UsbScanCodeSpec";

    /**
     * For example, prefix "spec" gives "spec.keyEvents" and "spec.keyEvents.usbHidCode".
     */
    public USB_SCAN_CODE_SPEC( final String PREFIX )
    {
        DYNAMIC_TYPE = PREFIX + ".dynamicType";
        KEY_EVENTS = PREFIX + ".keyEvents";
        KEY_EVENTS_LENGTH_ = PREFIX + ".keyEvents._length";
        KEY_EVENTS_LENGTH_PC = PREFIX + ".keyEvents.length";
        // There is one element holder for the whole array, and its paths carry no index, so they
        // do not pick out a particular key event.
        KEY_EVENTS_ = new USB_SCAN_CODE_SPEC_KEY_EVENT( PREFIX + ".keyEvents");
    }

/*
<p>
 The <code>UsbScanCodeSpec<code> object expresses a mapping between a
 keyboard keystroke and a USB HID inspired code that the remote device
 knows how to interpret. Doing this mapping is usually done within each
 client application.
 Thanks to this object, you should not need to specify the USB HID code
 yourself, you just need to set the key proper code depending on the
 client environment.
</p>
*/
    // The dynamicType property is used to resolve to the most specific type
    // of the object. "vim.ServiceInstance".dynamicType will return
    // vim.ServiceInstanceContent instance, if the type is vim.ServiceInstanceContent
    // or a subclass.
    // Usually a DataObject has a "dynamicType" property. However, it is not
    // annotated and should be treated as such.
    public final String DYNAMIC_TYPE;   // DataObject.dynamicType - specifies the type of DataObject resolved at runtime
    // String reference for all the properties of "keyEvents": type <code>vim25.USB_SCAN_CODE_SPEC_KEY_EVENT[]</code>
/*
<p>
 The key events of this spec
</p>
*/
    public final String KEY_EVENTS; // The key events of this spec
    /**
     * These are the two length paths for the keyEvents array, differing only in "._length" versus
     * ".length".
     */
    public final String KEY_EVENTS_LENGTH_; // The internal length property for array "keyEvents"
    public final String KEY_EVENTS_LENGTH_PC; // The external length property for collection "keyEvents"
    // The key events of this spec
    public final USB_SCAN_CODE_SPEC_KEY_EVENT KEY_EVENTS_;
}


// -------- END OF FILE --------
