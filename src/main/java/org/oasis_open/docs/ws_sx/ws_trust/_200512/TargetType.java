package org.oasis_open.docs.ws_sx.ws_trust._200512;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * An element that holds one token: the target of a renewal or validation, or the token of a
 * response.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetType")
public class TargetType {
   /** The token; the request builder appends it to the element once the request is written. */
   @XmlTransient
   public Element any;
}
