package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * No Public Documentation available.
 * 
 * <p>Java class for SwapDatastoreNotWritableOnHost complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SwapDatastoreNotWritableOnHost">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DatastoreNotWritableOnHost">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SwapDatastoreNotWritableOnHost")
public class SwapDatastoreNotWritableOnHost
    extends DatastoreNotWritableOnHost
    implements Serializable
{


}
