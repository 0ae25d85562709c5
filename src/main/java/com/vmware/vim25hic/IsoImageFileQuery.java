/*
 * JAXB subtype of FileQuery with no fields; only its XML type name sets it apart from the parent
 * query.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IsoImageFileQuery")
public class IsoImageFileQuery
    extends FileQuery
    implements Serializable
{


}
