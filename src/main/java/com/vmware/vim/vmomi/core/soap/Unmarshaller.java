package com.vmware.vim.vmomi.core.soap;

import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.types.EvdatixField;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * SOAP payload unmarshaller
 *
 * @see Marshaller
 */
public interface Unmarshaller {

   /**
    * Unmarshals object from XMLStreamReader
    *
    * @param evdatixField EvdatixField that describe this object
    * @param reader Input to read XML data
    * @return The object unmarshalled
    * @throws XMLStreamException The XML stream is invalid
    * @throws UnmarshallException Unrecognized object type
    */
   Object unmarshal(
      EvdatixField evdatixField,
      XMLStreamReader reader)
      throws XMLStreamException, UnmarshallException;

   /**
     * Unmarshal a soap fault from the reader as an exception
     *
     * @param reader Reader to read XML data
     * @return The unmarshaled exception
     * @throws XMLStreamException Something is wrong with the XML stream
     * @throws UnmarshallException Unrecognized object type
     */
   Exception unmarshalSoapFault(XMLStreamReader reader)
      throws XMLStreamException, UnmarshallException;
}
