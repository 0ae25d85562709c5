package com.vmware.vim.vasa.replication.fault.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Problem fixing fault.
 *       
 * 
 * <p>Java class for SyncOngoing complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SyncOngoing"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://fault.replication.vasa.vim.vmware.com/xsd}ReplicationFault"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="taskId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncOngoing", propOrder = {
    "taskId"
})
public class SyncOngoing
    extends ReplicationFault
{

    // The schema requires taskId, but it is null until setTaskId is called. Nothing here checks it
    // before marshalling.
    @XmlElement(required = true)
    protected String taskId;

    /**
     * Gets the value of the taskId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskId() {
        return taskId;
    }

    /**
     * Sets the value of the taskId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskId(String value) {
        // Any string, including an empty one, is stored as given.
        this.taskId = value;
    }

}
