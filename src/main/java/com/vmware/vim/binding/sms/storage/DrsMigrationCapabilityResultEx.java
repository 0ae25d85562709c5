/*
 * Data shape holding an optional array of DatastoreSet entries under nonRecommendedDatastoreSet.
 * Unlike DrsMigrationCapabilityResult, it has no recommended array and is not deprecated.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(value=version5.class)
@wsdlName(value="DrsMigrationCapabilityResultEx")
@data
@propertyOrder(value={"nonRecommendedDatastoreSet"})
public interface DrsMigrationCapabilityResultEx
extends DynamicData {
    // @optional with an array type, so a reader must handle null as well as an empty array.
    @list
    @optional
    @versionClass(value=version5.class)
    public DatastoreSet[] getNonRecommendedDatastoreSet();

    @list
    @optional
    @versionClass(value=version5.class)
    public void setNonRecommendedDatastoreSet(DatastoreSet[] nonRecommendedDatastoreSet);
}
