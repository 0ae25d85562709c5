/*
 * Extends Issue with the UUIDs of the source and destination sites, so a replication issue records
 * its site pair alongside the target object, time, type, fault and severity held by the
 * superclass. The full constructor hands the first six arguments to Issue and keeps the two UUIDs
 * locally, and plain getters and setters expose them. toString lays out the dynamic type, the
 * dynamic properties and all eight fields as a text block, in superclass order first and then the
 * two UUIDs.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Replication issue reported from infrastructure.
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsReplicationIssue")
@data
@propertyOrder( { "sourceSiteUuid", "destinationSiteUuid" })
public class ReplicationIssue extends Issue {

    // This is the fixed serialization version id; changing it breaks deserialization of instances
    // written before the change.
    private static final long serialVersionUID = 1L;

    // Holds a plain string with no format check at this level; null is accepted and printed as
    // null by toString.
    public String sourceSiteUuid;

    public String destinationSiteUuid;

    public ReplicationIssue() {
    }

    /**
     * @param targetObject Target object
     * @param targetObjectName Name of the object
     * @param triggeredTime Time of getting triggered
     * @param issueType Type of the issue
     * @param fault Fault Message
     * @param severity Severity of issue
     * @param sourceSiteUuid Source site uuid
     * @param destinationSiteUuid Destination site uuid
     */
    public ReplicationIssue(
            ManagedObjectReference targetObject,
            String targetObjectName,
            Calendar triggeredTime,
            String issueType,
            Exception fault,
            String severity,
            String sourceSiteUuid,
            String destinationSiteUuid) {
        // The arguments go to Issue in its parameter order, so swapping two String parameters such
        // as issueType and severity would compile but store them in the wrong fields. The UUIDs
        // are set only after the superclass state exists.
        super(targetObject, targetObjectName, triggeredTime, issueType, fault, severity);
        this.sourceSiteUuid = sourceSiteUuid;
        this.destinationSiteUuid = destinationSiteUuid;
    }

    /**
     * @return Source site uuid
     */
    @versionClass(version7.class)
    public String getSourceSiteUuid() {
        return this.sourceSiteUuid;
    }

    /**
     * @param sourceSiteUuid Source site uuid
     */
    @versionClass(version7.class)
    public void setSourceSiteUuid(String sourceSiteUuid) {
        this.sourceSiteUuid = sourceSiteUuid;
    }

    /**
     * @return Destination site uuid
     */
    @versionClass(version7.class)
    public String getDestinationSiteUuid() {
        return this.destinationSiteUuid;
    }

    /**
     * @param destinationSiteUuid Destination site uuid
     */
    @versionClass(version7.class)
    public void setDestinationSiteUuid(String destinationSiteUuid) {
        this.destinationSiteUuid = destinationSiteUuid;
    }

    @Override
    public String toString() {
        // 400 is only an initial size hint for the builder; longer output still grows it.
        StringBuilder objString = new StringBuilder(400);
        objString.append("(hms.ReplicationIssue) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // This follows the same comma rule as other data objects: with two dynamic properties,
            // only index 0 gets a trailing comma, and an empty array prints brackets with nothing
            // between them.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("targetObject = ");
        // The object-valued fields targetObject and fault are null-checked and passed through
        // StringUtil.indent, while the scalar fields below are appended directly.
        if (this.getTargetObject() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getTargetObject(), false));
        }
        objString.append(",\n");
        // StringBuilder.append writes null for a null String or Calendar, so these fields need no
        // explicit check; triggeredTime shows the Calendar's own toString text.
        objString.append("   ").append("targetObjectName = ").append(this.getTargetObjectName()).append(",\n");
        objString.append("   ").append("triggeredTime = ").append(this.getTriggeredTime()).append(",\n");
        objString.append("   ").append("issueType = ").append(this.getIssueType()).append(",\n");
        objString.append("   ").append("fault = ");
        if (this.getFault() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFault(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("severity = ").append(this.getSeverity()).append(",\n");
        objString.append("   ").append("sourceSiteUuid = ").append(this.getSourceSiteUuid()).append(",\n");
        // As the last field, destinationSiteUuid gets no trailing comma, and the block closes with
        // a newline and a brace.
        objString.append("   ").append("destinationSiteUuid = ").append(this.getDestinationSiteUuid());
        objString.append("\n}");
        return objString.toString();
    }
}
