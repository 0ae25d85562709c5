/**
 * JAXB types of WS-Trust 1.3 (namespace 200512): the token requests and responses.
 */
@XmlSchema(namespace = "http://docs.oasis-open.org/ws-sx/ws-trust/200512", elementFormDefault = XmlNsForm.QUALIFIED)
package org.oasis_open.docs.ws_sx.ws_trust._200512;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
