package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileQueryFlags", propOrder = {
    "fileType",
    "fileSize",
    "modification",
    "fileOwner"
})
public class FileQueryFlags
    extends DynamicData
    implements Serializable
{

    // The three primitive flags default to false and are always written, so unset reads as false
    // rather than absent.
    protected boolean fileType;
    protected boolean fileSize;
    protected boolean modification;
    // This flag is a Boolean, unlike the others, so it can be absent.
    protected Boolean fileOwner;

    /**
     * Recupera il valore della proprietÓ fileType.
     * 
     */
    public boolean isFileType() {
        return fileType;
    }

    /**
     * Imposta il valore della proprietÓ fileType.
     * 
     */
    public void setFileType(boolean value) {
        this.fileType = value;
    }

    /**
     * Recupera il valore della proprietÓ fileSize.
     * 
     */
    public boolean isFileSize() {
        return fileSize;
    }

    /**
     * Imposta il valore della proprietÓ fileSize.
     * 
     */
    public void setFileSize(boolean value) {
        this.fileSize = value;
    }

    /**
     * Recupera il valore della proprietÓ modification.
     * 
     */
    public boolean isModification() {
        return modification;
    }

    /**
     * Imposta il valore della proprietÓ modification.
     * 
     */
    public void setModification(boolean value) {
        this.modification = value;
    }

    /**
     * Recupera il valore della proprietÓ fileOwner.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isFileOwner() {
        // May return null, so unboxing the result directly throws NullPointerException.
        return fileOwner;
    }

    /**
     * Imposta il valore della proprietÓ fileOwner.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setFileOwner(Boolean value) {
        this.fileOwner = value;
    }

}
