package com.vmware.vdi.rest.external.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;

/**
 * Container interface for template enums
 */
public interface VMTemplateEnums {

    /**
     * This enumeration defines the possible reasons that may preclude this VM Template from being
     * used in desktop pool creation.
     */
    public static enum VMTemplateIncompatibleReason {

        /**
         * This reason depends on a global setting. The same template can change between compatible
         * and incompatible when enableServerInSingleUserMode is toggled.
         */
        @ApiEnum("This VMTemplate has an unsupported operating system. Certain server operating systems are only supported when SettingsInfo.GeneralSettings.enableServerInSingleUserMode is true.")
        UNSUPPORTED_OS

    }

}
