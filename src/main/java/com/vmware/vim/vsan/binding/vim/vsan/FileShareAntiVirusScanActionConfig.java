package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Holds the actions to take upon a virus detection
 */
@versionClass(version19.class)
@wsdlName("VsanFileShareAntiVirusScanActionConfig")
@data
@propertyOrder({"moveToQuarantineIfInfected","deleteFileIfInfected","quarantineLocation"})
public interface FileShareAntiVirusScanActionConfig extends DynamicData {

    /**
     * This is to control whether to move the file to a specific destination or not
     */
    @optional
    @versionClass(version19.class)
    @Deprecated
    Boolean isMoveToQuarantineIfInfected();

    @optional
    @versionClass(version19.class)
    Boolean getMoveToQuarantineIfInfected();

    // Per the getter's note, quarantineLocation is used only when this flag is true.
    @optional
    @versionClass(version19.class)
    void setMoveToQuarantineIfInfected(Boolean moveToQuarantineIfInfected);

    /**
     * This is to control the file deletion if it is infected
     */
    @optional
    @versionClass(version19.class)
    @Deprecated
    Boolean isDeleteFileIfInfected();

    @optional
    @versionClass(version19.class)
    Boolean getDeleteFileIfInfected();

    // Independent of the quarantine flag: nothing in this type stops both from being true at once.
    @optional
    @versionClass(version19.class)
    void setDeleteFileIfInfected(Boolean deleteFileIfInfected);

    /**
     * The location to move the file , if it is infected and moveToQuarantineIfInfected is set to true
     */
    @optional
    @versionClass(version19.class)
    String getQuarantineLocation();

    // Used when the file is infected and moveToQuarantineIfInfected is true; a plain string with
    // no path checking here.
    @optional
    @versionClass(version19.class)
    void setQuarantineLocation(String quarantineLocation);

}
