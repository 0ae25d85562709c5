/**
 * Binds this package's JAXB classes to the WS-Trust 2008 namespace, with namespace-qualified
 * elements.
 */
@XmlSchema(namespace = "http://docs.oasis-open.org/ws-sx/ws-trust/200802", elementFormDefault = XmlNsForm.QUALIFIED)
package org.oasis_open.docs.ws_sx.ws_trust._200802;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
