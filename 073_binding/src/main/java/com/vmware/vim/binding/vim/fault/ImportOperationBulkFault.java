package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * DVS import operation bulk fault. This type allows a thrown fault to carry a
 * collection of faults to the caller providing details on all entities that had
 * problems accomplishing a DVS operation.
 */
@versionClass(version8.class)
@wsdlName("ImportOperationBulkFault")
@propertyOrder({"importFaults"})
public class ImportOperationBulkFault extends DvsFault
{
    private static final long serialVersionUID = 1L;

    // Marked @map rather than @list, unlike the other bulk faults here; the getter and setter
    // repeat the same annotations and must stay in step with the field.
    @map
    @versionClass(version8.class)
    private FaultOnImport[] importFaults;

    /**
     * Create a new ImportOperationBulkFault object.
     */
    public ImportOperationBulkFault() {}


    /**
     * Create a new ImportOperationBulkFault object.
     *
     * @param importFaults Faults of the entities that failed during import.
     */
    public ImportOperationBulkFault(
    	 FaultOnImport[] importFaults
    ) {
        // Stored by reference without a copy; null or empty input is kept as it is.
        this.importFaults = importFaults;
    }

    @map
    @versionClass(version8.class)
    public FaultOnImport[] getImportFaults() {
        return importFaults;
    }

    @map
    @versionClass(version8.class)
    public void setImportFaults(FaultOnImport[] importFaults) {
        this.importFaults = importFaults;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.fault.ImportOperationBulkFault").append(":\n");
        // Only the array's type and identity hash are printed, never the individual import faults.
        objString.append("importFaults = ").append(importFaults).append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

    /**
     * Fault info for entity failed during import operation.
     */
    @versionClass(version8.class)
    @wsdlName("ImportOperationBulkFaultFaultOnImport")
    @data
    @propertyOrder({"entityType", "key", "fault"})
    public static interface FaultOnImport extends DynamicData {

        /**
         * Entity type for which failure occurred.
         */
        @optional
        @versionClass(version8.class)
        public String getEntityType();

        // entityType and key are @optional, so either may be absent on an entry, while fault
        // carries no @optional.
        @optional
        @versionClass(version8.class)
        public void setEntityType(String entityType);

        /**
         * Failed entity info.
         */
        @optional
        @versionClass(version8.class)
        public String getKey();

        @optional
        @versionClass(version8.class)
        public void setKey(String key);

        /**
         * Fault occurred for the entity.
         */
        @versionClass(version8.class)
        public Exception getFault();

        // The properties follow the order entityType, key, fault given in @propertyOrder.
        @versionClass(version8.class)
        public void setFault(Exception fault);

    }

}
