package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An ImportOperationBulkFault fault indicates that one or more elements of
 * entityBackup.EntityBackupData object failed to import.
 *
 *
 */
@versionClass(version8.class)
@wsdlName("ImportOperationBulkFault")
@propertyOrder({
    "importFaults"
})
@fullyQualifiedEvdatixName("vim.fault.ImportOperationBulkFault")
public class ImportOperationBulkFault extends DvsFault {

    //-----< PUBLIC >--------------------------------------------------

    /** Default no-arg constructor */
    public ImportOperationBulkFault() {
        // Leaves importFaults null. The field is documented as non-null, so callers using this
        // form are expected to call setImportFaults.
        super();
    }

    /** Convenience constructor. Sets all non-readonly properties */
    public ImportOperationBulkFault(
        ImportOperationBulkFault.FaultOnImport[] importFaults
    ) {
        super();
        // Stored by reference, so the array and its FaultOnImport elements stay shared with the
        // caller.
        this.importFaults = importFaults;
    }

    /**
     * Information about the faults that happen while importing entities
     */
    @versionClass(version8.class)
    @wsdlName("ImportOperationBulkFaultFaultOnImport")
    @data
    @propertyOrder({
        "entityType",
        "key",
        "fault"
    })
    public static class FaultOnImport extends DynamicDataImpl {

        //-----< PUBLIC >--------------------------------------------------

        /** Default no-arg constructor */
        public FaultOnImport() {
            // entityType, key and fault all start null.
            super();
        }

        /** Convenience constructor. Sets all non-readonly properties */
        public FaultOnImport(
            String entityType,
            String key,
            Exception fault
        ) {
            super();
            // The fields are also public, so code can assign them directly without going through
            // these setters. Both paths write the same fields.
            this.entityType = entityType;
            this.key = key;
            // fault accepts any Exception, not only a VimFault, and toString prints it through
            // that exception's own toString.
            this.fault = fault;
        }

        /**
         * Datatype of the import object
         */
        @optional
        @versionClass(version8.class)
        public String getEntityType() {
            return this.entityType;
        }

        /**
         * Datatype of the import object
         */
        @optional
        @versionClass(version8.class)
        public void setEntityType(String entityType) {
            this.entityType = entityType;
        }

        /**
         * Index of the entity.
         */
        @optional
        @versionClass(version8.class)
        public String getKey() {
            // The key is held as a String, so an index has to be passed as text, for example "3".
            return this.key;
        }

        /**
         * Index of the entity.
         */
        @optional
        @versionClass(version8.class)
        public void setKey(String key) {
            this.key = key;
        }

        /**
         * Fault while importing entityBackup.EntityBackupData array.
         */
        @versionClass(version8.class)
        public Exception getFault() {
            return this.fault;
        }

        /**
         * Fault while importing entityBackup.EntityBackupData array.
         */
        @versionClass(version8.class)
        public void setFault(Exception fault) {
            this.fault = fault;
        }

        /**
         * Converts this object to a string
         *
         * @return string representation of this object
         */
        @Override
        public String toString() {
            // dynamicType and dynamicProperty come from DynamicDataImpl and are printed before
            // this type's own fields.
            final StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.fault.FaultOnImport) {\n");
            // Print property 'dynamicType'
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            // Print property 'dynamicProperty'
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int iIdx = 0; iIdx < getDynamicProperty().length; iIdx++) {
                    objString.append("      ");
                    final String elementStr = StringUtil.indent("" + getDynamicProperty()[iIdx], true);
                    objString.append(elementStr);
                    if (iIdx < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");

            // Print property 'entityType'
            objString.append("   ");
            objString.append("entityType = ");
            // A null entityType or key prints as the text "null" through StringBuilder.append.
            objString.append(getEntityType());
            objString.append(",\n");

            // Print property 'key'
            objString.append("   ");
            objString.append("key = ");
            objString.append(getKey());
            objString.append(",\n");

            // Print property 'fault'
            objString.append("   ");
            objString.append("fault = ");
            if (getFault() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getFault(), false));
            }
            // fault is the last property here, so it closes with a bare newline instead of ",\n".
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }

        /** Serial version UID */
        @SuppressWarnings("unused")
        private static final long serialVersionUID = 1L;

        /**
         * Datatype of the import object
         */
        public String entityType;

        /**
         * Index of the entity.
         */
        public String key;

        /**
         * Fault while importing entityBackup.EntityBackupData array.
         * <br>
         * This field cannot be null.
         */
        public Exception fault;
    }

    /**
     * Information about the faults that happen while importing entities
     * <br>
     * This field cannot be null.
     */
    @map
    @versionClass(version8.class)
    public FaultOnImport[] getImportFaults() {
        // Returns the stored array itself, so changes made through it alter this fault.
        return this.importFaults;
    }

    /**
     * Information about the faults that happen while importing entities
     * <br>
     * This field cannot be null.
     */
    @map
    @versionClass(version8.class)
    public void setImportFaults(FaultOnImport[] importFaults) {
        this.importFaults = importFaults;
    }

    /**
     * Converts this object to a string
     *
     * @return string representation of this object
     */
    @Override
    public String toString() {
        // 120 is only an initial capacity; a long list of import faults grows the builder.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.ImportOperationBulkFault) {\n");
        // Print property 'faultCause'
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        // Print property 'faultMessage'
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int iIdx = 0; iIdx < getFaultMessage().length; iIdx++) {
                objString.append("      ");
                final String elementStr = StringUtil.indent("" + getFaultMessage()[iIdx], true);
                objString.append(elementStr);
                if (iIdx < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        // Print property 'importFaults'
        objString.append("   ");
        objString.append("importFaults = ");
        // A null array prints "null", while an empty one prints an opening and a closing bracket
        // with nothing between them.
        if (getImportFaults() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.fault.FaultOnImport) [\n");
            for (int iIdx = 0; iIdx < getImportFaults().length; iIdx++) {
                objString.append("      ");
                // Each element is rendered by its own toString, which includes its nested fault.
                // Every entry but the last is followed by a comma.
                final String elementStr = StringUtil.indent("" + getImportFaults()[iIdx], true);
                objString.append(elementStr);
                if (iIdx < getImportFaults().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    //-----< PRIVATE >-------------------------------------------------

    /** Serial version UID */
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;

    /**
     * Information about the faults that happen while importing entities
     * <br>
     * This field cannot be null.
     */
    @map
    @versionClass(version8.class)
    private FaultOnImport[] importFaults;
}
