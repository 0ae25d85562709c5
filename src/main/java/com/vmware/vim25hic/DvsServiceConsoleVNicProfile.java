package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This data object type describes the service console specific part of the 
 * virtual network adapter specification.
 * 
 * <p>Java class for DvsServiceConsoleVNicProfile complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DvsServiceConsoleVNicProfile">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DvsVNicProfile">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsServiceConsoleVNicProfile")
public class DvsServiceConsoleVNicProfile
    extends DvsVNicProfile
    implements Serializable
{


}
