package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * It is not possible to disable DRS on clusters which have one or
 * more VApp objects.
 * 
 * <p>Java class for CannotDisableDrsOnClustersWithVApps complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CannotDisableDrsOnClustersWithVApps">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}RuntimeFault">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CannotDisableDrsOnClustersWithVApps")
public class CannotDisableDrsOnClustersWithVApps
    extends RuntimeFault
    implements Serializable
{


}
