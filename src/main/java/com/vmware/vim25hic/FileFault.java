/*
 * Base JAXB fault type for file errors, adding one file string on top of VimFault and serializing
 * fields directly. Its XmlSeeAlso list tells JAXB about the listed subclasses, so an incoming
 * fault is unmarshalled into the concrete subtype named by its xsi:type rather than into plain
 * FileFault.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileFault", propOrder = {
    "file"
})
@XmlSeeAlso({
    TooManyConcurrentNativeClones.class,
    FileNameTooLong.class,
    FileNotWritable.class,
    NoDiskSpace.class,
    CannotAccessFile.class,
    IncorrectFileType.class,
    TooManyNativeClonesOnFile.class,
    NotADirectory.class,
    FileTooLarge.class,
    CannotDeleteFile.class,
    NotAFile.class,
    CannotCreateFile.class,
    FileNotFound.class,
    NetworkCopyFault.class,
    DirectoryNotEmpty.class,
    FileLocked.class,
    TooManyNativeCloneLevels.class,
    FileAlreadyExists.class
})
public class FileFault
    extends VimFault
    implements Serializable
{

    // Marked required for the XML schema, but the setter below stores any value, null included,
    // without checking.
    @XmlElement(required = true)
    protected String file;

    /**
     * Recupera il valore della proprietÓ file.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFile() {
        return file;
    }

    /**
     * Imposta il valore della proprietÓ file.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFile(String value) {
        this.file = value;
    }

}
