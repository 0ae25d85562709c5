package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Unused blocks on a virtual disk are not scrubbed.
 *         
 * 
 * <p>Java class for UnusedVirtualDiskBlocksNotScrubbed complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UnusedVirtualDiskBlocksNotScrubbed">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DeviceBackingNotSupported">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnusedVirtualDiskBlocksNotScrubbed")
public class UnusedVirtualDiskBlocksNotScrubbed
    extends DeviceBackingNotSupported
    implements Serializable
{

}
