package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * XML order is the DatastoreEvent fields first, then targetFile, sourceOfOperation and succeeded;
 * changing propOrder changes the written order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatastoreFileEvent", propOrder = {
    "targetFile",
    "sourceOfOperation",
    "succeeded"
})
@XmlSeeAlso({
    // A new file event subclass must be added here to be recognized when reading.
    DatastoreFileMovedEvent.class,
    DatastoreFileDeletedEvent.class,
    DatastoreFileCopiedEvent.class
})
public class DatastoreFileEvent
    extends DatastoreEvent
    implements Serializable
{

    @XmlElement(required = true)
    protected String targetFile;
    // Optional; null means the element was absent.
    protected String sourceOfOperation;
    // Boolean, not boolean, so a missing element stays null instead of reading as false.
    protected Boolean succeeded;

    /**
     * Recupera il valore della proprietà targetFile.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTargetFile() {
        return targetFile;
    }

    /**
     * Imposta il valore della proprietà targetFile.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTargetFile(String value) {
        this.targetFile = value;
    }

    /**
     * Recupera il valore della proprietà sourceOfOperation.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceOfOperation() {
        return sourceOfOperation;
    }

    /**
     * Imposta il valore della proprietà sourceOfOperation.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceOfOperation(String value) {
        this.sourceOfOperation = value;
    }

    /**
     * Recupera il valore della proprietà succeeded.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSucceeded() {
        // May return null; unboxing it without a check throws NullPointerException.
        return succeeded;
    }

    /**
     * Imposta il valore della proprietà succeeded.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSucceeded(Boolean value) {
        this.succeeded = value;
    }

}
