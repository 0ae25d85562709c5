package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Context complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Context">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:hic}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="wsdlMethodName" type="{urn:hic}string"/>
 *         &lt;element name="target" type="{urn:hic}ManagedObjectReference"/>
 *         &lt;element name="instanceId" type="{urn:hic}string"/>
 *         &lt;element name="opId" type="{urn:hic}string"/>
 *         &lt;element name="migrationId" type="{urn:hic}long" minOccurs="0"/>
 *         &lt;element name="priority" type="{urn:hic}VirtualMachineMovePriority" minOccurs="0"/>
 *         &lt;element name="pool" type="{urn:hic}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="host" type="{urn:hic}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="data" type="{urn:hic}KeyAnyValue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="fault" type="{urn:hic}LocalizedMethodFault" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Context", propOrder = {
    "wsdlMethodName",
    "target",
    "instanceId",
    "opId",
    "migrationId",
    "priority",
    "pool",
    "host",
    "data",
    "fault"
})
public class Context
    extends DynamicData
    implements Serializable
{

    // JAXB reads and writes these fields directly because of the FIELD access type, so logic added
    // to a setter never runs during unmarshalling. Element order on the wire comes only from
    // propOrder, not from the order of these declarations. Any renamed field must be renamed in
    // propOrder as well, or the JAXB context fails to build. Inherited DynamicData content is
    // written before these elements.
    @XmlElement(required = true)
    protected String wsdlMethodName;
    // The schema requires a target reference, but nothing in this class prevents it from being
    // null. The same holds for instanceId and opId below.
    @XmlElement(required = true)
    protected ManagedObjectReference target;
    @XmlElement(required = true)
    protected String instanceId;
    @XmlElement(required = true)
    protected String opId;
    // This is a Long wrapper rather than a long, so null can mean the element is absent (minOccurs
    // 0). A primitive would instead send 0 when nothing was set.
    protected Long migrationId;
    // Priority, pool, host and fault are all optional. Leaving any of them null omits that element
    // rather than sending an empty one.
    protected VirtualMachineMovePriority priority;
    protected ManagedObjectReference pool;
    protected ManagedObjectReference host;
    // This is the only repeated element, so it has no setter. Callers fill it through getData, and
    // JAXB assigns the field directly when unmarshalling.
    protected List<KeyAnyValue> data;
    protected LocalizedMethodFault fault;

    /**
     * Gets the value of the wsdlMethodName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWsdlMethodName() {
        return wsdlMethodName;
    }

    /**
     * Sets the value of the wsdlMethodName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWsdlMethodName(String value) {
        this.wsdlMethodName = value;
    }

    /**
     * Gets the value of the target property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getTarget() {
        return target;
    }

    /**
     * Sets the value of the target property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setTarget(ManagedObjectReference value) {
        this.target = value;
    }

    /**
     * Gets the value of the instanceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstanceId() {
        return instanceId;
    }

    /**
     * Sets the value of the instanceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstanceId(String value) {
        this.instanceId = value;
    }

    /**
     * Gets the value of the opId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpId() {
        return opId;
    }

    /**
     * Sets the value of the opId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpId(String value) {
        this.opId = value;
    }

    /**
     * Gets the value of the migrationId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMigrationId() {
        return migrationId;
    }

    /**
     * Sets the value of the migrationId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMigrationId(Long value) {
        this.migrationId = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineMovePriority }
     *     
     */
    public VirtualMachineMovePriority getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineMovePriority }
     *     
     */
    public void setPriority(VirtualMachineMovePriority value) {
        this.priority = value;
    }

    /**
     * Gets the value of the pool property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getPool() {
        return pool;
    }

    /**
     * Sets the value of the pool property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setPool(ManagedObjectReference value) {
        this.pool = value;
    }

    /**
     * Gets the value of the host property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    /**
     * Gets the value of the data property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the data property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyAnyValue }
     * 
     * 
     */
    public List<KeyAnyValue> getData() {
        // Created on first access, so getData never returns null. An untouched field and an empty
        // list both marshal to zero data elements, so the two cannot be told apart on the wire.
        if (data == null) {
            data = new ArrayList<KeyAnyValue>();
        }
        // This returns the live list, not a copy. Adding or removing through it changes what this
        // Context marshals.
        return this.data;
    }

    /**
     * Gets the value of the fault property.
     * 
     * @return
     *     possible object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public LocalizedMethodFault getFault() {
        return fault;
    }

    /**
     * Sets the value of the fault property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public void setFault(LocalizedMethodFault value) {
        this.fault = value;
    }

}
