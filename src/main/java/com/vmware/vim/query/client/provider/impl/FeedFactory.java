package com.vmware.vim.query.client.provider.impl;

import com.vmware.vim.query.core.provider.AtomFeedEntry;
import com.vmware.vim.query.core.provider.AtomFeedEntry.ChangeType;
import com.vmware.vim.query.core.provider.EntryProperty;
import com.vmware.vim.query.core.provider.content.ContentAtomFeed;
import com.vmware.vim.query.core.provider.content.ContentAtomFeedEntry;
import com.vmware.vim.query.core.provider.content.impl.ContentAtomFeedEntryImpl;
import com.vmware.vim.query.core.provider.content.impl.ContentAtomFeedImpl;
import com.vmware.vim.query.core.provider.impl.AtomFeedEntryImpl;
import com.vmware.vim.query.core.provider.impl.AtomFeedImpl;
import com.vmware.vim.query.core.provider.impl.EntryPropertyImpl;
import com.vmware.vim.query.core.provider.pull.PullAtomFeed;
import com.vmware.vim.query.core.provider.pull.PullAtomFeedEntry;
import com.vmware.vim.query.core.provider.pull.PullEntryMetadata;
import com.vmware.vim.query.core.provider.pull.PullEntryMetadata.MetadataName;
import com.vmware.vim.query.core.provider.pull.PullEntryProperty;
import com.vmware.vim.query.core.provider.pull.impl.PullAtomFeedEntryImpl;
import com.vmware.vim.query.core.provider.pull.impl.PullAtomFeedImpl;
import com.vmware.vim.query.core.provider.pull.impl.PullEntryMetadataImpl;
import com.vmware.vim.query.core.provider.pull.impl.PullEntryPropertyImpl;
import com.vmware.vim.query.core.provider.push.PushAtomFeed;
import com.vmware.vim.query.core.provider.push.PushAtomFeedEntry;
import com.vmware.vim.query.core.provider.push.PushEntryProperty;
import com.vmware.vim.query.core.provider.push.impl.PushAtomFeedEntryImpl;
import com.vmware.vim.query.core.provider.push.impl.PushAtomFeedImpl;
import com.vmware.vim.query.core.provider.push.impl.PushEntryPropertyImpl;

import java.net.URI;
import java.net.URL;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.transform.TransformerException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Utility class for creating providers JAVA representations of interfaces
 * pertaining to providers.
 */
public final class FeedFactory {

   /**
    * Used only by validateEntryAndLog, which reports pull entry validation failures as warnings.
    */
   private final static Log _log = LogFactory.getLog(FeedFactory.class);

   /**
    * Static-only utility. The constructor throws so that the class cannot be instantiated, even
    * through reflection.
    */
   private FeedFactory() {
      throw new AssertionError();
   }

   /**
    * Creates and returns {@link PushEntryProperty} instance with state set to
    * <code> property </code> and model time to <code> modifiedTime</code>
    *
    * @param property
    *           property name
    * @param modifiedTime
    *           last modification time
    * @return created instance
    */
   public static PushEntryProperty createPushEntryProperty(
                                                      final QName property,
                                                      final Calendar modifiedTime) {
      // When the caller has no expected generation, -1 is passed. The factory sets no other value
      // for this case.
      return createPushEntryProperty(property, modifiedTime, -1);
   }

   /**
    * Creates and returns {@link PushEntryProperty} instance with state set to
    * <code> property </code> and model time to <code> modifiedTime</code>
    *
    * @param property
    *           property name
    * @param modifiedTime
    *           last modification time
    * @param expectedGeneration
    *           expected generation to avoid lost update problems
    * @return created instance
    */
   public static PushEntryProperty createPushEntryProperty(
                                            final QName property,
                                            final Calendar modifiedTime,
                                            final long expectedGeneration) {
      // Name and modified time are set through the shared helper. Only the expected generation is
      // specific to push properties.
      PushEntryPropertyImpl prop = new PushEntryPropertyImpl();
      setEntryProperty(property, modifiedTime, prop);
      prop.setExpectedGeneration(expectedGeneration);
      return prop;
   }

   /**
    * Creates and returns {@link PullEntryProperty} instance with state set to
    * <code> property </code> and model time to <code> modifiedTime</code>
    *
    * @param property
    *           property name
    * @param modifiedTime
    *           last modification time
    * @param generation
    *           entry's generation
    * @return created instance
    */
   public static PullEntryProperty createPullEntryProperty(
                                            final QName property,
                                            final Calendar modifiedTime,
                                            final long generation) {
      PullEntryPropertyImpl prop = new PullEntryPropertyImpl();
      setEntryProperty(property, modifiedTime, prop);
      prop.setGeneration(generation);
      return prop;
   }

   /**
    * Builds exactly the same PullEntryPropertyImpl as createPullEntryProperty. Content feeds reuse
    * the pull property type, so a change to one builder should be mirrored in the other.
    */
   public static PullEntryProperty createContentEntryProperty(
                                         final QName property,
                                         final Calendar modifiedTime,
                                         final long generation) {
      PullEntryPropertyImpl prop = new PullEntryPropertyImpl();
      setEntryProperty(property, modifiedTime, prop);
      prop.setGeneration(generation);
      return prop;
   }

   /**
    * Shared by the push and pull property builders. No argument is checked, so null name or time
    * are stored as given.
    */
   private static void setEntryProperty(
                                     final QName property,
                                     final Calendar modifiedTime,
                                     EntryPropertyImpl prop) {
      prop.setModifiedTime(modifiedTime);
      prop.setName(property);
   }

   /**
    * Creates and returns {@link PullEntryMetadata} instance with name set to
    * <code> name </code> and model time to <code> modifiedTime </code> and
    * atomfeedentry generation to <code> generation </code>
    *
    * @param name
    *           metadata name
    * @param modifiedTime
    *           entry last modification time
    * @param generation
    *           atomfeedentry generation
    * @return created instance
    */
   public static PullEntryMetadata createPullEntryMetadata(
                                            MetadataName name,
                                            final Calendar modifiedTime,
                                            final long generation) {
      // No validation is performed. The metadata is used later by validateEntryInt, where a
      // non-empty metadata list lets a pull EDIT entry pass without properties.
      PullEntryMetadataImpl md = new PullEntryMetadataImpl();
      md.setName(name);
      md.setModifiedTime(modifiedTime);
      md.setGeneration(generation);
      return md;
   }

   /**
    * Creates and returns {@link PullEntryMetadata} instance with name set to
    * <code> name </code> and model time to <code> modifiedTime </code> and
    * atomfeedentry generation to <code> generation </code>
    *
    * @param name
    *           metadata name
    * @param modifiedTime
    *           entry last modification time
    * @param generation
    *           atomfeedentry generation
    * @return created instance
    */
   public static PullEntryMetadata createContentEntryMetadata(
                                            MetadataName name,
                                            final Calendar modifiedTime,
                                            final long generation) {
      // Identical to createPullEntryMetadata. Content entries use the pull metadata type.
      PullEntryMetadataImpl md = new PullEntryMetadataImpl();
      md.setName(name);
      md.setModifiedTime(modifiedTime);
      md.setGeneration(generation);
      return md;
   }

   /**
    * Creates and returns {@link PushAtomFeedEntry} instance with ID set to
    * <code> objId </code> and modifiedTime to <code> modifiedTime </code> and
    * change type set to <code> changeType </code>, property collection set to
    * <code> props </code> and incremental content to <code> content </code>
    *
    * @param objId
    *           object ID
    * @param modifiedTime
    *           object last modification time
    * @param changeType
    *           last change type
    * @param props
    *           updated properties
    * @param content
    *           object incremental content If not <code> null </code> content
    *           needs to carry the object identity -
    *           {urn:vmware:queryservice}id attribute on root node
    * @return created instance with validation performed If properties is not
    *         specified for EDIT change type or if properties is specified for
    *         CREATE or DELETE change type {@link IllegalArgumentException} is
    *         thrown
    */
   public static PushAtomFeedEntry createPushAtomFeedEntry(final URI objId,
                                                           final Calendar modifiedTime,
                                                           final ChangeType changeType,
                                                           final List<PushEntryProperty> props,
                                                           final Document content)
                                                              throws TransformerException {
      // Delegates with -1 as the expected generation when the caller has none.
      return createPushAtomFeedEntry(objId, modifiedTime, changeType, props,
               content, -1);
   }

   /**
    * Creates and returns {@link PushAtomFeedEntry} instance with ID set to
    * <code> objId </code> and modifiedTime to <code> modifiedTime </code> and
    * change type set to <code> changeType </code>, property collection set to
    * <code> props </code> and incremental content to <code> content </code>
    *
    * @param objId
    *           object ID
    * @param modifiedTime
    *           object last modification time
    * @param changeType
    *           last change type
    * @param props
    *           updated properties
    * @param content
    *           object incremental content If not <code> null </code> content
    *           needs to carry the object identity -
    *           {urn:vmware:queryservice}id attribute on root node
    * @param expectedGeneration
    *           expected generation to avoid lost update problems
    * @return created instance with validation performed If properties is not
    *         specified for EDIT change type or if properties is specified for
    *         CREATE or DELETE change type {@link IllegalArgumentException} is
    *         thrown
    */
   public static PushAtomFeedEntry createPushAtomFeedEntry(final URI objId,
                                                           final Calendar modifiedTime,
                                                           final ChangeType changeType,
                                                           final List<PushEntryProperty> props,
                                                           final Document content,
                                                           final long expectedGeneration)
                                                              throws TransformerException {
      // Properties and content must be set before validation, because both validators read them
      // back from the entry.
      PushAtomFeedEntryImpl entry = new PushAtomFeedEntryImpl();
      setFeedEntry(objId, modifiedTime, changeType, entry);
      entry.setEntryPropertyList(props);
      entry.setContent(content);
      // Property rules are checked before content rules, so a property mismatch is reported first.
      // Both checks throw IllegalArgumentException rather than logging, so an invalid push entry
      // is never returned.
      validateEntryAndFail(entry);
      validatePushEntry(entry);
      // Set only after both validations pass. A rejected entry throws before this point.
      entry.setExpectedGeneration(expectedGeneration);
      return entry;
   }

   /**
    * Creates and returns {@link PullAtomFeedEntry} instance with ID set to
    * <code> objId </code> and modifiedTime to <code> modifiedTime </code> and
    * change type set to <code> changeType </code>, property collection set to
    * <code> props </code> instances and entry generation to
    * <code> generation </code> and entry detail link to <code> link </code>
    *
    * @param objId
    *           object ID
    * @param modifiedTime
    *           object last modification time
    * @param changeType
    *           last change type
    * @param props
    *           collection property values
    * @param link
    *           entry detail link
    * @param generation
    *           parent atomfeed entry generation
    * @return created instance; validation failures are logged as warnings
    */
   public static PullAtomFeedEntry createPullAtomFeedEntry(final URI objId,
                                                           final Calendar modifiedTime,
                                                           final ChangeType changeType,
                                                           final List<PullEntryProperty> props,
                                                           final URL link,
                                                           final long generation)
                                                              throws TransformerException {
      // Supplies an empty metadata list and a null type. Because the metadata list is empty, an
      // EDIT with no properties always logs a warning.
      return createPullAtomFeedEntry(objId, modifiedTime, changeType, props,
               Collections.<PullEntryMetadata> emptyList(),
               link, generation, null);
   }

   /**
    * Creates and returns {@link ContentAtomFeedEntry} instance with ID set to
    * <code> objId </code> and modifiedTime to <code> modifiedTime </code> and
    * change type set to <code> changeType </code>, property collection set to
    * <code> props </code> instances, entry generation to
    * <code> generation </code>, entry detail link to <code> link </code> and
    * content to <code> doc </code>
    *
    * @param objId
    *           object ID
    * @param modifiedTime
    *           object last modification time
    * @param changeType
    *           last change type
    * @param props
    *           collection property values
    * @param link
    *           entry detail link
    * @param doc
    *           object content
    * @param generation
    *           parent atomfeed entry generation
    * @return created instance
    */
   public static ContentAtomFeedEntry createContentAtomFeedEntry(final URI objId,
                                                final Calendar modifiedTime,
                                                final ChangeType changeType,
                                                final List<PullEntryProperty> props,
                                                final URL link,
                                                final Document doc,
                                                final long generation)
                                                   throws TransformerException {
      // Supplies an empty metadata list and a null type for content entries.
      return createContentAtomFeedEntry(objId, modifiedTime, changeType, props,
                                        Collections.<PullEntryMetadata> emptyList(),
                                        link, doc,
                                        generation, null);
   }

   /**
    * Creates and returns {@link PullAtomFeedEntry} instance with ID set to
    * <code> objId </code> and modifiedTime to <code> modifiedTime </code> and
    * change type set to <code> changeType </code>, property collection set to
    * <code> props </code> instances and entry generation to
    * <code> generation </code> and entry detail link to <code> link </code>
    *
    * @param objId
    *           object ID
    * @param modifiedTime
    *           object last modification time
    * @param changeType
    *           last change type
    * @param props
    *           collection property values
    * @param entryMemdataList
    *           entry metadata values
    * @param link
    *           entry detail link
    * @param generation
    *           parent atomfeed entry generation
    * @param type
    *           object content/ supported view type
    * @return created instance; if properties are not set for EDIT (and no
    *         metadata is set either) or are set for CREATE or DELETE change
    *         type a warning is logged
    */
   public static PullAtomFeedEntry createPullAtomFeedEntry(
                                                           final URI objId,
                                                           final Calendar modifiedTime,
                                                           final ChangeType changeType,
                                                           final List<PullEntryProperty> props,
                                                           final List<PullEntryMetadata> entryMemdataList,
                                                           final URL link,
                                                           final long generation,
                                                           final QName type)
                                                              throws TransformerException {
      // Unlike push entries, pull entries are never rejected for property rules. Failures are only
      // logged, and the entry is returned anyway.
      PullAtomFeedEntryImpl entry = new PullAtomFeedEntryImpl();
      setFeedEntry(objId, modifiedTime, changeType, entry);
      entry.setType(type);
      entry.setEntryPropertyList(props);
      entry.setGeneration(generation);
      entry.setLink(link);
      // The metadata list must be set before validateEntryAndLog runs, because the EDIT check
      // accepts metadata in place of properties.
      entry.setEntryMetadataList(entryMemdataList);
      // An unknown change type still throws here, because validateEntryInt throws in its default
      // branch rather than returning a message.
      validateEntryAndLog(entry);
      return entry;
   }

   /**
    * Creates and returns {@link ContentAtomFeedEntry} instance with ID set to
    * <code> objId </code> and modifiedTime to <code> modifiedTime </code> and
    * change type set to <code> changeType </code>, property collection set to
    * <code> props </code> instances, entry generation to
    * <code> generation </code>, entry detail link to <code> link </code> and
    * content to <code> doc </code>
    *
    * @param objId
    *           object ID
    * @param modifiedTime
    *           object last modification time
    * @param changeType
    *           last change type
    * @param props
    *           collection property values
    * @param entryMemdataList
    *           entry metadata values
    * @param link
    *           entry detail link
    * @param doc
    *           object content
    * @param generation
    *           parent atomfeed entry generation
    * @param type
    *           object content/ supported view type
    * @return created instance
    */
   public static ContentAtomFeedEntry createContentAtomFeedEntry(
                       final URI objId,
                       final Calendar modifiedTime,
                       final ChangeType changeType,
                       final List<PullEntryProperty> props,
                       final List<PullEntryMetadata> entryMemdataList,
                       final URL link,
                       final Document doc,
                       final long generation,
                       final QName type)
                          throws TransformerException {
      // Content entries get no validation: property rules and the content id check are both
      // skipped. The document is stored as given.
      ContentAtomFeedEntryImpl entry = new ContentAtomFeedEntryImpl();
      setFeedEntry(objId, modifiedTime, changeType, entry);
      entry.setType(type);
      entry.setEntryPropertyList(props);
      entry.setGeneration(generation);
      entry.setLink(link);
      entry.setEntryMetadataList(entryMemdataList);
      entry.setContent(doc);
      return entry;
   }

   /**
    * Creates and returns {@link PullAtomFeedEntry} instance with ID set to
    * <code> objId </code> and modifiedTime to <code> modifiedTime </code> and
    * change type set to <code> changeType </code>, property collection set to
    * <code> props </code> instances and entry generation to
    * <code> generation </code> and entry detail link to <code> link </code>
    *
    * @param objId
    *           object ID
    * @param modifiedTime
    *           object last modification time
    * @param changeType
    *           last change type
    * @param props
    *           collection property values
    * @param link
    *           entry detail link
    * @param generation
    *           parent atomfeed entry generation
    * @param type
    *           object content/ supported view type
    * @return created instance; validation failures are logged as warnings
    */
   public static PullAtomFeedEntry createPullAtomFeedEntry(final URI objId,
                                                           final Calendar modifiedTime,
                                                           final ChangeType changeType,
                                                           final List<PullEntryProperty> props,
                                                           final URL link,
                                                           final long generation,
                                                           final QName type)
                                                              throws TransformerException {
      // Supplies an empty metadata list, so an EDIT entry must carry properties or a warning is
      // logged.
      return createPullAtomFeedEntry(objId, modifiedTime, changeType, props,
               Collections.<PullEntryMetadata> emptyList(),
               link, generation, type);
   }

   /**
    * Creates and returns {@link ContentAtomFeedEntry} instance with ID set to
    * <code> objId </code> and modifiedTime to <code> modifiedTime </code> and
    * change type set to <code> changeType </code>, property collection set to
    * <code> props </code> instances, entry generation to
    * <code> generation </code>, entry detail link to <code> link </code> and
    * content to <code> doc </code>
    *
    * @param objId
    *           object ID
    * @param modifiedTime
    *           object last modification time
    * @param changeType
    *           last change type
    * @param props
    *           collection property values
    * @param link
    *           entry detail link
    * @param doc
    *           object content
    * @param generation
    *           parent atomfeed entry generation
    * @param type
    *           object content/ supported view type
    * @return created instance
    */
   public static ContentAtomFeedEntry createContentAtomFeedEntry(
                                             final URI objId,
                                             final Calendar modifiedTime,
                                             final ChangeType changeType,
                                             final List<PullEntryProperty> props,
                                             final URL link,
                                             final Document doc,
                                             final long generation,
                                             final QName type)
                                                throws TransformerException {
      // Supplies an empty metadata list and passes the type through.
      return createContentAtomFeedEntry(objId, modifiedTime, changeType, props,
               Collections.<PullEntryMetadata> emptyList(), link, doc, generation, type);
   }

   /**
    * Creates and returns {@link PushAtomFeed} instance with modifiedTime to
    * <code> modifiedTime </code>, entries set to <code> entries </code> and
    * provider ID set to <code> providerId </code>
    *
    * @param modifiedTime
    *           last model time for providerId entries
    * @param providerId
    *           provider ID
    * @param entries
    *           updated atomfeed entries
    * @return created instance
    */
   public static PushAtomFeed createPushAtomFeed(final Calendar modifiedTime,
                                                 final String providerId,
                                                 final Iterator<PushAtomFeedEntry> entries) {
      // Delegates with -1 as the expected generation when the caller has none.
      return createPushAtomFeed(modifiedTime, providerId, entries, -1);
   }

   /**
    * Creates and returns {@link PushAtomFeed} instance with modifiedTime to
    * <code> modifiedTime </code>, entries set to <code> entries </code> and
    * provider ID set to <code> providerId </code>
    *
    * @param modifiedTime
    *           last model time for providerId entries
    * @param providerId
    *           provider ID
    * @param entries
    *           updated atomfeed entries
    * @param expectedGeneration
    *           expected generation to avoid lost update problems
    * @return created instance
    */
   public static PushAtomFeed createPushAtomFeed(final Calendar modifiedTime,
                                                 final String providerId,
                                                 final Iterator<PushAtomFeedEntry> entries,
                                                 final long expectedGeneration) {
      // The entries iterator is stored without being read. Entries are not validated here; push
      // entries are validated when each one is created.
      PushAtomFeedImpl feed = new PushAtomFeedImpl();
      setAtomFeed(modifiedTime, providerId, feed);
      feed.setFeedEntries(entries);
      feed.setExpectedGeneration(expectedGeneration);
      return feed;
   }

   /**
    * Creates and returns {@link PullAtomFeed} instance with modifiedTime to
    * <code> modifiedTime </code>, generation id set to <code> generation </code>
    * and feed entries set to <code> entries </code>
    *
    * @param modifiedTime
    *           last model time
    * @param providerId
    *           provider ID
    * @param entries
    *           changed entries
    * @param generation
    *           current atomfeed generation
    * @return created instance
    */
   public static PullAtomFeed createPullAtomFeed(final Calendar modifiedTime,
                                                 final String providerId,
                                                 final Iterator<PullAtomFeedEntry> entries,
                                                 final long generation) {
      // The pull feed stores the caller's generation as the current feed generation. No
      // consistency check is made against the entries' generations.
      PullAtomFeedImpl feed = new PullAtomFeedImpl();
      setAtomFeed(modifiedTime, providerId, feed);
      feed.setFeedEntries(entries);
      feed.setGeneration(generation);
      return feed;
   }

   /**
    * Creates and returns {@link ContentAtomFeed} instance with modifiedTime to
    * <code> modifiedTime </code>, generation id set to <code> generation </code>
    * and feed entries set to <code> entries </code>
    *
    * @param modifiedTime
    *           last model time
    * @param providerId
    *           provider ID
    * @param entries
    *           changed entries
    * @param generation
    *           current atomfeed generation
    * @return created instance
    */
   public static ContentAtomFeed createContentAtomFeed(final Calendar modifiedTime,
                       final String providerId,
                       final Iterator<ContentAtomFeedEntry> entries,
                       final long generation) {
      // Same construction as the pull feed, but typed for content entries.
      ContentAtomFeedImpl feed = new ContentAtomFeedImpl();
      setAtomFeed(modifiedTime, providerId, feed);
      feed.setFeedEntries(entries);
      feed.setGeneration(generation);
      return feed;
   }

   /**
    * The title is derived from the provider id. For example, "vc1" gives "vc1 feed", and a null id
    * gives "null feed" through string concatenation.
    */
   private static void setAtomFeed(final Calendar modifiedTime,
                                   final String providerId, AtomFeedImpl feed) {
      feed.setModifiedTime(modifiedTime);
      feed.setTitle(providerId + " feed");
      feed.setProviderId(providerId);
   }

   /**
    * Sets the fields common to every entry kind. Callers set the kind-specific fields afterwards.
    */
   private static void setFeedEntry(final URI objId,
                                    final Calendar modifiedTime,
                                    final ChangeType changeType,
                                    final AtomFeedEntryImpl entry) {
      entry.setObjectId(objId);
      entry.setModifiedTime(modifiedTime);
      entry.setChangeType(changeType);
      entry.setModifiedTime(modifiedTime);
   }

   /**
    * Used for push entries. Any validation message becomes an IllegalArgumentException.
    */
   private static void validateEntryAndFail(AtomFeedEntry entry) {
      String msg = validateEntryInt(entry);
      if (msg != null) {
            throw new IllegalArgumentException(msg);
      }
   }

   /**
    * Used for pull entries. A failure produces only a warning.
    */
   private static void validateEntryAndLog(AtomFeedEntry entry) {
      String msg = validateEntryInt(entry);
      if (msg != null) {
         // The guard avoids building the message string when warnings are disabled.
         if (_log.isWarnEnabled()) {
            _log.warn("Atom feed validation for entry " + entry.getObjectId()
                  + " failed with message " + msg);
         }
      }
   }

   /**
    * Returns null when the entry is valid, and otherwise a message. CREATE and DELETE must carry
    * no properties. EDIT must carry properties, or, for pull entries, metadata. A null list and an
    * empty list are treated alike. A null change type makes the switch throw NullPointerException.
    */
   private static String validateEntryInt(AtomFeedEntry entry) {
      List<? extends EntryProperty> props = entry.getEntryPropertyList();
      switch (entry.getChangeType()) {
         case CREATE:
            if (props != null && !props.isEmpty()) {
               return "Properties specified for CREATE";
            }
            break;
         case EDIT:
            if (props == null || props.isEmpty()) {
               // an EDIT of a pull entry may carry only metadata changes
               List<PullEntryMetadata> metadata = null;
               // Only pull entries can satisfy EDIT with metadata alone. A push EDIT without
               // properties always fails.
               if (entry instanceof PullAtomFeedEntry) {
                  metadata = ((PullAtomFeedEntry) entry).getEntryMetadataList();
               }
               if (metadata == null || metadata.isEmpty()){
                  return "Properties not specified for EDIT";
               }
            }
            break;
         case DELETE:
            if (props != null && !props.isEmpty()) {
               return "Properties specified for DELETE";
            }
            break;
         default:
            // Throws even on the logging path, so an unrecognised change type is never just
            // logged.
            throw new IllegalArgumentException("Invalid change type");
      }
      return null;
   }

   /**
    * CREATE and EDIT require content whose root carries an id attribute equal to the entry id. For
    * DELETE, content is optional. If content is present, it must match the id and carry only id
    * and revision attributes.
    */
   private static void validatePushEntry(PushAtomFeedEntry entry) {
      Document content = entry.getContent();
      URI objId = entry.getObjectId();
      switch (entry.getChangeType()) {
         case CREATE:
            if (content == null) {
               throw new IllegalArgumentException(
                     "Content needs to be specified for CREATE");
            }
            validateQsId(objId, content);
            break;
         case EDIT:
            if (content == null) {
               throw new IllegalArgumentException(
                     "Content needs to be specified for EDIT");
            }
            validateQsId(objId, content);
            break;
         case DELETE:
            // content is optional for DELETE
            if (content != null) {
               // The id check runs first, so a missing or mismatched id is reported before any
               // extra attributes are.
               validateQsId(objId, content);
               validateDeleteChange(content);
            }
            break;
         default:
            throw new IllegalArgumentException("Invalid change type");
      }
   }

   /**
    * Only the root element's attributes are inspected; child nodes are not checked. Every
    * attribute must be in the urn:vmware:queryservice namespace and be named id or revision. The
    * first attribute that breaks this rule stops the loop.
    */
   private static void validateDeleteChange(Document content) {
      boolean error = false;
      for (int i = 0; i < content.getDocumentElement().getAttributes()
            .getLength(); i++) {
         Node n = content.getDocumentElement().getAttributes().item(i);
         // The namespace check comes first. An attribute without a namespace is therefore rejected
         // before getLocalName is called on it.
         if (!"urn:vmware:queryservice".equals(n.getNamespaceURI())) {
            error = true;
            break;
         } else {
            if (!n.getLocalName().equals("id") &&
                  !n.getLocalName().equals("revision")) {
               error = true;
               break;
            }
         }
      }
      if (error) {
         throw new IllegalArgumentException("DELETE entries can contain "
               + "content with only {urn:vmware:queryservice}id and {urn:vmware:queryservice}revision "
               + "attributes");
      }

   }

   /**
    * The id attribute is looked up on the root element by namespace and local name, so the prefix
    * does not matter.
    */
   private static void validateQsId(final URI objId, final Document content) {
      Attr qsIdAttr = content.getDocumentElement().getAttributeNodeNS(
                     "urn:vmware:queryservice", "id");

      if (qsIdAttr == null) {
         throw new IllegalArgumentException(
               "Content needs to have {urn:vmware:queryservice}id attribute");
      }

      // This is an exact string comparison with no URI normalisation. For example, an entry id of
      // urn:x:1 matches only an attribute value of urn:x:1. A null objId throws
      // NullPointerException here.
      if (!objId.toString().equals(qsIdAttr.getValue())) {
         throw new IllegalArgumentException(
               "Content {urn:vmware:queryservice}id attribute needs to match entry id");
      }

   }

}
