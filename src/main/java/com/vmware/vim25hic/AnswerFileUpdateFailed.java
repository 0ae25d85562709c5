package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnswerFileUpdateFailed complex type.
 * 
 * <p> The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="AnswerFileUpdateFailed">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}VimFault">
 *       &lt;sequence>
 *         &lt;element name="failure" type="{urn:lanvolor}AnswerFileUpdateFailure" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnswerFileUpdateFailed", propOrder = {
    "failure"
})
public class AnswerFileUpdateFailed
    extends VimFault
    implements Serializable
{

    // The schema requires at least one failure, but an empty list is still accepted by this class.
    // Callers reading a fault should not assume an entry exists.
    @XmlElement(required = true)
    protected List<AnswerFileUpdateFailure> failure;

    /**
     * Gets the value of the failure property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the failure property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFailure().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AnswerFileUpdateFailure }
     * 
     * 
     */
    public List<AnswerFileUpdateFailure> getFailure() {
        // Lazily created, so this getter never returns null, even when the fault detail carried no
        // failure elements.
        if (failure == null) {
            failure = new ArrayList<AnswerFileUpdateFailure>();
        }
        return this.failure;
    }

}
