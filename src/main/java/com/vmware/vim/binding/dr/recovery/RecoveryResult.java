/*
 * Holds the outcome of one run of a recovery plan as a plain data object: values that identify the
 * run and its plan, timing, a final state, counts, and the warning and error faults collected
 * along the way. The values are set either all at once through the full constructor or one at a
 * time through the setters after the empty constructor. Nothing checks the values or derives one
 * from another, so a count such as warningCount need not match the length of the warnings array.
 * toString reads every value back through the getters and builds an indented, multi-line dump. The
 * property order list, the constructor parameters and the toString output all use the same order,
 * so a new field belongs at the same place in all three.
 */
package com.vmware.vim.binding.dr.recovery;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version16;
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

/**
 * RecoveryResult describes a result from a Recovery plan execution.
 */
@versionClass(version0.class)
@wsdlName("DrRecoveryRecoveryResult")
@data
@propertyOrder({
    "runKey",
    "operation",
    "options",
    "plan",
    "planName",
    "planDescription",
    "user",
    "startTime",
    "stopTime",
    "executionTimeInSeconds",
    "totalPausedTimeInSeconds",
    "resultState",
    "warningCount",
    "errorCount",
    "poweredOnVms",
    "errorStateVms",
    "successfullyRecoveredVms",
    "ipCustomizedVms",
    "errorIpCustomizedVms",
    "poweredOffVms",
    "warnings",
    "errors",
})
public class RecoveryResult
    extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    /**
     * The kind of recovery operation that was run.
     */
    @versionClass(version0.class)
    @wsdlName("DrRecoveryRecoveryResultRecoveryOp")
    public enum RecoveryOp {
        /**
         * toString prints each constant by its name, because the enum does not override toString.
         */
        test, cleanup, failover, rollback, reprotect
    }

    /**
     * The final outcome of the recovery run.
     */
    @versionClass(version0.class)
    @wsdlName("DrRecoveryRecoveryResultResultState")
    public enum ResultState {
        /**
         * There are only four outcomes, but resultState can still be null, for example after the
         * empty constructor, and toString then prints null.
         */
        success, warnings, errors, cancelled
    }

    // Primitive fields such as runKey, the two time spans and the two counts default to zero
    // rather than null when no setter is called, so a zero cannot be told apart from a value that
    // was never set.
    public long runKey;
    public RecoveryOp operation;

    public RecoveryOptions options;

    // The plan is held as a reference, not as the plan object itself, so printing it shows the
    // reference and not the plan's contents.
    public ManagedObjectReference plan;

    public String planName;

    public String planDescription;

    public String user;

    public Calendar startTime;

    public Calendar stopTime;

    // The value is stored exactly as given: nothing here computes it from startTime and stopTime
    // or subtracts totalPausedTimeInSeconds, so callers must keep these values consistent
    // themselves.
    public long executionTimeInSeconds;

    public long totalPausedTimeInSeconds;

    public ResultState resultState;

    // warningCount and errorCount are separate from the warnings and errors arrays, and setting
    // one does not update the other.
    public int warningCount;

    public int errorCount;

    // The six VM counts are boxed Integers, so unlike warningCount and errorCount they stay null
    // until set, and toString prints null for them.
    public Integer poweredOnVms;

    public Integer errorStateVms;

    public Integer successfullyRecoveredVms;

    public Integer ipCustomizedVms;

    public Integer errorIpCustomizedVms;

    public Integer poweredOffVms;

    // Arrays are kept by reference: the constructor, the setters and the getters all pass the same
    // array object, so a change to an element through one holder shows up in every other.
    public Exception[] warnings;

    public Exception[] errors;

    // Leaves every reference field null and every primitive field zero; the setters fill them in
    // afterwards.
    public RecoveryResult() {
    }

    // Parameters follow the property order list one for one. Adjacent Integer parameters, or the
    // two Exception arrays, can be swapped by mistake without a compile error, so call sites need
    // checking against that order.
    public RecoveryResult(
        long runKey,
        RecoveryOp operation,
        RecoveryOptions options,
        ManagedObjectReference plan,
        String planName,
        String planDescription,
        String user,
        Calendar startTime,
        Calendar stopTime,
        long executionTimeInSeconds,
        long totalPausedTimeInSeconds,
        ResultState resultState,
        int warningCount,
        int errorCount,
        Integer poweredOnVms,
        Integer errorStateVms,
        Integer successfullyRecoveredVms,
        Integer ipCustomizedVms,
        Integer errorIpCustomizedVms,
        Integer poweredOffVms,
        Exception[] warnings,
        Exception[] errors)
    {
        this.runKey = runKey;
        this.operation = operation;
        this.options = options;
        this.plan = plan;
        this.planName = planName;
        this.planDescription = planDescription;
        this.user = user;
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.executionTimeInSeconds = executionTimeInSeconds;
        this.totalPausedTimeInSeconds = totalPausedTimeInSeconds;
        this.resultState = resultState;
        this.warningCount = warningCount;
        this.errorCount = errorCount;
        this.poweredOnVms = poweredOnVms;
        this.errorStateVms = errorStateVms;
        this.successfullyRecoveredVms = successfullyRecoveredVms;
        this.ipCustomizedVms = ipCustomizedVms;
        this.errorIpCustomizedVms = errorIpCustomizedVms;
        this.poweredOffVms = poweredOffVms;
        this.warnings = warnings;
        this.errors = errors;
    }

    // Every getter and setter below only reads or writes the matching public field, so code that
    // writes the field directly and code that uses the setter see the same value.
    @versionClass(version0.class)
    public long getRunKey() {
        return this.runKey;
    }

    @versionClass(version0.class)
    public void setRunKey(long runKey) {
        this.runKey = runKey;
    }

    @versionClass(version0.class)
    public RecoveryOp getOperation() {
        return this.operation;
    }

    @versionClass(version0.class)
    public void setOperation(RecoveryOp operation) {
        this.operation = operation;
    }

    @versionClass(version0.class)
    @optional
    public RecoveryOptions getOptions() {
        return this.options;
    }

    @versionClass(version0.class)
    @optional
    public void setOptions(RecoveryOptions options) {
        this.options = options;
    }

    // The annotation names the plan class for this reference, but nothing in this class checks
    // that the reference actually matches that class.
    @versionClass(version0.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
    public ManagedObjectReference getPlan() {
        return this.plan;
    }

    @versionClass(version0.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
    public void setPlan(ManagedObjectReference plan) {
        this.plan = plan;
    }

    // planName and user are not marked optional, unlike planDescription, yet nothing here rejects
    // a null for them.
    @versionClass(version0.class)
    public String getPlanName() {
        return this.planName;
    }

    @versionClass(version0.class)
    public void setPlanName(String planName) {
        this.planName = planName;
    }

    @versionClass(version0.class)
    @optional
    public String getPlanDescription() {
        return this.planDescription;
    }

    @versionClass(version0.class)
    @optional
    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }

    @versionClass(version0.class)
    public String getUser() {
        return this.user;
    }

    @versionClass(version0.class)
    public void setUser(String user) {
        this.user = user;
    }

    @versionClass(version0.class)
    public Calendar getStartTime() {
        return this.startTime;
    }

    @versionClass(version0.class)
    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    @versionClass(version0.class)
    public Calendar getStopTime() {
        return this.stopTime;
    }

    @versionClass(version0.class)
    public void setStopTime(Calendar stopTime) {
        this.stopTime = stopTime;
    }

    @versionClass(version0.class)
    public long getExecutionTimeInSeconds() {
        return this.executionTimeInSeconds;
    }

    @versionClass(version0.class)
    public void setExecutionTimeInSeconds(long executionTimeInSeconds) {
        this.executionTimeInSeconds = executionTimeInSeconds;
    }

    @versionClass(version0.class)
    public long getTotalPausedTimeInSeconds() {
        return this.totalPausedTimeInSeconds;
    }

    @versionClass(version0.class)
    public void setTotalPausedTimeInSeconds(long totalPausedTimeInSeconds) {
        this.totalPausedTimeInSeconds = totalPausedTimeInSeconds;
    }

    @versionClass(version0.class)
    public ResultState getResultState() {
        return this.resultState;
    }

    @versionClass(version0.class)
    public void setResultState(ResultState resultState) {
        this.resultState = resultState;
    }

    @versionClass(version0.class)
    public int getWarningCount() {
        return this.warningCount;
    }

    @versionClass(version0.class)
    public void setWarningCount(int warningCount) {
        this.warningCount = warningCount;
    }

    @versionClass(version0.class)
    public int getErrorCount() {
        return this.errorCount;
    }

    @versionClass(version0.class)
    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    // The getters and setters from here down carry version16 instead of version0, and all of them
    // are marked optional.
    @versionClass(version16.class)
    @optional
    public Integer getPoweredOnVms() {
        return this.poweredOnVms;
    }

    @versionClass(version16.class)
    @optional
    public void setPoweredOnVms(Integer poweredOnVms) {
        this.poweredOnVms = poweredOnVms;
    }

    @versionClass(version16.class)
    @optional
    public Integer getErrorStateVms() {
        return this.errorStateVms;
    }

    @versionClass(version16.class)
    @optional
    public void setErrorStateVms(Integer errorStateVms) {
        this.errorStateVms = errorStateVms;
    }

    @versionClass(version16.class)
    @optional
    public Integer getSuccessfullyRecoveredVms() {
        return this.successfullyRecoveredVms;
    }

    @versionClass(version16.class)
    @optional
    public void setSuccessfullyRecoveredVms(Integer successfullyRecoveredVms) {
        this.successfullyRecoveredVms = successfullyRecoveredVms;
    }

    @versionClass(version16.class)
    @optional
    public Integer getIpCustomizedVms() {
        return this.ipCustomizedVms;
    }

    @versionClass(version16.class)
    @optional
    public void setIpCustomizedVms(Integer ipCustomizedVms) {
        this.ipCustomizedVms = ipCustomizedVms;
    }

    @versionClass(version16.class)
    @optional
    public Integer getErrorIpCustomizedVms() {
        return this.errorIpCustomizedVms;
    }

    @versionClass(version16.class)
    @optional
    public void setErrorIpCustomizedVms(Integer errorIpCustomizedVms) {
        this.errorIpCustomizedVms = errorIpCustomizedVms;
    }

    @versionClass(version16.class)
    @optional
    public Integer getPoweredOffVms() {
        return this.poweredOffVms;
    }

    @versionClass(version16.class)
    @optional
    public void setPoweredOffVms(Integer poweredOffVms) {
        this.poweredOffVms = poweredOffVms;
    }

    // warnings and errors are marked as lists. toString prints a null array as null, but prints an
    // empty array as an opening and closing bracket with nothing between them.
    @versionClass(version16.class)
    @list
    @optional
    public Exception[] getWarnings() {
        return this.warnings;
    }

    @versionClass(version16.class)
    @list
    @optional
    public void setWarnings(Exception[] warnings) {
        this.warnings = warnings;
    }

    @versionClass(version16.class)
    @list
    @optional
    public Exception[] getErrors() {
        return this.errors;
    }

    @versionClass(version16.class)
    @list
    @optional
    public void setErrors(Exception[] errors) {
        this.errors = errors;
    }

    @Override
    public String toString() {
        // 960 is only the initial capacity; StringBuilder grows past it when the dump is longer,
        // so the number affects speed, not output.
        final StringBuilder objString = new StringBuilder(960);
        objString.append("(dr.recovery.RecoveryResult) {\n");
        // The dynamic type and dynamic properties come from the DynamicDataImpl getters and are
        // printed first, before this class's own fields.
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // This null check comes first because the loop below reads the array's length.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element goes on its own line after six spaces, converted by string
            // concatenation so that a null element prints as null instead of throwing. The comma
            // is left off after the last element, so three elements get commas after indices 0 and
            // 1 only.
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
            "runKey = ").append(getRunKey()).append(",\n");
        objString.append("   ").append(
            "operation = ").append(getOperation()).append(",\n");
        objString.append("   ").append("options = ");
        // options and plan go through StringUtil.indent with false, while array elements use true.
        // A null value is written as the literal null without calling indent.
        if (getOptions() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent("" + getOptions(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("plan = ");
        if (getPlan() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent("" + getPlan(), false));
        }
        objString.append(",\n");
        // Plain values go straight to append, which writes a null as the text null, so unset
        // Strings, Calendars, enums and Integers never throw here.
        objString.append("   ").append(
            "planName = ").append(getPlanName()).append(",\n");
        objString.append("   ").append(
            "planDescription = ").append(getPlanDescription()).append(",\n");
        objString.append("   ").append(
            "user = ").append(getUser()).append(",\n");
        // Calendars are written with Calendar's own toString, not as a formatted date.
        objString.append("   ").append(
            "startTime = ").append(getStartTime()).append(",\n");
        objString.append("   ").append(
            "stopTime = ").append(getStopTime()).append(",\n");
        objString.append("   ").append(
            "executionTimeInSeconds = ").append(getExecutionTimeInSeconds()).append(",\n");
        objString.append("   ").append(
            "totalPausedTimeInSeconds = ").append(getTotalPausedTimeInSeconds()).append(",\n");
        objString.append("   ").append(
            "resultState = ").append(getResultState()).append(",\n");
        objString.append("   ").append(
            "warningCount = ").append(getWarningCount()).append(",\n");
        objString.append("   ").append(
            "errorCount = ").append(getErrorCount()).append(",\n");
        objString.append("   ").append(
            "poweredOnVms = ").append(getPoweredOnVms()).append(",\n");
        objString.append("   ").append(
            "errorStateVms = ").append(getErrorStateVms()).append(",\n");
        objString.append("   ").append(
            "successfullyRecoveredVms = ").append(getSuccessfullyRecoveredVms()).append(",\n");
        objString.append("   ").append(
            "ipCustomizedVms = ").append(getIpCustomizedVms()).append(",\n");
        objString.append("   ").append(
            "errorIpCustomizedVms = ").append(getErrorIpCustomizedVms()).append(",\n");
        objString.append("   ").append(
            "poweredOffVms = ").append(getPoweredOffVms()).append(",\n");
        objString.append("   ").append("warnings = ");
        if (getWarnings() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.MethodFault) [\n");
            // This loop works the same way as the dynamicProperty loop, with the type label
            // printed ahead of the opening bracket.
            for (int i = 0; i < getWarnings().length; i++) {
                objString.append("      ").append(
                    StringUtil.indent("" + getWarnings()[i], true));
                if (i < (getWarnings().length - 1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("errors = ");
        if (getErrors() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < getErrors().length; i++) {
                objString.append("      ").append(
                    StringUtil.indent("" + getErrors()[i], true));
                if (i < (getErrors().length - 1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // errors is the last section, so no comma follows it; the closing brace ends the dump.
        objString.append("\n}");
        return objString.toString();
    }
}
