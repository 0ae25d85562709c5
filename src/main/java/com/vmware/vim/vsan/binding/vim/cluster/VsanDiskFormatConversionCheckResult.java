package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type models the check result of disk format upgrade
 * 
 */
@versionClass(version10.class)
@wsdlName("VsanDiskFormatConversionCheckResult")
@data
@propertyOrder({"isSupported", "targetVersion", "isDataMovementRequired"})
public class VsanDiskFormatConversionCheckResult extends VsanUpgradeSystem.PreflightCheckResult {
    private static final long serialVersionUID = 1L;

    // A primitive boolean, so it defaults to false and can never be absent. targetVersion and
    // isDataMovementRequired are boxed and optional, so they can be null.
    public boolean isSupported;

    public Integer targetVersion;

    public Boolean isDataMovementRequired;

    public VsanDiskFormatConversionCheckResult() {
    }

    public VsanDiskFormatConversionCheckResult(
            VsanUpgradeSystem.PreflightCheckIssue[] issues,
            DiskMapping diskMappingToRestore,
            boolean isSupported,
            Integer targetVersion,
            Boolean isDataMovementRequired)
    {
        // issues and diskMappingToRestore are held by the parent PreflightCheckResult. The super
        // call must come before the subclass fields are assigned.
        super(issues, diskMappingToRestore);
        this.isSupported = isSupported;
        this.targetVersion = targetVersion;
        this.isDataMovementRequired = isDataMovementRequired;
    }

    /**
     * this is set to true if cluster disk format conversion (upgrade or
     * downgrade) is supported.
     * @return isSupported
     */
    @versionClass(version10.class)
    public boolean isIsSupported() {
        // The "is" accessor prefix is added to the property name isSupported, which gives
        // isIsSupported.
        return this.isSupported;
    }

    /**
     * this is set to true if cluster disk format conversion (upgrade or
     * downgrade) is supported.
     * @param isSupported to assign
     */
    @versionClass(version10.class)
    public void setIsSupported(boolean isSupported) {
        this.isSupported = isSupported;
    }

    /**
     * this field is set if isSupported is true and the field represents
     * the target VSAN-OnDisk version which the node is supposed to
     * be upgraded to.
     * @return targetVersion
     */
    @optional
    @versionClass(version10.class)
    public Integer getTargetVersion() {
        return this.targetVersion;
    }

    /**
     * this field is set if isSupported is true and the field represents
     * the target VSAN-OnDisk version which the node is supposed to
     * be upgraded to.
     * @param targetVersion to assign
     */
    @optional
    @versionClass(version10.class)
    public void setTargetVersion(Integer targetVersion) {
        this.targetVersion = targetVersion;
    }

    /**
     * This flag indicates if data movement is required or not.
     * This flag is set to true if the on-disk format upgrade
     * of the cluster requires moving all CMMDS objects.
     * If this flag is set to true, the upgrade should be performed
     * wholistically over the entire cluster. In other words,
     * the entire cluster should be upgraded as opposed to individual
     * hosts in the cluster. If the caller performs host by host
     * upgrade than the other configuration set APIs like joining
     * or rejoining a host to cluster will fail while the upgrade
     * is in progress.
     * @return isDataMovementRequired
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
    @Deprecated
    public Boolean isIsDataMovementRequired() {
        // Deprecated twin of getIsDataMovementRequired. Both read the same field and return null
        // when it is unset. The version class is written fully qualified because the imported
        // version10 refers to a different type, the one on this class.
        return this.isDataMovementRequired;
    }

    /**
     * This flag indicates if data movement is required or not.
     * This flag is set to true if the on-disk format upgrade
     * of the cluster requires moving all CMMDS objects.
     * If this flag is set to true, the upgrade should be performed
     * wholistically over the entire cluster. In other words,
     * the entire cluster should be upgraded as opposed to individual
     * hosts in the cluster. If the caller performs host by host
     * upgrade than the other configuration set APIs like joining
     * or rejoining a host to cluster will fail while the upgrade
     * is in progress.
     * @return isDataMovementRequired
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
    public Boolean getIsDataMovementRequired() {
        // Preferred accessor for isDataMovementRequired. It returns the same value as the
        // deprecated isIsDataMovementRequired.
        return this.isDataMovementRequired;
    }

    /**
     * This flag indicates if data movement is required or not.
     * This flag is set to true if the on-disk format upgrade
     * of the cluster requires moving all CMMDS objects.
     * If this flag is set to true, the upgrade should be performed
     * wholistically over the entire cluster. In other words,
     * the entire cluster should be upgraded as opposed to individual
     * hosts in the cluster. If the caller performs host by host
     * upgrade than the other configuration set APIs like joining
     * or rejoining a host to cluster will fail while the upgrade
     * is in progress.
     * @param isDataMovementRequired to assign
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
    public void setIsDataMovementRequired(Boolean isDataMovementRequired) {
        this.isDataMovementRequired = isDataMovementRequired;
    }

    @Override
    public String toString() {
        // 280 is a sizing hint only. The builder grows if the inherited issues or disk mapping
        // make the text longer.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.cluster.VsanDiskFormatConversionCheckResult) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("issues = ");
        // issues comes from the parent class. Null prints as "null", and each element is indented
        // and comma-separated like the dynamic properties.
        if (getIssues() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.PreflightCheckIssue) [\n");
            for (int i = 0; i < getIssues().length; i++) {
                objString.append("      ").append(StringUtil.indent(getIssues()[i] + "", true));
                if (i < getIssues().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("diskMappingToRestore = ");
        if (getDiskMappingToRestore() == null) {
            objString.append("null");
        } else {
            // A single nested object rather than an array, so it is printed without brackets or
            // element commas.
            objString.append(StringUtil.indent(getDiskMappingToRestore() + "", false));
        }
        objString.append(",\n");
        // Always prints true or false, never null, because isSupported is primitive.
        objString.append("   ").append("isSupported = ").append(isIsSupported()).append(",\n");
        objString.append("   ").append("targetVersion = ").append(getTargetVersion()).append(",\n");
        // Reads through the deprecated accessor. The printed value is identical to
        // getIsDataMovementRequired, including "null" when unset.
        objString.append("   ").append("isDataMovementRequired = ").append(isIsDataMovementRequired()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
