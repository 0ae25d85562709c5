package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records a runtime information message posted by a virtual machine,
 *  typically a question which is blocking the virtual machine from continuing
 *  execution.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmMessageEvent", propOrder = {
    "message",
    "messageInfo"
})
public class VmMessageEvent
    extends VmEvent
    implements Serializable
{

    // Required in the schema, yet the setter accepts null and no check runs before marshalling.
    @XmlElement(required = true)
    protected String message;
    // Optional list; stays null until the getter first runs or unmarshalling fills it.
    protected List<VirtualMachineMessage> messageInfo;

    /**
     * Runtime message.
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
        // Lazy creation keeps callers free of null checks. It also means a read-only call
        // allocates an empty list.
        if (messageInfo == null) {
            messageInfo = new ArrayList<VirtualMachineMessage>();
        }
        // The caller gets the same list instance each time; its changes go straight into the
        // event, and an empty list emits nothing.
        return this.messageInfo;
    }

}
