/*
 * Parses Atom feed XML streams, extended with elements in the queryservice namespace, into pull
 * feeds or content feeds using a StAX reader. Each public unmarshal call normalises the base URI,
 * creates a reader from a per-thread Woodstox factory and walks the feed element. It reads the
 * feed's id, updated and generation, and hands each entry element to the entry parser for that
 * feed kind; feeds, entries, properties and metadata are then built through FeedFactory. The
 * cursor helpers goToNextElement, getCharacters and skipElement leave the reader past what they
 * consumed, and every parsing loop depends on that positioning. Link and content subtrees are
 * copied into DOM through a per-thread Transformer, and metadatacontent of content entries is kept
 * in an instance-wide map read back through getContentFeedMetadata.
 */
package com.vmware.vim.query.client.provider.impl;

import com.ctc.wstx.stax.WstxInputFactory;
import com.vmware.vim.query.core.provider.AtomFeedEntry.ChangeType;
import com.vmware.vim.query.core.provider.content.ContentAtomFeed;
import com.vmware.vim.query.core.provider.content.ContentAtomFeedEntry;
import com.vmware.vim.query.core.provider.pull.PullAtomFeed;
import com.vmware.vim.query.core.provider.pull.PullAtomFeedEntry;
import com.vmware.vim.query.core.provider.pull.PullEntryMetadata;
import com.vmware.vim.query.core.provider.pull.PullEntryMetadata.MetadataName;
import com.vmware.vim.query.core.provider.pull.PullEntryProperty;
import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.soap.impl.CalendarHelper;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.XMLEvent;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stax.StAXSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Provide support for converting a stream into a
 * {@link PullAtomFeed} or a {@link ContentAtomFeed}.
 */
public class XMLAtomFeedUnMarshaller implements AtomFeedUnmarshaller {
   
   private static final Log _log =
      LogFactory.getLog(XMLAtomFeedUnMarshaller.class);
   
   /**
    * Local name of the optional generation attribute, read in the queryservice namespace from
    * property and metadata elements; when it is absent the generation is 0.
    */
   private static final String GENERATION = "generation"; // generation attribute name
   
   
   
   // default value for empty PullEntryProperty list
   private static final List<PullEntryProperty> EMPTY_PULL_PROP_LIST =
      Collections.emptyList();
   
   // default value for empty PullEntryMetadata list
   private static final List<PullEntryMetadata> EMPTY_PULL_METADATA_LIST =
      Collections.emptyList();

   // QS namespace
   private static final String QS_NS =
         "urn:vmware:queryservice";
   
   // Atom namespace
   private static final String ATOM_NS =
         "http://www.w3.org/2005/Atom";

   // tags metadata qname

   private static final QName TAGS = new QName(QS_NS,"tags"); 

   // last modified qname

   private static final QName LAST_MODIFIED = new QName(QS_NS,"lastmodified");

   
   /**
    * Element names are compared with QName.equals, which checks both namespace URI and local part,
    * so an element with the right local name in another namespace falls through to the skip
    * branch.
    */
   private static final QName FEED_ELEMENT =
      new QName(ATOM_NS, "feed");

   private static final QName ID_ELEMENT =
      new QName(ATOM_NS, "id");

   private static final QName UPDATED_ELEMENT =
      new QName(ATOM_NS, "updated");

   private static final QName ENTRY_ELEMENT =
      new QName(ATOM_NS, "entry");

   private static final QName CONTENT_ELEMENT =
         new QName(ATOM_NS, "content");
   
   /**
    * Child of a content entry whose tags and lastmodified children are captured into the shared
    * metadata map.
    */
   private static final QName METADATA_CONTENT_ELEMENT =
         new QName(QS_NS, "metadatacontent");
   
   private static final QName LINK_ELEMENT =
      new QName(ATOM_NS, "link");

   private static final QName CHANGE_KIND_ELEMENT =
      new QName(QS_NS, "changekind");

   private static final QName GENERATION_ELEMENT =
      new QName(QS_NS, "generation");

   private static final QName PROPERTY_ELEMENT =
      new QName(QS_NS, "property");

   private static final QName METADATA_ELEMENT =
         new QName(QS_NS, "metadata");
   
   private static final QName TYPE_ELEMENT =
         new QName(QS_NS, "type");
   
   
   /**
    * Metadata maps taken from metadatacontent elements, keyed by entry id. The map is created
    * lazily and touched only while synchronized on this instance, so it is shared by all callers
    * of the instance and grows across every content feed it parses.
    */
   private Map<URI,Map<String,String>> _metadata = null;

   /**
    * Instances of {@link Transformer} are used in every marshall/unmarshall invocation
    * in this class. Since the invocations could be done simultaneously from multiple
    * threads (client application threads) and there is an absolute contract among
    * the threads invoking the marshall/unmarshall methods in the same instance of this
    * class to not use the same instance of {@link Transformer}, 
    * {@link ThreadLocal} is used
    * to safely store a reference per thread and reduce the need to instantiate new
    * objects.
    *
    * The JDK's internal XSLTC transformer factory is loaded through the
    * context class loader of the current thread.
    */
   private static final ThreadLocal<Transformer> TRANSFORMER_HOLDER =
      new ThreadLocal<Transformer>() {
            @Override
            protected Transformer initialValue() {
               try {
                  return TransformerFactory.newInstance(
                     "com.sun.org.apache.xalan.internal.xsltc.trax.TransformerFactoryImpl",
                     Thread.currentThread().getContextClassLoader())
                     .newTransformer();
               }
               catch (TransformerException e) {
                  _log.warn("Could not create Transformer. " +
                     "Setup the correct TransformerFactory for the " +
                     "application.");
                  // Because initialValue throws instead of returning, ThreadLocal stores no value,
                  // and the next get on the same thread attempts creation again.
                  throw new IllegalStateException(
                     "Could not create transformer. " +
                     "Check the setup environment.");
               }
            }
      };
   
   
   /**
    *  Keeps one coalescing Woodstox {@link XMLInputFactory} per thread so
    *  that readers can be created without sharing a factory among threads.
    */
   private static final ThreadLocal<XMLInputFactory> XML_INPUT_FACTORY_HOLDER =
      new ThreadLocal<XMLInputFactory>() {
            @Override
            protected XMLInputFactory initialValue() {
               final XMLInputFactory inputFactory = new WstxInputFactory();
               // Coalescing makes the reader report adjacent text and CDATA as one CHARACTERS
               // event; getCharacters still appends every text event it meets, so text split
               // across events is joined either way.
               inputFactory.setProperty(
                  XMLInputFactory.IS_COALESCING, Boolean.TRUE);
               // external entities are never resolved from feed content
               inputFactory.setProperty(
                  XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
               return inputFactory;
            }
      };
      
      
   @Override
   public PullAtomFeed unmarshalPullFeed(
      final InputStream stream, String baseUri) throws XMLStreamException {
      // Guarantees a trailing slash so processLink can join relative hrefs by concatenation: a
      // base ending in "/feeds" becomes ".../feeds/", and href "/e/1" then resolves to that base
      // plus "e/1".
      if (baseUri.charAt(baseUri.length() - 1) != '/') {
         baseUri += "/";
      }
      // The reader is created fresh over the caller's stream and starts at START_DOCUMENT, which
      // processPullAtomFeed requires; this method closes neither the reader nor the stream.
      final XMLInputFactory inputFactory = XML_INPUT_FACTORY_HOLDER.get();
      final XMLStreamReader reader = inputFactory.createXMLStreamReader(stream);
      return processPullAtomFeed(reader, baseUri);
   }
   
   private PullAtomFeed processPullAtomFeed(
      final XMLStreamReader reader, String baseUri)
      throws XMLStreamException {
      // Only a reader positioned at the document start is accepted, so a reader already advanced
      // elsewhere is rejected with IllegalArgumentException.
      if (reader.getEventType() != XMLStreamReader.START_DOCUMENT) {
         throw new IllegalArgumentException(
            "Invalid Atom feed stream. Does not start with XML document.");
      }
      // Moves to the root element; only a root named feed in the Atom namespace is parsed, and any
      // other root leaves atomFeed null, which leads to the exception below.
      goToNextElement(reader);
      PullAtomFeed atomFeed = null;
      if (reader.hasNext() && reader.getEventType() == XMLEvent.START_ELEMENT
         && FEED_ELEMENT.equals(reader.getName())) {
         // Stays null when the updated element is missing or its text is not a valid xsd:dateTime.
         Calendar updated = null;
         String providerId = null;
         long generation = 0;
         final ForwardingIterator<PullAtomFeedEntry> entries =
            new ForwardingIterator<PullAtomFeedEntry>();
         goToNextElement(reader);
         // Runs to the end of the document, not just the feed element: each handler leaves the
         // reader after the child it read, and text or end-tag events are stepped over with
         // goToNextElement.
         while (reader.hasNext()) {
            if (reader.getEventType() == XMLEvent.START_ELEMENT) {
               if (ID_ELEMENT.equals(reader.getName())) {
                  // The feed id is kept as raw text; it is the one mandatory piece, since a feed
                  // without it returns no feed.
                  providerId = getCharacters(reader);
               }
               else if (UPDATED_ELEMENT.equals(reader.getName())) {
                  updated = processUpdate(reader);
               }
               else if (GENERATION_ELEMENT.equals(reader.getName())) {
                  // A missing or non-numeric generation yields 0 through getLong.
                  generation = getLong(getCharacters(reader));
               }
               else if (ENTRY_ELEMENT.equals(reader.getName())) {
                  final PullAtomFeedEntry e =
                     processPullAtomFeedEntry(reader, baseUri);
                  if (e != null) {
                     entries.add(e);
                  }
               }
               else {
                  skipElement(reader);
               }
            }
            else {
               goToNextElement(reader);
            }
         }
         // Without an id element the feed counts as invalid and the exception below is thrown,
         // even if entries were parsed.
         if (providerId != null) {
            atomFeed = FeedFactory.createPullAtomFeed(
               updated,
               providerId,
               entries,
               generation);
         }
      }
      if (atomFeed == null) {
         throw new IllegalArgumentException("Invalid Atom feed stream. " +
            "There is no atom element found in the document.");
      }
      return atomFeed;
   }

   
   @Override
   public ContentAtomFeed unmarshalContentFeed(
      final InputStream stream, String baseUri) throws XMLStreamException {
      // Same trailing-slash normalisation as for pull feeds; relative link hrefs of content
      // entries depend on it.
      if (baseUri.charAt(baseUri.length() - 1) != '/') {
         baseUri += "/";
      }
      final XMLInputFactory inputFactory = XML_INPUT_FACTORY_HOLDER.get();
      final XMLStreamReader reader = inputFactory.createXMLStreamReader(stream);
      return processContentAtomFeed(reader, baseUri);
   }
      
   /**
    * Mirrors processPullAtomFeed step for step; only the entry parser and the FeedFactory method
    * differ, so a change to feed-level parsing has to be made in both.
    */
   private ContentAtomFeed processContentAtomFeed(
      final XMLStreamReader reader, String baseUri)
      throws XMLStreamException {
      if (reader.getEventType() != XMLStreamReader.START_DOCUMENT) {
         throw new IllegalArgumentException(
            "Invalid Atom feed stream. Does not start with XML document.");
      }
      goToNextElement(reader);
      ContentAtomFeed atomFeed = null;
      if (reader.hasNext() && reader.getEventType() == XMLEvent.START_ELEMENT
         && FEED_ELEMENT.equals(reader.getName())) {
         Calendar updated = null;
         String providerId = null;
         long generation = 0;
         final ForwardingIterator<ContentAtomFeedEntry> entries =
            new ForwardingIterator<ContentAtomFeedEntry>();
         goToNextElement(reader);
         while (reader.hasNext()) {
            if (reader.getEventType() == XMLEvent.START_ELEMENT) {
               if (ID_ELEMENT.equals(reader.getName())) {
                  providerId = getCharacters(reader);
               }
               else if (UPDATED_ELEMENT.equals(reader.getName())) {
                  updated = processUpdate(reader);
               }
               else if (GENERATION_ELEMENT.equals(reader.getName())) {
                  generation = getLong(getCharacters(reader));
               }
               else if (ENTRY_ELEMENT.equals(reader.getName())) {
                  final ContentAtomFeedEntry e =
                     processContentAtomFeedEntry(reader,baseUri);
                  if (e != null) {
                     entries.add(e);
                  }
               }
               else {
                  skipElement(reader);
               }
            }
            else {
               goToNextElement(reader);
            }
         }
         if (providerId != null) {
            atomFeed = FeedFactory.createContentAtomFeed(
               updated,
               providerId,
               entries,
               generation);
         }
      }
      if (atomFeed == null) {
         throw new IllegalArgumentException("Invalid Atom feed stream. " +
            "There is no atom element found in the document.");
      }
      return atomFeed;
   }
   
   /**
    * Parses a decimal long; null gives 0, and malformed text such as "12a" is logged at error
    * level and also gives 0, so a result of 0 may mean either.
    */
   private long getLong(String value) {
      long result = 0;
      if (value != null) {
         try {
            result = Long.parseLong(value);
         }
         catch (final NumberFormatException e) {
            if (_log.isErrorEnabled()) {
               _log.error("Unable to marshall long value from " + value, e);
            }
         }
      }
      return result;
   }
   
   /**
    * Advances at least one event while more remain, stopping at the next START_ELEMENT or at the
    * end of the document. End tags are passed over, so calling it on a start tag moves to the
    * first child element or, for an empty or text-only element, to whatever element starts next.
    */
   private void goToNextElement(final XMLStreamReader reader)
   throws XMLStreamException {

      // If the reader is at the end of the document, return.

      if (!reader.hasNext()) {
         return;
      }

      // Otherwise, find the next XMLEvent.START_ELEMENT event or go to the
      // end of the document.

      do {
         reader.next();
      }
      while (reader.getEventType() != XMLEvent.START_ELEMENT && reader.hasNext());
   }
   
   /**
    * Returns all text inside the current element, including text of nested children, and returns
    * null unless the reader is on a START_ELEMENT.
    */
   private String getCharacters(final XMLStreamReader reader)
   throws XMLStreamException {
      int event = reader.getEventType();
      if (event != XMLEvent.START_ELEMENT) {
         return null;
      }
      // Depth counts open tags: for <id>a<b>c</b></id> it goes 1, 2, 1, 0 and the result is "ac".
      int depth = 0;
      final StringBuilder result = new StringBuilder();
      do {
         if (event == XMLEvent.START_ELEMENT) {
            depth++;
         }
         else if (event == XMLEvent.END_ELEMENT) {
            depth--;
         }
         else if (reader.getEventType() == XMLEvent.CHARACTERS
         || reader.getEventType() == XMLEvent.CDATA) {
            // Copies the current text event's characters from offset 0 into a fresh array of
            // exactly its length.
            final int textLength = reader.getTextLength();
            final char[] chars = new char[textLength];
            reader.getTextCharacters(0, chars, 0, textLength);
            result.append(chars);
         }
         // next is also called after the closing end tag brings depth to 0, which leaves the
         // reader one event past the element; the calling loops test the event reached here.
         event = reader.next();
      }
      while (depth != 0);
      return result.toString();
   }

   
   /**
    * Reads the children of one entry element into local values until the reader rests on an
    * END_ELEMENT or the document ends, then builds the entry through FeedFactory.
    */
   private PullAtomFeedEntry processPullAtomFeedEntry(
      final XMLStreamReader reader, String baseUri) throws XMLStreamException {
      // Returns null when called off an entry element; the feed loop only calls it on entry start
      // tags and drops null results.
      if (!ENTRY_ELEMENT.equals(reader.getName())) {
         return null;
      }
      goToNextElement(reader);
      Calendar updated = null;
      URI id = null;
      URL link = null;
      ChangeType changeType = null;
      // Property and metadata elements are held raw until the loop ends, because their objects
      // take the entry's updated time, which may appear after them in the entry.
      final List<MetadataHolder> metadata = new ArrayList<XMLAtomFeedUnMarshaller.MetadataHolder>();
      final List<PropertyHolder> props = new ArrayList<PropertyHolder>();
      long generation = 0;
      while (reader.getEventType() != XMLEvent.END_ELEMENT
         && reader.hasNext()) {
         if (reader.getEventType() == XMLEvent.START_ELEMENT) {
            if (ID_ELEMENT.equals(reader.getName())) {
               // An id that is not a valid URI is logged and left null.
               id = processUri(getCharacters(reader));
            }
            else if (UPDATED_ELEMENT.equals(reader.getName())) {
               updated = processUpdate(reader);
            }
            else if (GENERATION_ELEMENT.equals(reader.getName())) {
               generation = getLong(getCharacters(reader));
            }
            else if (LINK_ELEMENT.equals(reader.getName())) {
               // The link element is copied into a DOM node through the per-thread Transformer so
               // processLink can read its attributes.
               link = processLink(getNode(reader), baseUri);
            }
            else if (CHANGE_KIND_ELEMENT.equals(reader.getName())) {
               final String changeKind = getCharacters(reader);
               // The kind text is upper-cased and matched to a ChangeType constant by name, e.g.
               // text "abc" is looked up as ABC; an unknown name makes Enum.valueOf throw
               // IllegalArgumentException, which ends the whole parse.
               changeType = ChangeType.valueOf(changeKind.toUpperCase());
            }
            else if (PROPERTY_ELEMENT.equals(reader.getName())) {
               // The generation attribute is read before getCharacters moves the reader past the
               // start tag, since attributes are available only while the reader is on
               // START_ELEMENT.
               final String strGeneration = reader.getAttributeValue(QS_NS, GENERATION);
               long propGen = 0;
               if (strGeneration != null) {
                  try {
                     propGen = Long.parseLong(strGeneration);
                  }
                  catch (final NumberFormatException e) {
                     if (_log.isErrorEnabled()) {
                        _log.error(
                           "Unable to marshall long value from " +
                           strGeneration, e);
                     }
                  }
               }
               final String prop = getCharacters(reader);
               if (prop != null) {
                  // Text is parsed with QName.valueOf, so "{urn:a}name" gives namespace urn:a and
                  // local part name, while plain "name" gives an empty namespace.
                  props.add(new PropertyHolder(QName.valueOf(prop), propGen));
               }
            }
            else if (METADATA_ELEMENT.equals(reader.getName())) {
               final String strGeneration = reader.getAttributeValue(QS_NS, GENERATION);
               long mdGen = 0;
               if (strGeneration != null) {
                  try {
                     mdGen = Long.parseLong(strGeneration);
                  }
                  catch (final NumberFormatException e) {
                     if (_log.isErrorEnabled()) {
                        _log.error(
                           "Unable to marshall long value from " +
                           strGeneration, e);
                     }
                  }
               }
               final String metadataKey = getCharacters(reader);
               if (metadataKey != null) {
                 
                  // Only the exact text "tags" maps to TAGS; any other key, including a different
                  // case, is recorded as UNKNOWN with its generation.
                  MetadataName metadataName =  MetadataName.UNKNOWN;
                  
                  if (metadataKey.equals("tags")) {
                     metadataName = MetadataName.TAGS;
                  }

                  metadata.add(new MetadataHolder(metadataName, mdGen));
           
               }
            }
            else {
               // Unrecognised children of a pull entry, including content, type and
               // metadatacontent, are skipped along with all their descendants.
               skipElement(reader);
            }
         }
         else {
            goToNextElement(reader);
         }
      }
      
      // Only the FeedFactory calls in this block can throw TransformerException; it is rethrown as
      // XMLStreamException so callers see a single checked exception type.
      try {
         List<PullEntryProperty> propList;

         // Entries without properties share the immutable empty list constant rather than each
         // getting a new list.
         if (props.isEmpty()) {
            propList = EMPTY_PULL_PROP_LIST;
         }
         else {
            propList = new ArrayList<PullEntryProperty>();
            for (final PropertyHolder prop : props) {
               propList.add(FeedFactory.createPullEntryProperty(prop._name,
                  updated, prop._generation));
            }
         }

         List<PullEntryMetadata> metadataList;

         
         if (metadata.isEmpty()) {
            metadataList = EMPTY_PULL_METADATA_LIST;
         }
         else {
            metadataList = new ArrayList<PullEntryMetadata>();
            for (final MetadataHolder md : metadata) {
               metadataList.add(FeedFactory.createPullEntryMetadata (
                     md._pull_name, updated, md._generation));
            }
         }
         // Each property and metadata item receives the entry's updated time; the final argument
         // is null, where the content variant passes the object type.
         return FeedFactory.createPullAtomFeedEntry(
            id, updated, changeType, propList, 
            metadataList, link, generation, null);
      }
      catch (final TransformerException e) {
         throw new XMLStreamException("Invalid stream.", e);
      }
   }

   
   /**
    * Handles the same children as processPullAtomFeedEntry plus type, content and metadatacontent;
    * properties and metadata are built with the content-specific FeedFactory methods.
    */
   private ContentAtomFeedEntry processContentAtomFeedEntry(
      final XMLStreamReader reader, final String baseUri)
      throws XMLStreamException {
      if (!ENTRY_ELEMENT.equals(reader.getName())) {
         return null;
      }
      goToNextElement(reader);
      Calendar updated = null;
      Document doc = null;
      URI id = null;
      URL link = null;
      ChangeType changeType = null;
      final List<MetadataHolder> metadata = new ArrayList<XMLAtomFeedUnMarshaller.MetadataHolder>();
      final List<PropertyHolder> props = new ArrayList<PropertyHolder>();
      Map<String,String> metadatacontent = null;
            
      long generation = 0;
      QName type = null;
      while (reader.getEventType() != XMLEvent.END_ELEMENT
         && reader.hasNext()) {
         if (reader.getEventType() == XMLEvent.START_ELEMENT) {
            if (ID_ELEMENT.equals(reader.getName())) {
               id = processUri(getCharacters(reader));
            }
            else if (UPDATED_ELEMENT.equals(reader.getName())) {
               updated = processUpdate(reader);
            }
            else if (GENERATION_ELEMENT.equals(reader.getName())) {
               generation = getLong(getCharacters(reader));
            }
            else if (TYPE_ELEMENT.equals(reader.getName())) {
               final String objectType = getCharacters(reader);
               // QName.valueOf parses "{ns}local" notation, as it does for property names.
               type = QName.valueOf(objectType);
            }
            else if (LINK_ELEMENT.equals(reader.getName())) {
               link = processLink(getNode(reader), baseUri);
            }
            else if (CONTENT_ELEMENT.equals(reader.getName())) {
               // Steps past the content start tag so the transform begins at the first child
               // element, which becomes the root of the resulting Document; text directly inside
               // content before that child is passed over.
               goToNextElement(reader); // skip the `content' tag
               doc = processDoc(reader);
            }
            else if (CHANGE_KIND_ELEMENT.equals(reader.getName())) {
               final String changeKind = getCharacters(reader);
               changeType = ChangeType.valueOf(changeKind.toUpperCase());
            }
            else if (PROPERTY_ELEMENT.equals(reader.getName())) {
               final String strGeneration = reader.getAttributeValue(QS_NS, GENERATION);
               long propGen = 0;
               if (strGeneration != null) {
                  try {
                     propGen = Long.parseLong(strGeneration);
                  }
                  catch (final NumberFormatException e) {
                     if (_log.isErrorEnabled()) {
                        _log.error(
                           "Unable to marshall long value from " +
                           strGeneration, e);
                     }
                  }
               }
               final String prop = getCharacters(reader);
               if (prop != null) {
                  props.add(new PropertyHolder(QName.valueOf(prop), propGen));
               }
            }
            else if (METADATA_ELEMENT.equals(reader.getName())) {
               final String strGeneration = reader.getAttributeValue(QS_NS, GENERATION);
               long mdGen = 0;
               if (strGeneration != null) {
                  try {
                     mdGen = Long.parseLong(strGeneration);
                  }
                  catch (final NumberFormatException e) {
                     if (_log.isErrorEnabled()) {
                        _log.error(
                           "Unable to marshall long value from " +
                           strGeneration, e);
                     }
                  }
               }
               final String metadataKey = getCharacters(reader);
               if (metadataKey != null) {
                 
                  MetadataName metadataName =  MetadataName.UNKNOWN;
                  
                  if (metadataKey.equals("tags")) {
                     metadataName = MetadataName.TAGS;
                  }

                  metadata.add(new MetadataHolder(metadataName, mdGen));
                  
               }
            }
            else if (METADATA_CONTENT_ELEMENT.equals(reader.getName())) {
               
            	   // Only a non-empty map is stored, keyed by the id read so far in this entry, so
            	   // the id element must come before metadatacontent for the key to be the entry's
            	   // id; otherwise the map is stored under null. A later entry with the same id
            	   // replaces the earlier map.
            	   metadatacontent = getMetadataMap(reader);
            	   if(metadatacontent != null && metadatacontent.size() != 0){
            		   // Uses the same lock as getContentFeedMetadata, which guards both the lazy
            		   // creation and every read of the map.
            		   synchronized (this) {
            		      if (_metadata == null) {
            		         _metadata = new HashMap<URI,Map<String,String>>();
            		      }
            		      _metadata.put(id, metadatacontent);
            		   }
            	   }
             }
            else {
               skipElement(reader);
            }
         }
         else {
            goToNextElement(reader);
         }
      }
      try {
         List<PullEntryProperty> propList;
         if (props.isEmpty()) {
            propList = EMPTY_PULL_PROP_LIST;
         }
         else {
            propList = new ArrayList<PullEntryProperty>();
            for (final PropertyHolder prop : props) {
               propList.add(FeedFactory.createContentEntryProperty(prop._name, 
               updated, prop._generation));
            }
         }

         List<PullEntryMetadata> metadataList;
         
         if (metadata.isEmpty()) {
            metadataList = EMPTY_PULL_METADATA_LIST;
         }
         else {
            metadataList = new ArrayList<PullEntryMetadata>();
            for (final MetadataHolder md : metadata) {
               metadataList.add(FeedFactory.createContentEntryMetadata (
                     md._pull_name, updated, md._generation));
            }
         }
         return FeedFactory.createContentAtomFeedEntry(
            id, updated, changeType, propList, metadataList,
            link, doc, generation, type);
      }
      catch (final TransformerException e) {
         throw new XMLStreamException("Invalid stream.", e);
      }
   }
   
   /**
    * Collects the text of the tags and lastmodified children of a metadatacontent element, keyed
    * by local name "tags" or "lastmodified", and skips other children. A repeated child overwrites
    * the earlier value, and a metadatacontent with neither child yields an empty map, which the
    * caller does not store.
    */
   private Map<String,String> getMetadataMap(final XMLStreamReader reader)
   throws XMLStreamException  {
      
   Map<String, String> metadata = new HashMap<String,String>();

   goToNextElement(reader); // skip the `metadatacontent' tag
   while (reader.getEventType() != XMLEvent.END_ELEMENT && reader.hasNext()) {
      if (reader.getEventType() == XMLEvent.START_ELEMENT) {
         if ((TAGS.equals(reader.getName())) ||
             (LAST_MODIFIED.equals(reader.getName()))) {
            // getCharacters returns the combined text and leaves the reader past the child, so the
            // loop continues with the next sibling.
            metadata.put(reader.getName().getLocalPart(), getCharacters(reader));
         }
         else {
            skipElement(reader); // skip this element
         }
      }
      else {
         goToNextElement(reader); // skip everything else
      }
   }
   return metadata;  
}
   
   /**
    * Returns the map recorded for the content entry with this id by an earlier
    * unmarshalContentFeed call on this instance, or null when nothing was recorded for it.
    */
   @Override
   public Map<String,String> getContentFeedMetadata(URI uri) {
      synchronized (this) {
         if (_metadata != null) {
            return _metadata.get(uri);
         }
      }
      return null;
   }
   
   
   /**
    * Resolves the href attribute of a link node; a node without attributes, a missing href or an
    * empty value gives null.
    */
   private URL processLink(final Node node, String baseUri) {
      final NamedNodeMap attrs = node.getAttributes();
      if (attrs == null) {
         return null;
      }
      final Attr href = (Attr)attrs.getNamedItem("href");
      if (href == null) {
         return null;
      }
      String urlStr = href.getTextContent();
      if (urlStr == null || urlStr.isEmpty()) {
         return null;
      }
      
      URL url = null;
      try {
         url = new URL(urlStr);
      }
      catch (final MalformedURLException e) {
         // Resolve the link relative to the base URI.
         if (urlStr.charAt(0) == '/') {
            // One leading slash is dropped because baseUri already ends with one, so ".../feeds/"
            // plus "/e/1" gives ".../feeds/e/1" rather than a double slash; the href is appended,
            // not resolved against the root of the base.
            urlStr = urlStr.substring(1, urlStr.length());
         }
         urlStr = baseUri + urlStr;
         try {
            url = new URL(urlStr);
         }
         catch (final MalformedURLException e1) {
            // If the joined string is still not a valid URL, the link is left null rather than
            // failing the entry.
            url = null;
         }
      }
      return url;
   }
   
   /**
    * Builds a Document from the subtree at the reader's current element through the per-thread
    * Transformer; a transform failure becomes IllegalArgumentException, which the entry parser
    * does not catch.
    */
   private Document processDoc(final XMLStreamReader reader)
   throws XMLStreamException {
      try {
         final Transformer transformer = TRANSFORMER_HOLDER.get();
         // The output property is set on every call because this thread's Transformer instance is
         // reused by both getNode and processDoc.
         transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
         final DOMResult result = new DOMResult();
         transformer.transform(new StAXSource(reader), result);
         
         return (Document)result.getNode();
      }
      catch (final TransformerException e) {
         throw new IllegalArgumentException("Could not parse the stream.", e);
      }
   }
   
   /**
    * Null text, which getCharacters returns off a start tag, passes through as null.
    */
   private URI processUri(final String text) {
      if (text == null) {
         return null;
      }
      URI uri;
      try {
         uri = new URI(text);
      }
      catch (final URISyntaxException e) {
         _log.warn("Invalid uri " + text);
         uri = null;
      }
      return uri;
   }

   /**
    * Reads the element text and parses it as an xsd:dateTime with CalendarHelper; missing text or
    * an unparseable value gives null, and that null becomes the updated time of the entry's
    * properties and metadata as well.
    */
   private Calendar processUpdate(final XMLStreamReader reader)
         throws XMLStreamException {
      final String text = getCharacters(reader);
      if (text == null) {
         return null;
      }
      Calendar update = null;
      try {
         update = CalendarHelper.parseXsdDateTime(text);
      }
      catch (final UnmarshallException e) {
         // An unparseable date leaves the update time unset.
      }
      return update;
   }
   
   /**
    * Copies the current element into a DOM result. A DOMResult created without a node receives a
    * Document, whose first child is the copied element, so that child is returned instead of the
    * Document.
    */
   private Node getNode(final XMLStreamReader reader) {
      final Transformer transformer = TRANSFORMER_HOLDER.get();
      transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      final DOMResult result = new DOMResult();
      try {
         transformer.transform(new StAXSource(reader), result);
      }
      catch (final TransformerException e) {
         throw new IllegalArgumentException("Could parse the stream.", e);
      }
      final Node node;
      if (result.getNode() instanceof Document) {
         node = result.getNode().getFirstChild();
      }
      else {
         node = result.getNode();
      }
      
      return node;
   }
      
   
   /**
    * Skips the current element, assuming that the current event is
    * of type <code>XMLStreamConstants.START_ELEMENT</code>.
    * Skips children elements as well.
    *
    * @param reader
    *           the {@link XMLStreamReader} to use
    * @throws XMLStreamException
    *            if any error occurs while interacting with the StAX API.
    */
   void skipElement(final XMLStreamReader reader) throws XMLStreamException {
      
      int event = reader.getEventType();
      
      // If the current event is not START_ELEMENT, then return.

      if (event != XMLEvent.START_ELEMENT) {
         return;
      }

      // Depth counting skips nested children at any level and, like getCharacters, leaves the
      // reader on the event after the element's end tag; for <a><b/></a> the depth goes 1, 2, 1, 0
      // before the final next.
      int depth = 0;
      do {
         if (event == XMLEvent.START_ELEMENT) {
            depth++;
         }
         else if (event == XMLEvent.END_ELEMENT) {
            depth--;
         }
         event = reader.next();
      }
      while (depth != 0);
   }
   
   /**
    * Holds a property name and its generation until the entry's updated time is known.
    */
   private static class PropertyHolder {
      QName _name;
      long  _generation;
      
      PropertyHolder(QName name, long generation) {
         _name = name;
         _generation = generation;
      }
   }
   
   /**
    * Holds a metadata name and its generation until the entry's updated time is known.
    */
   private static class MetadataHolder {
      MetadataName _pull_name;
      long _generation;
      
      MetadataHolder(MetadataName name, long generation) {
         _pull_name = name;
         _generation = generation;
      }
   }
}
