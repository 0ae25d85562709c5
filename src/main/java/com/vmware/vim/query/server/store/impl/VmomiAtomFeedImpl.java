/*
 * Parses an Atom change feed from a StAX event stream into feed-level fields (title, id, updated)
 * and a deque of entries whose element handling is supplied by subclasses. parse reads the header
 * and then every entry into an unbounded deque. initParallelParse reads only the header, including
 * the first entry, into a deque that holds 20 entries, and continueParallelParse then fills it
 * while a consumer drains getEntry. Feed and entry parsing advance the one shared reader, so
 * entries are built one at a time in document order, and END_OF_QUEUE is appended last. abortFeed
 * sets a volatile flag that stops both the parsing loop and the blocked insert.
 */
package com.vmware.vim.query.server.store.impl;

import com.ctc.wstx.stax.WstxInputFactory;
import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.query.server.store.VmomiAtomFeed;
import com.vmware.vim.query.server.store.exception.AtomFeedParserException;
import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.soap.impl.CalendarHelper;

import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Node;

public abstract class VmomiAtomFeedImpl implements VmomiAtomFeed {

   private static final Log         _log                            = LogFactory.getLog(VmomiAtomFeedImpl.class);

   protected static final String    ATOM_NAMESPACE                  = "http://www.w3.org/2005/Atom"; //$NON-NLS-1$
   protected static final String    QS_NAMESPACE                    = "urn:vmware:queryservice"; //$NON-NLS-1$
   private static final String      ATOM_FORMAT_ERROR_STRING        = "Bad feed format: %1$s not specified"; //$NON-NLS-1$

   /*
    * QNAME used by ATOM
    */
   private static final QName       TITLE_QNAME                     = new QName(ATOM_NAMESPACE, "title"); //$NON-NLS-1$
   private static final QName       ID_QNAME                        = new QName(ATOM_NAMESPACE, "id"); //$NON-NLS-1$
   private static final QName       UPDATED_QNAME                   = new QName(ATOM_NAMESPACE, "updated"); //$NON-NLS-1$
   private static final QName       ENTRY_QNAME                     = new QName(ATOM_NAMESPACE, "entry"); //$NON-NLS-1$

   private static final QName       CHANGED_KIND_QNAME              = new QName(QS_NAMESPACE, "changekind"); //$NON-NLS-1$

   /*
    * QNAME used by VMOMI feed
    */
   protected static final QName     PROPERTY_QNAME                  = new QName(QS_NAMESPACE, "property"); //$NON-NLS-1$
   protected static final QName     METADATA_QNAME                  = new QName(QS_NAMESPACE, "metadata"); //$NON-NLS-1$
   protected static final QName     PROPERTY_TYPE                   = new QName(QS_NAMESPACE, "type"); //$NON-NLS-1$
   protected static final QName     METADATA_KEY                    = new QName(QS_NAMESPACE, "key"); //$NON-NLS-1$

   /**
    * One factory is shared by every instance; the static block configures it before any reader is
    * created.
    */
   protected static final XMLInputFactory     _inputFactory                   = new WstxInputFactory();

   static {
      // Coalescing merges adjacent text and CDATA into single character events, so element text
      // and copied content arrive unsplit.
      _inputFactory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
      // atom feeds need neither DTDs nor external entities
      _inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
      _inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
   }

   protected String                 _title;
   protected String                 _id;
   protected Calendar               _updated;

   /**
    * Consumers take entries from here through getEntry; the END_OF_QUEUE marker ends the sequence,
    * and the capacity depends on which parse mode created the deque.
    */
   protected LinkedBlockingDeque<FeedEntry>    _feedEntry;
   /**
    * The inner FeedEntryImpl instances read from this same reader, so feed and entry parsing must
    * not interleave.
    */
   private XMLEventReader           _feedStream;

   public static class PropertyImpl implements VmomiFeedEntry.Property {
      private QName  _name;
      /**
       * The value -1 means no expected generation was given; the push feed's handlers only set
       * values of zero or more.
       */
      private long   _expectedGeneration = -1;

      public PropertyImpl(final QName name) {
         _name = name;
      }

      public void setExpectedGeneration(final long expectedGeneration) {
         _expectedGeneration = expectedGeneration;
      }

      @Override
      public QName getName() {
         return _name;
      }

      @Override
      public long getExpectedGeneration() {
         return _expectedGeneration;
      }
   }

   public static class MetadataPropertyImpl implements VmomiFeedEntry.MetadataProperty {
      private String    _name;
      private String    _value;
      private long      _expectedGeneration = -1;

      public MetadataPropertyImpl(final String name) {
         _name = name;
      }

      public void setExpectedGeneration(final long expectedGeneration) {
         _expectedGeneration = expectedGeneration;
      }

      @Override
      public String getName() {
         return _name;
      }

      @Override
      public String getValue() {
         return _value;
      }

      @Override
      public void setValue(final String value) {
         _value = value;
      }

      @Override
      public long getExpectedGeneration() {
         return _expectedGeneration;
      }
   }

   /**
    * This is a non-static inner class so that parse can read the enclosing feed's reader;
    * subclasses decide how property, metadata and other elements are stored.
    */
   public abstract class FeedEntryImpl implements VmomiFeedEntry {
      protected ChangeKind                     _kind;

      private String                           _title;
      private String                           _id;
      private Calendar                         _updated;
      private Node                             _node;
      protected Map<String, VmomiFeedEntry.MetadataProperty> _metadata = new HashMap<>();

      @Override
      public ChangeKind getChangeKind() {
         return _kind;
      }

      @Override
      public String getTitle() {
         return _title;
      }

      @Override
      public String getId() {
         return _id;
      }

      @Override
      public Calendar getUpdated() {
         return _updated;
      }

      @Override
      public void setNode(final Node node) {
         _node = node;
      }

      @Override
      public Node getNode() {
         return _node;
      }

      @Override
      public Map<String, MetadataProperty> getMetadataProperty() {
         return _metadata;
      }

      /**
       * Expects the reader to sit just past an entry's start element, and reads until the matching
       * entry end element, then returns itself. getElementText consumes each simple element
       * through its end tag. Unmatched elements go to handleAdditionalVmomiFeedEntryElements, and
       * any children they leave unread are seen by this loop in turn. If the stream ends first,
       * the partly filled entry is still returned.
       */
      public FeedEntry parse() throws AtomFeedParserException {
         try {
            while (_feedStream.hasNext()) {
               final XMLEvent e = _feedStream.nextEvent();
               switch (e.getEventType()) {
               case XMLEvent.START_ELEMENT:
                  final StartElement se = e.asStartElement();
                  final QName name = se.getName();
                  if (name.equals(TITLE_QNAME)) {
                     _title = _feedStream.getElementText();
                  } else if (name.equals(ID_QNAME)) {
                     _id = _feedStream.getElementText();
                  } else if (name.equals(UPDATED_QNAME)) {
                     try {
                        _updated = CalendarHelper.parseXsdDateTime(_feedStream.getElementText());
                     } catch (final UnmarshallException ex) {
                        throw new AtomFeedParserException(ex);
                     }
                  } else if (name.equals(CHANGED_KIND_QNAME)) {
                     // valueOf needs the text to match a constant name exactly; any other text
                     // raises IllegalArgumentException, which is not wrapped here.
                     _kind = ChangeKind.valueOf(_feedStream.getElementText());
                  } else if (name.equals(PROPERTY_QNAME)) {
                     handleVmomiFeedEntryPropertyElements(se, _feedStream);
                  } else if (name.equals(METADATA_QNAME)) {
                     handleVmomiFeedEntryMetadataElements(se, _feedStream);
                  } else {
                     handleAdditionalVmomiFeedEntryElements(se, _feedStream);
                  }

                  break;

               case XMLEvent.END_ELEMENT:
                  // Only the entry's own end tag stops the loop; end tags of elements inside it
                  // are skipped.
                  if (e.asEndElement().getName().equals(ENTRY_QNAME)) {
                     return this;
                  }
                  break;

               default:
                  break;
               }
            }
         } catch (final XMLStreamException e) {
            throw new AtomFeedParserException(e);
         }

         return this;
      }

      protected abstract void handleVmomiFeedEntryMetadataElements(final StartElement element, final XMLEventReader feedStream)
         throws XMLStreamException,
         AtomFeedParserException;

      protected abstract void handleVmomiFeedEntryPropertyElements(final StartElement element, final XMLEventReader feedStream)
         throws XMLStreamException,
         AtomFeedParserException;

      protected abstract void handleAdditionalVmomiFeedEntryElements(final StartElement element, final XMLEventReader feedStream)
         throws XMLStreamException,
         AtomFeedParserException;
   }

   /**
    * Synchronous mode: with an unbounded deque, tryInsertBack never waits, so the whole feed and
    * the END_OF_QUEUE marker are queued before this returns.
    */
   public void parse(final InputStream is) throws AtomFeedParserException {
      try {
         _feedStream = _inputFactory.createXMLEventReader(is);
         _feedEntry = new LinkedBlockingDeque<>();

         parsePreamble();
         parseEntries();

      } catch (final javax.xml.stream.XMLStreamException e) {
         throw new AtomFeedParserException(e);
      }
   }

   /**
    * Parse the title, ID, and updated of the feed. Parsing begins at the position of the "_feedStream" XMLEventReader
    * read pointer.
    * @throws AtomFeedParserException
    * @throws XMLStreamException
    */
   private void parsePreamble() throws AtomFeedParserException, javax.xml.stream.XMLStreamException {

      // Stops after the first entry start element, whose entry is parsed at once, so the reader
      // ends up past that entry. Feed elements placed after the first entry are never read here,
      // and the validity check would then fail.
      boolean entrySeen = false;
      while (!entrySeen && _feedStream.hasNext()) {
         final XMLEvent e = _feedStream.nextEvent();
         switch (e.getEventType()) {
         case XMLEvent.START_ELEMENT:
            final StartElement se = e.asStartElement();
            final QName name = se.getName();
            if (name.equals(TITLE_QNAME)) {
               _title = _feedStream.getElementText();
            } else if (name.equals(ID_QNAME)) {
               _id = _feedStream.getElementText();
               // When a source is set, the feed id must equal the provider UUID exactly, so a feed
               // from another provider is rejected during the header.
               final ProviderConfiguration config = getSource();
               if (config != null) {
                  // check that the ID assigned to this provider matches what is returned in the atom feed
                  final String providerUuid = getSource().getProviderUuid();
                  if (!providerUuid.equals(_id)) {
                     throw new AtomFeedParserException("Feed id: " + _id + " does not match provider id: " + //$NON-NLS-1$/$NON-NLS-2$ //$NON-NLS-2$
                           providerUuid);
                  }
               }
            } else if (name.equals(UPDATED_QNAME)) {
               try {
                  _updated = CalendarHelper.parseXsdDateTime(_feedStream.getElementText());
               } catch (final UnmarshallException ex) {
                  throw new AtomFeedParserException(ex);
               }
            } else if (name.equals(ENTRY_QNAME)) {
               final FeedEntryImpl fe = createFeedEntry();
               if (fe != null) {
                  // The deque is still empty here, so this entry becomes the first one consumers
                  // see.
                  _feedEntry.addFirst(fe);
               }
               entrySeen = true;
            } else {
               handleAdditionalFeedEntryNodes(se, _feedStream);
            }
            break;
         }
      }

      // Validate the feed preamble:
      checkFeedPreambleValidity();
   }

   /**
    * The flag is volatile because abortFeed may run on a thread other than the one parsing, and
    * both loops must see it.
    */
   private volatile boolean _aborted = false;
   @Override
   public void abortFeed() {
      // Clearing first makes room in the bounded deque, so addFirst cannot fail on capacity, and
      // it drops queued entries so the consumer meets END_OF_QUEUE next.
      _aborted = true;
      _feedEntry.clear();
      _feedEntry.addFirst(END_OF_QUEUE);

   }

   /**
    * Capacity 20 limits how far parsing runs ahead of the consumer. Only the header is parsed
    * here, so the caller can check id and updated before calling continueParallelParse, possibly
    * on another thread.
    */
   protected void initParallelParse(final InputStream is) throws AtomFeedParserException {
      try {
         _feedStream = _inputFactory.createXMLEventReader(is);
         _feedEntry = new LinkedBlockingDeque<>(20);

         parsePreamble();

      } catch (final javax.xml.stream.XMLStreamException e) {
         throw new AtomFeedParserException(e);
      }
   }

   /**
    * Every failure, including runtime ones, aborts the feed before rethrowing, so a consumer
    * blocked on the deque receives END_OF_QUEUE rather than waiting forever.
    */
   protected void continueParallelParse() throws AtomFeedParserException {
      try {
         parseEntries();
      } catch (final javax.xml.stream.XMLStreamException e) {
         abortFeed();
         throw new AtomFeedParserException(e);
      } catch (final AtomFeedParserException afpe) {
         abortFeed();
         throw afpe;
      } catch (final RuntimeException re) {
         abortFeed();
         throw re;
      }
   }

   /**
    * Only entry start elements matter here, since createFeedEntry consumes each entry through its
    * end tag; all other events are skipped. Once aborted, the final tryInsertBack returns without
    * inserting, because abortFeed has already queued the marker.
    */
   private void parseEntries() throws javax.xml.stream.XMLStreamException, AtomFeedParserException {

      while (_aborted != true && _feedStream.hasNext()) {
         final XMLEvent event = _feedStream.nextEvent();
         switch (event.getEventType()) {
         case XMLEvent.START_ELEMENT:
            final StartElement se = event.asStartElement();
            final QName name = se.getName();
            if (name.equals(ENTRY_QNAME)) {
               final FeedEntry fe = createFeedEntry();
               if (fe != null) {
                  tryInsertBack(fe);
               }
            }
            break;
         }
      }
      // Signal the end of the queue
      tryInsertBack(END_OF_QUEUE);
   }

   private void tryInsertBack(FeedEntry entry) {
      // Retries every 5 seconds while the deque is full; an interrupt is logged and the loop tries
      // again. If the feed is aborted meanwhile, the loop exits and the entry is dropped.
      timedspin: while (_aborted == false) {
         try {
            if (_feedEntry.offerLast(entry, 5, TimeUnit.SECONDS)) {
               break timedspin;
            }
         } catch (InterruptedException e) {
            if(_log.isErrorEnabled()) {
               _log.error(e);
            }
         }
      }
   }
   

   protected void checkFeedPreambleValidity() throws AtomFeedParserException {
      // checks, without going into *too* much details, that all is not lost and
      // that what could be parsed from the feed is valid.

      if (_id == null) {
         throw new AtomFeedParserException(String.format(ATOM_FORMAT_ERROR_STRING, ID_QNAME));
      }

      if (_updated == null) {
         throw new AtomFeedParserException(String.format(ATOM_FORMAT_ERROR_STRING, UPDATED_QNAME));
      }

      if (_title == null) {
         throw new AtomFeedParserException(String.format(ATOM_FORMAT_ERROR_STRING, TITLE_QNAME));
      }
   }

   /**
    * Called with the reader just past an entry start element; the implementation must consume the
    * entry through its end tag, and a null result is skipped rather than queued.
    */
   protected abstract FeedEntryImpl createFeedEntry() throws AtomFeedParserException;

   /**
    * Receives each header start element that is not title, id, updated or entry, along with the
    * shared reader.
    */
   protected abstract void handleAdditionalFeedEntryNodes(StartElement se, XMLEventReader feedStream)
      throws XMLStreamException,
      AtomFeedParserException;

   @Override
   public String getTitle() {
      return _title;
   }

   @Override
   public String getId() {
      return _id;
   }

   @Override
   public Calendar getUpdateTime() {
      return _updated;
   }

   @Override
   public BlockingQueue<FeedEntry> getEntry() {
      // This is null until parse or initParallelParse has run, and it is replaced by each later
      // parse call.
      return _feedEntry;
   }
}
