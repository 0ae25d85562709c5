/*
 * JAXB binding for the IncompatibleVolume fault type, adding nothing beyond what its base type
 * holds.
 */
package com.vmware.vim.vasa.fault.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncompatibleVolume")
public class IncompatibleVolume extends vasa.vim.vmware.com._2_0.xsd.Exception {

}
