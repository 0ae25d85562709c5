package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * data is marked optional and may stay null. faultTypeId carries no such mark, but nothing here
 * rejects a null value for it.
 */
@versionClass(version2.class)
@wsdlName("ExtendedFault")
@propertyOrder({"faultTypeId", "data"})
public class ExtendedFault extends VimFault {
    private static final long serialVersionUID = 1L;

    @versionClass(version2.class)
    private String faultTypeId;

    // Optional, so this may be null. Callers of getData must handle null as well as an empty
    // array.
    @map
    @optional
    @versionClass(version2.class)
    private KeyValue[] data;

    /**
     * Default constructor for class ExtendedFault
     */
    public ExtendedFault() {
    }

    /**
     * Constructor for class ExtendedFault
     * 
     * @param faultTypeId
     *            the faultTypeId
     * @param data
     *            the data
     *            <p>
     *            Optional.
     */
    public ExtendedFault(String faultTypeId, KeyValue[] data) {
        this.faultTypeId = faultTypeId;
        // The array is stored as given, not copied. Later edits by the caller change this fault's
        // data.
        this.data = data;
    }

    /**
     * @return the faultTypeId
     */
    @versionClass(version2.class)
    public String getFaultTypeId() {
        return faultTypeId;
    }

    /**
     * @param faultTypeId
     *            the new faultTypeId to assign
     */
    @versionClass(version2.class)
    public void setFaultTypeId(String faultTypeId) {
        this.faultTypeId = faultTypeId;
    }

    /**
     * @return the data
     */
    @map
    @optional
    @versionClass(version2.class)
    public KeyValue[] getData() {
        return data;
    }

    /**
     * @param data
     *            the new data to assign
     *            <p>
     *            Optional.
     */
    @map
    @optional
    @versionClass(version2.class)
    public void setData(KeyValue[] data) {
        this.data = data;
    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(80);
        result.append(ExtendedFault.class.getName());
        result.append(":\n");
        result.append("faultTypeId = ");
        result.append(this.faultTypeId);
        result.append(",\n");
        result.append("data = ");
        // Appending an array prints its type and hash code, not its key/value entries; null prints
        // "null".
        result.append(this.data);
        result.append("\ninherited from ");
        result.append(super.toString());

        return result.toString();
    }
}
