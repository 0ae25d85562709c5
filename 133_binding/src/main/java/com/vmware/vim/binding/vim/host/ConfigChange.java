package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 * Details of changes to a host configuration.
 */
@versionClass(version2.class)
@wsdlName("HostConfigChange")
@data
public interface ConfigChange extends DynamicData {
    /**
     * The type of change.
     */
    @versionClass(version2.class)
    @wsdlName("HostConfigChangeMode")
    public static enum Mode {
        /**
         * A change is either a modify or a replace. No other mode is defined.
         */
        modify,
        replace,
    }

    /**
     * The type of operation it represents.
     *
     * add - When an item is added to a collection.
     * remove - When an item is removed from a collection.
     * edit - When any configuration item is updated.
     * ignore - When an item is informational only and should be ignored.
     */
    @versionClass(version2.class)
    @wsdlName("HostConfigChangeOperation")
    public static enum Operation {
        /**
         * These constant names are what name() returns and what valueOf() accepts. Renaming one
         * changes both.
         */
        add,
        remove,
        edit,
        ignore,
    }
}
