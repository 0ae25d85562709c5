/*
 * Deprecated version3 data shape splitting DatastorePair entries into a recommended and a
 * non-recommended array, both @list and @optional, so either may be null.
 * DrsMigrationCapabilityResultEx, tagged version5, keeps only a non-recommended array and uses
 * DatastoreSet instead of DatastorePair.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version3;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(value=version3.class)
@wsdlName(value="DrsMigrationCapabilityResult")
@Deprecated
@data
@propertyOrder(value={"recommendedDatastorePair", "nonRecommendedDatastorePair"})
public interface DrsMigrationCapabilityResult
extends DynamicData {
    @list
    @optional
    @versionClass(value=version3.class)
    @Deprecated
    public DatastorePair[] getRecommendedDatastorePair();

    @list
    @optional
    @versionClass(value=version3.class)
    @Deprecated
    public void setRecommendedDatastorePair(DatastorePair[] recommendedDatastorePair);

    // The non-recommended array has the same annotations as the recommended one; the two differ
    // only in name and in position in @propertyOrder.
    @list
    @optional
    @versionClass(value=version3.class)
    @Deprecated
    public DatastorePair[] getNonRecommendedDatastorePair();

    @list
    @optional
    @versionClass(value=version3.class)
    @Deprecated
    public void setNonRecommendedDatastorePair(DatastorePair[] nonRecommendedDatastorePair);
}
