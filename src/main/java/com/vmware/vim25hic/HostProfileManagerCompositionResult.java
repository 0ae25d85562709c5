package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostProfileManagerCompositionResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostProfileManagerCompositionResult"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="errors" type="{urn:lanvolor}LocalizableMessage" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="results" maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="host" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/&gt;
 *                   &lt;element name="targets" type="{urn:lanvolor}ManagedObjectReference" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                   &lt;element name="errors" type="{urn:lanvolor}LocalizableMessage" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                   &lt;element name="taskList" type="{urn:lanvolor}HostProfileManagerConfigTaskList" minOccurs="0"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostProfileManagerCompositionResult", propOrder = {
    "errors",
    "results"
})
public class HostProfileManagerCompositionResult
    extends DynamicData
    implements Serializable
{

    // propOrder puts errors before results, as the schema sequence does. Both lists are optional
    // and unbounded.
    protected List<LocalizableMessage> errors;
    // Each entry is one element of the anonymous results type, holding host, targets, errors and
    // taskList, each optional.
    protected List<HostProfileManagerCompositionResultResultElement> results;

    /**
     * Gets the value of the errors property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the errors property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getErrors().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LocalizableMessage }
     * 
     * 
     */
    public List<LocalizableMessage> getErrors() {
        // The list is created on first call, so a fresh object reports an empty list rather than
        // null. An empty list writes no errors elements.
        if (errors == null) {
            errors = new ArrayList<LocalizableMessage>();
        }
        return this.errors;
    }

    /**
     * Gets the value of the results property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the results property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResults().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostProfileManagerCompositionResultResultElement }
     * 
     * 
     */
    public List<HostProfileManagerCompositionResultResultElement> getResults() {
        // Same lazy creation as getErrors: calling the getter only to read still allocates the
        // list.
        if (results == null) {
            results = new ArrayList<HostProfileManagerCompositionResultResultElement>();
        }
        return this.results;
    }

}
