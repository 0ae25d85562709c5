/*
 * Declares a managed object type for host upgrade options. Its only member here is a nested data
 * type, Options, which holds one optional Boolean about ignoring third-party modules.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@managed
@versionClass(version1.class)
@wsdlName("HostUpgradeOptionManager")
public interface HostUpgradeOptionManager extends ManagedObject {

    @versionClass(version1.class)
    @wsdlName("HostUpgradeOptionManagerOptions")
    @data
    @propertyOrder(value = {"ignore3rdPartyModules"})
    public interface Options extends DynamicData {
        // The is-reader is @Deprecated. getIgnore3rdPartyModules is the reader that pairs with the
        // setter, and both allow null since the type is Boolean.
        @optional
        @Deprecated
        @versionClass(version1.class)
        Boolean isIgnore3rdPartyModules();
        @optional
        @versionClass(version1.class)
        Boolean getIgnore3rdPartyModules();
        @optional
        @versionClass(version1.class)
        void setIgnore3rdPartyModules(Boolean ignore3rdPartyModules);
    }

}
