package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Subclass of {@link VmConfigFileInfo} for Template.
 * 
 * <p>Java class for TemplateConfigFileInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TemplateConfigFileInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}VmConfigFileInfo">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TemplateConfigFileInfo")
public class TemplateConfigFileInfo
    extends VmConfigFileInfo
    implements Serializable
{


}
