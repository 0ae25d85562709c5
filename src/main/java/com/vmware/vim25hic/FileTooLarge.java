package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileTooLarge", propOrder = {
    "datastore",
    "fileSize",
    "maxFileSize"
})
public class FileTooLarge
    extends FileFault
    implements Serializable
{

    // Required by the schema, but the setter still accepts null.
    @XmlElement(required = true)
    protected String datastore;
    // A primitive long, so it defaults to 0 and is always written.
    protected long fileSize;
    // Optional; it stays null when no limit was sent, so check for null before unboxing.
    protected Long maxFileSize;

    /**
     * Recupera il valore della proprietÓ datastore.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatastore() {
        return datastore;
    }

    /**
     * Imposta il valore della proprietÓ datastore.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatastore(String value) {
        this.datastore = value;
    }

    /**
     * Recupera il valore della proprietÓ fileSize.
     * 
     */
    public long getFileSize() {
        return fileSize;
    }

    /**
     * Imposta il valore della proprietÓ fileSize.
     * 
     */
    public void setFileSize(long value) {
        this.fileSize = value;
    }

    /**
     * Recupera il valore della proprietÓ maxFileSize.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMaxFileSize() {
        return maxFileSize;
    }

    /**
     * Imposta il valore della proprietÓ maxFileSize.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMaxFileSize(Long value) {
        this.maxFileSize = value;
    }

}
