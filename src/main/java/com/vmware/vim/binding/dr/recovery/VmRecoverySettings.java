package com.vmware.vim.binding.dr.recovery;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object for one VM's recovery settings. The propertyOrder list names only the properties
 * declared here, and toString prints them in that same order after the inherited ones, so keep the
 * list, the fields and toString aligned when adding a property.
 */
@versionClass(version0.class)
@wsdlName("DrRecoveryVmRecoverySettings")
@data
@propertyOrder({"remoteNetworkInfo", "localNetworkInfo", "customizeIpSettings", "useIPSubnetMapping", "finalPowerState", "localFaultToleranceState", "remoteFaultToleranceState", "powerOnTimeout", "powerOnDelay", "customizationTimeout", "dependentVmIds", "allowMigration"})
public class VmRecoverySettings extends TopLevelRecoverySettings {

    // Fixed version id. If instances are written with Java serialization, changing it makes
    // previously written instances fail to read back.
    private static final long serialVersionUID = 1L;

    @Override
    public java.lang.String toString() {
        
        // 840 is only the starting capacity. StringBuilder grows past it, so the length of the
        // output is not limited by this number.
        final StringBuilder objString = new StringBuilder(840);
        objString.append("(dr.recovery.VmRecoverySettings) {\n");
        // The entries from here through powerOffTimeout are inherited properties. They are printed
        // before this class's own properties.
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as "null", while an empty array prints the type label followed by an
        // empty bracket pair. This keeps "unset" and "empty" distinguishable in the output.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // String.valueOf turns a null element into the text "null" rather than throwing.
                // Each element's own text is passed through StringUtil.indent before being
                // appended.
                objString.append("      ").append(StringUtil.indent(String.valueOf(getDynamicProperty()[i]), true));
                // A comma follows every element except the last. For three elements, commas come
                // after indexes 0 and 1 only.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // changeVersion is a Long, so an unset value prints as "null".
        objString.append("   ").append("changeVersion = ").append(getChangeVersion()).append(",\n");
        objString.append("   ").append("status = ").append(getStatus()).append(",\n");
        objString.append("   ").append("prePowerOnCallouts = ");
        if (getPrePowerOnCallouts() == null) {
            objString.append("null");
        } else {
            objString.append("(dr.recovery.Callout) [\n");
            for (int i = 0; i < getPrePowerOnCallouts().length; i++) {
                objString.append("      ").append(StringUtil.indent(String.valueOf(getPrePowerOnCallouts()[i]), true));
                if (i < getPrePowerOnCallouts().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("postPowerOnCallouts = ");
        if (getPostPowerOnCallouts() == null) {
            objString.append("null");
        } else {
            objString.append("(dr.recovery.Callout) [\n");
            for (int i = 0; i < getPostPowerOnCallouts().length; i++) {
                objString.append("      ").append(StringUtil.indent(String.valueOf(getPostPowerOnCallouts()[i]), true));
                if (i < getPostPowerOnCallouts().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // recoveryPriority is a primitive int, so it always prints a number and defaults to 0.
        objString.append("   ").append("recoveryPriority = ").append(getRecoveryPriority()).append(",\n");
        objString.append("   ").append("skipGuestShutdown = ").append(isSkipGuestShutdown()).append(",\n");
        objString.append("   ").append("powerOffTimeout = ").append(getPowerOffTimeout()).append(",\n");
        objString.append("   ").append("remoteNetworkInfo = ");
        if (getRemoteNetworkInfo() == null) {
            objString.append("null");
        } else {
            objString.append("(dr.vimext.NicInfo) [\n");
            for (int i = 0; i < getRemoteNetworkInfo().length; i++) {
                objString.append("      ").append(StringUtil.indent(String.valueOf(getRemoteNetworkInfo()[i]), true));
                if (i < getRemoteNetworkInfo().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("localNetworkInfo = ");
        if (getLocalNetworkInfo() == null) {
            objString.append("null");
        } else {
            objString.append("(dr.vimext.NicInfo) [\n");
            for (int i = 0; i < getLocalNetworkInfo().length; i++) {
                objString.append("      ").append(StringUtil.indent(String.valueOf(getLocalNetworkInfo()[i]), true));
                if (i < getLocalNetworkInfo().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("customizeIpSettings = ").append(isCustomizeIpSettings()).append(",\n");
        // Prints null when unset, because the Boolean is appended without unboxing.
        objString.append("   ").append("useIPSubnetMapping = ").append(isUseIPSubnetMapping()).append(",\n");
        objString.append("   ").append("finalPowerState = ").append(getFinalPowerState()).append(",\n");
        objString.append("   ").append("localFaultToleranceState = ").append(isLocalFaultToleranceState()).append(",\n");
        objString.append("   ").append("remoteFaultToleranceState = ").append(isRemoteFaultToleranceState()).append(",\n");
        objString.append("   ").append("powerOnTimeout = ").append(getPowerOnTimeout()).append(",\n");
        objString.append("   ").append("powerOnDelay = ").append(getPowerOnDelay()).append(",\n");
        objString.append("   ").append("customizationTimeout = ").append(getCustomizationTimeout()).append(",\n");
        objString.append("   ").append("dependentVmIds = ");
        if (getDependentVmIds() == null) {
            objString.append("null");
        } else {
            // Element label for a plain string array. The entries are printed below without a
            // nested type header.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getDependentVmIds().length; i++) {
                // Unlike the object arrays above, these strings are appended as they are, without
                // StringUtil.indent. A null entry is appended as the text "null".
                objString.append("      ").append(getDependentVmIds()[i]);
                if (i < getDependentVmIds().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Last property, so it ends with a bare newline instead of ",\n". Any property added after
        // it must switch this line to ",\n".
        objString.append("   ").append("allowMigration = ").append(isAllowMigration()).append("\n");
        objString.append("}");
        return objString.toString();
        
    }

    /**
     * Default constructor for VmRecoverySettings
     */
    public VmRecoverySettings() {
    }

    /**
     * Fully initializing constructor for VmRecoverySettings
     * @param changeVersion - (Type : java.lang.Long)
     * @param status - (Type : com.vmware.vim.binding.dr.recovery.RecoverySettings.Status)
     * @param prePowerOnCallouts - (Type : com.vmware.vim.binding.dr.recovery.Callout[])
     * @param postPowerOnCallouts - (Type : com.vmware.vim.binding.dr.recovery.Callout[])
     * @param recoveryPriority - (Type : int)
     * @param skipGuestShutdown - (Type : boolean)
     * @param powerOffTimeout - (Type : java.lang.Integer)
     * @param remoteNetworkInfo - (Type : com.vmware.vim.binding.dr.vimext.NicInfo[])
     * @param localNetworkInfo - (Type : com.vmware.vim.binding.dr.vimext.NicInfo[])
     * @param customizeIpSettings - (Type : boolean)
     * @param useIPSubnetMapping - (Type : java.lang.Boolean)
     * @param finalPowerState - (Type : com.vmware.vim.binding.vim.VirtualMachine.PowerState)
     * @param localFaultToleranceState - (Type : boolean)
     * @param remoteFaultToleranceState - (Type : boolean)
     * @param powerOnTimeout - (Type : java.lang.Integer)
     * @param powerOnDelay - (Type : java.lang.Integer)
     * @param customizationTimeout - (Type : java.lang.Integer)
     * @param dependentVmIds - (Type : java.lang.String[])
     * @param allowMigration - (Type : boolean)
     */
    public VmRecoverySettings(final java.lang.Long changeVersion, final com.vmware.vim.binding.dr.recovery.RecoverySettings.Status status, final com.vmware.vim.binding.dr.recovery.Callout[] prePowerOnCallouts, final com.vmware.vim.binding.dr.recovery.Callout[] postPowerOnCallouts, final int recoveryPriority, final boolean skipGuestShutdown, final java.lang.Integer powerOffTimeout, final com.vmware.vim.binding.dr.vimext.NicInfo[] remoteNetworkInfo, final com.vmware.vim.binding.dr.vimext.NicInfo[] localNetworkInfo, final boolean customizeIpSettings, final java.lang.Boolean useIPSubnetMapping, final com.vmware.vim.binding.vim.VirtualMachine.PowerState finalPowerState, final boolean localFaultToleranceState, final boolean remoteFaultToleranceState, final java.lang.Integer powerOnTimeout, final java.lang.Integer powerOnDelay, final java.lang.Integer customizationTimeout, final java.lang.String[] dependentVmIds, final boolean allowMigration) {
        // Java requires the superclass call first. It takes the seven inherited values, and the
        // rest are assigned below. Arrays are stored by reference, not copied, so later changes
        // the caller makes to an array show up in this object.
        super(changeVersion, status, prePowerOnCallouts, postPowerOnCallouts, recoveryPriority, skipGuestShutdown, powerOffTimeout);
        this.remoteNetworkInfo = remoteNetworkInfo;
        this.localNetworkInfo = localNetworkInfo;
        this.customizeIpSettings = customizeIpSettings;
        this.useIPSubnetMapping = useIPSubnetMapping;
        this.finalPowerState = finalPowerState;
        this.localFaultToleranceState = localFaultToleranceState;
        this.remoteFaultToleranceState = remoteFaultToleranceState;
        this.powerOnTimeout = powerOnTimeout;
        this.powerOnDelay = powerOnDelay;
        this.customizationTimeout = customizationTimeout;
        this.dependentVmIds = dependentVmIds;
        this.allowMigration = allowMigration;
    }


    /**
     * Get accessor for the remoteNetworkInfo field.
     */ 
    public com.vmware.vim.binding.dr.vimext.NicInfo[] remoteNetworkInfo;
    // Returns the internal array itself, and the field is also public. Changes to the returned
    // array alter this object. Marked optional, so null means the property is absent.
    @list
    @optional
    @versionClass(version0.class)
    public com.vmware.vim.binding.dr.vimext.NicInfo[] getRemoteNetworkInfo() { return remoteNetworkInfo; }

    /**
     * Set accessor for the remoteNetworkInfo field.
     * 
     * @param remoteNetworkInfo - (Type : com.vmware.vim.binding.dr.vimext.NicInfo[]), the new value of the field.
     * @see #getRemoteNetworkInfo
     */
    @list
    @optional
    @versionClass(version0.class)
    public void setRemoteNetworkInfo(final com.vmware.vim.binding.dr.vimext.NicInfo[] remoteNetworkInfo) { this.remoteNetworkInfo = remoteNetworkInfo; }
    

    /**
     * Get accessor for the localNetworkInfo field.
     */ 
    public com.vmware.vim.binding.dr.vimext.NicInfo[] localNetworkInfo;
    // Same rules as remoteNetworkInfo: the internal array is returned as it is, and null means
    // absent.
    @list
    @optional
    @versionClass(version0.class)
    public com.vmware.vim.binding.dr.vimext.NicInfo[] getLocalNetworkInfo() { return localNetworkInfo; }

    /**
     * Set accessor for the localNetworkInfo field.
     * 
     * @param localNetworkInfo - (Type : com.vmware.vim.binding.dr.vimext.NicInfo[]), the new value of the field.
     * @see #getLocalNetworkInfo
     */
    @list
    @optional
    @versionClass(version0.class)
    public void setLocalNetworkInfo(final com.vmware.vim.binding.dr.vimext.NicInfo[] localNetworkInfo) { this.localNetworkInfo = localNetworkInfo; }
    

    /**
     * Get accessor for the customizeIpSettings field.
     */ 
    public boolean customizeIpSettings;
    // Primitive boolean: false by default after the no-argument constructor, and it cannot express
    // "unset", unlike useIPSubnetMapping.
    @versionClass(version0.class)
    public boolean isCustomizeIpSettings() { return customizeIpSettings; }

    /**
     * Set accessor for the customizeIpSettings field.
     * 
     * @param customizeIpSettings - (Type : boolean), the new value of the field.
     * @see #isCustomizeIpSettings
     */
    @versionClass(version0.class)
    public void setCustomizeIpSettings(final boolean customizeIpSettings) { this.customizeIpSettings = customizeIpSettings; }
    

    /**
     * Get accessor for the useIPSubnetMapping field.
     */ 
    public java.lang.Boolean useIPSubnetMapping;
    // Deprecated twin of getUseIPSubnetMapping, and both return the same field. It returns a
    // Boolean that is null when unset, so using it directly in a condition throws
    // NullPointerException on auto-unboxing. toString still calls this accessor.
    @optional
    @versionClass(version0.class)
    @Deprecated
    public java.lang.Boolean isUseIPSubnetMapping() { return useIPSubnetMapping; }

    /**
     * Get accessor for the useIPSubnetMapping field.
     */ 
    @optional
    @versionClass(version0.class)
    public java.lang.Boolean getUseIPSubnetMapping() { return useIPSubnetMapping; }
    
    /**
     * Set accessor for the useIPSubnetMapping field.
     * 
     * @param useIPSubnetMapping - (Type : java.lang.Boolean), the new value of the field.
     * @see #getUseIPSubnetMapping
     */
    @optional
    @versionClass(version0.class)
    public void setUseIPSubnetMapping(final java.lang.Boolean useIPSubnetMapping) { this.useIPSubnetMapping = useIPSubnetMapping; }
    

    /**
     * Get accessor for the finalPowerState field.
     */ 
    public com.vmware.vim.binding.vim.VirtualMachine.PowerState finalPowerState;
    // Not marked optional, yet the no-argument constructor leaves it null until set.
    @versionClass(version0.class)
    public com.vmware.vim.binding.vim.VirtualMachine.PowerState getFinalPowerState() { return finalPowerState; }

    /**
     * Set accessor for the finalPowerState field.
     * 
     * @param finalPowerState - (Type : com.vmware.vim.binding.vim.VirtualMachine.PowerState), the new value of the field.
     * @see #getFinalPowerState
     */
    @versionClass(version0.class)
    public void setFinalPowerState(final com.vmware.vim.binding.vim.VirtualMachine.PowerState finalPowerState) { this.finalPowerState = finalPowerState; }
    

    /**
     * Get accessor for the localFaultToleranceState field.
     */ 
    public boolean localFaultToleranceState;
    // Primitive boolean: false by default, with no separate unset state.
    @versionClass(version0.class)
    public boolean isLocalFaultToleranceState() { return localFaultToleranceState; }

    /**
     * Set accessor for the localFaultToleranceState field.
     * 
     * @param localFaultToleranceState - (Type : boolean), the new value of the field.
     * @see #isLocalFaultToleranceState
     */
    @versionClass(version0.class)
    public void setLocalFaultToleranceState(final boolean localFaultToleranceState) { this.localFaultToleranceState = localFaultToleranceState; }
    

    /**
     * Get accessor for the remoteFaultToleranceState field.
     */ 
    public boolean remoteFaultToleranceState;
    // Primitive boolean: false by default, with no separate unset state.
    @versionClass(version0.class)
    public boolean isRemoteFaultToleranceState() { return remoteFaultToleranceState; }

    /**
     * Set accessor for the remoteFaultToleranceState field.
     * 
     * @param remoteFaultToleranceState - (Type : boolean), the new value of the field.
     * @see #isRemoteFaultToleranceState
     */
    @versionClass(version0.class)
    public void setRemoteFaultToleranceState(final boolean remoteFaultToleranceState) { this.remoteFaultToleranceState = remoteFaultToleranceState; }
    

    /**
     * Get accessor for the powerOnTimeout field.
     */ 
    public java.lang.Integer powerOnTimeout;
    // Optional Integer where null means unset. Unboxing it without a null check throws
    // NullPointerException.
    @optional
    @versionClass(version0.class)
    public java.lang.Integer getPowerOnTimeout() { return powerOnTimeout; }

    /**
     * Set accessor for the powerOnTimeout field.
     * 
     * @param powerOnTimeout - (Type : java.lang.Integer), the new value of the field.
     * @see #getPowerOnTimeout
     */
    @optional
    @versionClass(version0.class)
    public void setPowerOnTimeout(final java.lang.Integer powerOnTimeout) { this.powerOnTimeout = powerOnTimeout; }
    

    /**
     * Get accessor for the powerOnDelay field.
     */ 
    public java.lang.Integer powerOnDelay;
    // Optional Integer with the same null rule as powerOnTimeout.
    @optional
    @versionClass(version0.class)
    public java.lang.Integer getPowerOnDelay() { return powerOnDelay; }

    /**
     * Set accessor for the powerOnDelay field.
     * 
     * @param powerOnDelay - (Type : java.lang.Integer), the new value of the field.
     * @see #getPowerOnDelay
     */
    @optional
    @versionClass(version0.class)
    public void setPowerOnDelay(final java.lang.Integer powerOnDelay) { this.powerOnDelay = powerOnDelay; }
    

    /**
     * Get accessor for the customizationTimeout field.
     */ 
    public java.lang.Integer customizationTimeout;
    // Optional Integer with the same null rule as powerOnTimeout.
    @optional
    @versionClass(version0.class)
    public java.lang.Integer getCustomizationTimeout() { return customizationTimeout; }

    /**
     * Set accessor for the customizationTimeout field.
     * 
     * @param customizationTimeout - (Type : java.lang.Integer), the new value of the field.
     * @see #getCustomizationTimeout
     */
    @optional
    @versionClass(version0.class)
    public void setCustomizationTimeout(final java.lang.Integer customizationTimeout) { this.customizationTimeout = customizationTimeout; }
    

    /**
     * Get accessor for the dependentVmIds field.
     */ 
    public java.lang.String[] dependentVmIds;
    // The internal array is returned by reference. Null means absent, and an empty array is
    // printed differently from null.
    @map
    @optional
    @versionClass(version0.class)
    public java.lang.String[] getDependentVmIds() { return dependentVmIds; }

    /**
     * Set accessor for the dependentVmIds field.
     * 
     * @param dependentVmIds - (Type : java.lang.String[]), the new value of the field.
     * @see #getDependentVmIds
     */
    @map
    @optional
    @versionClass(version0.class)
    public void setDependentVmIds(final java.lang.String[] dependentVmIds) { this.dependentVmIds = dependentVmIds; }
    

    /**
     * Get accessor for the allowMigration field.
     */ 
    public boolean allowMigration;
    // Primitive boolean: false by default after the no-argument constructor.
    @versionClass(version0.class)
    public boolean isAllowMigration() { return allowMigration; }

    /**
     * Set accessor for the allowMigration field.
     * 
     * @param allowMigration - (Type : boolean), the new value of the field.
     * @see #isAllowMigration
     */
    @versionClass(version0.class)
    public void setAllowMigration(final boolean allowMigration) { this.allowMigration = allowMigration; }
    

}
