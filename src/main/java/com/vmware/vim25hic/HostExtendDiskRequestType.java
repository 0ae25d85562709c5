package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in the order _this, id, datastore, newCapacityInMB. propOrder must name the
 * fields exactly as declared.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostExtendDiskRequestType", propOrder = {
    "_this",
    "id",
    "datastore",
    "newCapacityInMB"
})
public class HostExtendDiskRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // id and datastore are required, as is _this. The setters do not reject null.
    @XmlElement(required = true)
    protected ID id;
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;
    // A primitive long is always written and cannot be absent. An unset value goes out as 0.
    protected long newCapacityInMB;

    /**
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link ID }
     *     
     */
    public ID getId() {
        return id;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link ID }
     *     
     */
    public void setId(ID value) {
        this.id = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

    // Returns 0 when nothing was set or received, because the field is primitive.
    public long getNewCapacityInMB() {
        return newCapacityInMB;
    }

    public void setNewCapacityInMB(long value) {
        this.newCapacityInMB = value;
    }

}
