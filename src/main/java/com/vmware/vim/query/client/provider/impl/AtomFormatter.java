/*
 * Writes a push Atom feed as one XML document to a PrintWriter by filling fixed string templates.
 * It writes the feed header and an optional expected generation, then for each entry its header,
 * optional generation, property elements and serialized content, and finally the closing tag.
 * Every entry it writes is also appended to the feed's backup list, so a call drains the entry
 * iterator and records what was written.
 */
package com.vmware.vim.query.client.provider.impl;

import com.vmware.cis.core.util.Helper;
import com.vmware.vim.query.core.provider.AtomFeedEntry;
import com.vmware.vim.query.core.provider.push.PushAtomFeedEntry;
import com.vmware.vim.query.core.provider.push.PushEntryProperty;
import com.vmware.vim.query.core.provider.push.impl.PushAtomFeedImpl;
import com.vmware.vim.vmomi.core.soap.impl.CalendarHelper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URI;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * Outputs an atom feed as XML.
 *
 */
class AtomFormatter {
   private static final String FEED_BEGIN_FORMAT =
      "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
      "<feed xmlns=\"http://www.w3.org/2005/Atom\"" +
      " xmlns:qs=\"urn:vmware:queryservice\">" +
      "<title>%s feed</title>" +
      "<id>%s</id>" +
      "<updated>%s</updated>";
   private static final String FEED_ENTRY_BEGIN_FORMAT =
      "<entry>" +
      "<title>%s</title>" +
      "<id>%s</id>" +
      "<updated>%s</updated>" +
      "<qs:changekind>%s</qs:changekind>";

   /**
    * The same template serves the feed-level and the entry-level expected generation element.
    */
   public static final String FEED_BEGIN_EXP_GEN =
      "<qs:expectedgeneration>%s</qs:expectedgeneration>";
   private static final String FEED_ENTRY_END = "</entry>";
   private static final String FEED_END       = "</feed>";
   private static final String CONTENT_FORMAT = "<content>%s</content>";
   private static final String FEED_ENTRY_PROP_FORMAT =
      "<qs:property qs:updated=\"%s\">%s</qs:property>";
   /**
    * This variant adds the expected generation as an attribute on a single property.
    */
   private static final String FEED_ENTRY_PROP_FORMAT_WITH_EXPECTED_GENERATION =
      "<qs:property qs:updated=\"%s\"" +
      " qs:expectedgeneration=\"%s\">%s</qs:property>";

   static void format(PushAtomFeedImpl atomFeed, PrintWriter writer)
         throws TransformerException {

      writer.format(FEED_BEGIN_FORMAT,
                    atomFeed.getTitle(),
                    atomFeed.getProviderId(),
                    formatDate(atomFeed.getModifiedTime()));
      // A negative generation means none and the element is omitted, while zero is still written.
      if (atomFeed.getExpectedGeneration() >= 0)
         writer.format(FEED_BEGIN_EXP_GEN, atomFeed.getExpectedGeneration());

      Iterator<PushAtomFeedEntry> feedEntries = atomFeed.getFeedEntries();
      List<PushAtomFeedEntry> backupFeed = atomFeed.getBackupFeed();

      // Iterate over entries, adding each one to the backup feed
      while (feedEntries.hasNext()) {

         final PushAtomFeedEntry feedEntry = feedEntries.next();
         // The entry goes into the backup before any of it is written, so if a later transform
         // fails it is already recorded.
         backupFeed.add(feedEntry);

         URI objId = feedEntry.getObjectId();
         // The entry title is "change to " followed by the object URI, and the same URI serves as
         // the entry id.
         writer.format(FEED_ENTRY_BEGIN_FORMAT,
                       "change to " + objId,
                       objId.toString(),
                       formatDate(feedEntry.getModifiedTime()),
                       getOpName(feedEntry.getChangeType()));
         if (feedEntry.getExpectedGeneration() >= 0)
            writer.format(FEED_BEGIN_EXP_GEN, feedEntry.getExpectedGeneration());

         List<PushEntryProperty> list = feedEntry.getEntryPropertyList();
         if (list != null) {
            for (PushEntryProperty p : list) {
               // Each property picks its template: a generation of zero or more adds the
               // qs:expectedgeneration attribute, and a negative one omits it.
               if (p.getExpectedGeneration() >= 0)
                  writer.format(FEED_ENTRY_PROP_FORMAT_WITH_EXPECTED_GENERATION,
                                formatDate(p.getModifiedTime()),
                                p.getExpectedGeneration(),
                                p.getPropertyName());
               else
                  writer.format(FEED_ENTRY_PROP_FORMAT,
                                formatDate(p.getModifiedTime()),
                                p.getPropertyName());
            }
         }
         writer.format(CONTENT_FORMAT,
                       nodeToString(feedEntry.getContent()));
         writer.write(FEED_ENTRY_END);
      }

      writer.write(FEED_END);
   }

   private static String formatDate(Calendar date) {
      // Dates are written in XML Schema dateTime form for the updated fields.
      return CalendarHelper.formatXsdDateTime(date);
   }
   
   static String nodeToString(Node node) throws TransformerException {
      StringWriter sw = new StringWriter();
      TransformerFactory tf = Helper.getSecureTransformerFactory(null, null);
      Transformer t = tf.newTransformer();
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      t.transform(new DOMSource(node), new StreamResult(sw));
      return sw.toString();
   }

   private static String getOpName(AtomFeedEntry.ChangeType type) {
      // Produces the lowercase changekind text; a type outside the three cases falls through to
      // IllegalArgumentException.
      switch (type) {
      case CREATE: return "create";
      case DELETE: return "delete";
      case EDIT:   return "edit";
      }
      throw new IllegalArgumentException("ChangeType");
   }
}
