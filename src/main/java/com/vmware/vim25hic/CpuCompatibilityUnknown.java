package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CpuCompatibilityUnknown complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CpuCompatibilityUnknown">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:hic}CpuIncompatible">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CpuCompatibilityUnknown")
public class CpuCompatibilityUnknown
    extends CpuIncompatible
    implements Serializable
{


}
