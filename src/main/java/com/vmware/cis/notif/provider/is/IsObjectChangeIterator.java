/*
 * Turns a pulled Atom content feed into ObjectChange values one entry at a time, as the caller
 * iterates. Each call to next or nextChange consumes one feed entry and maps its change kind. For
 * edits, it also gathers the changed property names and whether tags changed. For anything but a
 * delete, it fetches the tags through the provider's client and serializes the entry's XML
 * content, optionally running the subscription's deserializer over that text. The provider
 * instance is shared state: it supplies the poll state for getCurrentVersion and the client and
 * subscription used while building changes.
 */
package com.vmware.cis.notif.provider.is;

import com.ctc.wstx.stax.WstxInputFactory;
import com.vmware.cis.core.util.Helper;
import com.vmware.cis.notif.client.ChangeType;
import com.vmware.cis.notif.client.DeserializationException;
import com.vmware.cis.notif.client.NotificationException;
import com.vmware.cis.notif.client.ObjectChange;
import com.vmware.cis.notif.client.ObjectChangeIterator;
import com.vmware.cis.notif.client.Version;
import com.vmware.cis.notif.client.impl.ObjectChangeImpl;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.core.provider.AtomFeedEntry;
import com.vmware.vim.query.core.provider.content.ContentAtomFeed;
import com.vmware.vim.query.core.provider.content.ContentAtomFeedEntry;
import com.vmware.vim.query.core.provider.pull.PullEntryMetadata;
import com.vmware.vim.query.core.provider.pull.PullEntryProperty;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;

/**
 * This class represents the notification set that responds to poll().  It
 * implements Iterator&lt;ObjectChange&gt; to enable iterations over the
 * notification set in absence of completeness markers.
 *
 */
class IsObjectChangeIterator implements ObjectChangeIterator {
   private IsNotificationProviderImpl           _provider;
   private Iterator<ContentAtomFeedEntry>        _contentEntries;
   /**
    * One StAX factory is shared by all instances and is used only to build readers for the
    * subscription's deserializer.
    */
   private static final XMLInputFactory _inputfactory = new WstxInputFactory();
    private static final Log _log = LogFactory.getLog(ObjectChangeIterator.class);
   /**
    * Creates a poll result from an iterator of notifications, pertaining to
    * changes that occurred in the system as well as state and other
    * information on the server.
    *
    * @param resp the iterator over notifications.
    * @param provider corresponding provider instance.
    */
   public IsObjectChangeIterator(ContentAtomFeed resp, IsNotificationProviderImpl provider) {
      // The entry iterator is taken once here, so the feed can be walked only forward and only
      // once per instance.
      _contentEntries = resp.getFeedEntries();
      _provider       = provider;
    }
 
   public boolean hasNext() {
        return _contentEntries.hasNext();
    }

   public Version getCurrentVersion() {
        IsNotificationProviderImpl.IsPollState ps = _provider.getPollState();
        // Before the provider has any poll state, no version can be reported and callers get null.
        if (ps == null) return null;
        return new VersionImpl(ps.getGeneration());
    }

    public ObjectChange nextChange() throws NotificationException {
        ContentAtomFeedEntry e = _contentEntries.next();
        ObjectChange o = createObjectChange(e);
        if (_log.isTraceEnabled()) {
            _log.trace("Change received: " + "ChangeType = " + o.getType().toString() + " Id = " + o.getObjectId().toString() + "Object Type = " + o.getObjectType());
        }
        // hasNext is checked after the entry was consumed, so this debug line fires only for the
        // entry that empties the feed.
        if (!this.hasNext() && _log.isDebugEnabled())
            _log.debug("Last Change received: " + "ChangeType = " + o.getType().toString() + " Id = " + o.getObjectId().toString() + "Object Type = " + o.getObjectType());
        return o;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.util.Iterator#next()
     */
    public ObjectChange next() {
        try {
            // Iterator.next cannot declare checked exceptions, so a NotificationException surfaces
            // here wrapped in a RuntimeException.
            return nextChange();
        } catch (NotificationException ne) {
            throw new RuntimeException(ne);
        }
    }

   /*
    * (non-Javadoc)
    *
    * @see java.util.Iterator#remove()
    */
   public void remove() {
      throw new UnsupportedOperationException("Cannot remove from PollResults");
   }


   /**
    * Creates ObjectChange object from notification details.
    *
    */
   private ObjectChange createObjectChange(ContentAtomFeedEntry e) throws NotificationException
   {
      ChangeType changeType    = mapChangeType(e.getChangeType());
      QName[]    propNames     = null;
      Object     doc           = null;
      boolean    tagChanges    = false;
      String     tags          = null;
      String     objectType    = null;
      DeserializationException deserializationError = null;

      // Property names and the tag flag are collected only for edits; creates and deletes keep
      // propNames null and tagChanges false.
      if (changeType == ChangeType.EDIT) {
         List<PullEntryMetadata> pem = e.getEntryMetadataList();
         List<PullEntryProperty> pep = e.getEntryPropertyList();

         if (pem != null && !pem.isEmpty()) {
            for (PullEntryMetadata pe : pem) {
               // One TAGS metadata entry is enough to set the flag, so the loop stops at the first
               // match.
               if (pe.getMetadataName().equals(PullEntryMetadata.MetadataName.TAGS)) {
                  tagChanges = true;
                  break;
               }
            }
         }

         if (pep != null && !pep.isEmpty()) {
            // The array keeps the list's order; a null or empty property list leaves propNames
            // null rather than an empty array.
            propNames = new QName[pep.size()];
            int n = 0;
            for (PullEntryProperty pe : pep) {
               QName propName = pe.getPropertyName();
               propNames[n++] = propName;
            }
         }
      }

      // Deletes skip both the tag lookup and content handling, so their doc and tags stay null.
      if (changeType != ChangeType.DELETE) {
         try {
             ProviderClient  client = _provider.getClient();

             if (tagChanges) {
                 // Tags are not carried in the entry; they are looked up by object id only when a
                 // TAGS change was flagged, and a null map leaves tags null.
                 Map<String, String> metadata = client.getQueryDispatcher().getMetadata(e.getObjectId());
                 if (metadata != null) {
                     tags = metadata.get("tags");
                 }
             }

             if (e.getContent() != null) {
                 // doc first holds the content as an XML string; a configured deserializer
                 // replaces it with its own result.
                 doc = getStringFromDocument(e.getContent());
                 if (_provider.getSubscription().getDeserializer() != null) {
                     try {
                         // The string is re-encoded as UTF-8 bytes so the StAX reader parses
                         // exactly the serialized text.
                         InputStream stream = new ByteArrayInputStream(doc.toString().getBytes("UTF-8"));
                         XMLStreamReader reader = _inputfactory.createXMLStreamReader(stream);
                         doc = _provider.getSubscription().getDeserializer().deserialize(reader);
                     } catch (DeserializationException de) {
                         // A deserialization failure does not abort the change: doc keeps the XML
                         // string and the error travels inside the ObjectChange.
                         deserializationError = new DeserializationException(de.getMessage() + " Deserialization Exception", 
                                 de, doc.toString());
                     }
                 }
             }
         } catch (Exception ce) {
             // Any other failure here becomes a NotificationException, including the
             // IllegalStateException from getStringFromDocument and failures in the metadata
             // lookup.
             throw new NotificationException(ce);
         }
      }

      String[] tagList = null;
      if (tags != null) {
         tags = tags.trim();
         if (tags.length() > 0) {
            // The pattern swallows spaces around commas, e.g. " a , b,c " trims to "a , b,c" and
            // splits to ["a","b","c"]; a blank string yields a null list.
            tagList = tags.split(" *, *");
         }
      }

      // When the entry has no type, objectType stays null.
      if (e.getType() != null)
          objectType = e.getType().toString();

      ObjectChange o = new ObjectChangeImpl(e.getObjectId(), objectType, changeType, propNames, doc, tagChanges, tagList, deserializationError);

      return o;
   }

   /**
    * Maps change type from that in the query engine to the notifications
    * client.
    *
    * @param act {@link AtomFeedEntry.ChangeType}
    */
   private ChangeType mapChangeType(AtomFeedEntry.ChangeType act)
   {
      // Any constant other than the three listed falls back to EDIT, and a null act throws
      // NullPointerException from the switch.
      switch (act) {
         case CREATE:
            return ChangeType.CREATE;
         case EDIT:
            return ChangeType.EDIT;
         case DELETE:
            return ChangeType.DELETE;
         default:
            return ChangeType.EDIT;
      }
   }
   
   private static String getAsString(InputStream stream) throws IOException{
       StringWriter writer = new StringWriter();
      IOUtils.copy(stream, writer, "utf-8");
      return writer.toString();
   }

   private String getStringFromDocument(Document doc)
   {
       try
       {
           DOMSource domSource = new DOMSource(doc);
           StringWriter writer = new StringWriter();
           StreamResult result = new StreamResult(writer);
           TransformerFactory tf = Helper.getSecureTransformerFactory(null, null);
           Transformer t = tf.newTransformer();
           // The XML declaration is left out so the result is just the content element's markup.
           t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
           t.transform(domSource, result);
           return writer.toString();
       }
       catch(TransformerException ex)
       {
           ex.printStackTrace();
           // The TransformerException is rethrown unchecked; createObjectChange's catch turns it
           // into a NotificationException.
           throw new IllegalStateException("Unable to serialize entry content", ex);
       }
   }
}
