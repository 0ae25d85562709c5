package com.vmware.vim.query.server.store.impl;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.query.server.store.VmomiPushAtomFeed;
import com.vmware.vim.query.server.store.exception.AtomFeedException;
import com.vmware.vim.query.server.store.exception.AtomFeedParserException;

import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of a VMOMI atom feed. See interface definition for details. Internally, an atom feed that has not yet
 * been processed consists of a feed stream of <entry></entry> XML nodes. The data for a given entry may require
 * additional parsing and post-processing. To this end, the actual parsing of the entry is performed by a
 * FeedEntryImpl wrapper specific to the parser's concrete type.
 */
public class VmomiPushAtomFeedImpl extends VmomiAtomFeedImpl implements VmomiPushAtomFeed {

   private static final Log _log             = LogFactory.getLog(VmomiPushAtomFeedImpl.class);

   private static final QName     CONTENT_QNAME     = new QName(ATOM_NAMESPACE,
                                                         "content"); //$NON-NLS-1$
   private static final QName     EXPECTED_GEN_QNAME = new QName(QS_NAMESPACE,
                                                         "expectedgeneration"); //$NON-NLS-1$ ; 

   private InputStream            _stream;
   private ProviderConfiguration  _config;
   
   /**
    * -1 means the feed carried no expectedgeneration element. Any parsed value must be 0 or more.
    */
   long                           _expectedGeneration = -1;

   public VmomiPushAtomFeedImpl(final InputStream stream) {
      this._stream = stream;
   }

   public class PushFeedEntryImpl extends FeedEntryImpl implements VmomiPushFeedEntry {

      /**
       * Created on the first property element, so getProperty() returns null for an entry without
       * properties.
       */
      private HashMap<QName, VmomiFeedEntry.Property> _property;

      private String _content;
      private long   _expectedGeneration = -1;

      @Override
      public long getExpectedGeneration() {
         return _expectedGeneration;
      }

      @Override
      public Map<QName, VmomiFeedEntry.Property> getProperty() {
         return _property;
      }

      @Override
      public Reader retrieveResource() {
         // Null when the entry had no content element.
         if (_content == null) {
            return null;
         }

         return new StringReader(_content);
      }

      /**
       * The key attribute is required. A repeated key replaces the earlier metadata.
       * expectedgeneration is optional, stays -1 when absent, and must otherwise be a non-negative
       * long.
       */
      protected void handleVmomiFeedEntryMetadataElements(final StartElement element, final XMLEventReader feedStream)
         throws XMLStreamException,
         AtomFeedParserException {

         final Attribute metadataKeyAttr = element.getAttributeByName(METADATA_KEY);
         if (metadataKeyAttr == null) {
            throw new AtomFeedParserException("Required attribute not set: " + //$NON-NLS-1$
                                                    METADATA_KEY);
         }

         final String metadataKey = metadataKeyAttr.getValue();
         final MetadataPropertyImpl metadata = new MetadataPropertyImpl(metadataKey);
         // getElementText() throws XMLStreamException if the metadata element contains child
         // elements.
         metadata.setValue(feedStream.getElementText());
         
         final Attribute expectedGenAttr = element.getAttributeByName(EXPECTED_GEN_QNAME);
         if (expectedGenAttr != null) {
            final String expectedGenerationString = expectedGenAttr.getValue();
            Long expectedGeneration;
            try {
               expectedGeneration = Long.parseLong(expectedGenerationString);
            } catch (final NumberFormatException e) {
               throw new AtomFeedParserException("Unable to parse expected generation:" + expectedGenerationString);
            }
            if (expectedGeneration < 0) {
               throw new AtomFeedParserException("Expected generation cannot be: " + expectedGeneration);
            }

            metadata.setExpectedGeneration(expectedGeneration);

         }
         
         _metadata.put(metadataKey,metadata);


      }

      /**
       * A repeated property name replaces the earlier property. The expected generation follows
       * the same rules as for metadata.
       */
      protected void handleVmomiFeedEntryPropertyElements(final StartElement element, final XMLEventReader feedStream)
         throws XMLStreamException,
         AtomFeedParserException {

         if (_property == null) {
            _property = new HashMap<QName, VmomiFeedEntry.Property>();
         }

         // Property names are parsed with the standard QName parsing methods
         final String propertyName = feedStream.getElementText();
         // "{urn:a}name" gives namespace urn:a with local part name. Plain "name" gives an empty
         // namespace.
         final QName prop = QName.valueOf(propertyName);


         final PropertyImpl propImpl = new PropertyImpl(prop);

         final Attribute expectedGenAttr = element.getAttributeByName(EXPECTED_GEN_QNAME);
         if (expectedGenAttr != null) {
            final String expectedGenerationString = expectedGenAttr.getValue();
            Long expectedGeneration;
            try {
               expectedGeneration = Long.parseLong(expectedGenerationString);
            } catch (final NumberFormatException e) {
               throw new AtomFeedParserException("Unable to parse expected generation:" + expectedGenerationString);
            }
            if (expectedGeneration < 0) {
               throw new AtomFeedParserException("Expected generation cannot be: " + expectedGeneration);
            }

            propImpl.setExpectedGeneration(expectedGeneration);
         }
         _property.put(prop, propImpl);
      }

      /**
       * Content is kept as serialized XML of the element's children. An entry-level
       * expectedgeneration overrides the default -1 and must be a non-negative long.
       */
      protected void handleAdditionalVmomiFeedEntryElements(final StartElement element, final XMLEventReader reader)
         throws XMLStreamException,
         AtomFeedParserException {
         if (element.getName().equals(CONTENT_QNAME)) {
            _content = getXmlAsStringWithinNode(reader, CONTENT_QNAME);
         } else if (element.getName().equals(EXPECTED_GEN_QNAME)) {
            final String expectedGeneration = getXmlAsStringWithinNode(reader, EXPECTED_GEN_QNAME);

            try {
               _expectedGeneration = Long.parseLong(expectedGeneration);
            } catch (final NumberFormatException e) {
               throw new AtomFeedParserException("Unable to parse expected generation:" + expectedGeneration);
            }
            if (_expectedGeneration < 0) {
               throw new AtomFeedParserException("Expected generation cannot be: " + _expectedGeneration);
            }
         }

      }


      /**
       * On certain elements (e.g. CONTENT_QNAME), we would like to fetch and return the corresponding XML stream intact.
       * getXmlAsStringWithinNode() scans over the XMLEventReader stream pointed at by "reader" and returns the set of
       * elements that are *within* the wrapping element. On exit, "reader" will have its read pointer advanced to the end
       * of the wrapping element.
       * @param reader XMLEventReader to be scanned over.
       * @param wrappingElementName name of the element whose content is returned.
       * @return The content of the wrapping element as a string. The content of this string may be further parsed.
       * @throws XMLStreamException
       */
      private String getXmlAsStringWithinNode(final XMLEventReader reader, final QName wrappingElementName)
         throws XMLStreamException {
         final StringWriter writer = new StringWriter();
         if (reader.hasNext() == false) {
            // push parsing failure
            throw new XMLStreamException("Hit end of stream parsing :" + //$NON-NLS-1$
                                               wrappingElementName);
         }

         // The cursor sits 1 element after the wrapping element's start event. We traverse until its corresponding end and write all
         while (reader.hasNext()) {
            final XMLEvent event = reader.nextEvent();
            // The first end tag with this name ends the capture. A nested element of the same name
            // would therefore cut the content short.
            if (event.isEndElement() && event.asEndElement().getName().equals(wrappingElementName)) {
               break;
            }
            // Events are re-encoded, so text comes back with XML escaping. If the stream ends
            // before the end tag, what was gathered so far is returned.
            event.writeAsEncodedUnicode(writer);
         }

         // Content field is in string format.       
         return writer.toString();
      }

   }// end PushFeedEntryImpl

   @Override
   public void setSource(final ProviderConfiguration config) {
      _config = config;
   }

   @Override
   public ProviderConfiguration getSource() {
      return _config;
   }


   
   @Override
   public void parseFeed() throws AtomFeedException {
      // Parses the whole feed synchronously into an unbounded queue.
      parse(_stream);
      return;
   }

   
   @Override
   public long getExpectedGeneration() {
      return _expectedGeneration;
   }

   /**
    * Call this before continueParseFeed(). The continue step blocks whenever 20 entries are
    * waiting in the queue.
    */
   public void initParseFeed() throws AtomFeedParserException {
      initParallelParse(_stream);
   }

   public void continueParseFeed() throws AtomFeedParserException {
      continueParallelParse();
   }


   @Override
   protected FeedEntryImpl createFeedEntry() throws AtomFeedParserException {
      // The entry is parsed here, before it is queued, so consumers only ever get complete
      // entries.
      PushFeedEntryImpl entry = new PushFeedEntryImpl();
      entry.parse();
      return entry;
   }

   @Override
   protected void handleAdditionalFeedEntryNodes(final StartElement se, final XMLEventReader feedStream)
       throws XMLStreamException,
       AtomFeedParserException {
      // Unparsable text is only logged and leaves the old value. For a first occurrence that value
      // is -1, so the check below then throws with -1.
      if (se.getName().equals(EXPECTED_GEN_QNAME)) {
         final String expectedGeneration = feedStream.getElementText();
         try {
            _expectedGeneration = Long.parseLong(expectedGeneration);
         } catch (final NumberFormatException e) {
            if (_log.isInfoEnabled()) {
               _log.info("Unable to parse expected generation:" + //$NON-NLS-1$2
                      expectedGeneration);
            }
         }
         if (_expectedGeneration < 0) {
            throw new AtomFeedParserException("Expected generation cannot be: " + //$NON-NLS-1$
                                                    _expectedGeneration);
         }
      }
      
   }
}
