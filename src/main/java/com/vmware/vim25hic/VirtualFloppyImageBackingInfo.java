package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualFloppyImageBackingInfo data object type identifies a floppy disk 
 * file.
 * <p>
 * A virtual floppy image is assumed to be a floppy disk image (.flp). For 
 * attach operations, set the fileName property to identify an image file. This 
 * configuration supports FileBackedVirtualDevice and backing is one of 
 * VirtualDevice.BackingInfo, which is the base class for virtual device 
 * backing info.
 * @see VirtualDeviceConfigSpec
 * @see VirtualDevice
 * @see FileBackedVirtualDevice
 * @see BackingInfo
 *          
 * <p>Java class For VirtualFloppyImageBackingInfo complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualFloppyImageBackingInfo"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualDeviceFileBackingInfo"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualFloppyImageBackingInfo")
public class VirtualFloppyImageBackingInfo
    extends VirtualDeviceFileBackingInfo
    implements Serializable
{


}
