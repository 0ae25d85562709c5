package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualFloppyImageBackingOption data object contains all possible values 
 * for the fileName property in the VirtualFloppyDeviceBackingInfo data object.
 * @see VirtualFloppyDeviceBackingInfo
 *          
 * <p>Java class For VirtualFloppyImageBackingOption complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualFloppyImageBackingOption"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualDeviceFileBackingOption"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualFloppyImageBackingOption")
public class VirtualFloppyImageBackingOption
    extends VirtualDeviceFileBackingOption
    implements Serializable
{


}
