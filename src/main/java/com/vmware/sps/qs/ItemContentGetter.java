package com.vmware.sps.qs;

import com.ctc.wstx.stax.WstxInputFactory;
import com.vmware.vim.storage.common.fault.QsQueryException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Collects the text of every <item> element in document order. The result is an empty array when
 * there are none.
 */
public class ItemContentGetter implements QsQueryResultCallback<String[]> {

  private static final Log _logger = 
      LogFactory.getLog(ItemContentGetter.class);

  @Override
  public String[] resolveQueryResult(InputStream inputStream) throws QsQueryException {
    List<String> itemList = new ArrayList<String>();

    try {
      /* Create a new XMLInputFactory */
      XMLInputFactory xmlInputFactory = new WstxInputFactory();
      /* Set Coalescing as true so that characters are
       * returned as a whole chunk
       */
      xmlInputFactory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
      xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
      /* Create XMLStreamReader instance for the InputStream */
      XMLStreamReader xmlReader = xmlInputFactory.createXMLStreamReader(inputStream);

      while (xmlReader.hasNext()) {
        /* If the event is a START_ELEMENT,
         * get the name of this element
         */
        String localName = null;
        if (xmlReader.isStartElement()) {
          localName = xmlReader.getLocalName();
          if(_logger.isDebugEnabled()){
            _logger.debug("LocalName: "+localName) ;
          } 

          // A start element that is not an item advances only once and skips the trailing next(),
          // so the following event, possibly a nested <item>, is still examined.
          if (!localName.equals("item")){
            xmlReader.next();
            continue;
          } else {
            xmlReader.next();

            // An empty <item/>, or an item whose first child is an element, contributes nothing.
            if (!xmlReader.isCharacters()) {
              xmlReader.next();
              continue;
            } else  {
              itemList.add(xmlReader.getText());
            }
          }
        }

        xmlReader.next();
      } //end of while loop

      return itemList.toArray(new String[itemList.size()]);
    } catch (Exception e) {
      _logger.error("Getting exception during resolving query result from QS: " + e);
      throw new QsQueryException("Getting exception during resolving query result from QS: ", e);
    }

  } //end of resolveQueryResult()
}
