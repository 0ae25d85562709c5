/*
 * Holds one recovery outcome as a serializable data object built on DynamicDataImpl, with public
 * fields, a full constructor, paired getters and setters, a nested ResultState enum and a
 * toString. The @propertyOrder list fixes the order of the 21 properties, and toString prints the
 * fields in that same order after the inherited dynamicType and dynamicProperty. Fields marked
 * @optional use wrapper types (Long, Integer) or references, so null means "not set". Required
 * numeric fields are primitives and default to 0. The @versionClass annotations on the accessors
 * tag the fields by version: runKey with version13, the six VM counters and both fault lists with
 * version11, and the rest with version2.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.drextapi.version.version13;
import com.vmware.vim.binding.drextapi.version.version2;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@wsdlName("SrmRecoveryResult")
@versionClass(version2.class)
@data
@propertyOrder({
    "key",
    "runKey",
    "plan",
    "name",
    "description",
    "startTime",
    "stopTime",
    "executionTimeInSeconds",
    "totalPausedTimeInSeconds",
    "resultState",
    "runMode",
    "warningCount",
    "errorCount",
    "poweredOnVms",
    "errorStateVms",
    "successfullyRecoveredVms",
    "ipCustomizedVms",
    "errorCustomizedVms",
    "poweredOffVms",
    "warnings",
    "errors"
})
public class RecoveryResult extends DynamicDataImpl {

    // Fixed serial version, so changing the set or types of fields can break deserialization of
    // instances stored or sent earlier.
    private static final long serialVersionUID = 1L;

    // Primitive int, so an unset key reads as 0 rather than null; its accessors are deprecated.
    public int key;
    // Boxed so that null can mean absent; this is the only version13 field.
    public Long runKey;
    // Reference to a managed object; the accessors restrict it to RecoveryPlan through
    // @managedObjectType.
    public ManagedObjectReference plan;
    public String name;
    public String description;
    // Printed by toString through Calendar.toString, not as a formatted date.
    public Calendar startTime;
    public Calendar stopTime;
    // Primitive longs in seconds; an unset value reads as 0, not null.
    public long executionTimeInSeconds;
    public long totalPausedTimeInSeconds;
    public ResultState resultState;
    public RecoveryPlan.RecoveryMode runMode;
    public int warningCount;
    public int errorCount;
    // The six counters are boxed Integer so a missing value stays null instead of 0; toString
    // prints such a value as "null".
    public Integer poweredOnVms;
    public Integer errorStateVms;
    public Integer successfullyRecoveredVms;
    public Integer ipCustomizedVms;
    public Integer errorCustomizedVms;
    public Integer poweredOffVms;
    // Typed as Exception, but toString labels both lists as evdatix.MethodFault.
    public Exception[] warnings;
    // Like warnings, this may be null when not set; toString prints a null list as plain "null".
    public Exception[] errors;

    // Leaves every primitive at 0 and every reference at null; values are filled in through the
    // setters or the public fields.
    public RecoveryResult() { }

    // Arguments follow @propertyOrder one to one.
    public RecoveryResult(int key,
            Long runKey,
            ManagedObjectReference plan,
            String name,
            String description,
            Calendar startTime,
            Calendar stopTime,
            long executionTimeInSeconds,
            long totalPausedTimeInSeconds,
            ResultState resultState,
            RecoveryPlan.RecoveryMode runMode,
            int warningCount,
            int errorCount,
            Integer poweredOnVms,
            Integer errorStateVms,
            Integer successfullyRecoveredVms,
            Integer ipCustomizedVms,
            Integer errorCustomizedVms,
            Integer poweredOffVms,
            Exception[] warnings,
            Exception[] errors) {
        // Each argument is assigned as given, so the arrays and Calendar objects are shared with
        // the caller, and changes made through the caller's copy show up here.
        this.key = key;
        this.runKey = runKey;
        this.plan = plan;
        this.name = name;
        this.description = description;
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.executionTimeInSeconds = executionTimeInSeconds;
        this.totalPausedTimeInSeconds = totalPausedTimeInSeconds;
        this.resultState = resultState;
        this.runMode = runMode;
        this.warningCount = warningCount;
        this.errorCount = errorCount;
        this.poweredOnVms = poweredOnVms;
        this.errorStateVms = errorStateVms;
        this.successfullyRecoveredVms = successfullyRecoveredVms;
        this.ipCustomizedVms = ipCustomizedVms;
        this.errorCustomizedVms = errorCustomizedVms;
        this.poweredOffVms = poweredOffVms;
        this.warnings = warnings;
        this.errors = errors;
    }

    // The four outcome states; toString prints the constant name as written, e.g. "warnings".
    @wsdlName("SrmRecoveryResultResultState")
    @versionClass(version2.class)
    public enum ResultState {
        success,
        warnings,
        errors,
        cancelled,
    }

    // The getter and setter read and write the public int field directly, so both paths stay in
    // step.
    @Deprecated
    @versionClass(version2.class)
    public int getKey() {
        return this.key;
    }

    @Deprecated
    @versionClass(version2.class)
    public void setKey(int key) {
        this.key = key;
    }

    // Returns null when no run key was set.
    @optional
    @versionClass(version13.class)
    public Long getRunKey() {
        return this.runKey;
    }

    @optional
    @versionClass(version13.class)
    public void setRunKey(Long runKey) {
        this.runKey = runKey;
    }

    // Null is allowed here because of @optional; toString handles that case on its own branch.
    @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlan")
    @optional
    @versionClass(version2.class)
    public ManagedObjectReference getPlan() {
        return this.plan;
    }

    @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlan")
    @optional
    @versionClass(version2.class)
    public void setPlan(ManagedObjectReference plan) {
        this.plan = plan;
    }

    @versionClass(version2.class)
    public String getName() {
        return this.name;
    }

    @versionClass(version2.class)
    public void setName(String name) {
        this.name = name;
    }

    @optional
    @versionClass(version2.class)
    public String getDescription() {
        return this.description;
    }

    @optional
    @versionClass(version2.class)
    public void setDescription(String description) {
        this.description = description;
    }

    @versionClass(version2.class)
    public Calendar getStartTime() {
        return this.startTime;
    }

    @versionClass(version2.class)
    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    @versionClass(version2.class)
    public Calendar getStopTime() {
        return this.stopTime;
    }

    @versionClass(version2.class)
    public void setStopTime(Calendar stopTime) {
        this.stopTime = stopTime;
    }

    @versionClass(version2.class)
    public long getExecutionTimeInSeconds() {
        return this.executionTimeInSeconds;
    }

    @versionClass(version2.class)
    public void setExecutionTimeInSeconds(long executionTimeInSeconds) {
        this.executionTimeInSeconds = executionTimeInSeconds;
    }

    @versionClass(version2.class)
    public long getTotalPausedTimeInSeconds() {
        return this.totalPausedTimeInSeconds;
    }

    @versionClass(version2.class)
    public void setTotalPausedTimeInSeconds(long totalPausedTimeInSeconds) {
        this.totalPausedTimeInSeconds = totalPausedTimeInSeconds;
    }

    @versionClass(version2.class)
    public ResultState getResultState() {
        return this.resultState;
    }

    @versionClass(version2.class)
    public void setResultState(ResultState resultState) {
        this.resultState = resultState;
    }

    @versionClass(version2.class)
    public RecoveryPlan.RecoveryMode getRunMode() {
        return this.runMode;
    }

    @versionClass(version2.class)
    public void setRunMode(RecoveryPlan.RecoveryMode runMode) {
        this.runMode = runMode;
    }

    @versionClass(version2.class)
    public int getWarningCount() {
        return this.warningCount;
    }

    @versionClass(version2.class)
    public void setWarningCount(int warningCount) {
        this.warningCount = warningCount;
    }

    @versionClass(version2.class)
    public int getErrorCount() {
        return this.errorCount;
    }

    @versionClass(version2.class)
    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    // From here down, every accessor is @optional and tagged version11.
    @optional
    @versionClass(version11.class)
    public Integer getPoweredOnVms() {
        return this.poweredOnVms;
    }

    @optional
    @versionClass(version11.class)
    public void setPoweredOnVms(Integer poweredOnVms) {
        this.poweredOnVms = poweredOnVms;
    }

    @optional
    @versionClass(version11.class)
    public Integer getErrorStateVms() {
        return this.errorStateVms;
    }

    @optional
    @versionClass(version11.class)
    public void setErrorStateVms(Integer errorStateVms) {
        this.errorStateVms = errorStateVms;
    }

    @optional
    @versionClass(version11.class)
    public Integer getSuccessfullyRecoveredVms() {
        return this.successfullyRecoveredVms;
    }

    @optional
    @versionClass(version11.class)
    public void setSuccessfullyRecoveredVms(Integer successfullyRecoveredVms) {
        this.successfullyRecoveredVms = successfullyRecoveredVms;
    }

    @optional
    @versionClass(version11.class)
    public Integer getIpCustomizedVms() {
        return this.ipCustomizedVms;
    }

    @optional
    @versionClass(version11.class)
    public void setIpCustomizedVms(Integer ipCustomizedVms) {
        this.ipCustomizedVms = ipCustomizedVms;
    }

    @optional
    @versionClass(version11.class)
    public Integer getErrorCustomizedVms() {
        return this.errorCustomizedVms;
    }

    @optional
    @versionClass(version11.class)
    public void setErrorCustomizedVms(Integer errorCustomizedVms) {
        this.errorCustomizedVms = errorCustomizedVms;
    }

    @optional
    @versionClass(version11.class)
    public Integer getPoweredOffVms() {
        return this.poweredOffVms;
    }

    @optional
    @versionClass(version11.class)
    public void setPoweredOffVms(Integer poweredOffVms) {
        this.poweredOffVms = poweredOffVms;
    }

    // The @list marker matches the fault arrays; the getter returns the stored array itself, not a
    // copy.
    @list
    @optional
    @versionClass(version11.class)
    public Exception[] getWarnings() {
        return this.warnings;
    }

    @list
    @optional
    @versionClass(version11.class)
    public void setWarnings(Exception[] warnings) {
        this.warnings = warnings;
    }

    @list
    @optional
    @versionClass(version11.class)
    public Exception[] getErrors() {
        return this.errors;
    }

    @list
    @optional
    @versionClass(version11.class)
    public void setErrors(Exception[] errors) {
        this.errors = errors;
    }

    @Override
    public String toString() {
        // 920 is only the starting capacity; StringBuilder grows past it when the fields are
        // longer.
        StringBuilder objString = new StringBuilder(920);
        objString.append("(drextapi.RecoveryResult) {\n");
        // getDynamicType and getDynamicProperty come from DynamicDataImpl.
        objString.append("   ").append("dynamicType = ")
                .append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null list prints "null"; a non-null one prints a labelled bracket block, and an empty
        // array gives "[\n   ]".
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) " + "[\n");
            // Each element is indented on its own line, with a comma after every element except
            // the last; for two entries a and b the output is "      a,\n      b\n".
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(
                        StringUtil.indent(
                                "" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The separator after dynamicProperty is added here, once for both branches, while plan
        // and warnings add theirs inside each branch.
        objString.append(",\n");
        objString.append("   ").append("key = ")
                .append(getKey()).append(",\n");
        objString.append("   ").append("runKey = ")
                .append(getRunKey()).append(",\n");
        objString.append("   ").append("plan = ");
        if (getPlan() == null) {
            objString.append("null").append(",\n");
        } else {
            // Plan is indented with false, while list elements use true, because plan follows
            // "plan = " on the same line instead of starting a fresh line.
            objString.append(StringUtil.indent("" + getPlan(), false)).append(
                    ",\n");
        }
        objString.append("   ").append("name = ")
                .append(getName()).append(",\n");
        objString.append("   ").append("description = ")
                .append(getDescription()).append(",\n");
        objString.append("   ").append("startTime = ")
                .append(getStartTime()).append(",\n");
        objString.append("   ").append("stopTime = ")
                .append(getStopTime()).append(",\n");
        objString.append("   ").append("executionTimeInSeconds = ")
                .append(getExecutionTimeInSeconds()).append(",\n");
        objString.append("   ").append("totalPausedTimeInSeconds = ")
                .append(getTotalPausedTimeInSeconds()).append(",\n");
        objString.append("   ").append("resultState = ")
                .append(getResultState()).append(",\n");
        objString.append("   ").append("runMode = ")
                .append(getRunMode()).append(",\n");
        objString.append("   ").append("warningCount = ")
                .append(getWarningCount()).append(",\n");
        objString.append("   ").append("errorCount = ")
                .append(getErrorCount()).append(",\n");
        objString.append("   ").append("poweredOnVms = ")
                .append(getPoweredOnVms()).append(",\n");
        objString.append("   ").append("errorStateVms = ")
                .append(getErrorStateVms()).append(",\n");
        objString.append("   ").append("successfullyRecoveredVms = ")
                .append(getSuccessfullyRecoveredVms()).append(",\n");
        objString.append("   ").append("ipCustomizedVms = ")
                .append(getIpCustomizedVms()).append(",\n");
        objString.append("   ").append("errorCustomizedVms = ")
                .append(getErrorCustomizedVms()).append(",\n");
        objString.append("   ").append("poweredOffVms = ")
                .append(getPoweredOffVms()).append(",\n");
        objString.append("   ").append("warnings = ");
        // Same pattern as dynamicProperty, with the ",\n" separator placed in both branches
        // because errors follows; two faults x and y print as "(evdatix.MethodFault) [\n      x,\n
        // y\n   ],\n".
        if (getWarnings() == null) {
            objString.append("null").append(",\n");
        } else {
            objString.append("(evdatix.MethodFault) " + "[\n");
            for (int i = 0; i < getWarnings().length; i++) {
                objString.append("      ").append(
                        StringUtil.indent(
                                "" + getWarnings()[i], true));
                if (i < getWarnings().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]").append(",\n");
        }
        objString.append("   ").append("errors = ");
        // Errors is printed last, so neither branch adds a trailing comma.
        if (getErrors() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.MethodFault) " + "[\n");
            for (int i = 0; i < getErrors().length; i++) {
                objString.append("      ").append(
                        StringUtil.indent(
                                "" + getErrors()[i], true));
                if (i < getErrors().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Ends the last field line and closes the brace opened in the header.
        objString.append("\n}");
        return objString.toString();
    }
}
