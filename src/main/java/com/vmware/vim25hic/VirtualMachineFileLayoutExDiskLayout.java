package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>{@code
 * <complexType name="VirtualMachineFileLayoutExDiskLayout">
 *   <complexContent>
 *     <extension base="{urn:hic}DynamicData">
 *       <sequence>
 *         <element name="key" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="chain" type="{urn:hic}VirtualMachineFileLayoutExDiskUnit" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineFileLayoutExDiskLayout", propOrder = {
    "key",
    "chain"
})
public class VirtualMachineFileLayoutExDiskLayout
    extends DynamicData
    implements Serializable
{

    // key is a primitive int, so a missing key element reads as 0 and is always written out. FIELD
    // access means JAXB sets this field directly and never calls setKey.
    protected int key;
    // Stays null until getChain or unmarshalling fills it. The propOrder above keeps key ahead of
    // chain in the XML, so a renamed field must be renamed there too.
    protected List<VirtualMachineFileLayoutExDiskUnit> chain;

    /**
     * Gets the value of the key property.
     * 
     */
    public int getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     */
    public void setKey(int value) {
        this.key = value;
    }

    /**
     * Gets the value of the chain property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chain property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChain().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineFileLayoutExDiskUnit }
     * 
     * 
     */
    public List<VirtualMachineFileLayoutExDiskUnit> getChain() {
        // Created on first use, so getChain never returns null. An absent chain and an empty one
        // look the same to callers. The creation is not synchronized.
        if (chain == null) {
            chain = new ArrayList<VirtualMachineFileLayoutExDiskUnit>();
        }
        return this.chain;
    }

}
