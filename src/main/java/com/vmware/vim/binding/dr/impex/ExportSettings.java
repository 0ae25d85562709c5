/*
 * Carries the settings for scheduled exports: a scheduler on/off flag, how many files to retain,
 * the schedule itself and a datastore path. Every property uses a wrapper or reference type and is
 * marked optional, so each can be left null, unlike the primitive fields of ScheduleSpec and Time.
 * The schedule field is typed as the ScheduleSpec base, so it can hold a DailySpec or WeeklySpec.
 * toString prints whichever subtype is stored through that object's own toString.
 */
package com.vmware.vim.binding.dr.impex;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Scheduled export settings.
 */
@versionClass(version0.class)
@wsdlName("DrImpexExportSettings")
@data
@propertyOrder({
    "enableScheduler",
    "retention",
    "scheduleSpec",
    "datastorePath",
})
public class ExportSettings extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;
    // A Boolean rather than a boolean, so null can be told apart from false. Code that unboxes it
    // must check for null first, or it gets a NullPointerException.
    public Boolean enableScheduler;
    // Null means no count was given. No bound is enforced here, so zero or negative values are
    // stored as well.
    public Integer retention;
    // Holds any ScheduleSpec subtype; its runtime class decides which toString renders it.
    public ScheduleSpec scheduleSpec;
    public String datastorePath;

    /**
    * Creates a new instance with default values.
    */
    public ExportSettings() {
    }

    /**
    * Creates a new instance with the specified values.
    */
    public ExportSettings(
            final Boolean enableScheduler,
            final Integer retention,
            final ScheduleSpec scheduleSpec,
            final String datastorePath) {
        this.enableScheduler = enableScheduler;
        this.retention = retention;
        this.scheduleSpec = scheduleSpec;
        // Stores all four values as given, including nulls. The ScheduleSpec reference is kept
        // rather than copied, so later changes to that object show up here.
        this.datastorePath = datastorePath;
    }

    /**
    * Whether the export scheduler is enabled.
    */
    @optional
    @versionClass(version0.class)
    @Deprecated
    public Boolean isEnableScheduler() {
        // Returns the same field as getEnableScheduler. It is marked deprecated, yet toString
        // still reads through it, so removing it means changing toString too.
        return this.enableScheduler;
    }

    /**
    * Whether the export scheduler is enabled.
    */
    @optional
    @versionClass(version0.class)
    public Boolean getEnableScheduler() {
        return this.enableScheduler;
    }

    /**
    * Whether the export scheduler is enabled.
    */
    @optional
    @versionClass(version0.class)
    public void setEnableScheduler(final Boolean enableScheduler) {
        this.enableScheduler = enableScheduler;
    }

    /**
    * File retention count.
    */
    @optional
    @versionClass(version0.class)
    public Integer getRetention() {
        return this.retention;
    }

    /**
    * File retention count.
    */
    @optional
    @versionClass(version0.class)
    public void setRetention(final Integer retention) {
        this.retention = retention;
    }

    /**
    * Scheduling export.
    */
    @optional
    @versionClass(version0.class)
    public ScheduleSpec getScheduleSpec() {
        return this.scheduleSpec;
    }

    /**
    * Scheduling export.
    */
    @optional
    @versionClass(version0.class)
    public void setScheduleSpec(final ScheduleSpec scheduleSpec) {
        this.scheduleSpec = scheduleSpec;
    }

    /**
    * Datastore path.
    */
    @optional
    @versionClass(version0.class)
    public String getDatastorePath() {
        return this.datastorePath;
    }

    /**
    * Datastore path.
    */
    @optional
    @versionClass(version0.class)
    public void setDatastorePath(final String datastorePath) {
        this.datastorePath = datastorePath;
    }

    /**
    * Returns a debug-friendly string representation of this instance.
    */
    public String toString() {
        StringBuilder objString = new StringBuilder(240);
        
        objString.append("(dr.impex.ExportSettings) {" + "\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [" + "\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        // A null Boolean or Integer prints as null through StringBuilder.append(Object).
        objString.append("   ").append("enableScheduler = ").append(isEnableScheduler()).append(",").append("\n");
        objString.append("   ").append("retention = ").append(getRetention()).append(",").append("\n");
        objString.append("   ").append("scheduleSpec = ");
        if (getScheduleSpec() == null) {
            objString.append("null");
        } else {
            // Dynamic dispatch picks the subtype's toString, so a WeeklySpec stored here shows its
            // dayOfWeek line inside this nested block.
            objString.append(StringUtil.indent("" + getScheduleSpec(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("datastorePath = ").append(getDatastorePath()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
