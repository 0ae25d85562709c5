/*
 * Fault type with no fields of its own, bound by JAXB to the UncommittedUndoableDisk schema type;
 * it adds nothing to MigrationFault.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UncommittedUndoableDisk")
public class UncommittedUndoableDisk
    extends MigrationFault
    implements Serializable
{


}
