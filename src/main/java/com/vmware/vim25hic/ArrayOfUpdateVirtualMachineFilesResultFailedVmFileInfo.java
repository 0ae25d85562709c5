package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de ArrayOfUpdateVirtualMachineFilesResultFailedVmFileInfo.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfUpdateVirtualMachineFilesResultFailedVmFileInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="UpdateVirtualMachineFilesResultFailedVmFileInfo" type="{urn:vim25}UpdateVirtualMachineFilesResultFailedVmFileInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfUpdateVirtualMachineFilesResultFailedVmFileInfo", propOrder = {"updateVirtualMachineFilesResultFailedVmFileInfo"})
public class ArrayOfUpdateVirtualMachineFilesResultFailedVmFileInfo implements Serializable {

    // FIELD access means JAXB reads and writes this list directly during marshalling and
    // unmarshalling; the getter is only for application code. The field name must stay identical
    // to the single propOrder entry, or building the JAXB context fails.
    @XmlElement(name = "UpdateVirtualMachineFilesResultFailedVmFileInfo")
    protected List<UpdateVirtualMachineFilesResultFailedVmFileInfo> updateVirtualMachineFilesResultFailedVmFileInfo;

    /**
     * Gets the value of the updateVirtualMachineFilesResultFailedVmFileInfo property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the updateVirtualMachineFilesResultFailedVmFileInfo property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getUpdateVirtualMachineFilesResultFailedVmFileInfo().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UpdateVirtualMachineFilesResultFailedVmFileInfo }
     */
    public List<UpdateVirtualMachineFilesResultFailedVmFileInfo> getUpdateVirtualMachineFilesResultFailedVmFileInfo() {
        // The list is created only once, on the first call that finds it null. Later calls return
        // the same instance, so earlier additions are kept.
        if (updateVirtualMachineFilesResultFailedVmFileInfo == null) {
            updateVirtualMachineFilesResultFailedVmFileInfo = new ArrayList<>();
        }
        // List order is the element order written out.
        return this.updateVirtualMachineFilesResultFailedVmFileInfo;
    }

}
