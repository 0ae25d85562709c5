package com.vmware.vim.query.server.store;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.query.server.store.exception.ResourceRetrievalException;
import com.vmware.vim.query.server.store.exception.UnauthorizedException;

import java.io.Reader;
import java.util.Map;

import javax.xml.namespace.QName;

import org.w3c.dom.Node;

/**
 * A feed whose entries carry a change kind, a DOM node, properties keyed by QName, and metadata
 * properties keyed by name. Each property and metadata property has its own expected source
 * generation.
 */
public interface VmomiAtomFeed extends AtomFeed {

   /** The change kinds in Atom feeds */
   public enum ChangeKind {
      /**
       * The constant names are lowercase, so valueOf("create") resolves while valueOf("Create")
       * throws IllegalArgumentException.
       */
      create, delete, edit
   }

   /** Retrieves the provider configuration object of this provider. */
   public ProviderConfiguration getSource();

   public interface VmomiFeedEntry extends AtomFeed.FeedEntry {

      /**
       * The change kind this entry describes.
       *
       * @return the change kind of this entry
       * @throws IllegalStateException if the corresponding full entry has not yet
       *            been parsed.
       */
      public ChangeKind getChangeKind();

      /**
       * setNode replaces the DOM node that holds this entry's content.
       */
      public void setNode(Node node);

      public Node getNode();

      /**
       * The map is keyed by qualified name, so an entry holds at most one Property per QName.
       */
      public Map<QName, Property> getProperty();

      /**
       * Keyed by plain string name. Unlike Property, a MetadataProperty's value can be changed
       * through setValue.
       */
      public Map<String, MetadataProperty> getMetadataProperty();

      /**
       * This method has to be called from the head of this entry's feed if the
       * corresponding resource is to be retrieved.<br>
       * The stream is only valid when called from the feed that was this entries
       * source.<br>
       * If the stream is retrieved using this method, the next call to
       * {@link VmomiPullAtomFeed#getFeed(long)} advances the stream.
       *
       * @return a reader that can be used to retrieve content from the resource.
       * @throws ResourceRetrievalException if retrieval fails for any reason
       * @throws UnauthorizedException if the connection is broken due to unauthorized access.
       */
      public Reader retrieveResource() throws ResourceRetrievalException, UnauthorizedException;

      /**
       * Carries only a name and an expected source generation, with no value.
       */
      public static interface Property {

         /** Retrieves the qualified name of this property. */
         public QName getName();

         /** Retrieves the expected source generation of this property. */
         public long getExpectedGeneration();
      }

      /**
       * The value is mutable, so changes made through setValue are seen by every holder of the
       * same instance.
       */
      public static interface MetadataProperty {

         /**
          * Retrieves the name of this property.
          *
          * @return the name of this property
          */
         public String getName();

         /**
          * Retrieves the value of this property.
          *
          * @return the value of this property
          */
         public String getValue();

         /**
          * Sets the value for this metadata property to the given value.
          *
          * @param value the new value.
          */
         public void setValue(String value);

         /** Retrieves the expected source generation of this property. */
         public long getExpectedGeneration();
      }
   }
}
