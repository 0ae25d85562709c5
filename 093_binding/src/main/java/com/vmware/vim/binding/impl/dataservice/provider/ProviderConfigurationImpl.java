/*
 * Holds a provider's configuration as plain mutable value objects: a product, a provider UUID,
 * feed and schema URIs, a kind string, and arrays of index configurations and property-creation
 * entries. The index configurations form a small hierarchy. IndexConfigurationImpl carries only an
 * id, and the value, element-name and full-text subclasses add the elements and attributes they
 * refer to, built from the nested ElementImpl and AttributeImpl namespace/local-name pairs. Every
 * class stores exactly what its constructor or setters receive, with no checks and no copies, so
 * an instance can be built all at once or by no-arg construction followed by setters. Each
 * toString prints its own fields, then chains to its superclass after an "inherited from" line.
 */
package com.vmware.vim.binding.impl.dataservice.provider;

import com.vmware.vim.binding.dataservice.QName;
import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

import java.net.URI;

/**
 * The nested classes are static, so each can be created on its own, without an enclosing
 * ProviderConfigurationImpl.
 */
public class ProviderConfigurationImpl
      extends DynamicDataImpl
      implements ProviderConfiguration {

   /**
    * Base of the three index configurations; it holds only the id, which each subclass passes up
    * through super(id).
    */
   public static class IndexConfigurationImpl
         extends DynamicDataImpl
         implements IndexConfiguration {

      /**
       * A namespace and local-name pair identifying an element; FullTextElementImpl extends it to
       * add an analyzer name.
       */
      public static class ElementImpl
            extends DynamicDataImpl
            implements Element {

         /**
          * Both names stay null until setNamespace and setLocalName are called.
          */
         public ElementImpl() {}

         public ElementImpl(
               String namespace,
               String localName
         ) {
            this.namespace = namespace;
            this.localName = localName;
         }

         @Override
         public String getNamespace() {
            return this.namespace;
         }

         @Override
         public void setNamespace(String namespace) {
            this.namespace = namespace;
         }

         @Override
         public String getLocalName() {
            return this.localName;
         }

         @Override
         public void setLocalName(String localName) {
            this.localName = localName;
         }

         @Override
         public String toString() {
            // Each name is printed as the raw string, and a null name becomes the text "null"
            // through StringBuilder.append; the DynamicDataImpl text follows after the "inherited
            // from" line.
            StringBuilder strBuilder = new StringBuilder(80); // super class adds some chars
            strBuilder.append("com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl.IndexConfigurationImpl.ElementImpl");
            strBuilder.append(":\n");
            strBuilder.append("namespace = ");
            strBuilder.append(this.namespace);
            strBuilder.append(",\n");
            strBuilder.append("localName = ");
            strBuilder.append(this.localName);
            strBuilder.append("\ninherited from ");
            strBuilder.append(super.toString());
            return strBuilder.toString();
         }
         
         /**
          * Fixed serialization version id, used if instances go through Java serialization;
          * changing it stops streams written with the old id from reading back.
          */
         private static final long serialVersionUID = 1L;

         private String namespace;
         private String localName;
      }

      /**
       * Same namespace/local-name shape as ElementImpl, but a separate type, so a value index's
       * element and attribute slots cannot be mixed up at compile time.
       */
      public static class AttributeImpl
            extends DynamicDataImpl
            implements Attribute {

         public AttributeImpl() {}

         public AttributeImpl(
               String namespace,
               String localName
         ) {
            this.namespace = namespace;
            this.localName = localName;
         }

         @Override
         public String getNamespace() {
            return this.namespace;
         }

         @Override
         public void setNamespace(String namespace) {
            this.namespace = namespace;
         }

         @Override
         public String getLocalName() {
            return this.localName;
         }

         @Override
         public void setLocalName(String localName) {
            this.localName = localName;
         }

         @Override
         public String toString() {
            // Same layout as ElementImpl.toString; only the class name in the header differs.
            StringBuilder strBuilder = new StringBuilder(80); // super class adds some chars
            strBuilder.append("com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl.IndexConfigurationImpl.AttributeImpl");
            strBuilder.append(":\n");
            strBuilder.append("namespace = ");
            strBuilder.append(this.namespace);
            strBuilder.append(",\n");
            strBuilder.append("localName = ");
            strBuilder.append(this.localName);
            strBuilder.append("\ninherited from ");
            strBuilder.append(super.toString());
            return strBuilder.toString();
         }

         
         private static final long serialVersionUID = 1L;

         private String namespace;
         private String localName;
      }

      public IndexConfigurationImpl() {}

      /**
       * Subclasses call this first, so id is set before their own fields are assigned.
       */
      public IndexConfigurationImpl(
            String id
      ) {
         this.id = id;
      }

      @Override
      public String getId() {
         return this.id;
      }

      @Override
      public void setId(String id) {
         this.id = id;
      }

      @Override
      public String toString() {
         // This runs both on its own and as the "inherited from" part of a subclass's toString, so
         // the header names IndexConfigurationImpl even when the object is a subclass.
         StringBuilder strBuilder = new StringBuilder(40); // super class adds some chars
         strBuilder.append("com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl.IndexConfigurationImpl");
         strBuilder.append(":\n");
         strBuilder.append("id = ");
         strBuilder.append(this.id);
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());
         return strBuilder.toString();
      }
      
      
      private static final long serialVersionUID = 1L;

      private String id;
   }

   /**
    * Index configuration that adds one Element and one Attribute to the inherited id; both are
    * stored as given and either may be null.
    */
   public static class ValueIndexConfigurationImpl
         extends ProviderConfigurationImpl.IndexConfigurationImpl
         implements ValueIndexConfiguration {

      public ValueIndexConfigurationImpl() {}

      /**
       * The id goes to IndexConfigurationImpl first; the element and attribute references are then
       * kept without copying.
       */
      public ValueIndexConfigurationImpl(
            String id,
            Element element,
            Attribute attribute
      ) {
         super(id);
         this.element = element;
         this.attribute = attribute;
      }

      @Override
      public Element getElement() {
         return this.element;
      }

      @Override
      public void setElement(Element element) {
         this.element = element;
      }

      @Override
      public Attribute getAttribute() {
         return this.attribute;
      }

      @Override
      public void setAttribute(Attribute attribute) {
         this.attribute = attribute;
      }

      @Override
      public String toString() {
         // The element and attribute are shown only as class name plus hex hashCode, not through
         // their own toString. For example, new ValueIndexConfigurationImpl("i1", null, null)
         // prints its header, "element = null,", "attribute = null", then IndexConfigurationImpl's
         // block with "id = i1", then the DynamicDataImpl text.
         StringBuilder strBuilder = new StringBuilder(80); // super class adds some chars
         strBuilder.append("com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl.ValueIndexConfigurationImpl");
         strBuilder.append(":\n");
         strBuilder.append("element = ");
         if (this.element == null) {
            strBuilder.append("null");
         } else {
            strBuilder.append(this.element.getClass().getName());
            strBuilder.append("@");
            strBuilder.append(Integer.toHexString(this.element.hashCode()));
         }
         strBuilder.append(",\n");
         strBuilder.append("attribute = ");
         if (this.attribute == null) {
            strBuilder.append("null");
         } else {
            strBuilder.append(this.attribute.getClass().getName());
            strBuilder.append("@");
            strBuilder.append(Integer.toHexString(this.attribute.hashCode()));
         }
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());
         return strBuilder.toString();
      }

      
      private static final long serialVersionUID = 1L;

      private Element element;
      private Attribute attribute;
   }

   /**
    * Index configuration that holds an array of elements under the id; the array is kept by
    * reference, so later changes the caller makes to it show up here and in getElement.
    */
   public static class ElementNameIndexConfigurationImpl
         extends ProviderConfigurationImpl.IndexConfigurationImpl
         implements ElementNameIndexConfiguration {

      public ElementNameIndexConfigurationImpl() {}

      public ElementNameIndexConfigurationImpl(
            String id,
            Element[] element
      ) {
         super(id);
         this.element = element;
      }

      @Override
      public Element[] getElement() {
         // Returns the stored array itself, so writing into the result changes this configuration.
         return this.element;
      }

      @Override
      public void setElement(Element[] element) {
         this.element = element;
      }

      @Override
      public String toString() {
         StringBuilder strBuilder = new StringBuilder(40); // super class adds some chars
         strBuilder.append("com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl.ElementNameIndexConfigurationImpl");
         strBuilder.append(":\n");
         strBuilder.append("element = ");
         // Appending an array goes through String.valueOf, which gives the array's class name and
         // identity hash rather than its elements.
         strBuilder.append(this.element);
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());
         return strBuilder.toString();
      }

      
      private static final long serialVersionUID = 1L;

      private Element[] element;
   }

   /**
    * Index configuration with a single FullTextElement, an element that also carries an analyzer
    * name.
    */
   public static class FullTextIndexConfigurationImpl
         extends ProviderConfigurationImpl.IndexConfigurationImpl
         implements FullTextIndexConfiguration {

      /**
       * Inherits namespace and localName, with their accessors, from ElementImpl; this class adds
       * only analyzerName.
       */
      public static class FullTextElementImpl
            extends IndexConfigurationImpl.ElementImpl
            implements FullTextElement {

         public FullTextElementImpl() {}

         /**
          * The names go to ElementImpl's two-argument constructor first, then the analyzer name is
          * set here.
          */
         public FullTextElementImpl(
               String namespace,
               String localName,
               String analyzerName
         ) {
            super(namespace, localName);
            this.analyzerName = analyzerName;
         }

         @Override
         public String getAnalyzerName() {
            return this.analyzerName;
         }

         @Override
         public void setAnalyzerName(String analyzerName) {
            this.analyzerName = analyzerName;
         }

         @Override
         public String toString() {
            // Prints analyzerName first, then ElementImpl's block with the two names, then
            // DynamicDataImpl's text. For ("ns", "title", "std") the output shows "analyzerName =
            // std", then "namespace = ns" and "localName = title" under the inherited ElementImpl
            // header.
            StringBuilder strBuilder = new StringBuilder(40); // super class adds some chars
            strBuilder.append("com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl.FullTextIndexConfigurationImpl.FullTextElementImpl");
            strBuilder.append(":\n");
            strBuilder.append("analyzerName = ");
            strBuilder.append(this.analyzerName);
            strBuilder.append("\ninherited from ");
            strBuilder.append(super.toString());
            return strBuilder.toString();
         }
         
         private static final long serialVersionUID = 1L;

         private String analyzerName;
      }

      public FullTextIndexConfigurationImpl() {}

      public FullTextIndexConfigurationImpl(
            String id,
            FullTextElement element
      ) {
         super(id);
         this.element = element;
      }

      @Override
      public FullTextElement getElement() {
         return this.element;
      }

      @Override
      public void setElement(FullTextElement element) {
         this.element = element;
      }

      @Override
      public String toString() {
         // The element is printed as class name plus hex hashCode, so its namespace, local name
         // and analyzer do not appear here.
         StringBuilder strBuilder = new StringBuilder(40); // super class adds some chars
         strBuilder.append("com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl.FullTextIndexConfigurationImpl");
         strBuilder.append(":\n");
         strBuilder.append("element = ");
         if (this.element == null) {
            strBuilder.append("null");
         } else {
            strBuilder.append(this.element.getClass().getName());
            strBuilder.append("@");
            strBuilder.append(Integer.toHexString(this.element.hashCode()));
         }
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());
         return strBuilder.toString();
      }

      
      private static final long serialVersionUID = 1L;

      private FullTextElement element;
   }

   /**
    * Pairs a document type QName with an array of property QNames; both are stored by reference,
    * and neither is checked for null or for an empty array.
    */
   public static class CreatePropertyImpl
         extends DynamicDataImpl
         implements CreateProperty {

      public CreatePropertyImpl() {}

      public CreatePropertyImpl(
            QName documentType,
            QName[] properties
      ) {
         this.documentType = documentType;
         this.properties = properties;
      }

      @Override
      public QName getDocumentType() {
         return this.documentType;
      }

      @Override
      public void setDocumentType(QName documentType) {
         this.documentType = documentType;
      }

      @Override
      public QName[] getProperties() {
         return this.properties;
      }

      @Override
      public void setProperties(QName[] properties) {
         this.properties = properties;
      }

      @Override
      public String toString() {
         // documentType is printed as class@hash and properties through String.valueOf on the
         // array, so neither shows the QName's namespace or local part.
         StringBuilder strBuilder = new StringBuilder(80); // super class adds some chars
         strBuilder.append("com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl.CreatePropertyImpl");
         strBuilder.append(":\n");
         strBuilder.append("documentType = ");
         if (this.documentType == null) {
            strBuilder.append("null");
         } else {
            strBuilder.append(this.documentType.getClass().getName());
            strBuilder.append("@");
            strBuilder.append(Integer.toHexString(this.documentType.hashCode()));
         }
         strBuilder.append(",\n");
         strBuilder.append("properties = ");
         strBuilder.append(this.properties);
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());
         return strBuilder.toString();
      }

      
      private static final long serialVersionUID = 1L;

      private QName documentType;
      private QName[] properties;
   }

   /**
    * All seven fields start null.
    */
   public ProviderConfigurationImpl() {}

   /**
    * product, providerUuid and providerKind are all Strings, and providerFeed and schema are both
    * URIs, so swapped arguments still compile; match the parameter order exactly.
    */
   public ProviderConfigurationImpl(
         String product,
         String providerUuid,
         IndexConfiguration[] indexConfiguration,
         CreateProperty[] createProperty,
         URI providerFeed,
         URI schema,
         String providerKind
   ) {
      this.product = product;
      this.providerUuid = providerUuid;
      this.indexConfiguration = indexConfiguration;
      this.createProperty = createProperty;
      this.providerFeed = providerFeed;
      this.schema = schema;
      this.providerKind = providerKind;
   }

   @Override
   public String getProduct() {
      return this.product;
   }

   @Override
   public void setProduct(String product) {
      this.product = product;
   }

   @Override
   public String getProviderUuid() {
      return this.providerUuid;
   }

   @Override
   public void setProviderUuid(String providerUuid) {
      this.providerUuid = providerUuid;
   }

   @Override
   public IndexConfiguration[] getIndexConfiguration() {
      // Returns the stored array itself, not a copy; a caller that modifies its entries changes
      // this configuration too.
      return this.indexConfiguration;
   }

   @Override
   public void setIndexConfiguration(IndexConfiguration[] indexConfiguration) {
      // Keeps the caller's array reference, so later writes to that array by the caller are seen
      // here.
      this.indexConfiguration = indexConfiguration;
   }

   @Override
   public CreateProperty[] getCreateProperty() {
      return this.createProperty;
   }

   @Override
   public void setCreateProperty(CreateProperty[] createProperty) {
      this.createProperty = createProperty;
   }

   @Override
   public URI getProviderFeed() {
      return this.providerFeed;
   }

   @Override
   public void setProviderFeed(URI providerFeed) {
      this.providerFeed = providerFeed;
   }

   @Override
   public URI getSchema() {
      return this.schema;
   }

   @Override
   public void setSchema(URI schema) {
      this.schema = schema;
   }

   @Override
   public String getProviderKind() {
      return this.providerKind;
   }

   @Override
   public void setProviderKind(String providerKind) {
      this.providerKind = providerKind;
   }

   @Override
   public String toString() {
      // Strings and URIs print through their toString, with null shown as "null", while both
      // arrays print through String.valueOf as a class name and identity hash.
      StringBuilder strBuilder = new StringBuilder(280); // super class adds some chars
      strBuilder.append("com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl");
      strBuilder.append(":\n");
      strBuilder.append("product = ");
      strBuilder.append(this.product);
      strBuilder.append(",\n");
      strBuilder.append("providerUuid = ");
      strBuilder.append(this.providerUuid);
      strBuilder.append(",\n");
      strBuilder.append("indexConfiguration = ");
      strBuilder.append(this.indexConfiguration);
      strBuilder.append(",\n");
      strBuilder.append("createProperty = ");
      strBuilder.append(this.createProperty);
      strBuilder.append(",\n");
      strBuilder.append("providerFeed = ");
      strBuilder.append(this.providerFeed);
      strBuilder.append(",\n");
      strBuilder.append("schema = ");
      strBuilder.append(this.schema);
      strBuilder.append(",\n");
      strBuilder.append("providerKind = ");
      strBuilder.append(this.providerKind);
      strBuilder.append("\ninherited from ");
      strBuilder.append(super.toString());
      return strBuilder.toString();
   }

   
   private static final long serialVersionUID = 1L;

   private String product;
   private String providerUuid;
   /**
    * Entries may be any IndexConfiguration, such as the value, element-name or full-text
    * subclasses above, in any mix; nothing here checks their kinds or ids.
    */
   private IndexConfiguration[] indexConfiguration;
   private CreateProperty[] createProperty;
   private URI providerFeed;
   private URI schema;
   private String providerKind;
}
