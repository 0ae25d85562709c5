/*
 * DynamicData subtype for one runtime info entry. JAXB writes id, then usedCapacityInMB, then
 * error, and only id is required.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VStorageObjectRuntimeInfoResultRuntimeInfo", propOrder = {
    "id",
    "usedCapacityInMB",
    "error"
})
public class VStorageObjectRuntimeInfoResultRuntimeInfo extends DynamicData {

    // Required ID value, first element.
    @XmlElement(required = true)
    protected ID id;
    // Boxed Long so it can be null, in which case no usedCapacityInMB element is written.
    protected Long usedCapacityInMB;
    // Optional LocalizedMethodFault; null omits the error element. Nothing here ties it to
    // usedCapacityInMB, so both may be set or both may be null.
    protected LocalizedMethodFault error;

    /**
     * Gets ID
     */
    public ID getId() {
        return id;
    }

    public void setId(ID value) {
        this.id = value;
    }


    /**
     * Gets Long
     */
    public Long getUsedCapacityInMB() {
        return usedCapacityInMB;
    }

    public void setUsedCapacityInMB(Long value) {
        this.usedCapacityInMB = value;
    }


    /**
     * Gets LocalizedMethodFault
     */
    public LocalizedMethodFault getError() {
        return error;
    }

    public void setError(LocalizedMethodFault value) {
        this.error = value;
    }
}
