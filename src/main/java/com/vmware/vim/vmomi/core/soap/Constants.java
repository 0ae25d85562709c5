package com.vmware.vim.vmomi.core.soap;

import javax.xml.namespace.QName;

/**
 * Names of the SOAP 1.1 envelope and of the XML schema namespaces the SOAP payload uses.
 */
public interface Constants {
   String SOAPENV_NS = "http://schemas.xmlsoap.org/soap/envelope/";
   String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";
   String XSD_NS = "http://www.w3.org/2001/XMLSchema";

   QName ENV_QNAME = new QName(SOAPENV_NS, "Envelope", "soapenv");
   QName HEADER_QNAME = new QName(SOAPENV_NS, "Header", "soapenv");
   QName BODY_QNAME = new QName(SOAPENV_NS, "Body", "soapenv");
   QName FAULT_QNAME = new QName(SOAPENV_NS, "Fault", "soapenv");
}
