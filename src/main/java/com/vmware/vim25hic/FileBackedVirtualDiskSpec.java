package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileBackedVirtualDiskSpec", propOrder = {
    "capacityKb",
    "profile",
    "crypto"
})
@XmlSeeAlso({
    // Lets a context built from this class also read SeSparseVirtualDiskSpec when it arrives as a
    // subtype.
    SeSparseVirtualDiskSpec.class
})
public class FileBackedVirtualDiskSpec
    extends VirtualDiskSpec
    implements Serializable
{

    // A primitive long, so it defaults to 0, is always written and cannot be absent.
    protected long capacityKb;
    protected List<VirtualMachineProfileSpec> profile;
    // Optional; it stays null when the element is absent.
    protected CryptoSpec crypto;

    /**
     * Recupera il valore della proprietÓ capacityKb.
     * 
     */
    public long getCapacityKb() {
        return capacityKb;
    }

    /**
     * Imposta il valore della proprietÓ capacityKb.
     * 
     */
    public void setCapacityKb(long value) {
        this.capacityKb = value;
    }

    /**
     * Gets the value of the profile property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not asnapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the profile property.
     * 
     *     <p>
     *     For example, to add a new item, do as follows:
     *     <pre>
     *        getProfile().add(newItem);
     *     </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineProfileSpec }
     * 
     * 
     */
    public List<VirtualMachineProfileSpec> getProfile() {
        // Created on first access, so the getter never returns null. An absent element reads as an
        // empty list, and callers add entries in place.
        if (profile == null) {
            profile = new ArrayList<VirtualMachineProfileSpec>();
        }
        return this.profile;
    }

    /**
     * Recupera il valore della proprietÓ crypto.
     * 
     * @return
     *     possible object is
     *     {@link CryptoSpec }
     *     
     */
    public CryptoSpec getCrypto() {
        return crypto;
    }

    /**
     * Imposta il valore della proprietÓ crypto.
     * 
     * @param value
     *     allowed object is
     *     {@link CryptoSpec }
     *     
     */
    public void setCrypto(CryptoSpec value) {
        this.crypto = value;
    }

}
