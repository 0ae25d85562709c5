package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>{@code
 * <complexType name="VirtualMachineFileLayoutExDiskUnit">
 *   <complexContent>
 *     <extension base="{urn:hic}DynamicData">
 *       <sequence>
 *         <element name="fileKey" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineFileLayoutExDiskUnit", propOrder = {
    "fileKey"
})
public class VirtualMachineFileLayoutExDiskUnit
    extends DynamicData
    implements Serializable
{

    // Each repeated fileKey element becomes one Integer in this list, in document order. An empty
    // list writes no fileKey elements at all.
    @XmlElement(type = Integer.class)
    protected List<Integer> fileKey;

    /**
     * Gets the value of the fileKey property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fileKey property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFileKey().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getFileKey() {
        // Created on first use, so callers never see null. The returned list is the field itself,
        // and additions to it are marshalled with this object.
        if (fileKey == null) {
            fileKey = new ArrayList<Integer>();
        }
        return this.fileKey;
    }

}
