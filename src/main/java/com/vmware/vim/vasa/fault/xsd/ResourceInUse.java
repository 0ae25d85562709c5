package com.vmware.vim.vasa.fault.xsd;

import com.vmware.vim.vasa.data.policy.xsd.DeviceId;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         The operation failed due to the resource being used exclusively. The
 *         exact resource is specified by the deviceIds.
 *       
 * 
 * <p>Java class for ResourceInUse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResourceInUse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://2.0.vim.vmware.com/xsd}Exception"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="deviceIds" type="{http://policy.data.vasa.vim.vmware.com/xsd}DeviceId" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceInUse", propOrder = {
    "deviceIds"
})
public class ResourceInUse
    extends vasa.vim.vmware.com._2_0.xsd.Exception
{

    // Null until first read or until JAXB fills it from XML. With FIELD access JAXB sets this
    // field directly, so no setter is needed for unmarshalling.
    protected List<DeviceId> deviceIds;

    /**
     * Gets the value of the deviceIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deviceIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeviceIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeviceId }
     * 
     * 
     */
    public List<DeviceId> getDeviceIds() {
        // Callers never get null from this getter. A new object and XML with no deviceIds elements
        // both yield an empty list, and the same live list is returned on every later call.
        if (deviceIds == null) {
            deviceIds = new ArrayList<DeviceId>();
        }
        return this.deviceIds;
    }

}
