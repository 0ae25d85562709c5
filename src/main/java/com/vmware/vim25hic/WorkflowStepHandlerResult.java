package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Result of executing a workflow step by a handler
 * 
 * <p>Java class for WorkflowStepHandlerResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WorkflowStepHandlerResult">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="data" type="{urn:lanvolor}KeyAnyValue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="fault" type="{urn:lanvolor}LocalizedMethodFault" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkflowStepHandlerResult", propOrder = {
    "data",
    "fault"
})
public class WorkflowStepHandlerResult
    extends DynamicData
    implements Serializable
{

    // A null list and an empty list both marshal to no data elements, so the two cannot be told
    // apart in the XML.
    protected List<KeyAnyValue> data;
    // Optional; a null value leaves the fault element out.
    protected LocalizedMethodFault fault;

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
        // Lazy creation means getData never returns null. An absent data element therefore reads
        // back as an empty list. Callers add items to this live list, since there is no setter.
        if (data == null) {
            data = new ArrayList<KeyAnyValue>();
        }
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
