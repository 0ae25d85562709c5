/*
 * Field-less JAXB fault type under DvsFault; it adds no data, so its XML type name alone
 * identifies it.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings({"all"})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollectorAddressUnset")
public class CollectorAddressUnset
        extends DvsFault
        implements Serializable
{


}
