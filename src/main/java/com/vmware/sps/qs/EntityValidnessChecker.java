/*
 * Turns a query result stream into a yes, no or unknown answer. The first start element whose next
 * event is the exact text "true" or "false" decides the answer. When no such text is found, the
 * answer is false, or null for a checker built with allowNull set.
 */
package com.vmware.sps.qs;

import com.ctc.wstx.stax.WstxInputFactory;
import com.vmware.vim.storage.common.fault.QsQueryException;

import java.io.InputStream;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EntityValidnessChecker implements QsQueryResultCallback<Boolean> {
   private static final Log _logger = LogFactory.getLog(EntityValidnessChecker.class);
   
   /**
    * Chooses what a stream without "true" or "false" text returns: null when set, false otherwise.
    */
   private boolean _allowNull = false;
   
   public EntityValidnessChecker(boolean allowNull) {
      _allowNull = allowNull;
   }
   
   public EntityValidnessChecker() {
      _allowNull = false;
   }
   
   @Override
   public Boolean resolveQueryResult(InputStream inputStream) throws QsQueryException{
      try {
         // A missing stream means false, even when _allowNull is set.
         if (inputStream == null){
            return false;
         } else {
            XMLInputFactory xmlInputFactory = new WstxInputFactory();
            xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            XMLStreamReader xmlReader = xmlInputFactory.createXMLStreamReader(inputStream);
            while(xmlReader.hasNext()) {
               if (xmlReader.isStartElement()) {
                  xmlReader.getLocalName();
                  xmlReader.next();
                  if (xmlReader.isCharacters()) {
                     String result = xmlReader.getText();
                     // The match is exact and case-sensitive, so text such as "TRUE" or " true" is
                     // ignored and the scan goes on.
                     if(result.equals("true")) {
                        return true;
                     } else if (result.equals("false")) {
                        return false;
                     }
                  }
               }
               xmlReader.next();
            }
            // The whole stream was read with no decisive text.
            if(_allowNull) {
               return null;
            } else {
               return false;
            }
            
         }
      } catch (Exception e) {
         // Any exception, including malformed XML, is logged and rethrown wrapped in
         // QsQueryException.
         _logger.error("Getting exception during resolving query result from QS: " + e);
         throw new QsQueryException("Getting exception during resolving query result from QS: ", e);
      }
      
   }
}
