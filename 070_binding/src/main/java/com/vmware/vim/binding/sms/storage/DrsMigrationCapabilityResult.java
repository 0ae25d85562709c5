/*
 * Reports datastore pairs split into two arrays, recommended and non-recommended, each made of
 * DatastorePair elements from this package. Both properties are marked list and optional and are
 * tagged version3, the same version as DatastorePair itself.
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

@versionClass(version3.class)
@wsdlName("DrsMigrationCapabilityResult")
@data
@propertyOrder({
    "recommendedDatastorePair",
    "nonRecommendedDatastorePair"
})
public interface DrsMigrationCapabilityResult
    extends DynamicData
{
    // Since the property is optional and the return type is an array reference, a reader should
    // handle null as well as an empty array before iterating.
    @list
    @optional
    @versionClass(version3.class)
    DatastorePair[] getRecommendedDatastorePair();

    @list
    @optional
    @versionClass(version3.class)
    void setRecommendedDatastorePair(DatastorePair[] recommendedDatastorePair);

    @list
    @optional
    @versionClass(version3.class)
    DatastorePair[] getNonRecommendedDatastorePair();

    @list
    @optional
    @versionClass(version3.class)
    void setNonRecommendedDatastorePair(DatastorePair[] nonRecommendedDatastorePair);
}
