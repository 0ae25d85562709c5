package com.vmware.vim.vasa.fault.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Requesting principal does not have sufficient permission to perform
 *         the requested operation.
 *       
 * 
 * <p>Java class for PermissionDenied complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PermissionDenied"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://2.0.vim.vmware.com/xsd}Exception"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PermissionDenied")
public class PermissionDenied
    extends vasa.vim.vmware.com._2_0.xsd.Exception
{


}
