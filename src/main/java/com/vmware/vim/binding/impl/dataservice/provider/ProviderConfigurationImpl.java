/*
 * Holds the settings a data-service provider is described by: identity strings, index definitions,
 * per-document-type create properties, several URIs, SOAP and vAPI login settings, a replication
 * flag, a polling interval and a size limit. The nested types model index definitions as a base
 * carrying only an id, plus three subclasses: a value index pointing at one element and one
 * attribute, an element-name index over an array of elements, and a full-text index over one
 * element that adds an analyzer name. Constructors and setters store what they are given with no
 * validation or copying, so any field may be null. Every class extends DynamicDataImpl, directly
 * or through a parent here, and overrides toString to print a nested, indented dump that starts
 * with the inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.impl.dataservice.provider;

import com.vmware.vim.binding.dataservice.QName;
import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

/**
 * Mutable bean whose state is only the fields below plus whatever DynamicDataImpl holds; no method
 * here reads one field to compute another, so there are no cross-field invariants to keep.
 */
public class ProviderConfigurationImpl
   extends DynamicDataImpl
   implements ProviderConfiguration {

   /**
    * Fixed at 1 so the serialized form keeps the same class version id when fields are added or
    * removed; changing field types can still break reading older serialized data.
    */
   private static final long serialVersionUID = 1L;

   private String product;

   private String providerUuid;

   /**
    * Holds the caller's array reference itself, so later writes to that array by the caller show
    * up here. Elements are typed by the IndexConfiguration interface and may be any of the three
    * index subclasses.
    */
   private IndexConfiguration[] indexConfiguration;

   private CreateProperty[] createProperty;

   private URI providerFeed;

   private URI schema;

   private String providerKind;

   private QName permissionParentProperty;

   private URI scope;

   private QName ownerProperty;

   private URI loginURI;

   private String soapVersionId;

   private String soapLoginMessage;

   private String vapiLoginInterfaceIdentifier;

   private String vapiLoginMethodIdentifier;

   private String vapiSessionCookieName;

   /**
    * Boxed, so it has three states; true, false and null all print as written in toString.
    */
   private Boolean replicated;

   /**
    * Nullable and never range-checked; zero or negative values are stored as given.
    */
   private Long pullPollingFrequencySecs;

   /**
    * Nullable and unchecked, like the polling interval; the suffix is part of the accessor names,
    * so renaming the field alone is not enough.
    */
   private Long providerMaxSize_MB;


   /**
    * Leaves every field null, including the inherited ones, so values must be supplied through the
    * setters.
    */
   public ProviderConfigurationImpl() {
   }

   /**
    * Parameters are positional and many share the type String or URI, so swapping two of them
    * still compiles and silently stores values in the wrong fields; keep call sites in the same
    * order as this list.
    */
   public ProviderConfigurationImpl(String product,
                                    String providerUuid,
                                    IndexConfiguration[] indexConfiguration,
                                    CreateProperty[] createProperty,
                                    URI providerFeed,
                                    URI schema,
                                    String providerKind,
                                    QName permissionParentProperty,
                                    URI scope,
                                    QName ownerProperty,
                                    URI loginURI,
                                    String soapVersionId,
                                    String soapLoginMessage,
                                    String vapiLoginInterfaceIdentifier,
                                    String vapiLoginMethodIdentifier,
                                    String vapiSessionCookieName,
                                    Boolean replicated,
                                    Long pullPollingFrequencySecs,
                                    Long providerMaxSize_MB) {

      this.product = product;
      this.providerUuid = providerUuid;
      // Array references are kept as passed, not copied.
      this.indexConfiguration = indexConfiguration;
      this.createProperty = createProperty;
      this.providerFeed = providerFeed;
      this.schema = schema;
      this.providerKind = providerKind;
      this.permissionParentProperty = permissionParentProperty;
      this.scope = scope;
      this.ownerProperty = ownerProperty;
      this.loginURI = loginURI;
      this.soapVersionId = soapVersionId;
      this.soapLoginMessage = soapLoginMessage;
      this.vapiLoginInterfaceIdentifier = vapiLoginInterfaceIdentifier;
      this.vapiLoginMethodIdentifier = vapiLoginMethodIdentifier;
      this.vapiSessionCookieName = vapiSessionCookieName;
      this.replicated = replicated;
      this.pullPollingFrequencySecs = pullPollingFrequencySecs;
      this.providerMaxSize_MB = providerMaxSize_MB;
   }

   /**
    * Base for the three index kinds below; it carries only the id, and the subclasses pass it up
    * through the one-argument constructor because the field is private.
    */
   public static class IndexConfigurationImpl
      extends DynamicDataImpl
      implements IndexConfiguration {

      private static final long serialVersionUID = 1L;

      private String id;


      public IndexConfigurationImpl() {
      }

      /**
       * Used by the subclass constructors through super(id); a null id is accepted.
       */
      public IndexConfigurationImpl(String id) {

         this.id = id;
      }

      /**
       * Names an XML-style element by namespace and local name. It is nested here, so subclasses
       * of IndexConfigurationImpl, such as the full-text configuration below, can refer to it by
       * its simple name.
       */
      public static class ElementImpl
         extends DynamicDataImpl
         implements Element {

         private static final long serialVersionUID = 1L;

         private String namespace;

         private String localName;


         public ElementImpl() {
         }

         public ElementImpl(String namespace,
                            String localName) {

            this.namespace = namespace;
            this.localName = localName;
         }

         public String getNamespace() {
            return namespace;
         }

         public void setNamespace(String namespace) {
            this.namespace = namespace;
         }

         public String getLocalName() {
            return localName;
         }

         public void setLocalName(String localName) {
            this.localName = localName;
         }

         /**
          * Prints a header, then dynamicType, dynamicProperty, namespace and localName, each on
          * its own line indented by three spaces, with a comma after every line except the last
          * field. Null strings print as "null" through StringBuilder.append.
          */
         @Override
         public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(dataservice.provider.Element) {\n");
            objString.append("   ").append("dynamicType = ").append(
                  this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null dynamic-property array prints as "null", while an empty array prints the
            // header line and a closing bracket with nothing between, so the two cases stay
            // distinguishable.
            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               // The comma goes after every item but the last: with three properties, items 0 and
               // 1 get a comma and item 2 does not. Each item is turned into text with "" + value,
               // so a null entry prints as "null" rather than throwing.
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent(
                        "" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            // This comma ends the dynamicProperty entry in both branches, which is why it sits
            // after the if/else rather than inside it.
            objString.append(",\n");
            objString.append("   ").append("namespace = ").append(
                  this.getNamespace()).append(",\n");
            objString.append("   ").append("localName = ").append(
                  this.getLocalName()).append("\n");
            objString.append("}");
            return objString.toString();
         }
      }

      /**
       * Same shape as ElementImpl, a namespace plus a local name, but a separate type, so
       * ValueIndexConfigurationImpl can hold one of each and toString labels them differently.
       */
      public static class AttributeImpl
         extends DynamicDataImpl
         implements Attribute {

         private static final long serialVersionUID = 1L;

         private String namespace;

         private String localName;


         public AttributeImpl() {
         }

         public AttributeImpl(String namespace,
                              String localName) {

            this.namespace = namespace;
            this.localName = localName;
         }

         public String getNamespace() {
            return namespace;
         }

         public void setNamespace(String namespace) {
            this.namespace = namespace;
         }

         public String getLocalName() {
            return localName;
         }

         public void setLocalName(String localName) {
            this.localName = localName;
         }

         /**
          * Same layout as the element dump; only the header label differs.
          */
         @Override
         public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(dataservice.provider.Attribute) {\n");
            objString.append("   ").append("dynamicType = ").append(
                  this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent(
                        "" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("namespace = ").append(
                  this.getNamespace()).append(",\n");
            objString.append("   ").append("localName = ").append(
                  this.getLocalName()).append("\n");
            objString.append("}");
            return objString.toString();
         }
      }

      public String getId() {
         return id;
      }

      public void setId(String id) {
         this.id = id;
      }

      /**
       * The id is the last field here, so it ends with a bare newline; subclasses that print more
       * fields after id use a comma instead, which is why each subclass writes its own full dump
       * instead of calling this one.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(dataservice.provider.IndexConfiguration) {\n");
         objString.append("   ").append("dynamicType = ").append(
               this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(
                     "" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Capacity hints passed to the StringBuilder constructors only size the first buffer;
         // longer output grows it, so they need no update when fields change.
         objString.append("   ").append("id = ").append(this.getId()).append(
               "\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Value index over one element and one attribute; either may be null, and toString then prints
    * "null" for it.
    */
   public static class ValueIndexConfigurationImpl
      extends
         IndexConfigurationImpl
      implements
         ValueIndexConfiguration {

      private static final long serialVersionUID = 1L;

      private Element element;

      private Attribute attribute;


      public ValueIndexConfigurationImpl() {
      }

      public ValueIndexConfigurationImpl(String id,
                                         Element element,
                                         Attribute attribute) {

         // Must run first to set the private id in the base class; the two subtype fields are
         // assigned afterwards.
         super(id);
         this.element = element;
         this.attribute = attribute;
      }

      public Element getElement() {
         return element;
      }

      public void setElement(Element element) {
         this.element = element;
      }

      public Attribute getAttribute() {
         return attribute;
      }

      public void setAttribute(Attribute attribute) {
         this.attribute = attribute;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(dataservice.provider.ValueIndexConfiguration) {\n");
         objString.append("   ").append("dynamicType = ").append(
               this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(
                     "" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Ends with a comma here, unlike the base dump, because element and attribute follow.
         objString.append("   ").append("id = ").append(this.getId()).append(
               ",\n");
         objString.append("   ").append("element = ");
         if (this.getElement() == null) {
            objString.append("null");
         } else {
            // A single nested object is indented with false as the flag, whereas array items use
            // true; the nested dump keeps its own header and braces inside this one.
            objString.append(StringUtil.indent("" + this.getElement(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("attribute = ");
         if (this.getAttribute() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getAttribute(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Element-name index over an array of elements; null and an empty array print differently, as
    * for dynamic properties.
    */
   public static class ElementNameIndexConfigurationImpl
      extends
         IndexConfigurationImpl
      implements
         ElementNameIndexConfiguration {

      private static final long serialVersionUID = 1L;

      private Element[] element;


      public ElementNameIndexConfigurationImpl() {
      }

      public ElementNameIndexConfigurationImpl(String id,
                                               Element[] element) {

         super(id);
         // Keeps the array reference; edits to it by the caller after construction change what
         // this object reports.
         this.element = element;
      }

      public Element[] getElement() {
         return element;
      }

      public void setElement(Element[] element) {
         this.element = element;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append(
               "(dataservice.provider.ElementNameIndexConfiguration) {\n");
         objString.append("   ").append("dynamicType = ").append(
               this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(
                     "" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("id = ").append(this.getId()).append(
               ",\n");
         objString.append("   ").append("element = ");
         if (this.getElement() == null) {
            objString.append("null");
         } else {
            objString.append("(dataservice.provider.Element) [\n");
            // Same comma rule as the other loops: two elements give "a,\n" then "b\n". A null
            // entry prints as "null" because of the string concatenation.
            for (int i = 0; i < this.getElement().length; i++) {
               objString.append("      ").append(StringUtil.indent(
                     "" + this.getElement()[i], true));
               if (i < this.getElement().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Full-text index over one FullTextElement, stored as given and possibly null.
    */
   public static class FullTextIndexConfigurationImpl
      extends
         IndexConfigurationImpl
      implements
         FullTextIndexConfiguration {

      private static final long serialVersionUID = 1L;

      private FullTextElement element;


      public FullTextIndexConfigurationImpl() {
      }

      public FullTextIndexConfigurationImpl(String id,
                                            FullTextElement element) {

         super(id);
         this.element = element;
      }

      /**
       * Extends ElementImpl by its simple name, which resolves because the enclosing class
       * inherits that member class from IndexConfigurationImpl. It adds only the analyzer name.
       */
      public static class FullTextElementImpl
         extends
            ElementImpl
         implements
            FullTextElement {

         private static final long serialVersionUID = 1L;

         private String analyzerName;


         public FullTextElementImpl() {
         }

         public FullTextElementImpl(String namespace,
                                    String localName,
                                    String analyzerName) {

            // Namespace and localName live in private ElementImpl fields, so they are set through
            // the parent constructor and read back through its getters.
            super(namespace, localName);
            this.analyzerName = analyzerName;
         }

         public String getAnalyzerName() {
            return analyzerName;
         }

         public void setAnalyzerName(String analyzerName) {
            this.analyzerName = analyzerName;
         }

         /**
          * Rewrites the namespace and localName lines instead of calling the parent's toString,
          * because that dump closes its brace and ends localName without the comma needed before
          * analyzerName.
          */
         @Override
         public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("(dataservice.provider.FullTextElement) {\n");
            objString.append("   ").append("dynamicType = ").append(
                  this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent(
                        "" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("namespace = ").append(
                  this.getNamespace()).append(",\n");
            objString.append("   ").append("localName = ").append(
                  this.getLocalName()).append(",\n");
            objString.append("   ").append("analyzerName = ").append(
                  this.getAnalyzerName()).append("\n");
            objString.append("}");
            return objString.toString();
         }
      }

      public FullTextElement getElement() {
         return element;
      }

      /**
       * Typed as FullTextElement, so a plain Element cannot be assigned here even though
       * FullTextElementImpl is one.
       */
      public void setElement(FullTextElement element) {
         this.element = element;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append(
               "(dataservice.provider.FullTextIndexConfiguration) {\n");
         objString.append("   ").append("dynamicType = ").append(
               this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(
                     "" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("id = ").append(this.getId()).append(
               ",\n");
         objString.append("   ").append("element = ");
         if (this.getElement() == null) {
            objString.append("null");
         } else {
            // The element's own toString supplies its header, so the dump shows FullTextElement
            // and includes the analyzer name.
            objString.append(StringUtil.indent("" + this.getElement(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Pairs a document type name with an array of property names; both are QName values stored as
    * given, and either may be null.
    */
   public static class CreatePropertyImpl
      extends DynamicDataImpl
      implements CreateProperty {

      private static final long serialVersionUID = 1L;

      private QName documentType;

      private QName[] properties;


      public CreatePropertyImpl() {
      }

      public CreatePropertyImpl(QName documentType,
                                QName[] properties) {

         this.documentType = documentType;
         // The QName array is kept by reference, like the other array fields.
         this.properties = properties;
      }

      public QName getDocumentType() {
         return documentType;
      }

      public void setDocumentType(QName documentType) {
         this.documentType = documentType;
      }

      public QName[] getProperties() {
         return properties;
      }

      public void setProperties(QName[] properties) {
         this.properties = properties;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dataservice.provider.CreateProperty) {\n");
         objString.append("   ").append("dynamicType = ").append(
               this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(
                     "" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("documentType = ");
         if (this.getDocumentType() == null) {
            objString.append("null");
         } else {
            // A single QName is indented with false, as for the other one-object fields; a null
            // one prints "null".
            objString.append(StringUtil.indent(
                  "" + this.getDocumentType(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("properties = ");
         if (this.getProperties() == null) {
            objString.append("null");
         } else {
            // Each entry prints through its own toString inside the same comma-separated,
            // bracketed layout used for the other arrays.
            objString.append("(dataservice.QName) [\n");
            for (int i = 0; i < this.getProperties().length; i++) {
               objString.append("      ").append(StringUtil.indent(
                     "" + this.getProperties()[i], true));
               if (i < this.getProperties().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * The accessors below each read or write one field directly and run no side effects, so
    * assignments can happen in any order.
    */
   public String getProduct() {
      return product;
   }

   public void setProduct(String product) {
      this.product = product;
   }

   public String getProviderUuid() {
      return providerUuid;
   }

   public void setProviderUuid(String providerUuid) {
      this.providerUuid = providerUuid;
   }

   /**
    * Returns the stored array itself, so callers that change its entries change this
    * configuration.
    */
   public IndexConfiguration[] getIndexConfiguration() {
      return indexConfiguration;
   }

   /**
    * Accepts null, an empty array or an array containing null entries; toString handles each case
    * without throwing.
    */
   public void setIndexConfiguration(IndexConfiguration[] indexConfiguration) {
      this.indexConfiguration = indexConfiguration;
   }

   public CreateProperty[] getCreateProperty() {
      return createProperty;
   }

   public void setCreateProperty(CreateProperty[] createProperty) {
      this.createProperty = createProperty;
   }

   public URI getProviderFeed() {
      return providerFeed;
   }

   public void setProviderFeed(URI providerFeed) {
      this.providerFeed = providerFeed;
   }

   public URI getSchema() {
      return schema;
   }

   public void setSchema(URI schema) {
      this.schema = schema;
   }

   public String getProviderKind() {
      return providerKind;
   }

   public void setProviderKind(String providerKind) {
      this.providerKind = providerKind;
   }

   public QName getPermissionParentProperty() {
      return permissionParentProperty;
   }

   public void setPermissionParentProperty(QName permissionParentProperty) {
      this.permissionParentProperty = permissionParentProperty;
   }

   public URI getScope() {
      return scope;
   }

   public void setScope(URI scope) {
      this.scope = scope;
   }

   public QName getOwnerProperty() {
      return ownerProperty;
   }

   public void setOwnerProperty(QName ownerProperty) {
      this.ownerProperty = ownerProperty;
   }

   public URI getLoginURI() {
      return loginURI;
   }

   public void setLoginURI(URI loginURI) {
      this.loginURI = loginURI;
   }

   public String getSoapVersionId() {
      return soapVersionId;
   }

   public void setSoapVersionId(String soapVersionId) {
      this.soapVersionId = soapVersionId;
   }

   public String getSoapLoginMessage() {
      return soapLoginMessage;
   }

   public void setSoapLoginMessage(String soapLoginMessage) {
      this.soapLoginMessage = soapLoginMessage;
   }

   public String getVapiLoginInterfaceIdentifier() {
      return vapiLoginInterfaceIdentifier;
   }

   public void setVapiLoginInterfaceIdentifier(String vapiLoginInterfaceIdentifier) {
      this.vapiLoginInterfaceIdentifier = vapiLoginInterfaceIdentifier;
   }

   public String getVapiLoginMethodIdentifier() {
      return vapiLoginMethodIdentifier;
   }

   public void setVapiLoginMethodIdentifier(String vapiLoginMethodIdentifier) {
      this.vapiLoginMethodIdentifier = vapiLoginMethodIdentifier;
   }

   public String getVapiSessionCookieName() {
      return vapiSessionCookieName;
   }

   public void setVapiSessionCookieName(String vapiSessionCookieName) {
      this.vapiSessionCookieName = vapiSessionCookieName;
   }

   /**
    * Returns the same field as getReplicated; both exist so either accessor name reads the value,
    * and the result can be null, so unboxing it to a boolean throws on null.
    */
   public Boolean isReplicated() {
      return this.replicated;
   }

   public Boolean getReplicated() {
      return this.replicated;
   }

   /**
    * Stores the boxed value, so passing null clears the flag back to its unset state.
    */
   public void setReplicated(Boolean replicated) {
      this.replicated = replicated;
   }

   public Long getPullPollingFrequencySecs() {
      return pullPollingFrequencySecs;
   }

   public void setPullPollingFrequencySecs(Long pullPollingFrequencySecs) {
      this.pullPollingFrequencySecs = pullPollingFrequencySecs;
   }

   public Long getProviderMaxSize_MB() {
      return providerMaxSize_MB;
   }

   public void setProviderMaxSize_MB(Long providerMaxSize_MB) {
      this.providerMaxSize_MB = providerMaxSize_MB;
   }

   /**
    * Prints every field in declaration order, nesting each index configuration and create property
    * through its own toString, so the output for a full configuration holds the dumps of all
    * nested objects.
    */
   @Override
   public String toString() {
      // Only a starting size; the builder grows as needed for large index or property arrays.
      StringBuilder objString = new StringBuilder(840);
      objString.append("(dataservice.provider.ProviderConfiguration) {\n");
      objString.append("   ").append("dynamicType = ").append(
            this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                  "" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("product = ").append(this.getProduct()).append(
            ",\n");
      objString.append("   ").append("providerUuid = ").append(
            this.getProviderUuid()).append(",\n");
      objString.append("   ").append("indexConfiguration = ");
      // Null prints "null"; an empty array prints the header and closing bracket, so the two cases
      // show differently.
      if (this.getIndexConfiguration() == null) {
         objString.append("null");
      } else {
         objString.append("(dataservice.provider.IndexConfiguration) [\n");
         for (int i = 0; i < this.getIndexConfiguration().length; i++) {
            // Each entry is printed by its runtime class, so a mix of value, element-name and
            // full-text indexes shows each one's own header and fields.
            objString.append("      ").append(StringUtil.indent(
                  "" + this.getIndexConfiguration()[i], true));
            if (i < this.getIndexConfiguration().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("createProperty = ");
      if (this.getCreateProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(dataservice.provider.CreateProperty) [\n");
         for (int i = 0; i < this.getCreateProperty().length; i++) {
            // Same layout for create properties; each entry's own dump includes its document type
            // and property list.
            objString.append("      ").append(StringUtil.indent(
                  "" + this.getCreateProperty()[i], true));
            if (i < this.getCreateProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // URI fields are appended directly, so a null URI prints "null" and a set one prints its
      // string form.
      objString.append("   ").append("providerFeed = ").append(
            this.getProviderFeed()).append(",\n");
      objString.append("   ").append("schema = ").append(this.getSchema()).append(
            ",\n");
      objString.append("   ").append("providerKind = ").append(
            this.getProviderKind()).append(",\n");
      objString.append("   ").append("permissionParentProperty = ");
      if (this.getPermissionParentProperty() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + this.getPermissionParentProperty(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("scope = ").append(this.getScope()).append(
            ",\n");
      objString.append("   ").append("ownerProperty = ");
      if (this.getOwnerProperty() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getOwnerProperty(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("loginURI = ").append(this.getLoginURI()).append(
            ",\n");
      objString.append("   ").append("soapVersionId = ").append(
            this.getSoapVersionId()).append(",\n");
      objString.append("   ").append("soapLoginMessage = ").append(
            this.getSoapLoginMessage()).append(",\n");
      objString.append("   ").append("vapiLoginInterfaceIdentifier = ").append(
            this.getVapiLoginInterfaceIdentifier()).append(",\n");
      objString.append("   ").append("vapiLoginMethodIdentifier = ").append(
            this.getVapiLoginMethodIdentifier()).append(",\n");
      objString.append("   ").append("vapiSessionCookieName = ").append(
            this.getVapiSessionCookieName()).append(",\n");
      // Reads through isReplicated; the result is the same as getReplicated, so switching between
      // the two changes nothing here.
      objString.append("   ").append("replicated = ").append(
            this.isReplicated()).append(",\n");
      objString.append("   ").append("pullPollingFrequencySecs = ").append(
            this.getPullPollingFrequencySecs()).append(",\n");
      // Last field, so it ends with a bare newline; a field added after it needs this line changed
      // to end with a comma.
      objString.append("   ").append("providerMaxSize_MB = ").append(
            this.getProviderMaxSize_MB()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
