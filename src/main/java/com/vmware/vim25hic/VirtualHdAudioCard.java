package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualHdAudioCard data object type describes high quality audio cards 
 * on the virtual machine. Physically, the audio card enables amplifying or 
 * sound enhancement capability.
 * <p>
 * When it is on the virtual machine, the audio card enables an environment 
 * for high quality audio services. In addition to indicating the presence (or 
 * absence) of the audio card on the virtual machine, the properties of 
 * VirtualHdAudioCard enable you to configure the virtual machine to make use 
 * of high quality audio card services.
 * @see VirtualSoundCard
 * @see VirtualDeviceConfigSpec
 *          
 * <p>Java class For VirtualHdAudioCard complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualHdAudioCard"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualSoundCard"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualHdAudioCard")
public class VirtualHdAudioCard
    extends VirtualSoundCard
    implements Serializable
{


}
