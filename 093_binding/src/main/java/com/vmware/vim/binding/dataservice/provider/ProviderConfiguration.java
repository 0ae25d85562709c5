package com.vmware.vim.binding.dataservice.provider;

import com.vmware.vim.binding.dataservice.QName;
import com.vmware.vim.binding.dataservice.version.version1;
import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.net.URI;

/**
 * The ProviderConfiguration data object represents the configuration of a specific InventoryProvider.
 */
@versionClass(version1.class)
@data
@wsdlName("InventoryServiceProviderConfiguration")
@propertyOrder({
   "product",
   "providerUuid",
   "indexConfiguration",
   "createProperty",
   "providerFeed",
   "schema",
   "providerKind",
})
public interface ProviderConfiguration extends DynamicData {

   // Required, not @optional. retrieveProviderConfigsByProduct looks configurations up by this
   // string and returns a list, so several provider instances can share one product.
   @versionClass(version1.class)
   String getProduct();

   @versionClass(version1.class)
   void setProduct(String product);

   // Required. unregisterProvider, reconfigureProviderIndex and retrieveProviderConfig take this
   // string as their uuid argument. reconfigureProvider reads it from the passed configuration to
   // pick the instance to change.
   @versionClass(version1.class)
   String getProviderUuid();

   @versionClass(version1.class)
   void setProviderUuid(String uuid);

   // Optional list. Each entry may be any IndexConfiguration subtype: value, element-name or
   // full-text, so readers must check the concrete type before reading element or attribute. A
   // value index may carry an element with no attribute, since attribute is optional and only
   // exists from version2.
   @list
   @optional
   @versionClass(version1.class)
   IndexConfiguration[] getIndexConfiguration();

   // reconfigureProviderIndex takes an array of this same type to change the index of a single
   // instance by uuid.
   @list
   @optional
   @versionClass(version1.class)
   void setIndexConfiguration(IndexConfiguration[] configuration);

   /**
    * The list of properties to be used when creating new resources for this product.
    */
   @list
   @optional
   @versionClass(version2.class)
   CreateProperty[] getCreateProperty();

   /**
    * The list of properties to be used when creating new resources for this product.
    */
   @list
   @optional
   @versionClass(version2.class)
   void setCreateProperty(CreateProperty[] createProperty);

   // Optional, like schema below. Among the top-level properties only product, providerUuid and
   // providerKind are required, and createProperty may also be left unset.
   @optional
   @versionClass(version1.class)
   URI getProviderFeed();

   @optional
   @versionClass(version1.class)
   void setProviderFeed(URI feed);

   @optional
   @versionClass(version1.class)
   URI getSchema();

   @optional
   @versionClass(version1.class)
   void setSchema(URI schema);

   // Typed as String rather than the nested ProviderKind enum. ProviderKind.valueOf throws
   // IllegalArgumentException for any text that is not exactly a constant name, including a
   // different letter case.
   @versionClass(version1.class)
   String getProviderKind();

   @versionClass(version1.class)
   void setProviderKind(String providerKind);

   /**
    * ProviderKind enum
    */
   @versionClass(version1.class)
   @wsdlName("InventoryServiceProviderConfigurationProviderKind")
   public enum ProviderKind {
      /**
       * Declaration order fixes each constant's ordinal(), so reorder these only if no caller
       * depends on ordinals.
       */
      atom_sub, atom_post, vpx
   }

   /**
    * CreateProperty represents the properties used when creating new resources for the specific product.
    */
   @versionClass(version2.class)
   @data
   @wsdlName("InventoryServiceProviderConfigurationCreateProperty")
   @propertyOrder({
      "documentType",
      "properties",
   })
   public interface CreateProperty extends DynamicData {

      /**
       * Document type for which the listed properties will be created.
       */
      @versionClass(version2.class)
      QName getDocumentType();

      /**
       * Document type for which the listed properties will be created.
       */
      @versionClass(version2.class)
      void setDocumentType(QName documentType);

      /**
       * The listed properties will be created for the document type.
       */
      @list
      @versionClass(version2.class)
      QName[] getProperties();

      /**
       * The listed properties will be created for the document type.
       */
      @list
      @versionClass(version2.class)
      void setProperties(QName[] properties);
   }

   /**
    * IndexConfiguration represents the base type for specifying what elements or attributes
    * to be used when building an index.
    */
   @versionClass(version1.class)
   @data
   @wsdlName("InventoryServiceProviderConfigurationIndexConfiguration")
   @propertyOrder({
      "id",
   })
   public interface IndexConfiguration extends DynamicData {

      /**
       * The identification of the index configuration.
       */
      @versionClass(version1.class)
      String getId();

      /**
       * The identification of the index configuration.
       */
      @versionClass(version1.class)
      void setId(String id);

      /**
       * The Attribute to be indexed as part of this index.
       */
      @versionClass(version2.class)
      @wsdlName("InventoryServiceProviderConfigurationIndexConfigurationAttribute")
      @data
      @propertyOrder({
         "namespace",
         "localName",
      })
      public interface Attribute extends DynamicData {

         /**
          * The Namespace to be indexed by the index configuration.
          * Can be empty.
          */
         @optional
         @versionClass(version2.class)
         String getNamespace();

         /**
          * The Namespace to be indexed by the index configuration.
          * Can be empty.
          */
         @optional
         @versionClass(version2.class)
         void setNamespace(String namespace);

         /**
          * The LocalName to be indexed by the index configuration.
          */
         @versionClass(version2.class)
         String getLocalName();

         /**
          * The LocalName to be indexed by the index configuration.
          */
         @versionClass(version2.class)
         void setLocalName(String localName);
      }

      /**
       * The Element to be indexed as part of this index.
       */
      @versionClass(version1.class)
      @wsdlName("InventoryServiceProviderConfigurationIndexConfigurationElement")
      @data
      @propertyOrder({
         "namespace",
         "localName",
      })
      public interface Element extends DynamicData {

         /**
          * The Namespace to be indexed by the index configuration.
          * Can be empty.
          */
         @optional
         @versionClass(version1.class)
         String getNamespace();

         /**
          * The Namespace to be indexed by the index configuration.
          * Can be empty.
          */
         @optional
         @versionClass(version1.class)
         void setNamespace(String namespace);

         /**
          * The LocalName to be indexed by the index configuration.
          */
         @versionClass(version1.class)
         String getLocalName();

         /**
          * The LocalName to be indexed by the index configuration.
          */
         @versionClass(version1.class)
         void setLocalName(String localName);
      }
   }

   /**
    * Use ValueIndexConfiguration to represent an index configuration focused
    * on the value of the Element or Attribute data to be indexed.
    * <p>
    * The ValueIndexConfiguration is to be interpreted as
    * <code>
    *    //Namespace:Element/@Namespace:Attribute
    * </code>
    */
   @versionClass(version1.class)
   @data
   @wsdlName("InventoryServiceProviderConfigurationValueIndexConfiguration")
   @propertyOrder({
      "element",
      "attribute",
   })
   public interface ValueIndexConfiguration extends IndexConfiguration {

      /**
       * The Element to have index configured on.
       */
      @optional
      @versionClass(version1.class)
      IndexConfiguration.Element getElement();

      /**
       * The Element to have index configured on.
       */
      @optional
      @versionClass(version1.class)
      void setElement(IndexConfiguration.Element element);

      /**
       * The Attribute of the Element to have index configured on.
       */
      @optional
      @versionClass(version2.class)
      IndexConfiguration.Attribute getAttribute();

      /**
       * The Attribute of the Element to have index configured on.
       */
      @optional
      @versionClass(version2.class)
      void setAttribute(IndexConfiguration.Attribute Attribute);
   }

   /**
    * Use ElementNameIndexConfiguration to represent an index configuration focused
    * on the name of the Elements to be indexed.
    * <p>
    * For example: <code>//Namespace:Element1</code>
    */
   @versionClass(version1.class)
   @data
   @wsdlName("InventoryServiceProviderConfigurationElementNameIndexConfiguration")
   @propertyOrder({
      "element",
   })
   public interface ElementNameIndexConfiguration extends IndexConfiguration {

      /**
       * The list of elements to be indexed.
       */
      @list
      @optional
      @versionClass(version1.class)
      IndexConfiguration.Element[] getElement();

      /**
       * The list of elements to be indexed.
       */
      @list
      @optional
      @versionClass(version1.class)
      void setElement(IndexConfiguration.Element[] element);
   }

   /**
    * use FullTextIndexConfiguration to represent an index configuration focused
    * on fulltext content of the Element data.
    * <p>
    * The Element to be fulltext indexed.
    */
   @versionClass(version1.class)
   @data
   @wsdlName("InventoryServiceProviderConfigurationFullTextIndexConfiguration")
   @propertyOrder({
      "element",
   })
   public interface FullTextIndexConfiguration extends IndexConfiguration {

      /**
       * The FullTextElement to be fulltext indexed.
       */
      @optional
      @versionClass(version1.class)
      FullTextElement getElement();

      /**
       * The FullTextElement to be fulltext indexed.
       */
      @optional
      @versionClass(version1.class)
      void setElement(FullTextElement element);

      /**
       * Element represents Element to be indexed as part of an index.
       */
      @versionClass(version1.class)
      @wsdlName("InventoryServiceProviderConfigurationFullTextIndexConfigurationFullTextElement")
      @data
      @propertyOrder({
         "analyzerName",
      })
      public interface FullTextElement extends IndexConfiguration.Element {

         /**
          * Fully qualified analyzer name. This name is a Java class path of a subclass of
          * org.apache.lucene.analysis.Analyzer.
          */
         @optional
         @versionClass(version1.class)
         String getAnalyzerName();

         /**
          * Fully qualified analyzer name. This name is a Java class path of a subclass of
          * org.apache.lucene.analysis.Analyzer.
          */
         @optional
         @versionClass(version1.class)
         void setAnalyzerName(String analyzerName);
      }
   }
}
