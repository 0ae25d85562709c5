package org.oasis_open.docs.ws_sx.ws_trust._200512;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The outcome of a validation: its code (valid or invalid) and reason.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusType", propOrder = { "code", "reason" })
public class StatusType {
   public static final String VALID = "http://docs.oasis-open.org/ws-sx/ws-trust/200512/status/valid";
   public static final String INVALID = "http://docs.oasis-open.org/ws-sx/ws-trust/200512/status/invalid";

   @XmlElement(name = "Code")
   public String code;
   @XmlElement(name = "Reason")
   public String reason;
}
