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
 * Classe Java de ArrayOfUsbScanCodeSpecKeyEvent.
 * <p>
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * <p>
 * <pre>
 * &lt;complexType name="ArrayOfUsbScanCodeSpecKeyEvent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="UsbScanCodeSpecKeyEvent" type="{urn:vim25}UsbScanCodeSpecKeyEvent" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfUsbScanCodeSpecKeyEvent", propOrder = {"usbScanCodeSpecKeyEvent"})
public class ArrayOfUsbScanCodeSpecKeyEvent implements Serializable {

    // JAXB fills this field itself under FIELD access, so it uses whatever list unmarshalling
    // produces, without the getter's null handling. The field name must match the propOrder entry.
    @XmlElement(name = "UsbScanCodeSpecKeyEvent")
    protected List<UsbScanCodeSpecKeyEvent> usbScanCodeSpecKeyEvent;

    /**
     * Gets the value of the usbScanCodeSpecKeyEvent property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the usbScanCodeSpecKeyEvent property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getUsbScanCodeSpecKeyEvent().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UsbScanCodeSpecKeyEvent }
     */
    public List<UsbScanCodeSpecKeyEvent> getUsbScanCodeSpecKeyEvent() {
        // Creating the list on first use means no list is allocated until the property is touched.
        if (usbScanCodeSpecKeyEvent == null) {
            usbScanCodeSpecKeyEvent = new ArrayList<UsbScanCodeSpecKeyEvent>();
        }
        // Elements marshal in the order they sit in this list.
        return this.usbScanCodeSpecKeyEvent;
    }

}
