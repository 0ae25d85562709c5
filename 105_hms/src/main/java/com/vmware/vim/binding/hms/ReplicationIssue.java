/*
 * Describes a replication issue: the target object, its name, trigger time, issue type, fault and
 * severity set through the inherited Issue constructor, plus the UUIDs of the source and
 * destination sites held here. The two site fields are public and mirrored by plain getters and
 * setters with no checks, so either may stay null. toString lists the inherited fields first and
 * the two site UUIDs last, one per line inside braces, in the same order as the constructor
 * arguments.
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
 * The ReplicationIssue data object captures replication related issues.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsReplicationIssue")
@data
@propertyOrder({"sourceSiteUuid", "destinationSiteUuid"})
public class ReplicationIssue extends Issue {

   private static final long serialVersionUID = 1L;

   /**
    * ID of source site where replication issue occurred. This optional field may
    *  be present for replication related issues.
    */
   public String sourceSiteUuid;

   /**
    * ID of destination site where replication issue occurred. This optional field
    *  may be present for replication related issues.
    */
   public String destinationSiteUuid;

   public ReplicationIssue() {
      super();
   }

   // The first six arguments go unchanged to the Issue constructor in this order; only the two
   // site UUIDs are kept in this class, and either may be null.
   public ReplicationIssue(
         ManagedObjectReference targetObject,
         String targetObjectName,
         Calendar triggeredTime,
         String issueType,
         Exception fault,
         String severity,
         String sourceSiteUuid,
         String destinationSiteUuid) {
      super(
         targetObject,
         targetObjectName,
         triggeredTime,
         issueType,
         fault,
         severity);
      // Stored as given, with no format check on the UUID strings.
      this.sourceSiteUuid = sourceSiteUuid;
      this.destinationSiteUuid = destinationSiteUuid;
   }

   @versionClass(version7.class)
   public String getSourceSiteUuid() {
      return this.sourceSiteUuid;
   }

   @versionClass(version7.class)
   public void setSourceSiteUuid(final String sourceSiteUuid) {
      this.sourceSiteUuid = sourceSiteUuid;
   }

   @versionClass(version7.class)
   public String getDestinationSiteUuid() {
      return this.destinationSiteUuid;
   }

   @versionClass(version7.class)
   public void setDestinationSiteUuid(final String destinationSiteUuid) {
      this.destinationSiteUuid = destinationSiteUuid;
   }

   public String toString() {
      // Starting capacity of 400 characters; the builder grows past it when needed.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(hms.ReplicationIssue) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if( getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent("" + getDynamicProperty()[i], true));
            // Comma only between DynamicProperty entries: with three entries, indices 0 and 1 get
            // one and index 2 does not.
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("targetObject = ");
      // Only targetObject and fault are null-checked and indented; the string, time and severity
      // fields go straight to append, which writes null as the text null.
      if( getTargetObject() == null ) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getTargetObject(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("targetObjectName = ");
      objString.append(getTargetObjectName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("triggeredTime = ");
      // Appended through Calendar's own toString, not formatted as a date.
      objString.append(getTriggeredTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("issueType = ");
      objString.append(getIssueType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fault = ");
      if( getFault() == null ) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getFault(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("severity = ");
      objString.append(getSeverity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sourceSiteUuid = ");
      objString.append(getSourceSiteUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("destinationSiteUuid = ");
      objString.append(getDestinationSiteUuid());
      // The last field has no trailing comma; the closing brace goes on its own line.
      objString.append("\n}");

      return objString.toString();
   }

}
