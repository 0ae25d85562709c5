/*
 * Event type with no fields of its own. It adds only a distinct XmlType name to ClusterEvent.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailoverLevelRestored")
public class FailoverLevelRestored
    extends ClusterEvent
    implements Serializable
{


}
