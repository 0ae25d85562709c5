package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The UsbScanCodeSpec data object defines a set of keystrokes and modifiers of a
 * virtual machine's keyboard to be simulated when using the
 * putUsbScanCodes method of the virtual machine.
 *
 * @see #getKeyEvents()
 */
@versionClass(dev.class)
@wsdlName("UsbScanCodeSpec")
@data
@propertyOrder({ "keyEvents" })
public interface UsbScanCodeSpec extends DynamicData {
    /** Keystrokes to be simulated. */
    @list
    @versionClass(dev.class)
    KeyEvent[] getKeyEvents();

    // Not optional, so an event array must be supplied. Each element is one simulated keystroke
    // with its own modifiers.
    @list
    @versionClass(dev.class)
    void setKeyEvents(KeyEvent[] keyEvents);

    /**
     * The UsbScanCodeSpecKeyEvent data object describes a USB HID code and its
     * modifiers to simulate a keystroke on the keyboard of a guest operating system.
     * The key events are passed to the putUsbScanCodes() method.
     *
     * @see KeyEvent#getUsbHidCode()
     * @see KeyEvent#getModifiers()
     */
    @versionClass(dev.class)
    @wsdlName("UsbScanCodeSpecKeyEvent")
    @data
    @propertyOrder({ "usbHidCode", "modifiers" })
    interface KeyEvent extends DynamicData {
        /**
         * The scan code for the keystroke to be simulated, given as a USB HID code.
         */
        @versionClass(dev.class)
        int getUsbHidCode();

        // A primitive int, so the code always has a value and 0 is a value like any other. The
        // code is a USB HID code, not a character.
        @versionClass(dev.class)
        void setUsbHidCode(int usbHidCode);

        /** Modifiers flags for the keystroke. */
        @optional
        @versionClass(dev.class)
        ModifierType getModifiers();

        // Optional; with no modifier flags set, the keystroke is sent by itself. To send Control
        // plus C, use one event with the HID code of C and leftControl set to true. When the key
        // itself is a modifier, leave its own flag unset.
        @optional
        @versionClass(dev.class)
        void setModifiers(ModifierType modifiers);
    }

    /**
     * The UsbScanCodeSpecModifierType data object defines a set of flags to indicate
     * that the given keystroke in an event should be held down while sending the key
     * as input to the guest operating system. If no modifier flags are set, the
     * keystroke is sent by itself. For modifier keys, the modifier flag should not be
     * set.
     *
     * @see ModifierType#isLeftControl()
     * @see ModifierType#isLeftShift()
     * @see ModifierType#isLeftAlt()
     * @see ModifierType#isLeftGui()
     * @see ModifierType#isRightControl()
     * @see ModifierType#isRightShift()
     * @see ModifierType#isRightAlt()
     * @see ModifierType#isRightGui()
     */
    @versionClass(dev.class)
    @wsdlName("UsbScanCodeSpecModifierType")
    @data
    @propertyOrder({ "leftControl", "leftShift", "leftAlt", "leftGui",
            "rightControl", "rightShift", "rightAlt", "rightGui" })
    interface ModifierType extends DynamicData {
        /**
         * The modifier flag that indicates whether the left Control key is held down. If
         * set, the left Control key is held down when sending the key as input to the
         * guest.
         *
         * @deprecated
         *             Use getLeftControl instead. This method has a dynamic type conflict with the optional property leftControl.
         */
        @optional
        @versionClass(dev.class)
        @Deprecated
        Boolean isLeftControl();

        /**
         * The modifier flag that indicates whether the left Control key is held down. If
         * set, the left Control key is held down when sending the key as input to the
         * guest.
         */
        @optional
        @versionClass(dev.class)
        Boolean getLeftControl();

        // Pairs with getLeftControl. isLeftControl reads the same property but is deprecated,
        // because an is-prefixed Boolean accessor conflicts with the optional property. Null
        // leaves the flag unset.
        @optional
        @versionClass(dev.class)
        void setLeftControl(Boolean leftControl);

        /**
         * The modifier flag that indicates whether the left Shift key is held down. If
         * set, the left Shift key is held down while sending the key as input to the
         * guest.
         *
         * @deprecated
         *             Use getLeftShift instead. This method has a dynamic type conflict with the optional property leftShift.
         */
        @optional
        @versionClass(dev.class)
        @Deprecated
        Boolean isLeftShift();

        /**
         * The modifier flag that indicates whether the left Shift key is held down. If
         * set, the left Shift key is held down while sending the key as input to the
         * guest.
         */
        @optional
        @versionClass(dev.class)
        Boolean getLeftShift();

        // Pairs with getLeftShift. The is-prefixed reader is deprecated for the same type
        // conflict.
        @optional
        @versionClass(dev.class)
        void setLeftShift(Boolean leftShift);

        /**
         * The modifier flag that indicates whether the left Alt key is held down. If
         * set, the left Alt key is held down while sending the key as input to the
         * guest.
         *
         * @deprecated
         *             Use getLeftAlt instead. This method has a dynamic type conflict with the optional property leftAlt.
         */
        @optional
        @versionClass(dev.class)
        @Deprecated
        Boolean isLeftAlt();

        /**
         * The modifier flag that indicates whether the left Alt key is held down. If
         * set, the left Alt key is held down while sending the key as input to the
         * guest.
         */
        @optional
        @versionClass(dev.class)
        Boolean getLeftAlt();

        // Pairs with getLeftAlt. Null leaves the flag unset.
        @optional
        @versionClass(dev.class)
        void setLeftAlt(Boolean leftAlt);

        /**
         * The modifier flag that indicates whether the left Gui key is held down. If
         * set, the left Gui key is held down while sending the key as input to the
         * guest. On a Windows keyboard, the key with the Windows logo represents Gui.
         *
         * @deprecated
         *             Use getLeftGui instead. This method has a dynamic type conflict with the optional property leftGui.
         */
        @optional
        @versionClass(dev.class)
        @Deprecated
        Boolean isLeftGui();

        /**
         * The modifier flag that indicates whether the left Gui key is held down. If
         * set, the left Gui key is held down while sending the key as input to the
         * guest. On a Windows keyboard, the key with the Windows logo represents Gui.
         */
        @optional
        @versionClass(dev.class)
        Boolean getLeftGui();

        // Pairs with getLeftGui. Gui is the key with the Windows logo on a Windows keyboard.
        @optional
        @versionClass(dev.class)
        void setLeftGui(Boolean leftGui);

        /**
         * The modifier flag that indicates whether the right Control key is held down. If
         * set, the right Control key is held down when sending the key as input to the
         * guest.
         *
         * @deprecated
         *             Use getRightControl instead. This method has a dynamic type conflict with the optional property rightControl.
         */
        @optional
        @versionClass(dev.class)
        @Deprecated
        Boolean isRightControl();

        /**
         * The modifier flag that indicates whether the right Control key is held down. If
         * set, the right Control key is held down when sending the key as input to the
         * guest.
         */
        @optional
        @versionClass(dev.class)
        Boolean getRightControl();

        // Pairs with getRightControl. It is independent of leftControl, so setting one does not
        // set the other.
        @optional
        @versionClass(dev.class)
        void setRightControl(Boolean rightControl);

        /**
         * The modifier flag that indicates whether the right Shift key is held down. If
         * set, the right Shift key is held down while sending the key as input to the
         * guest.
         *
         * @deprecated
         *             Use getRightShift instead. This method has a dynamic type conflict with the optional property rightShift.
         */
        @optional
        @versionClass(dev.class)
        @Deprecated
        Boolean isRightShift();

        /**
         * The modifier flag that indicates whether the right Shift key is held down. If
         * set, the right Shift key is held down while sending the key as input to the
         * guest.
         */
        @optional
        @versionClass(dev.class)
        Boolean getRightShift();

        // Pairs with getRightShift. The is-prefixed reader is deprecated.
        @optional
        @versionClass(dev.class)
        void setRightShift(Boolean rightShift);

        /**
         * The modifier flag that indicates whether the right Alt key is held down. If
         * set, the right Alt key is held down while sending the key as input to the
         * guest.
         *
         * @deprecated
         *             Use getRightAlt instead. This method has a dynamic type conflict with the optional property rightAlt.
         */
        @optional
        @versionClass(dev.class)
        @Deprecated
        Boolean isRightAlt();

        /**
         * The modifier flag that indicates whether the right Alt key is held down. If
         * set, the right Alt key is held down while sending the key as input to the
         * guest.
         */
        @optional
        @versionClass(dev.class)
        Boolean getRightAlt();

        // Pairs with getRightAlt. Null leaves the flag unset.
        @optional
        @versionClass(dev.class)
        void setRightAlt(Boolean rightAlt);

        /**
         * The modifier flag that indicates whether the right Gui key is held down. If
         * set, the right Gui key is held down while sending the key as input to the
         * guest. On a Windows keyboard, the key with the Windows logo represents Gui.
         *
         * @deprecated
         *             Use getRightGui instead. This method has a dynamic type conflict with the optional property rightGui.
         */
        @optional
        @versionClass(dev.class)
        @Deprecated
        Boolean isRightGui();

        /**
         * The modifier flag that indicates whether the right Gui key is held down. If
         * set, the right Gui key is held down while sending the key as input to the
         * guest. On a Windows keyboard, the key with the Windows logo represents Gui.
         */
        @optional
        @versionClass(dev.class)
        Boolean getRightGui();

        // Pairs with getRightGui, the right-hand Gui key.
        @optional
        @versionClass(dev.class)
        void setRightGui(Boolean rightGui);
    }
}
