package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The initial placement operation cannot place one or more virtual machines
 * without requiring for existing virtual machines to be moved to different
 * hosts.
 * 
 * <p>Java class for CannotPlaceWithoutPrerequisiteMoves complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CannotPlaceWithoutPrerequisiteMoves">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}VimFault">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CannotPlaceWithoutPrerequisiteMoves")
public class CannotPlaceWithoutPrerequisiteMoves
    extends VimFault
    implements Serializable
{


}
