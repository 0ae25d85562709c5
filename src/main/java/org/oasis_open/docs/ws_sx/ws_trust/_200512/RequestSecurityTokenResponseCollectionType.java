package org.oasis_open.docs.ws_sx.ws_trust._200512;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The responses of one request (wst:RequestSecurityTokenResponseCollection).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestSecurityTokenResponseCollectionType")
public class RequestSecurityTokenResponseCollectionType {
   @XmlElement(name = "RequestSecurityTokenResponse")
   public List<RequestSecurityTokenResponseType> requestSecurityTokenResponse =
         new ArrayList<RequestSecurityTokenResponseType>();
}
