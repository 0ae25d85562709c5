/*
 * Builds the paths "<path>.dynamicType", "<path>.deviceName" and "<path>.useAutoDetect" for a
 * sound card's device backing info. There are no nested objects here.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_SOUND_CARD_DEVICE_BACKING_INFO {

    public static final String NS_TYPE_ =
        "vim25:VirtualSoundCardDeviceBackingInfo";

    public static final String TYPE_ =
        "VirtualSoundCardDeviceBackingInfo";

    public final String DYNAMIC_TYPE;

    public final String DEVICE_NAME;

    public final String USE_AUTO_DETECT;

    public VIRTUAL_SOUND_CARD_DEVICE_BACKING_INFO
    (
        final String path
    )
    {
        DYNAMIC_TYPE = path + ".dynamicType";
        DEVICE_NAME = path + ".deviceName";
        USE_AUTO_DETECT = path + ".useAutoDetect";
    }

} /* End of VIRTUAL_SOUND_CARD_DEVICE_BACKING_INFO wrapper class. */
