/*
 * Collects the dotted property paths of VirtualVideoCardOption under a prefix passed to the
 * constructor, which fills every final field once. The members from connectOption through
 * numaSupported follow the same layout as VIRTUAL_USBXHCICONTROLLER_OPTION. The video-specific
 * members each pair a String path with a typed option object built on that path: LONG_OPTION for
 * the KB sizes, INT_OPTION for numDisplays and BOOL_OPTION for the rest. Callers use the String
 * for the member itself and the companion object to reach paths beneath it.
 */
package com.vmware.vim.constants.vim.vm.device;

/**
 * <p>Property paths of <code>VirtualVideoCardOption</code></p>
 */
public final class VIRTUAL_VIDEO_CARD_OPTION {
    /** QName: vim25:VirtualVideoCardOption */
    public static final String NS_TYPE_ = "vim25:VirtualVideoCardOption";

    /** Type name: VirtualVideoCardOption */
    public static final String TYPE__ = "VirtualVideoCardOption";

    public final String  DYNAMIC_TYPE;
    /**
     * The field pairs follow one rule: X holds prefix + "." + memberName, and X_, when present, is
     * an object constructed with that very string.
     */
    public final String  TYPE;
    public final String  CONNECT_OPTION;
    public final com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_OPTION_CONNECT_OPTION CONNECT_OPTION_;
    public final String  BUS_SLOT_OPTION;
    public final com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION BUS_SLOT_OPTION_;
    public final String  CONTROLLER_TYPE;
    public final String  AUTO_ASSIGN_CONTROLLER;
    public final com.vmware.vim.constants.vim.option.BOOL_OPTION AUTO_ASSIGN_CONTROLLER_;
    /**
     * backingOption has four fields: the array path, the "._length" and ".length" length paths,
     * and a VIRTUAL_DEVICE_OPTION_BACKING_OPTION rooted at the array path.
     */
    public final String  BACKING_OPTION;
    public final String  BACKING_OPTION_LENGTH_;
    public final String  BACKING_OPTION_LENGTH_PC;
    public final com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_OPTION_BACKING_OPTION BACKING_OPTION_;
    public final String  DEFAULT_BACKING_OPTION_INDEX;
    public final String  LICENSING_LIMIT;
    public final String  LICENSING_LIMIT_LENGTH_;
    public final String  LICENSING_LIMIT_LENGTH_PC;
    public final String  DEPRECATED;
    public final String  PLUG_AND_PLAY;
    public final String  HOT_REMOVE_SUPPORTED;
    public final String  NUMA_SUPPORTED;
    /**
     * Sizes in KB pair with LONG_OPTION and the display count with INT_OPTION, and the path text
     * is the same within each pair, such as "v.videoRamSizeInKB" for prefix "v".
     */
    public final String  VIDEO_RAM_SIZE_IN_KB;
    public final com.vmware.vim.constants.vim.option.LONG_OPTION VIDEO_RAM_SIZE_IN_KB_;
    public final String  NUM_DISPLAYS;
    public final com.vmware.vim.constants.vim.option.INT_OPTION NUM_DISPLAYS_;
    public final String  USE_AUTO_DETECT;
    public final com.vmware.vim.constants.vim.option.BOOL_OPTION USE_AUTO_DETECT_;
    /**
     * SUPPORT3D names the ".support3D" member, which differs from the ".enable3DSupport" member
     * that the video card class uses, so the two classes' 3D paths are not interchangeable.
     */
    public final String  SUPPORT3D;
    public final com.vmware.vim.constants.vim.option.BOOL_OPTION SUPPORT3D_;
    public final String  USE3D_RENDERER_SUPPORTED;
    public final com.vmware.vim.constants.vim.option.BOOL_OPTION USE3D_RENDERER_SUPPORTED_;
    /**
     * GRAPHICS_MEMORY_SIZE_SUPPORTED is its own BOOL_OPTION pair on
     * ".graphicsMemorySizeSupported", separate from the LONG_OPTION pair for
     * ".graphicsMemorySizeInKB".
     */
    public final String  GRAPHICS_MEMORY_SIZE_IN_KB;
    public final com.vmware.vim.constants.vim.option.LONG_OPTION GRAPHICS_MEMORY_SIZE_IN_KB_;
    public final String  GRAPHICS_MEMORY_SIZE_SUPPORTED;
    public final com.vmware.vim.constants.vim.option.BOOL_OPTION GRAPHICS_MEMORY_SIZE_SUPPORTED_;


    /**
     * Assignments run in order and each uses only prefix, so reordering them changes no value,
     * while dropping one leaves a final field unassigned, which the compiler rejects. A null
     * prefix produces paths that start with "null.".
     */
    public VIRTUAL_VIDEO_CARD_OPTION(String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";  // dynamicType
        TYPE = prefix + ".type";  // type
        CONNECT_OPTION = prefix + ".connectOption";  // connectOption
        CONNECT_OPTION_ = new com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(prefix + ".connectOption");  // connectOption
        BUS_SLOT_OPTION = prefix + ".busSlotOption";  // busSlotOption
        BUS_SLOT_OPTION_ = new com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(prefix + ".busSlotOption");  // busSlotOption
        CONTROLLER_TYPE = prefix + ".controllerType";  // controllerType
        AUTO_ASSIGN_CONTROLLER = prefix + ".autoAssignController";  // autoAssignController
        AUTO_ASSIGN_CONTROLLER_ = new com.vmware.vim.constants.vim.option.BOOL_OPTION(prefix + ".autoAssignController");  // autoAssignController
        BACKING_OPTION = prefix + ".backingOption";  // backingOption<Array>
        BACKING_OPTION_LENGTH_ = prefix + ".backingOption._length";  // backingOption<ArrayLength>
        BACKING_OPTION_LENGTH_PC = prefix + ".backingOption.length";  // backingOption<ArrayLength (PC)>
        BACKING_OPTION_ = new com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_OPTION_BACKING_OPTION(prefix + ".backingOption");  // backingOption
        DEFAULT_BACKING_OPTION_INDEX = prefix + ".defaultBackingOptionIndex";  // defaultBackingOptionIndex
        LICENSING_LIMIT = prefix + ".licensingLimit";  // licensingLimit<Array>
        LICENSING_LIMIT_LENGTH_ = prefix + ".licensingLimit._length";  // licensingLimit<ArrayLength>
        LICENSING_LIMIT_LENGTH_PC = prefix + ".licensingLimit.length";  // licensingLimit<ArrayLength (PC)>
        DEPRECATED = prefix + ".deprecated";  // deprecated
        PLUG_AND_PLAY = prefix + ".plugAndPlay";  // plugAndPlay
        HOT_REMOVE_SUPPORTED = prefix + ".hotRemoveSupported";  // hotRemoveSupported
        NUMA_SUPPORTED = prefix + ".numaSupported";  // numaSupported
        VIDEO_RAM_SIZE_IN_KB = prefix + ".videoRamSizeInKB";  // videoRamSizeInKB
        VIDEO_RAM_SIZE_IN_KB_ = new com.vmware.vim.constants.vim.option.LONG_OPTION(prefix + ".videoRamSizeInKB");  // videoRamSizeInKB
        NUM_DISPLAYS = prefix + ".numDisplays";  // numDisplays
        NUM_DISPLAYS_ = new com.vmware.vim.constants.vim.option.INT_OPTION(prefix + ".numDisplays");  // numDisplays
        USE_AUTO_DETECT = prefix + ".useAutoDetect";  // useAutoDetect
        USE_AUTO_DETECT_ = new com.vmware.vim.constants.vim.option.BOOL_OPTION(prefix + ".useAutoDetect");  // useAutoDetect
        SUPPORT3D = prefix + ".support3D";  // support3D
        // Each BOOL_OPTION companion is created here, one per flag, so every instance of this
        // class allocates its whole set of path objects at construction.
        SUPPORT3D_ = new com.vmware.vim.constants.vim.option.BOOL_OPTION(prefix + ".support3D");  // support3D
        USE3D_RENDERER_SUPPORTED = prefix + ".use3dRendererSupported";  // use3dRendererSupported
        USE3D_RENDERER_SUPPORTED_ = new com.vmware.vim.constants.vim.option.BOOL_OPTION(prefix + ".use3dRendererSupported");  // use3dRendererSupported
        GRAPHICS_MEMORY_SIZE_IN_KB = prefix + ".graphicsMemorySizeInKB";  // graphicsMemorySizeInKB
        GRAPHICS_MEMORY_SIZE_IN_KB_ = new com.vmware.vim.constants.vim.option.LONG_OPTION(prefix + ".graphicsMemorySizeInKB");  // graphicsMemorySizeInKB
        GRAPHICS_MEMORY_SIZE_SUPPORTED = prefix + ".graphicsMemorySizeSupported";  // graphicsMemorySizeSupported
        GRAPHICS_MEMORY_SIZE_SUPPORTED_ = new com.vmware.vim.constants.vim.option.BOOL_OPTION(prefix + ".graphicsMemorySizeSupported");  // graphicsMemorySizeSupported
    }
}
