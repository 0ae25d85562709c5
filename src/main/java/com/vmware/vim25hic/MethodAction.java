package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MethodAction complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MethodAction">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}Action">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="argument" type="{urn:lanvolor}MethodActionArgument" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MethodAction", propOrder = {
    "name",
    "argument"
})
public class MethodAction
    extends Action
    implements Serializable
{

    // The schema requires a name, but it is not checked here and is kept as a plain string.
    @XmlElement(required = true)
    protected String name;
    // This list is optional (minOccurs 0) and has no setter; callers add to the live list returned
    // by getArgument. Arguments are marshalled in list order.
    protected List<MethodActionArgument> argument;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the argument property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the argument property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getArgument().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MethodActionArgument }
     * 
     * 
     */
    public List<MethodActionArgument> getArgument() {
        // The list is created on first access, so getArgument never returns null. Changes to the
        // returned list change this object directly.
        if (argument == null) {
            argument = new ArrayList<MethodActionArgument>();
        }
        return this.argument;
    }

}
