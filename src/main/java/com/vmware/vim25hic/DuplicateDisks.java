package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Multiple copies of a disk have the same uuid.
 * 
 * <p>Java class for DuplicateDisks complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DuplicateDisks">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}VsanDiskFault">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DuplicateDisks")
public class DuplicateDisks
    extends VsanDiskFault
    implements Serializable
{


}
