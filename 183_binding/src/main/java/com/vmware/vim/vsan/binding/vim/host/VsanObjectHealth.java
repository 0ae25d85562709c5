/*
 * Carries the health of a group of objects: a required count and a health string, an optional
 * array of object UUIDs, and an optional data-protection health string. The last pair is tagged
 * with the vsan version11 class, not the vim version9 class used by the rest. A nested enum lists
 * object health states.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@versionClass(version9.class)
@wsdlName("VsanObjectHealth")
@data
@propertyOrder({
    "numObjects",
    "health",
    "objUuids",
    "dataProtectionHealth"
})
public interface VsanObjectHealth extends DynamicData {
    // numObjects is a primitive int, so it can never be null. An unset record reads as 0, which
    // looks the same as an empty group.
    @versionClass(version9.class)
    int getNumObjects();

    @versionClass(version9.class)
    void setNumObjects(int numObjects);

    // health is a plain String. The compiler does not tie it to the nested VsanObjectHealthState
    // enum, so any text can be stored.
    @versionClass(version9.class)
    String getHealth();

    @versionClass(version9.class)
    void setHealth(String health);

    // objUuids is marked @map and @optional, so the array may be null. Check for null before
    // taking its length.
    @map
    @optional
    @versionClass(version9.class)
    String[] getObjUuids();

    @map
    @optional
    @versionClass(version9.class)
    void setObjUuids(String[] objUuids);

    @optional
    @versionClass(version11.class)
    String getDataProtectionHealth();

    @optional
    @versionClass(version11.class)
    void setDataProtectionHealth(String dataProtectionHealth);

    // The first constant, VsanObjectHealthState_Unknown, breaks the lowercase pattern the other
    // constants follow. Match it by its exact name.
    @versionClass(version9.class)
    @wsdlName("VsanObjectHealthVsanObjectHealthState")
    public enum VsanObjectHealthState {
        VsanObjectHealthState_Unknown,
        inaccessible,
        datamove,
        nonavailabilityrelatedincompliancewithpolicypending,
        nonavailabilityrelatedincompliancewithpolicypendingfailed,
        nonavailabilityrelatedincompliance,
        reducedavailabilitywithpolicypending,
        reducedavailabilitywithpolicypendingfailed,
        reducedavailabilitywithnorebuilddelaytimer,
        reducedavailabilitywithpausedrebuild,
        nonavailabilityrelatedincompliancewithpausedrebuild,
        healthy,
        reducedavailabilitywithactiverebuild,
        nonavailabilityrelatedreconfig,
        reducedavailabilitywithnorebuild
    }
}
