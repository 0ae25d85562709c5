/*
 * Captures one host's state in the performance service: its version, hostname, any error, two
 * master-role flags, two UUIDs and an optional VsanPerfMasterInformation record. The two role
 * flags are primitive booleans and always present, while diagnosticMode is a boxed Boolean that
 * may be null.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data model captures individual host's properties
 */
@wsdlName("VsanPerfNodeInformation")
@versionClass(version9.class)
@data
@propertyOrder({"version", "hostname", "error", "isCmmdsMaster", "isStatsMaster", "vsanMasterUuid", "vsanNodeUuid", "masterInfo", "diagnosticMode"})
public interface VsanPerfNodeInformation extends DynamicData {

    /**
     * The version which the node is running
     */
    @versionClass(version9.class)
    String getVersion();

    /**
     * The version which the node is running
     */
    @versionClass(version9.class)
    void setVersion(String version);

    /**
     * The host name of this node
     */
    @optional
    @versionClass(version9.class)
    String getHostname();

    /**
     * The host name of this node
     */
    @optional
    @versionClass(version9.class)
    void setHostname(String hostname);

    /**
     * The error the node is experiencing
     */
    @optional
    @versionClass(version9.class)
    Exception getError();

    /**
     * The error the node is experiencing
     */
    @optional
    @versionClass(version9.class)
    void setError(Exception error);

    // A primitive boolean without @optional, so it reads only true or false; the doubled "is"
    // comes from a property named isCmmdsMaster.
    @versionClass(version9.class)
    boolean isIsCmmdsMaster();

    @versionClass(version9.class)
    void setIsCmmdsMaster(boolean isCmmdsMaster);

    @versionClass(version9.class)
    boolean isIsStatsMaster();

    @versionClass(version9.class)
    void setIsStatsMaster(boolean isStatsMaster);

    // Unlike the two boolean flags, both UUID strings are optional.
    @optional
    @versionClass(version9.class)
    String getVsanMasterUuid();

    @optional
    @versionClass(version9.class)
    void setVsanMasterUuid(String vsanMasterUuid);

    @optional
    @versionClass(version9.class)
    String getVsanNodeUuid();

    @optional
    @versionClass(version9.class)
    void setVsanNodeUuid(String vsanNodeUuid);

    // An optional nested record, so reading a value such as its statsIntervalSec needs a null
    // check on this result first.
    @optional
    @versionClass(version9.class)
    VsanPerfMasterInformation getMasterInfo();

    @optional
    @versionClass(version9.class)
    void setMasterInfo(VsanPerfMasterInformation masterInfo);

    // The fully qualified name is needed because the imported simple name version9 refers to the
    // vim version class, while this property is tied to the vsan class of the same simple name.
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
    @Deprecated
    Boolean isDiagnosticMode();

    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
    Boolean getDiagnosticMode();

    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
    void setDiagnosticMode(Boolean diagnosticMode);

}
