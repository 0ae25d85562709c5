/*
 * XML-mapped subtype of CannotAccessVmDisk that declares no fields. It inherits all its content
 * and differs only by its XML type name.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RDMPointsToInaccessibleDisk")
public class RDMPointsToInaccessibleDisk
    extends CannotAccessVmDisk
    implements Serializable {


}
