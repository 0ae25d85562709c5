/*
 * Builds one-entry push atom feeds that describe a tag change on an object: a delete, a create, a
 * property edit, or a metadata edit. Each method makes a single TagFeedEntry and puts it in a
 * one-element LinkedList queue. It sets the given provider configuration as the feed source and
 * stamps the entry and the feed with the same GregorianCalendar instant. The first three methods
 * take the object as a managed object reference and turn it into an id with VmomiUtil.createURI.
 * The metadata variant takes a URI and uses its string form.
 */
package com.vmware.vim.query.server.tagging.impl;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.query.server.common.VmomiUtil;
import com.vmware.vim.query.server.store.AtomFeed;
import com.vmware.vim.query.server.store.VmomiAtomFeed;
import com.vmware.vim.query.server.store.VmomiPushAtomFeed;

import java.net.URI;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * Factory for tag event atom feeds.
 */
public class TagFeedFactory {

   /**
    * A delete entry carries only an id, a time and a change kind, with no content and no
    * properties.
    */
   public static VmomiPushAtomFeed newDeleteFeed(ProviderConfiguration config, ManagedObjectReference obj) {
      // The single Calendar is shared, so the entry's updated time and the feed's update time are
      // always identical.
      Calendar now = new GregorianCalendar();
      TagFeed.TagFeedEntry entry = new TagFeed.TagFeedEntry();
      entry.setUpdated(now);
      entry.setId(VmomiUtil.createURI(obj));
      entry.setChangeKind(VmomiAtomFeed.ChangeKind.delete);

      TagFeed feed = new TagFeed();
      // The queue always holds exactly one entry, so each feed reports one change on one object.
      Queue<AtomFeed.FeedEntry> entries = new LinkedList<AtomFeed.FeedEntry>();
      entries.add(entry);
      feed.setEntry(entries);
      feed.setSource(config);
      feed.setUpdateTime(now);
      return feed;
   }

   /**
    * The content string is handed to the entry unchanged, so the caller must supply it already
    * serialized.
    */
   public static VmomiPushAtomFeed newCreateFeed(
                                                 ProviderConfiguration config,
                                                 ManagedObjectReference obj,
                                                 String content) {
      Calendar now = new GregorianCalendar();
      TagFeed.TagFeedEntry entry = new TagFeed.TagFeedEntry();
      entry.setUpdated(now);
      entry.setId(VmomiUtil.createURI(obj));
      entry.setChangeKind(VmomiAtomFeed.ChangeKind.create);
      entry.setContent(content);

      TagFeed feed = new TagFeed();
      Queue<AtomFeed.FeedEntry> entries = new LinkedList<AtomFeed.FeedEntry>();
      entries.add(entry);
      feed.setEntry(entries);
      feed.setSource(config);
      feed.setUpdateTime(now);
      return feed;
   }

   /**
    * Each name in props becomes a property QName in the namespace "urn:" + namespace, and each
    * property carries only its name. Because props is a Set, no name appears twice, and an empty
    * set yields an entry with an empty property map.
    */
   public static VmomiPushAtomFeed newEditFeed(
                                               ProviderConfiguration config,
                                               ManagedObjectReference obj,
                                               String namespace,
                                               Set<String> props,
                                               String content) {
      Calendar now = new GregorianCalendar();

      Map<QName, VmomiAtomFeed.VmomiFeedEntry.Property> properties =
            new HashMap<QName, VmomiAtomFeed.VmomiFeedEntry.Property>();
      for (String prop : props) {
         // For example, namespace "vim" and prop "tags" give the QName {urn:vim}tags.
         QName propName = new QName("urn:" + namespace, prop);
         properties.put(propName, new TagFeed.TagFeedEntry.TagProperty(propName));
      }
      TagFeed.TagFeedEntry entry = new TagFeed.TagFeedEntry();
      entry.setUpdated(now);
      entry.setId(VmomiUtil.createURI(obj));
      entry.setChangeKind(VmomiAtomFeed.ChangeKind.edit);
      entry.setContent(content);
      entry.setProperty(properties);

      TagFeed feed = new TagFeed();
      Queue<AtomFeed.FeedEntry> entries = new LinkedList<AtomFeed.FeedEntry>();
      entries.add(entry);
      feed.setEntry(entries);
      feed.setSource(config);
      feed.setUpdateTime(now);
      return feed;
   }

   /**
    * Each metadata key/value pair becomes a TagMetadata keyed by its key. Every one of them gets
    * the same expectedGeneration, and an empty map yields an entry with no metadata properties.
    */
   public static VmomiPushAtomFeed newEditMetadataFeed(ProviderConfiguration config,
                                                       URI obj,
                                                       Map<String, String> metadata,
                                                       long expectedGeneration) {
      Calendar now = new GregorianCalendar();

      Map<String, VmomiAtomFeed.VmomiFeedEntry.MetadataProperty> metadataProperty =
            new HashMap<String, VmomiAtomFeed.VmomiFeedEntry.MetadataProperty>();

      for (Map.Entry<String, String> entry : metadata.entrySet()) {
         String metadataKey = entry.getKey();
         String metadataValue = entry.getValue();
         TagFeed.TagFeedEntry.TagMetadata tagMetadata = new TagFeed.TagFeedEntry.TagMetadata(metadataKey);
         tagMetadata.setValue(metadataValue);
         tagMetadata.setExpectedGeneration(expectedGeneration);
         metadataProperty.put(metadataKey, tagMetadata);
      }

      TagFeed.TagFeedEntry entry = new TagFeed.TagFeedEntry();
      entry.setUpdated(now);
      // The caller already supplies a URI, so its string form is used as the id instead of going
      // through VmomiUtil.createURI.
      entry.setId(obj.toString());
      entry.setChangeKind(VmomiAtomFeed.ChangeKind.edit);
      entry.setMetadataProperty(metadataProperty);
      // Content is set to null because this entry reports only metadata.
      entry.setContent(null);

      TagFeed feed = new TagFeed();
      Queue<AtomFeed.FeedEntry> entries = new LinkedList<AtomFeed.FeedEntry>();
      entries.add(entry);
      feed.setEntry(entries);
      feed.setSource(config);
      feed.setUpdateTime(now);
      return feed;
   }

}
