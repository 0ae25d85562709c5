package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VmToolsUpgradeFault complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VmToolsUpgradeFault"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}VimFault"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmToolsUpgradeFault")
@XmlSeeAlso({
    // Registers these subclasses so a fault whose xsi:type names one of them binds to that class.
    // A subclass missing here is unknown when only this class seeds the context.
    ToolsAlreadyUpgraded.class,
    ToolsImageNotAvailable.class,
    ToolsUpgradeCancelled.class,
    ToolsAutoUpgradeNotSupported.class,
    ToolsImageCopyFailed.class,
    ToolsImageSignatureCheckFailed.class
})
public class VmToolsUpgradeFault
    extends VimFault
    implements Serializable
{


}
