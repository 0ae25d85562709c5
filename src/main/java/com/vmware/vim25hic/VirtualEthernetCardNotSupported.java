package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An attempt was made to add an Ethernet card on a platform where that feature 
 * was not supported.
 *          
 * <p>Java class For VirtualEthernetCardNotSupported complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualEthernetCardNotSupported"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}DeviceNotSupported"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualEthernetCardNotSupported")
public class VirtualEthernetCardNotSupported
    extends DeviceNotSupported
    implements Serializable
{


}
