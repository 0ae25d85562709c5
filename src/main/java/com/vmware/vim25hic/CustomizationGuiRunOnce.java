package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       The CustomizationGuiRunOnce data object contains a list of commands to run after
 *       the administrator logs into the guest operating system after the clone operation
 *       has completed guest customization. This property can only be specified for Windows
 *       guest operating systems.
 *      
 * 
 * 
 * <p>Java class for CustomizationGuiRunOnce complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomizationGuiRunOnce">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="commandList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationGuiRunOnce", propOrder = {
    "commandList"
})
public class CustomizationGuiRunOnce
    extends DynamicData
    implements Serializable
{

    // Required and unbounded, so the schema wants at least one command. An empty list still
    // marshals to no commandList elements, and nothing here enforces the minimum.
    @XmlElement(required = true)
    protected List<String> commandList;

    /**
     * Gets the value of the commandList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the commandList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCommandList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getCommandList() {
        // Lazy creation means the getter never returns null. Commands are written in list order,
        // so the order the caller adds them is the order they appear in the XML.
        if (commandList == null) {
            commandList = new ArrayList<String>();
        }
        return this.commandList;
    }

}
