/*
 * Reports, as a DvsFault, a failure to read a backup blob from an entity. It records the entity's
 * name and type and the Exception that caused the failure. All three values enter through the
 * constructor or setters and come back unchanged from the getters. toString prints faultCause and
 * faultMessage first, then the two names as plain text, then the nested fault through its own
 * toString.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Failure while reading a backup blob from an entity.
 */
@versionClass(version8.class)
@wsdlName("BackupBlobReadFailure")
@propertyOrder(value={
    "entityName", 
    "entityType", 
    "fault"})
@fullyQualifiedEvdatixName("vim.fault.BackupBlobReadFailure")
public class BackupBlobReadFailure extends DvsFault {

    private static final long serialVersionUID = 1L;

    /** Entity name. */
    @versionClass(version8.class)
    private String entityName;

    /** Entity type. */
    @versionClass(version8.class)
    private String entityType;

    /** Fault. */
    @versionClass(version8.class)
    private Exception fault;

    /** Default constructor for <code>BackupBlobReadFailure</code>. */
    public BackupBlobReadFailure() {}

    /**
     * Convenience constructor for <code>BackupBlobReadFailure</code>.
     **/
    public BackupBlobReadFailure(String entityName, String entityType, Exception fault) {
        // All three are stored as given; none is required, and null is accepted.
        this.entityName = entityName;
        this.entityType = entityType;
        this.fault = fault;
    }

    @versionClass(version8.class)
    public String getEntityName() {
        return this.entityName;
    }

    @versionClass(version8.class)
    public void setEntityName(String entityName) { 
        this.entityName = entityName; 
    }

    @versionClass(version8.class)
    public String getEntityType() {
        return this.entityType;
    }

    @versionClass(version8.class)
    public void setEntityType(String entityType) { 
        this.entityType = entityType; 
    }

    // Returns the stored Exception, which is kept in a field separate from the faultCause printed
    // by toString.
    @versionClass(version8.class)
    public Exception getFault() {
        return this.fault;
    }

    @versionClass(version8.class)
    public void setFault(Exception fault) { 
        this.fault = fault; 
    }

    @Override
    public String toString() {
        // Starts at 200 characters because this fault prints three fields after the common ones;
        // the builder grows as needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.BackupBlobReadFailure) {\n");
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
        objString.append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null" : "(evdatix.LocalizableMessage) [\n");
        if (getFaultMessage() != null) {
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(i < getFaultMessage().length - 1 ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
       }
       objString.append(",\n");
        // entityName and entityType are appended as they are, without indentation, so nulls print
        // as null.
        objString.append("   ").append("entityName = ").append(getEntityName()).append(",\n");
        objString.append("   ").append("entityType = ").append(getEntityType()).append(",\n");
        // The nested fault's toString is passed through StringUtil.indent, and a null fault prints
        // as null. As the last field, it ends without a comma.
        objString.append("   ").append("fault = ").append(getFault() == null ? "null" : StringUtil.indent("" + getFault(), false)).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
