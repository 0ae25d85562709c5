package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * See {@link VmConfigFileQuery}
 * 
 *                 
 * <p>Java class for TemplateConfigFileQuery complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TemplateConfigFileQuery">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}VmConfigFileQuery">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TemplateConfigFileQuery")
public class TemplateConfigFileQuery
    extends VmConfigFileQuery
    implements Serializable
{


}
