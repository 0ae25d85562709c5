package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualHdAudioCardOption data object type contains high quality audio 
 * card properties.
 *          
 * <p>Java class For VirtualHdAudioCardOption complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualHdAudioCardOption"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualSoundCardOption"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualHdAudioCardOption")
public class VirtualHdAudioCardOption
    extends VirtualSoundCardOption
    implements Serializable
{


}
