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
 * Classe Java de ArrayOfTaskInfoState.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfTaskInfoState">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TaskInfoState" type="{urn:vim25}TaskInfoState" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfTaskInfoState", propOrder = {"taskInfoState"})
public class ArrayOfTaskInfoState implements Serializable {

    // JAXB binds this field directly under FIELD access, so unmarshalling skips the getter.
    // Renaming it requires the same change in propOrder, which must list every bound field.
    @XmlElement(name = "TaskInfoState")
    protected List<TaskInfoState> taskInfoState;

    /**
     * Gets the value of the taskInfoState property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the taskInfoState property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getTaskInfoState().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaskInfoState }
     */
    public List<TaskInfoState> getTaskInfoState() {
        // A document with no TaskInfoState elements can leave the field null. Creating the list
        // here gives callers an empty list instead, and a null or empty list marshals to no
        // elements.
        if (taskInfoState == null) {
            taskInfoState = new ArrayList<>();
        }
        return this.taskInfoState;
    }

}
