package com.vmware.vim.vasa.replication.fault.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         The replication fault indicates that desired replication function call
 *         could not be carried out because current state of the object was
 *         inappropriate. Currently, following are valid states: -
 *         REPLICATED_EXIST - DR_RECOVERY
 * 
 * 
 *       
 * 
 * <p>Java class for InvalidReplicationState complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InvalidReplicationState"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://fault.replication.vasa.vim.vmware.com/xsd}ReplicationFault"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="currentState" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="desiredState" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidReplicationState", propOrder = {
    "currentState",
    "desiredState"
})
public class InvalidReplicationState
    extends ReplicationFault
{

    // The schema requires this element, yet it stays null until setCurrentState is called. Nothing
    // here checks the string against any list of states.
    @XmlElement(required = true)
    protected String currentState;
    // These are the states the failed call needed, kept in XML order. An empty list means none
    // were given, and duplicates are kept.
    protected List<String> desiredState;

    /**
     * Gets the value of the currentState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentState() {
        return currentState;
    }

    /**
     * Sets the value of the currentState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentState(String value) {
        this.currentState = value;
    }

    /**
     * Gets the value of the desiredState property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the desiredState property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDesiredState().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDesiredState() {
        // Lazy creation means a new object and XML with no desiredState elements both give an
        // empty list, never null. There is no setter, so changes go through this live list.
        if (desiredState == null) {
            desiredState = new ArrayList<String>();
        }
        return this.desiredState;
    }

}
