/*
 * Holds one reported issue as a mutable data object: a target reference and its name, the
 * detection time, a type string, an optional fault and a severity string. The fields are public
 * and also reachable through getter and setter pairs, so both routes read and write the same
 * state. The six-argument constructor fills every field in one step, while the no-argument one
 * leaves them all null. The nested Severity enum lists warning and error, but the severity field
 * is a plain String, so nothing here ties the two together. toString renders a multi-line block in
 * the same order as the propertyOrder list, after the dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Issue details
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsIssue")
@data
@propertyOrder({"targetObject", "targetObjectName", "triggeredTime", "issueType", "fault", "severity"})
public class Issue extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;
    /** Addressable target of an issue */
    public ManagedObjectReference targetObject;
    /** Name of the issue target */
    public String targetObjectName;
    /** The time that the issue was detected */
    public Calendar triggeredTime;
    /** The issue type */
    public String issueType;
    /** A runtime fault */
    public Exception fault;
    /** Issue severity */
    public String severity;

    public Issue() {}

    // Assigns each argument straight to its field without checks, so null or empty values pass
    // through unchanged.
    public Issue(ManagedObjectReference targetObject, String targetObjectName, Calendar triggeredTime, String issueType, Exception fault, String severity) {
        this.targetObject = targetObject;
        this.targetObjectName = targetObjectName;
        this.triggeredTime = triggeredTime;
        this.issueType = issueType;
        this.fault = fault;
        this.severity = severity;
    }

    /** Issue severity */
    @internal
    @versionClass(version7.class)
    @wsdlName("HmsIssueSeverity")
    public enum Severity {
        /**
         * Nothing in this class converts between these constants and the severity String; a caller
         * who wants them to match can store Severity.warning.name(), which is the text "warning".
         */
        warning, error
    }

    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version7.class)
    public ManagedObjectReference getTargetObject() {
        return targetObject;
    }

    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version7.class)
    public void setTargetObject(ManagedObjectReference targetObject) {
        this.targetObject = targetObject;
    }

    @optional
    @versionClass(version7.class)
    public String getTargetObjectName() {
        return targetObjectName;
    }

    @optional
    @versionClass(version7.class)
    public void setTargetObjectName(String targetObjectName) {
        this.targetObjectName = targetObjectName;
    }

    @versionClass(version7.class)
    public Calendar getTriggeredTime() {
        return triggeredTime;
    }

    @versionClass(version7.class)
    public void setTriggeredTime(Calendar triggeredTime) {
        this.triggeredTime = triggeredTime;
    }

    @versionClass(version7.class)
    public String getIssueType() {
        return issueType;
    }

    @versionClass(version7.class)
    public void setIssueType(String issueType) {
        this.issueType = issueType;
    }

    @optional
    @versionClass(version7.class)
    public Exception getFault() {
        return fault;
    }

    @optional
    @versionClass(version7.class)
    public void setFault(Exception fault) {
        this.fault = fault;
    }

    @versionClass(version7.class)
    public String getSeverity() {
        return severity;
    }

    @versionClass(version7.class)
    public void setSeverity(String severity) {
        this.severity = severity;
    }

    @Override
    public String toString() {
        // The initial capacity of 320 is only a size hint; the builder grows if the rendered
        // fields are longer.
        final StringBuilder objString = new StringBuilder(320);
        objString.append("(hms.Issue) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints as the word null, while an empty array prints an
        // opening and a closing bracket with nothing between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // The comma goes only between entries: with three entries, indexes 0 and 1 get a
                // comma and index 2 does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("targetObject = ");
        // Object-typed fields are null-checked before being turned into text with "" + value and
        // passed to StringUtil.indent; the strings and the Calendar are appended directly, and
        // StringBuilder writes a null one as the text null.
        if (getTargetObject() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getTargetObject(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("targetObjectName = ").append(getTargetObjectName()).append(",\n");
        // The Calendar is printed through its own toString, not as a formatted date.
        objString.append("   ").append("triggeredTime = ").append(getTriggeredTime()).append(",\n");
        objString.append("   ").append("issueType = ").append(getIssueType()).append(",\n");
        objString.append("   ").append("fault = ");
        if (getFault() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getFault(), false));
        }
        objString.append(",\n");
        // The last field ends with a bare newline instead of a comma, so the closing brace follows
        // directly.
        objString.append("   ").append("severity = ").append(getSeverity()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
