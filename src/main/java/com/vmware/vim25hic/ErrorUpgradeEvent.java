package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * <complexType name="ErrorUpgradeEvent">
 *   <complexContent>
 *     <extension base="{urn:vim25}UpgradeEvent">
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorUpgradeEvent")
public class ErrorUpgradeEvent
    extends UpgradeEvent
    implements Serializable
{

}
