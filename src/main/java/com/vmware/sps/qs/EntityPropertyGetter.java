/*
 * Reads a query result stream with a StAX reader that has external entities turned off, and
 * returns the text that follows a start element. When several start elements are followed by text,
 * the last one read wins; when none is, the result is null. Every failure surfaces as
 * QsQueryException.
 */
package com.vmware.sps.qs;

import com.ctc.wstx.stax.WstxInputFactory;
import com.vmware.vim.storage.common.fault.QsQueryException;

import java.io.InputStream;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EntityPropertyGetter implements QsQueryResultCallback<String> {

  /**
   * One shared instance. It holds no state, since each call builds its own factory and reader.
   */
  private static EntityPropertyGetter instance = new EntityPropertyGetter();

  private static final Log _logger = 
    LogFactory.getLog(EntityPropertyGetter.class);

  private EntityPropertyGetter() {
    //empty constructor
  }

  public static EntityPropertyGetter getInstance() {
    return instance;
  }

  @Override
  public String resolveQueryResult(InputStream inputStream) throws QsQueryException {
    
    String entityProperty = null;

    try {

      XMLInputFactory xmlInputFactory = new WstxInputFactory();
      xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
      XMLStreamReader xmlReader = xmlInputFactory.createXMLStreamReader(inputStream);

      // Each start element that is followed by characters overwrites entityProperty, so earlier
      // matches are lost.
      while (xmlReader.hasNext()) {

        if (xmlReader.isStartElement()) {

          xmlReader.getLocalName();
          xmlReader.next();

          if (xmlReader.isCharacters()) {
            entityProperty = xmlReader.getText();
          }
        }
        
        xmlReader.next();
      } //end of while loop

      return entityProperty;

    } catch (Exception e) {
      // Parse or stream errors are logged and rethrown wrapped, never returned as null.
      _logger.error("Getting exception during resolving query result from QS: " + e);
      throw new QsQueryException("Getting exception during resolving query result from QS: ", e);
    }
  } //end of resolveQueryResult()
}
