package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnswerFileOptionsCreateSpec complex type.
 * 
 * <p> The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="AnswerFileOptionsCreateSpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}AnswerFileCreateSpec">
 *       &lt;sequence>
 *         &lt;element name="userInput" type="{urn:lanvolor}ProfileDeferredPolicyOptionParameter" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnswerFileOptionsCreateSpec", propOrder = {
    "userInput"
})
public class AnswerFileOptionsCreateSpec
    extends AnswerFileCreateSpec
    implements Serializable
{

    // Optional and repeatable. It stays null until getUserInput is first called, and an empty list
    // writes no userInput elements.
    protected List<ProfileDeferredPolicyOptionParameter> userInput;

    /**
     * Gets the value of the userInput property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userInput property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUserInput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProfileDeferredPolicyOptionParameter }
     * 
     * 
     */
    public List<ProfileDeferredPolicyOptionParameter> getUserInput() {
        // Created on first access so callers can add without a null check. Changes to the returned
        // list are the object's own data.
        if (userInput == null) {
            userInput = new ArrayList<ProfileDeferredPolicyOptionParameter>();
        }
        return this.userInput;
    }

}
