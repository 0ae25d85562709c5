/*
 * Data object reporting the total and free what-if capacity in bytes for one storage policy given
 * as a ProfileSpec, and whether that policy can be satisfied. All four properties are required.
 * The capacity and flag properties are primitives, so they cannot be null.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version9;

@data
@wsdlName("VsanWhatifCapacity")
@propertyOrder({
        "totalWhatifCapacityB",
        "freeWhatifCapacityB",
        "storagePolicy",
        "isSatisfiable",
        })
@versionClass(version9.class)
public interface VsanWhatifCapacity extends DynamicData {

    /*
     * Total what-if capacity in bytes.
     */
    @versionClass(version9.class)
    long getTotalWhatifCapacityB();

    // A long in bytes allows sizes past int range; for example, 4 TiB is 4398046511104 bytes.
    @versionClass(version9.class)
    void setTotalWhatifCapacityB(long totalWhatifCapacityB);

    /*
     * Free what-if capacity in bytes.
     */
    @versionClass(version9.class)
    long getFreeWhatifCapacityB();

    // Free capacity uses the same byte unit as the total, so the two can be compared directly.
    @versionClass(version9.class)
    void setFreeWhatifCapacityB(long freeWhatifCapacityB);

    /*
     * The ProfileSpec the capacity figures refer to.
     */
    @versionClass(version9.class)
    ProfileSpec getStoragePolicy();

    @versionClass(version9.class)
    void setStoragePolicy(ProfileSpec storagePolicy);

    /*
     * True if the given policy could be satisfied.
     */
    @versionClass(version9.class)
    boolean isIsSatisfiable();

    // The property is named isSatisfiable, so the getter takes the name isIsSatisfiable.
    @versionClass(version9.class)
    void setIsSatisfiable(boolean isSatisfiable);

}
