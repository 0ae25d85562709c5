package com.vmware.vim.vasa.data.policy.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LocalizableMessage complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LocalizableMessage">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg" type="{http://policy.data.vasa.vim.vmware.com/xsd}KeyAnyValue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalizableMessage", propOrder = {
        "arg",
        "key",
        "message"
})
public class LocalizableMessage extends com.vmware.vim.vasa.AdbBean {

    // Optional argument list, kept in document order and written before key and message as
    // propOrder sets. It stays null until first read through getArg.
    protected List<KeyAnyValue> arg;
    // The only required field. required is used only for schema output, so a null key is simply
    // omitted on marshal.
    @XmlElement(required = true)
    protected String key;
    // Optional, and null writes no message element. A message can therefore arrive with only a
    // key.
    protected String message;

    /**
     * Gets the value of the arg property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the arg property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getArg().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link KeyAnyValue }
     *
     *
     */
    public List<KeyAnyValue> getArg() {
        // Never returns null. The list is stored on first call.
        if (arg == null) {
            arg = new ArrayList<KeyAnyValue>();
        }
        return this.arg;
    }

    /**
     * Gets the value of the key property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKey(String value) {
        this.key = value;
    }

    /**
     * Gets the value of the message property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMessage(String value) {
        this.message = value;
    }

    public static class Factory {
        public static LocalizableMessage parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, LocalizableMessage.class);
        }
    }
}
