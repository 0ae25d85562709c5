package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostTpmManagerKeyParams complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostTpmManagerKeyParams">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="algorithmID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="encScheme" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="sigScheme" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="params" type="{http://www.w3.org/2001/XMLSchema}byte" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostTpmManagerKeyParams", propOrder = {
    "algorithmID",
    "encScheme",
    "sigScheme",
    "params"
})
public class HostTpmManagerKeyParams
    extends DynamicData
{

    // Primitive ints default to 0 and are always written, so an unset algorithmID goes out as 0.
    // These three required elements can never be left out.
    protected int algorithmID;
    protected int encScheme;
    protected int sigScheme;
    // Each Byte is marshalled as a separate xs:byte element, in list order. Null and empty lists
    // both produce no params elements.
    @XmlElement(type = Byte.class)
    protected List<Byte> params;

    /**
     * Gets the value of the algorithmID property.
     * 
     */
    public int getAlgorithmID() {
        return algorithmID;
    }

    /**
     * Sets the value of the algorithmID property.
     * 
     */
    public void setAlgorithmID(int value) {
        this.algorithmID = value;
    }

    /**
     * Gets the value of the encScheme property.
     * 
     */
    public int getEncScheme() {
        return encScheme;
    }

    /**
     * Sets the value of the encScheme property.
     * 
     */
    public void setEncScheme(int value) {
        this.encScheme = value;
    }

    /**
     * Gets the value of the sigScheme property.
     * 
     */
    public int getSigScheme() {
        return sigScheme;
    }

    /**
     * Sets the value of the sigScheme property.
     * 
     */
    public void setSigScheme(int value) {
        this.sigScheme = value;
    }

    /**
     * Gets the value of the params property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the params property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParams().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Byte }
     * 
     * 
     */
    public List<Byte> getParams() {
        // The list is created lazily, so the getter never returns null. There is no setter, so
        // modify the returned list.
        if (params == null) {
            params = new ArrayList<Byte>();
        }
        return this.params;
    }

}
