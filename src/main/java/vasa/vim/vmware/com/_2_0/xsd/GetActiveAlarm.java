package vasa.vim.vmware.com._2_0.xsd;

import com.vmware.vim.vasa.data.xsd.AlarmFilter;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="alarmFilter" type="{http://vasa/2.0}AlarmFilter" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "alarmFilter"
})
@XmlRootElement(name = "getActiveAlarm")
public class GetActiveAlarm {

    // Null leaves alarmFilter out of the message. The element is named in the
    // com.vmware.vim.vasa/2.0/xsd namespace even though its AlarmFilter type comes from the
    // vasa/2.0 schema. A JAXBElement carries its own name, so it must be built with this one.
    @XmlElementRef(name = "alarmFilter", namespace = "http://com.vmware.vim.vasa/2.0/xsd", type = JAXBElement.class, required = false)
    protected JAXBElement<AlarmFilter> alarmFilter;

    /**
     * Gets the value of the alarmFilter property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link AlarmFilter }{@code >}
     *     
     */
    public JAXBElement<AlarmFilter> getAlarmFilter() {
        // Returns null when the element was absent.
        return alarmFilter;
    }

    /**
     * Sets the value of the alarmFilter property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link AlarmFilter }{@code >}
     *     
     */
    public void setAlarmFilter(JAXBElement<AlarmFilter> value) {
        this.alarmFilter = value;
    }

}
