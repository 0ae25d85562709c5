package com.vmware.vim.constants.vim.vm;

/**
 * Path holder for one key event of a scan code spec. The prefix normally already ends in
 * ".keyEvents".
 */
public final class USB_SCAN_CODE_SPEC_KEY_EVENT 
{

    public static final String TYPE_ = "UsbScanCodeSpecKeyEvent";
    public static final String NS_TYPE_ = "vim25:UsbScanCodeSpecKeyEvent";

    /**
     * For example, prefix "spec.keyEvents" gives "spec.keyEvents.usbHidCode".
     */
    public USB_SCAN_CODE_SPEC_KEY_EVENT( final String PREFIX )
    {
        DYNAMIC_TYPE = PREFIX + ".dynamicType";
        USB_HID_CODE = PREFIX + ".usbHidCode";
        MODIFIERS = PREFIX + ".modifiers";
        // The modifier holder is built with the MODIFIERS path, so its fields read like
        // "spec.keyEvents.modifiers.<field>".
        MODIFIERS_ = new USB_SCAN_CODE_SPEC_MODIFIER_TYPE( PREFIX + ".modifiers");
    }

/*
<p>
 Usb scan code spec
</p>
*/
    // The dynamicType property is used to resolve to the most specific type
    // of the object. "vim.ServiceInstance".dynamicType will return
    // vim.ServiceInstanceContent instance, if the type is vim.ServiceInstanceContent
    // or a subclass.
    // Usually a DataObject has a "dynamicType" property. However, it is not
    // annotated and should be treated as such.
    public final String DYNAMIC_TYPE;   // DataObject.dynamicType - specifies the type of DataObject resolved at runtime
    // String reference for all the properties of "usbHidCode": type <code>int</code>
/*
<p>
 USB HID inspired code
</p>
*/
    public final String USB_HID_CODE; // USB HID inspired code
    // String reference for all the properties of "modifiers": type <code>vim25.USB_SCAN_CODE_SPEC_MODIFIER_TYPE</code>
/*
<p>
 The <code>UsbScanCodeSpecModifierType</code> structure bandles the modifier
 keys (aka Control, Shift, Alt).
</p>
*/
    public final String MODIFIERS;
/*
<p>
 The <code>UsbScanCodeSpecModifierType</code> structure bandles the modifier
 keys (aka Control, Shift, Alt).
</p>
*/
    public final USB_SCAN_CODE_SPEC_MODIFIER_TYPE MODIFIERS_;
}


// -------- END OF FILE --------
