package org.oasis_open.docs.ws_sx.ws_trust._200512;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The token of a response. Its content (the assertion) is read from the response's DOM, so that
 * the token keeps the exact form it was signed in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestedSecurityTokenType")
public class RequestedSecurityTokenType {
}
