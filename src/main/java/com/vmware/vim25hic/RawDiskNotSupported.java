/*
 * XML-mapped subtype of DeviceNotSupported that declares no members. Its content is all inherited.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RawDiskNotSupported")
public class RawDiskNotSupported
    extends DeviceNotSupported
    implements Serializable {


}
