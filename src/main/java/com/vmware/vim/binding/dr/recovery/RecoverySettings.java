/*
 * Holds the settings of the recovery subsystem as a plain data object: an optional change number,
 * a status, and two arrays of callouts, one for before power-on and one for after. Values come in
 * through the full constructor or the setters, and the getters return them unchanged, with arrays
 * kept by reference rather than copied. toString reads each value through the getters and builds
 * the same kind of indented, multi-line dump as RecoveryResult, printing null for unset values.
 */
package com.vmware.vim.binding.dr.recovery;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Settings of the recovery sub-system.
 */
@versionClass(version0.class)
@wsdlName("DrRecoveryRecoverySettings")
@data
@propertyOrder({
    "changeVersion",
    "status",
    "prePowerOnCallouts",
    "postPowerOnCallouts",
})
public class RecoverySettings
    extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    /**
     * The RecoverySettingsStatus describes the current state of RecoverySetting settings.
     */
    @versionClass(version0.class)
    @wsdlName("DrRecoveryRecoverySettingsStatus")
    public enum Status {
        /**
         * There are only two states, and status has no default, so it stays null after the empty
         * constructor.
         */
        ok, syncConflict
    }

    // changeVersion is a boxed Long, so null means unset and toString prints null; nothing here
    // increments it when the callout arrays change.
    public Long changeVersion;

    public Status status;

    // Pre- and post-power-on callouts are separate arrays; nothing here looks for a callout in one
    // array or removes it from the other.
    public Callout[] prePowerOnCallouts;

    public Callout[] postPowerOnCallouts;

    // Leaves all four fields null.
    public RecoverySettings() {
    }

    // Parameters follow the property order list. The two Callout arrays have the same type, so
    // swapping them still compiles and silently puts the pre-power-on callouts in the
    // post-power-on slot.
    public RecoverySettings(
        Long changeVersion,
        Status status,
        Callout[] prePowerOnCallouts,
        Callout[] postPowerOnCallouts)
    {
        this.changeVersion = changeVersion;
        this.status = status;
        this.prePowerOnCallouts = prePowerOnCallouts;
        this.postPowerOnCallouts = postPowerOnCallouts;
    }

    @versionClass(version0.class)
    @optional
    public Long getChangeVersion() {
        return this.changeVersion;
    }

    @versionClass(version0.class)
    @optional
    public void setChangeVersion(Long changeVersion) {
        this.changeVersion = changeVersion;
    }

    // Unlike the other getters and setters, the status pair is not marked optional.
    @versionClass(version0.class)
    public Status getStatus() {
        return this.status;
    }

    @versionClass(version0.class)
    public void setStatus(Status status) {
        this.status = status;
    }

    @versionClass(version0.class)
    @list
    @optional
    public Callout[] getPrePowerOnCallouts() {
        return this.prePowerOnCallouts;
    }

    @versionClass(version0.class)
    @list
    @optional
    public void setPrePowerOnCallouts(Callout[] prePowerOnCallouts) {
        this.prePowerOnCallouts = prePowerOnCallouts;
    }

    @versionClass(version0.class)
    @list
    @optional
    public Callout[] getPostPowerOnCallouts() {
        return this.postPowerOnCallouts;
    }

    @versionClass(version0.class)
    @list
    @optional
    public void setPostPowerOnCallouts(Callout[] postPowerOnCallouts) {
        this.postPowerOnCallouts = postPowerOnCallouts;
    }

    @Override
    public String toString() {
        // 240 is only the initial capacity; a longer dump grows the builder.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(dr.recovery.RecoverySettings) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(
                    StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < (getDynamicProperty().length - 1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append(
            "changeVersion = ").append(getChangeVersion()).append(",\n");
        objString.append("   ").append(
            "status = ").append(getStatus()).append(",\n");
        objString.append("   ").append("prePowerOnCallouts = ");
        // A null array prints as null, and an empty one as a bracket pair with no elements. Each
        // element gets its own line, with a comma after all but the last, so two callouts produce
        // one comma.
        if (getPrePowerOnCallouts() == null) {
            objString.append("null");
        } else {
            objString.append("(dr.recovery.Callout) [\n");
            for (int i = 0; i < getPrePowerOnCallouts().length; i++) {
                objString.append("      ").append(
                    StringUtil.indent("" + getPrePowerOnCallouts()[i], true));
                if (i < (getPrePowerOnCallouts().length - 1)) {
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
                objString.append("      ").append(
                    StringUtil.indent("" + getPostPowerOnCallouts()[i], true));
                if (i < (getPostPowerOnCallouts().length - 1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // postPowerOnCallouts is the last section, so no comma follows it before the closing
        // brace.
        objString.append("\n}");
        return objString.toString();
    }
}
