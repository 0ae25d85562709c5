package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The type name starts with a lowercase c, unlike the other request types. XML names are case
 * sensitive, so it must be kept as written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createVvolDatastoreOnHostsRequestType", propOrder = {
    "_this",
    "spec",
    "host"
})
public class CreateVvolDatastoreOnHostsRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected HostDatastoreSystemVvolDatastoreSpec spec;
    // No setter exists; callers fill the list through getHost. The field is marked required, but
    // an empty list writes no host elements at all.
    @XmlElement(required = true)
    protected List<ManagedObjectReference> host;

    /**
     * Obtiene el valor de la propiedad this.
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
     * Define el valor de la propiedad this.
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
     * Obtiene el valor de la propiedad spec.
     *
     * @return
     *     possible object is
     *     {@link HostDatastoreSystemVvolDatastoreSpec }
     *
     */
    public HostDatastoreSystemVvolDatastoreSpec getSpec() {
        return spec;
    }

    /**
     * Define el valor de la propiedad spec.
     *
     * @param value
     *     allowed object is
     *     {@link HostDatastoreSystemVvolDatastoreSpec }
     *
     */
    public void setSpec(HostDatastoreSystemVvolDatastoreSpec value) {
        this.spec = value;
    }

    /**
     * Gets the value of the host property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the host property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHost().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     *
     *
     */
    public List<ManagedObjectReference> getHost() {
        // Created lazily so getHost never returns null. After unmarshalling with no host elements,
        // the field may stay null until this first call.
        if (host == null) {
            host = new ArrayList<ManagedObjectReference>();
        }
        return this.host;
    }

}
