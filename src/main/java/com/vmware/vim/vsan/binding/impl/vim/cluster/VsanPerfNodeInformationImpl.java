package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfMasterInformation;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfNodeInformation;

/**
 * Holds one node's version, hostname, error, master flags, UUIDs and master information. No field
 * is checked, and no combination of flags is enforced.
 */
public class VsanPerfNodeInformationImpl extends DynamicDataImpl implements VsanPerfNodeInformation {
    private static final long    serialVersionUID = 1L;

    private String               version;
    private String               hostname;
    /**
     * The Exception object itself is kept, not just its message. toString prints it through the
     * exception's own toString.
     */
    private Exception            error;
    /**
     * Primitive booleans default to false, so an unset flag reads as false and never as null,
     * unlike diagnosticMode.
     */
    private boolean              isCmmdsMaster;
    private boolean              isStatsMaster;
    private String               vsanMasterUuid;
    private String               vsanNodeUuid;
    private VsanPerfMasterInformation masterInfo;
    /**
     * This is boxed, giving three states: true, false, or null for not set.
     */
    private Boolean              diagnosticMode;

    public VsanPerfNodeInformationImpl() {
    }

    /**
     * Both master flags must be supplied, while the boxed diagnosticMode may be null.
     */
    public VsanPerfNodeInformationImpl(String version, String hostname,
                                       Exception error, boolean isCmmdsMaster,
                                       boolean isStatsMaster, String vsanMasterUuid,
                                       String vsanNodeUuid, VsanPerfMasterInformation masterInfo,
                                       Boolean diagnosticMode) {
        this.version = version;
        this.hostname = hostname;
        this.error = error;
        this.isCmmdsMaster = isCmmdsMaster;
        this.isStatsMaster = isStatsMaster;
        this.vsanMasterUuid = vsanMasterUuid;
        this.vsanNodeUuid = vsanNodeUuid;
        this.masterInfo = masterInfo;
        this.diagnosticMode = diagnosticMode;
    }

    /**
     * Getter for property version.
     *
     * @return String
     */
    @Override
    public String getVersion() {
        return this.version;
    }

    /**
     * Setter for property version.
     *
     * @param version the version to set
     */
    @Override
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Getter for property hostname.
     *
     * @return String
     */
    @Override
    public String getHostname() {
        return this.hostname;
    }

    /**
     * Setter for property hostname.
     *
     * @param hostname the hostname to set
     */
    @Override
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    /**
     * Getter for property error.
     *
     * @return Exception
     */
    @Override
    public Exception getError() {
        return this.error;
    }

    /**
     * Setter for property error.
     *
     * @param error the error to set
     */
    @Override
    public void setError(Exception error) {
        this.error = error;
    }

    /**
     * Getter for property isCmmdsMaster.
     *
     * @return boolean
     */
    @Override
    public boolean isIsCmmdsMaster() {
        // The accessor name is "is" plus the property name isCmmdsMaster. Renaming it breaks the
        // interface method it overrides.
        return this.isCmmdsMaster;
    }

    /**
     * Setter for property isCmmdsMaster.
     *
     * @param isCmmdsMaster the isCmmdsMaster to set
     */
    @Override
    public void setIsCmmdsMaster(boolean isCmmdsMaster) {
        this.isCmmdsMaster = isCmmdsMaster;
    }

    /**
     * Getter for property isStatsMaster.
     *
     * @return boolean
     */
    @Override
    public boolean isIsStatsMaster() {
        return this.isStatsMaster;
    }

    /**
     * Setter for property isStatsMaster.
     *
     * @param isStatsMaster the isStatsMaster to set
     */
    @Override
    public void setIsStatsMaster(boolean isStatsMaster) {
        this.isStatsMaster = isStatsMaster;
    }

    /**
     * Getter for property vsanMasterUuid.
     *
     * @return String
     */
    @Override
    public String getVsanMasterUuid() {
        return this.vsanMasterUuid;
    }

    /**
     * Setter for property vsanMasterUuid.
     *
     * @param vsanMasterUuid the vsanMasterUuid to set
     */
    @Override
    public void setVsanMasterUuid(String vsanMasterUuid) {
        this.vsanMasterUuid = vsanMasterUuid;
    }

    /**
     * Getter for property vsanNodeUuid.
     *
     * @return String
     */
    @Override
    public String getVsanNodeUuid() {
        return this.vsanNodeUuid;
    }

    /**
     * Setter for property vsanNodeUuid.
     *
     * @param vsanNodeUuid the vsanNodeUuid to set
     */
    @Override
    public void setVsanNodeUuid(String vsanNodeUuid) {
        this.vsanNodeUuid = vsanNodeUuid;
    }

    /**
     * Getter for property masterInfo.
     *
     * @return VsanPerfMasterInformation
     */
    @Override
    public VsanPerfMasterInformation getMasterInfo() {
        return this.masterInfo;
    }

    /**
     * Setter for property masterInfo.
     *
     * @param masterInfo the masterInfo to set
     */
    @Override
    public void setMasterInfo(VsanPerfMasterInformation masterInfo) {
        this.masterInfo = masterInfo;
    }

    /**
     * Getter for property diagnosticMode.
     *
     * @return Boolean
     */
    @Override
    public Boolean isDiagnosticMode() {
        // This reads the same field as getDiagnosticMode. Both accessors are declared by the
        // interface and must keep returning the same value.
        return this.diagnosticMode;
    }

    /**
     * Getter for property diagnosticMode.
     *
     * @return Boolean
     */
    @Override
    public Boolean getDiagnosticMode() {
        return this.diagnosticMode;
    }

    /**
     * Setter for property diagnosticMode.
     *
     * @param diagnosticMode the diagnosticMode to set
     */
    @Override
    public void setDiagnosticMode(Boolean diagnosticMode) {
        this.diagnosticMode = diagnosticMode;
    }

    /**
     * Obtain a string representation of this object.
     *
     * @return String
     */
    @Override
    public String toString() {
        // This is only the starting capacity. Nested error and masterInfo text can push it well
        // past 440.
        StringBuilder objString = new StringBuilder(440);
        objString.append("(vim.cluster.VsanPerfNodeInformation) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }

                objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("version = ");
        objString.append(getVersion());
        objString.append(",\n");
        objString.append("   ");
        objString.append("hostname = ");
        objString.append(getHostname());
        objString.append(",\n");
        objString.append("   ");
        objString.append("error = ");
        if (getError() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getError(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("isCmmdsMaster = ");
        // Primitive flags always print as true or false, never as null.
        objString.append(isIsCmmdsMaster());
        objString.append(",\n");
        objString.append("   ");
        objString.append("isStatsMaster = ");
        objString.append(isIsStatsMaster());
        objString.append(",\n");
        objString.append("   ");
        objString.append("vsanMasterUuid = ");
        objString.append(getVsanMasterUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("vsanNodeUuid = ");
        objString.append(getVsanNodeUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("masterInfo = ");
        if (getMasterInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getMasterInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("diagnosticMode = ");
        // This goes through isDiagnosticMode, which returns the same field as getDiagnosticMode.
        // It prints null when the mode was never set.
        objString.append(isDiagnosticMode());
        objString.append("\n}");
        return objString.toString();
    }
}
