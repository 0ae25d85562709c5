package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostProfileManagerCompositionValidationResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostProfileManagerCompositionValidationResult"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="results" maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="host" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/&gt;
 *                   &lt;element name="targets" type="{urn:lanvolor}ManagedObjectReference" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                   &lt;element name="validationTaskList" type="{urn:lanvolor}HostProfileManagerValidationTaskList" minOccurs="0"/&gt;
 *                   &lt;element name="errors" type="{urn:lanvolor}LocalizableMessage" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="errors" type="{urn:lanvolor}LocalizableMessage" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostProfileManagerCompositionValidationResult", propOrder = {
    "results",
    "errors"
})
public class HostProfileManagerCompositionValidationResult
    extends DynamicData
    implements Serializable
{

    // Here results come before errors, the reverse of HostProfileManagerCompositionResult.
    // propOrder must keep this order to match the schema.
    protected List<HostProfileManagerCompositionValidationResultResultElement> results;
    // These are top-level errors, separate from the errors list each result entry may carry.
    protected List<LocalizableMessage> errors;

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
     * {@link HostProfileManagerCompositionValidationResultResultElement }
     * 
     * 
     */
    public List<HostProfileManagerCompositionValidationResultResultElement> getResults() {
        // Created on first call, so null never reaches the caller. An empty list marshals to no
        // results elements.
        if (results == null) {
            results = new ArrayList<HostProfileManagerCompositionValidationResultResultElement>();
        }
        return this.results;
    }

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
        // Same lazy creation: reading the getter on a fresh object allocates an empty list as a
        // side effect.
        if (errors == null) {
            errors = new ArrayList<LocalizableMessage>();
        }
        return this.errors;
    }

}
