package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The subclass of {@link DvsFault} carrying the faults of reconfiguration calls involving an array of data objects.
 */
@versionClass(version8.class)
@wsdlName("DvsApplyOperationFault")
@propertyOrder({"objectFault"})
public class DvsApplyOperationFault extends DvsFault
{
    private static final long serialVersionUID = 1L;

    // The array is held as given: neither the constructor nor the setter copies it, so later
    // changes by the caller show through here.
    @list
    @versionClass(version8.class)
    private FaultOnObject[] objectFault;

    /**
     * Create a new DvsApplyOperationFault object.
     */
    public DvsApplyOperationFault() {}


    /**
     * Create a new DvsApplyOperationFault object.
     *
     * @param objectFault Map of objects to their faults.
     */
    public DvsApplyOperationFault(
    	 FaultOnObject[] objectFault
    ) {
        // Null or empty arrays are stored without any check on the entries.
        this.objectFault = objectFault;
    }

    @list
    @versionClass(version8.class)
    public FaultOnObject[] getObjectFault() {
        return objectFault;
    }

    @list
    @versionClass(version8.class)
    public void setObjectFault(FaultOnObject[] objectFault) {
        this.objectFault = objectFault;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.fault.DvsApplyOperationFault").append(":\n");
        // Appending the array prints only its type and identity hash, never the per-object faults;
        // a null array prints "null".
        objString.append("objectFault = ").append(objectFault).append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

    /**
     * A map of fault to the identifier of the object on which the operation failed.
     */
    @versionClass(version8.class)
    @wsdlName("DvsApplyOperationFaultFaultOnObject")
    @data
    @propertyOrder({"objectId", "type", "fault"})
    public static interface FaultOnObject extends DynamicData {

        /**
         * The objectId of the data object that triggers the fault.
         */
        @versionClass(version8.class)
        public String getObjectId();

        // Each setter pairs with the getter above it and carries the same version tag.
        @versionClass(version8.class)
        public void setObjectId(String objectId);

        /**
         * The data object type.
         */
        @versionClass(version8.class)
        public TypeName getType();

        @versionClass(version8.class)
        public void setType(TypeName type);

        /**
         * The fault that occurs when applying configuration changes.
         */
        @versionClass(version8.class)
        public Exception getFault();

        // The properties follow the order objectId, type, fault given in @propertyOrder on this
        // interface; none is marked @optional.
        @versionClass(version8.class)
        public void setFault(Exception fault);

    }

}
