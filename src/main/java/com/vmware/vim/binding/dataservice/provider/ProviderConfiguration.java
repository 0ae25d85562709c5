/*
 * Defines the data object that describes a provider: its product and uuid, how its content is
 * indexed, feed and schema locations, permission and ownership properties, login settings, and
 * polling and size limits. Nested types model the index settings as a small hierarchy under
 * IndexConfiguration, which carries an id. Its full-text, element-name and value variants point at
 * elements or attributes named by a namespace and a local name. Each property is a getter and
 * setter pair marked with the version class in which it appears, and @propertyOrder fixes the
 * order of all 19 properties.
 */
package com.vmware.vim.binding.dataservice.provider;

import com.vmware.vim.binding.dataservice.QName;
import com.vmware.vim.binding.dataservice.version.version1;
import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.dataservice.version.version3;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.net.URI;

@versionClass(version1.class)
@wsdlName("InventoryServiceProviderConfiguration")
@data
@propertyOrder({
    "product", "providerUuid", "indexConfiguration", "createProperty", "providerFeed", "schema", "providerKind",
    "permissionParentProperty", "scope", "ownerProperty", "loginURI", "soapVersionId", "soapLoginMessage",
    "vapiLoginInterfaceIdentifier", "vapiLoginMethodIdentifier", "vapiSessionCookieName", "replicated",
    "pullPollingFrequencySecs", "providerMaxSize_MB"
})
public interface ProviderConfiguration extends DynamicData
{
   @versionClass(version1.class)
   @wsdlName("InventoryServiceProviderConfigurationProviderKind")
   public enum ProviderKind
   {
      atom_sub,
      atom_post,
      vpx
   }

   // This variant holds at most one element, and that element is the FullTextElement subtype with
   // an optional analyzer name. ElementNameIndexConfiguration, by contrast, takes an array of
   // plain elements.
   @data
   @propertyOrder("element")
   @versionClass(version1.class)
   @wsdlName("InventoryServiceProviderConfigurationFullTextIndexConfiguration")
   public interface FullTextIndexConfiguration extends IndexConfiguration
   {
      @optional
      @versionClass(version1.class)
      FullTextElement getElement();

      @optional
      @versionClass(version1.class)
      void setElement(FullTextElement element);

      @data
      @propertyOrder("analyzerName")
      @versionClass(version1.class)
      @wsdlName("InventoryServiceProviderConfigurationFullTextIndexConfigurationFullTextElement")
      public interface FullTextElement extends Element
      {
         @optional
         @versionClass(version1.class)
         String getAnalyzerName();

         @optional
         @versionClass(version1.class)
         void setAnalyzerName(String analyzerName);
      }
   }

   // Marked internal. It is the only index variant whose element property is a list, so one
   // configuration can name several elements.
   @internal
   @data
   @propertyOrder("element")
   @versionClass(version1.class)
   @wsdlName("InventoryServiceProviderConfigurationElementNameIndexConfiguration")
   public interface ElementNameIndexConfiguration extends IndexConfiguration
   {
      @list
      @optional
      @versionClass(version1.class)
      Element[] getElement();

      @list
      @optional
      @versionClass(version1.class)
      void setElement(Element[] element);
   }

   // Targets one element and, from version2, one attribute. Both are optional, so a configuration
   // may name either, both or neither.
   @data
   @propertyOrder({"element", "attribute"})
   @versionClass(version1.class)
   @wsdlName("InventoryServiceProviderConfigurationValueIndexConfiguration")
   public interface ValueIndexConfiguration extends IndexConfiguration
   {
      @optional
      @versionClass(version1.class)
      Element getElement();

      @optional
      @versionClass(version1.class)
      void setElement(Element element);

      @optional
      @versionClass(version2.class)
      Attribute getAttribute();

      @optional
      @versionClass(version2.class)
      void setAttribute(Attribute attribute);
   }

   // Base type for the three index variants. Its id is the only property not marked optional, and
   // ProviderManager.reconfigureProviderIndex accepts an array of these.
   @data
   @propertyOrder("id")
   @versionClass(version1.class)
   @wsdlName("InventoryServiceProviderConfigurationIndexConfiguration")
   public interface IndexConfiguration extends DynamicData
   {
      @versionClass(version1.class)
      String getId();

      @versionClass(version1.class)
      void setId(String id);

      /**
       * The namespace may be omitted but localName is required. Attribute below has the same shape
       * but appears only from version2.
       */
      @data
      @propertyOrder({"namespace", "localName"})
      @versionClass(version1.class)
      @wsdlName("InventoryServiceProviderConfigurationIndexConfigurationElement")
      public interface Element extends DynamicData
      {
         @optional
         @versionClass(version1.class)
         String getNamespace();

         @optional
         @versionClass(version1.class)
         void setNamespace(String namespace);

         @versionClass(version1.class)
         String getLocalName();

         @versionClass(version1.class)
         void setLocalName(String localName);
      }

      @data
      @propertyOrder({"namespace", "localName"})
      @versionClass(version2.class)
      @wsdlName("InventoryServiceProviderConfigurationIndexConfigurationAttribute")
      public interface Attribute extends DynamicData
      {
         @optional
         @versionClass(version2.class)
         String getNamespace();

         @optional
         @versionClass(version2.class)
         void setNamespace(String namespace);

         @versionClass(version2.class)
         String getLocalName();

         @versionClass(version2.class)
         void setLocalName(String localName);
      }
   }

   // Pairs one document type with a list of property names. Both are required QName values, and
   // ProviderConfiguration holds an optional list of these entries.
   @data
   @propertyOrder({"documentType", "properties"})
   @versionClass(version2.class)
   @wsdlName("InventoryServiceProviderConfigurationCreateProperty")
   public interface CreateProperty extends DynamicData
   {
      @versionClass(version2.class)
      QName getDocumentType();

      @versionClass(version2.class)
      void setDocumentType(QName value);

      @list
      @versionClass(version2.class)
      QName[] getProperties();

      @list
      @versionClass(version2.class)
      void setProperties(QName[] value);
   }

   // Product and providerUuid are required. ProviderManager's unregister, index-reconfigure,
   // retrieve and reset calls take a uuid string, and one retrieve call takes a product string.
   @versionClass(version1.class)
   String getProduct();

   @versionClass(version1.class)
   void setProduct(String product);

   @versionClass(version1.class)
   String getProviderUuid();

   @versionClass(version1.class)
   void setProviderUuid(String providerUuid);

   @optional
   @list
   @versionClass(version1.class)
   IndexConfiguration[] getIndexConfiguration();

   @optional
   @list
   @versionClass(version1.class)
   void setIndexConfiguration(IndexConfiguration[] indexConfiguration);

   @optional
   @list
   @versionClass(version2.class)
   CreateProperty[] getCreateProperty();

   @optional
   @list
   @versionClass(version2.class)
   void setCreateProperty(CreateProperty[] createProperty);

   @optional
   @versionClass(version1.class)
   URI getProviderFeed();

   @optional
   @versionClass(version1.class)
   void setProviderFeed(URI providerFeed);

   @optional
   @versionClass(version1.class)
   URI getSchema();

   @optional
   @versionClass(version1.class)
   void setSchema(URI schema);

   // Required, and typed String rather than the nested ProviderKind enum, so the getter returns
   // text and not an enum constant.
   @versionClass(version1.class)
   String getProviderKind();

   @versionClass(version1.class)
   void setProviderKind(String providerKind);

   @optional
   @versionClass(version2.class)
   QName getPermissionParentProperty();

   @optional
   @versionClass(version2.class)
   void setPermissionParentProperty(QName permissionParentProperty);

   @optional
   @versionClass(version2.class)
   URI getScope();

   @optional
   @versionClass(version2.class)
   void setScope(URI scope);

   @optional
   @versionClass(version2.class)
   QName getOwnerProperty();

   @optional
   @versionClass(version2.class)
   void setOwnerProperty(QName ownerProperty);

   // The properties from here through vapiSessionCookieName, as well as replicated, the polling
   // interval and the size limit, appear only from version3 and are all optional.
   @optional
   @versionClass(version3.class)
   URI getLoginURI();

   @optional
   @versionClass(version3.class)
   void setLoginURI(URI loginURI);

   @optional
   @versionClass(version3.class)
   String getSoapVersionId();

   @optional
   @versionClass(version3.class)
   void setSoapVersionId(String soapVersion);

   @optional
   @versionClass(version3.class)
   String getSoapLoginMessage();

   @optional
   @versionClass(version3.class)
   void setSoapLoginMessage(String soapLoginMessage);

   @optional
   @versionClass(version3.class)
   String getVapiLoginInterfaceIdentifier();

   @optional
   @versionClass(version3.class)
   void setVapiLoginInterfaceIdentifier(String vapiLoginInterfaceIdentifier);

   @optional
   @versionClass(version3.class)
   String getVapiLoginMethodIdentifier();

   @optional
   @versionClass(version3.class)
   void setVapiLoginMethodIdentifier(String vapiLoginMethodIdentifier);

   @optional
   @versionClass(version3.class)
   String getVapiSessionCookieName();

   @optional
   @versionClass(version3.class)
   void setVapiSessionCookieName(String vapiSessionCookieName);

   /**
    * @deprecated Use {@link #getReplicated()}.
    */
   @Deprecated
   @optional
   @versionClass(version3.class)
   Boolean isReplicated();

   // Returns a boxed Boolean, so the value may be absent as well as true or false. The deprecated
   // isReplicated above declares the same type and annotations.
   @optional
   @versionClass(version3.class)
   Boolean getReplicated();

   @optional
   @versionClass(version3.class)
   void setReplicated(Boolean replicated);

   // Boxed Long values for the polling interval and the maximum size, in seconds and megabytes as
   // the name suffixes indicate. Either may be absent.
   @optional
   @versionClass(version3.class)
   Long getPullPollingFrequencySecs();

   @optional
   @versionClass(version3.class)
   void setPullPollingFrequencySecs(Long pullPollingFrequencySecs);

   @optional
   @versionClass(version3.class)
   Long getProviderMaxSize_MB();

   @optional
   @versionClass(version3.class)
   void setProviderMaxSize_MB(Long providerMaxSize_MB);
}
