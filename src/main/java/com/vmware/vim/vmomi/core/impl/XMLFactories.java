package com.vmware.vim.vmomi.core.impl;

import com.ctc.wstx.stax.WstxInputFactory;
import com.ctc.wstx.stax.WstxOutputFactory;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;

public class XMLFactories {
   /**
    * volatile is required for the double-checked locking in the getters below.
    */
   private static volatile XMLOutputFactory _outFactory;
   private static volatile XMLInputFactory _inputFactory;

   /**
    * The returned instance is not thread safe. However, since the only configuration is done via the same call
    * the results should be thread safe, though no guarantees.
    *
    */
   public static XMLOutputFactory getOutputFactory() {
      if (_outFactory == null) {
         synchronized (XMLFactories.class) {
            if (_outFactory == null) {
               XMLOutputFactory outFactory = new WstxOutputFactory();
               // Turn off output structure validation
               outFactory.setProperty("com.ctc.wstx.outputValidateStructure", Boolean.FALSE);
               // Request namespace repair so that namespaces are declared as needed instead of throwing
               // if prefixes are used in tag and attribute names but the namespaces are not declared yet
               outFactory.setProperty(XMLOutputFactory.IS_REPAIRING_NAMESPACES, true);
               _outFactory = outFactory;
            }
         }
      }
      return _outFactory;
   }

   public static XMLInputFactory getInputFactory() {
      // The fast path skips locking once the factory exists.
      if (_inputFactory == null) {
         synchronized (XMLFactories.class) {
            if (_inputFactory == null) {
               // Configured in a local first and published last, so other threads never see an
               // unconfigured factory.
               XMLInputFactory inputFactory = new WstxInputFactory();
               // Never resolve external entities from incoming documents
               inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
               _inputFactory = inputFactory;
            }
         }
      }
      return _inputFactory;
   }
}
