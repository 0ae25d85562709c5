package com.vmware.vim.vmomi.core.soap;

import com.vmware.vim.vmomi.core.exception.MarshallException;
import com.vmware.vim.vmomi.core.types.EvdatixField;

import javax.xml.stream.XMLStreamWriter;

/**
 * SOAP payload marshaller
 *
 * @see Unmarshaller
 */
public interface Marshaller {
   /**
    * Marshal object into the writer in SOAP format
    *
    * @param evdatixField EVDATIX field that describe this item
    * @param obj Object to marshal
    * @param xmlOut XMLStreamWriter to write output to.
    * @throws MarshallException Failed to marshal object
    */
   void marshal(
      EvdatixField evdatixField,
      Object obj,
      XMLStreamWriter xmlOut)
      throws MarshallException;

   /**
    * Marshal the exception as a soap fault method into writer
    *
    * @param fault Exception to marshal
    * @param faultMsg Fault message to marshall
    * @param xmlOut XMLStreamWriter to write output to.
    * @throws MarshallException Failed to marshal object
    */
   void marshalSoapFault(
      Exception fault,
      String faultMsg,
      XMLStreamWriter xmlOut)
      throws MarshallException;
}
