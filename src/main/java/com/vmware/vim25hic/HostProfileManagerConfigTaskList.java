package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostProfileManagerConfigTaskList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostProfileManagerConfigTaskList"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="configSpec" type="{urn:lanvolor}HostConfigSpec" minOccurs="0"/&gt;
 *         &lt;element name="taskDescription" type="{urn:lanvolor}LocalizableMessage" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="taskListRequirement" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostProfileManagerConfigTaskList", propOrder = {
    "configSpec",
    "taskDescription",
    "taskListRequirement"
})
public class HostProfileManagerConfigTaskList
    extends DynamicData
    implements Serializable
{

    // Optional, so null leaves configSpec out of the XML. propOrder writes configSpec, then
    // taskDescription, then taskListRequirement.
    protected HostConfigSpec configSpec;
    protected List<LocalizableMessage> taskDescription;
    protected List<String> taskListRequirement;

    /**
     * Gets the value of the configSpec property.
     * 
     * @return
     *     possible object is
     *     {@link HostConfigSpec }
     *     
     */
    public HostConfigSpec getConfigSpec() {
        return configSpec;
    }

    /**
     * Sets the value of the configSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostConfigSpec }
     *     
     */
    public void setConfigSpec(HostConfigSpec value) {
        // Stores the reference given; passing null clears it for the next marshal.
        this.configSpec = value;
    }

    /**
     * Gets the value of the taskDescription property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the taskDescription property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTaskDescription().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LocalizableMessage }
     * 
     * 
     */
    public List<LocalizableMessage> getTaskDescription() {
        // Created lazily on first call. An unmarshalled message without taskDescription still
        // yields an empty list here, not null.
        if (taskDescription == null) {
            taskDescription = new ArrayList<LocalizableMessage>();
        }
        return this.taskDescription;
    }

    /**
     * Gets the value of the taskListRequirement property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the taskListRequirement property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTaskListRequirement().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTaskListRequirement() {
        // Entries are plain strings with no format check. Duplicates are kept in the order added.
        if (taskListRequirement == null) {
            taskListRequirement = new ArrayList<String>();
        }
        return this.taskListRequirement;
    }

}
