package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The <code>HostServiceInfo</code> data object holds information about 
 * the services on a host.
 * 
 * <pre>
 * &lt;complexType name="HostServiceInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="service" type="{urn:lanvolor}HostService" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostServiceInfo", propOrder = {
	"service"
})
public class HostServiceInfo
    extends DynamicData
    implements Serializable
{

    // Null until read or unmarshalled. The XML carries zero or more service elements. Callers see
    // an empty list both when the elements are absent and when the list is empty.
    protected List<HostService> service;

    /**
     * The service information. 
     * Gets the value of the service property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the service property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getService().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostService }
     * 
     * 
     */
    public List<HostService> getService() {
        // Lazy creation gives callers a live list that is never null.
        if (service == null) {
            service = new ArrayList<HostService>();
        }
        return this.service;
    }

}
