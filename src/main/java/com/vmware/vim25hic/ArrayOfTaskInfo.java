package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de ArrayOfTaskInfo.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfTaskInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TaskInfo" type="{urn:vim25}TaskInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfTaskInfo", propOrder = {"taskInfo"})
public class ArrayOfTaskInfo implements Serializable {

    // FIELD access makes JAXB bind this field directly, bypassing the getter. Its name must stay
    // equal to the propOrder entry, or JAXB rejects the class.
    @XmlElement(name = "TaskInfo")
    protected List<TaskInfo> taskInfo;

    /**
     * Gets the value of the taskInfo property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the taskInfo property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getTaskInfo().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaskInfo }
     */
    public List<TaskInfo> getTaskInfo() {
        // The field stays null until this first call when no TaskInfo element was unmarshalled.
        // Creating the list here means callers never need a null check.
        if (taskInfo == null) {
            taskInfo = new ArrayList<>();
        }
        return this.taskInfo;
    }

}
