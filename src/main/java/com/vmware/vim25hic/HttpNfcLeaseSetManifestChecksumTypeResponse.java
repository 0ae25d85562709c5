/*
 * An empty root-element response for the checksum-type request; with no fields, an instance
 * carries nothing beyond the element itself.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "HttpNfcLeaseSetManifestChecksumTypeResponse")
public class HttpNfcLeaseSetManifestChecksumTypeResponse implements Serializable {
}
