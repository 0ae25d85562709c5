package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records an error message posted by a virtual machine,
 *  typically a question which is blocking the virtual machine from continuing
 *  execution.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmMessageErrorEvent", propOrder = {
    "message",
    "messageInfo"
})
public class VmMessageErrorEvent
    extends VmEvent
    implements Serializable
{

    // Required in the schema, but nothing here enforces it; the field stays null until set.
    @XmlElement(required = true)
    protected String message;
    // Optional and lazily created, so an absent element and an empty list look the same to
    // callers.
    protected List<VirtualMachineMessage> messageInfo;

    /**
     * Error message.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * A possible answer with a message. 0 or more.
     * 
     * Gets the value of the messageInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the messageInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMessageInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineMessage }
     * 
     * 
     */
    public List<VirtualMachineMessage> getMessageInfo() {
        // Creates the list on first access so this getter never returns null. A call made only to
        // read still leaves an empty list behind.
        if (messageInfo == null) {
            messageInfo = new ArrayList<VirtualMachineMessage>();
        }
        // Returns the live list; adding to it changes what gets marshalled, and an empty list
        // marshals no messageInfo elements.
        return this.messageInfo;
    }

}
