/*
 * A fault type that adds nothing to DiskNotSupported except its own XML type name for binding.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDEDiskNotSupported")
public class IDEDiskNotSupported extends DiskNotSupported implements Serializable {
}
