/*
 * Sends Atom change feeds from a provider to the Query Service as HTTP POSTs. The create, update
 * and delete helpers each stamp one entry with the current time, wrap it in a one-entry feed
 * through FeedFactory and hand it to postFeed. postFeed runs each attempt inside a RetryAction,
 * and every attempt builds a fresh request whose body is streamed by AtomFormatter. The client's
 * secure base URI and the settable push path together give the target URL.
 */
package com.vmware.vim.query.client.provider.impl;

import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.query.client.impl.HttpUtil;
import com.vmware.vim.query.client.impl.RetryAction;
import com.vmware.vim.query.client.provider.AtomFeedPoster;
import com.vmware.vim.query.core.provider.AtomFeedEntry;
import com.vmware.vim.query.core.provider.push.PushAtomFeed;
import com.vmware.vim.query.core.provider.push.PushAtomFeedEntry;
import com.vmware.vim.query.core.provider.push.PushEntryProperty;
import com.vmware.vim.query.core.provider.push.impl.PushAtomFeedImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.transform.TransformerException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.AbstractHttpEntity;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;

public class AtomFeedPosterImpl implements AtomFeedPoster {
   private static final Log _log = LogFactory.getLog(AtomFeedPosterImpl.class);

   private ProviderClientImpl _client;
   /**
    * The path is appended to the secure base URI string as is, with no separator added, so any
    * value passed to setPushContext must carry its own slashes.
    */
   private String _pushContext = "/provider/atom/";

   public AtomFeedPosterImpl(ProviderClientImpl client) {
      _client = client;
   }

   /**
    * Posts an atom feed to Query Service
    */
   public void postFeed(final PushAtomFeed feedInput) throws ClientException {
      // The retry wrapper is also given resetState, which resets the feed, because each attempt
      // writes the feed again through a new entity that cannot replay an earlier one.
      new RetryAction<Void>(_client) {
         @Override
         public Void doAction() throws ClientException {
            postFeedImpl(feedInput);
            return null;
         }

         @Override
         public void resetState() {
            feedInput.resetFeed();
         }
      }.execute();
   }

   private void postFeedImpl(final PushAtomFeed feedInput) throws ClientException {
      // Only PushAtomFeedImpl is accepted because the request entity and AtomFormatter work on
      // that type; any other feed fails with an unchecked IllegalArgumentException rather than a
      // ClientException.
      if (!(feedInput instanceof PushAtomFeedImpl)) {
         throw new IllegalArgumentException(
               "This implementation expects AtomFeed of type AtomFeedImpl");
      }
      PushAtomFeedImpl feed = (PushAtomFeedImpl) feedInput;

      HttpPost method = new HttpPost(_client.getSecureBaseUri() + _pushContext);
      method.setHeader("Content-Type", "application/atom+xml; charset=UTF-8");
      // The provider id is URL-encoded as UTF-8 so the header holds only ASCII; for example "a b"
      // is sent as "a+b".
      method.setHeader("X-QueryService-Provider-Uuid", urlEncode(feedInput.getProviderId()));

      // The body is written in UTF-8, matching the charset named in the Content-Type header above.
      HttpEntity entity = new AtomFeedRequestEntity(feed, "UTF-8");
      method.setEntity(entity);

      HttpUtil.executeWithNoResponse(_client, method);
   }

   public void postNewDocument(String providerId, Document doc) throws ClientException {
      Calendar createTime = Calendar.getInstance();
      PushAtomFeedEntry entry;
      try {
         // A missing id attribute raises IllegalArgumentException in getValidQsId, and the catch
         // below turns it and any factory failure into a ClientException.
         URI docId = getValidQsId(doc);
         entry = FeedFactory.createPushAtomFeedEntry(docId, createTime,
               AtomFeedEntry.ChangeType.CREATE, null, doc);
      } catch (Exception e) {
         throw new ClientException(e);
      }

      LinkedList<PushAtomFeedEntry> entries = new LinkedList<PushAtomFeedEntry>();
      entries.add(entry);
      // The entry and the feed share one timestamp.
      PushAtomFeed feed = FeedFactory.createPushAtomFeed(createTime, providerId, entries.iterator());
      postFeed(feed);
   }

   /**
    * Each name in propertyUpdates becomes a changed property stamped with the same update time; an
    * empty array gives an empty list, and a null array throws NullPointerException at the length
    * check.
    */
   public void postUpdateDocument(String providerId, Document doc, QName[] propertyUpdates)
         throws ClientException {
      Calendar updateTime = Calendar.getInstance();
      List<PushEntryProperty> entryPropList = new LinkedList<PushEntryProperty>();
      PushEntryProperty entryProp;
      for (int i = 0; i < propertyUpdates.length; i++) {
         entryProp = FeedFactory.createPushEntryProperty(propertyUpdates[i], updateTime);
         entryPropList.add(entryProp);
      }

      Attr qsIdAttr = doc.getDocumentElement().getAttributeNodeNS("urn:vmware:queryservice",
            "id");
      // This check fails early with a ClientException before any entry is built.
      if (qsIdAttr == null) {
         throw new ClientException("Content needs to have {urn:vmware:queryservice}id attribute");
      }

      PushAtomFeedEntry entry;
      try {
         URI docId = getValidQsId(doc);
         entry = FeedFactory.createPushAtomFeedEntry(docId, updateTime,
               AtomFeedEntry.ChangeType.EDIT, entryPropList, doc);
      } catch (Exception e) {
         throw new ClientException(e);
      }

      LinkedList<PushAtomFeedEntry> entries = new LinkedList<PushAtomFeedEntry>();
      entries.add(entry);
      PushAtomFeed feed = FeedFactory.createPushAtomFeed(updateTime, providerId, entries.iterator());
      postFeed(feed);
   }

   /**
    * A delete needs no document: the entry carries only the resource URI, with no property list
    * and no content.
    */
   public void postDeleteDocument(String providerId, URI resourceAbsoluteUri)
         throws ClientException {
      Calendar deleteTime = Calendar.getInstance();
      PushAtomFeedEntry entry;
      try {
         entry = FeedFactory.createPushAtomFeedEntry(resourceAbsoluteUri, deleteTime,
               AtomFeedEntry.ChangeType.DELETE, null, null);
      } catch (Exception e) {
         throw new ClientException(e);
      }

      LinkedList<PushAtomFeedEntry> entries = new LinkedList<PushAtomFeedEntry>();
      entries.add(entry);
      PushAtomFeed feed = FeedFactory.createPushAtomFeed(deleteTime, providerId, entries.iterator());
      postFeed(feed);
   }

   /**
    * Reads the id attribute in the urn:vmware:queryservice namespace from the root element and
    * parses it as a URI; a value such as "a b" fails parsing because of the space and is rethrown
    * as a ClientException.
    */
   private URI getValidQsId(Document doc) throws ClientException {
      Attr qsIdAttr = doc.getDocumentElement().getAttributeNodeNS("urn:vmware:queryservice",
            "id");
      if (qsIdAttr == null) {
         throw new IllegalArgumentException(
               "Content needs to have {urn:vmware:queryservice}id attribute");
      }

      URI qsId;
      try {
         qsId = new URI(qsIdAttr.getValue());
      } catch (Exception e) {
         throw new ClientException(e);
      }
      return qsId;
   }

   /**
    * The new path applies to every request built afterwards, including later retry attempts of a
    * post already in progress.
    */
   public void setPushContext(String pushContext) {
      this._pushContext = pushContext;
   }

   /**
    * Every Java platform must support UTF-8, so the catch only satisfies the checked exception.
    */
   private String urlEncode(String s) {
      try {
         return URLEncoder.encode(s, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         throw new IllegalArgumentException(e);
      }
   }

   /**
    * The body has no stored form: it is produced only by writeTo, so getContent is unsupported and
    * the length is reported as -1, meaning unknown.
    */
   private static class AtomFeedRequestEntity extends AbstractHttpEntity {

      private PushAtomFeedImpl _feed;
      private String _encoding;

      AtomFeedRequestEntity(PushAtomFeedImpl feed, String encoding) {
         _feed = feed;
         _encoding = encoding;
      }

      /**
       * Wraps the stream in a writer using the given encoding, lets AtomFormatter write the feed
       * and flushes it; closing the writer also closes the underlying stream. A
       * TransformerException is rethrown as an IOException so it surfaces as an I/O failure of the
       * request.
       */
      public void writeTo(OutputStream out) throws IOException {
         PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, _encoding));

         try {
            AtomFormatter.format(_feed, writer);
         } catch (TransformerException e) {
            throw new IOException(e);
         }
         writer.flush();

         if (_log.isDebugEnabled()) {
            _log.debug("Feed write complete.");
         }

         writer.close();
      }

      public boolean isStreaming() {
         return true;
      }

      /**
       * Not repeatable because the feed is written from its current state once; postFeedImpl
       * builds a new entity for each attempt instead.
       */
      public boolean isRepeatable() {
         return false;
      }

      public long getContentLength() {
         return -1;
      }

      public InputStream getContent() {
         throw new UnsupportedOperationException();
      }
   }
}
