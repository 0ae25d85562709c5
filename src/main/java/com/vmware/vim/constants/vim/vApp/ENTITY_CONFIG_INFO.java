package com.vmware.vim.constants.vim.vApp;

/**
 *
 * <br>Description: The VAppEntityConfigInfo data object type contains information
 * about one of the vApp components (virtual machine or nested
 * vApp).
 */
public final class ENTITY_CONFIG_INFO {
    final public String DYNAMIC_TYPE;

    /**
     * <p><b>key</b> - Data type: MANAGED_OBJECT_REFERENCE, Name of the element:
     * key or?/
     */
    final public String KEY;

    /**
     * These are plain leaf paths with no nested path object and no length paths.
     */
    final public String TAG;
    final public String START_ORDER;
    final public String START_DELAY;
    final public String WAITING_FOR_GUEST;
    final public String START_ACTION;
    final public String STOP_DELAY;
    final public String STOP_ACTION;
    final public String DESTROY_WITH_PARENT;

    final public static  String NS_TYPE_ = "vim25:VAppEntityConfigInfo";
    final public static  String TYPE_  = "VAppEntityConfigInfo";

    /**
     * Each path is genericPath plus one member name. For example, "cfg.entityConfig" gives
     * START_ORDER "cfg.entityConfig.startOrder".
     */
    public ENTITY_CONFIG_INFO(String genericPath) {
        DYNAMIC_TYPE = genericPath+".dynamicType";
        KEY = genericPath+".key";
        TAG = genericPath+".tag";
        START_ORDER = genericPath+".startOrder";
        START_DELAY = genericPath+".startDelay";
        WAITING_FOR_GUEST = genericPath+".waitingForGuest";
        START_ACTION = genericPath+".startAction";
        STOP_DELAY = genericPath+".stopDelay";
        STOP_ACTION = genericPath+".stopAction";
        DESTROY_WITH_PARENT = genericPath+".destroyWithParent";
    }
}
