package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostTelemetryFilterSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostTelemetryFilterSpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="whitelist" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="blacklist" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostTelemetryFilterSpec", propOrder = {
    "whitelist",
    "blacklist"
})
public class HostTelemetryFilterSpec
    extends DynamicData
{

    // Both lists stay null until a getter is called or unmarshalling fills them. JAXB reads the
    // fields directly, so a null list and an empty list marshal the same way. Either way no
    // element is written, which minOccurs=0 allows.
    protected List<String> whitelist;
    protected List<String> blacklist;

    /**
     * Gets the value of the whitelist property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the whitelist property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWhitelist().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getWhitelist() {
        // The list is created on first call, so this getter never returns null. There is no
        // setter, so callers change the returned list in place. Each string becomes its own
        // whitelist element, in list order.
        if (whitelist == null) {
            whitelist = new ArrayList<String>();
        }
        return this.whitelist;
    }

    /**
     * Gets the value of the blacklist property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the blacklist property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBlacklist().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getBlacklist() {
        if (blacklist == null) {
            blacklist = new ArrayList<String>();
        }
        return this.blacklist;
    }

}
