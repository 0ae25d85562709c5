/*
 * Subtype of DatastoreFileEvent with no fields of its own; the target file, source and success
 * flag come from the parent.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatastoreFileDeletedEvent")
public class DatastoreFileDeletedEvent
    extends DatastoreFileEvent
    implements Serializable
{


}
