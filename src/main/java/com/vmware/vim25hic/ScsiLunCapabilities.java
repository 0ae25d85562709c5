package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This data object type describes operations supported by the LUN.
 * 
 * <p>
 * Java class for ScsiLunCapabilities complex type.
 * 
 * <pre>
 * &lt;complexType name="ScsiLunCapabilities">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="updateDisplayNameSupported" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScsiLunCapabilities", propOrder = { "updateDisplayNameSupported" })
public class ScsiLunCapabilities
    extends DynamicData
    implements Serializable
{

    // A primitive boolean, so it can never be null. If the element is missing on input, the field
    // keeps its default false, which looks the same as an explicit false. It is always written on
    // output.
    protected boolean updateDisplayNameSupported;

    /**
     * Supported operations on the LUN. Set to true if updating the LUN's user
     * friendly display name in <code>ScsiLun.canonicalName</code> field is
     * supported.
     * 
     */
    public boolean isUpdateDisplayNameSupported() {
        return updateDisplayNameSupported;
    }

    /**
     * Sets the value of the updateDisplayNameSupported property.
     * 
     */
    public void setUpdateDisplayNameSupported(boolean value) {
        this.updateDisplayNameSupported = value;
    }

}
