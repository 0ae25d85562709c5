/*
 * JAXB-bound fault type derived from DeviceNotSupported that declares no fields, so its XML
 * carries only inherited elements.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileBackedPortNotSupported")
public class FileBackedPortNotSupported
    extends DeviceNotSupported
    implements Serializable
{

}
