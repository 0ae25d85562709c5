/*
 * Builds paths for a sound card backing option: "<path>.dynamicType", "<path>.type" and
 * "<path>.autoDetectAvailable". A BOOL_OPTION is seeded with the autoDetectAvailable path so its
 * inner fields can be named too.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

public final class VIRTUAL_SOUND_CARD_OPTION_DEVICE_BACKING_OPTION {

    public static final String NS_TYPE_ =
        "vim25:VirtualSoundCardDeviceBackingOption";

    public static final String TYPE__ =
        "VirtualSoundCardDeviceBackingOption";

    public final String DYNAMIC_TYPE;

    public final String TYPE;

    public final String AUTO_DETECT_AVAILABLE;
    public final BOOL_OPTION AUTO_DETECT_AVAILABLE_;

    public VIRTUAL_SOUND_CARD_OPTION_DEVICE_BACKING_OPTION
    (
        final String path
    )
    {
        DYNAMIC_TYPE = path + ".dynamicType";
        TYPE = path + ".type";
        AUTO_DETECT_AVAILABLE = path + ".autoDetectAvailable";

        AUTO_DETECT_AVAILABLE_ = new BOOL_OPTION(
            path + ".autoDetectAvailable"
        );
    }

} /* End of VIRTUAL_SOUND_CARD_OPTION_DEVICE_BACKING_OPTION wrapper class. */
