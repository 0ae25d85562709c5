package org.oasis_open.docs.ws_sx.ws_trust._200802;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * The token whose subject a requested token acts as (wst14:ActAs).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActAsType")
public class ActAsType {
   /** The token; the request builder appends it to the element once the request is written. */
   @XmlTransient
   public Element any;
}
