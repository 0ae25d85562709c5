package com.vmware.vim.lookup;

import com.vmware.vim.lookup.util.ValidateUtil;

import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * A representation of a populated Lookup Service registration form.
 *
 * Instance of this class can be created using a Builder.
 */
public final class ServiceRegistrationForm {
   private final String _ownerId;

   private final String _version;

   private final String _description;

   private final String _serviceName;

   private final URI _type;

   private final List<ServiceEndpoint> _endpoints;

   private final String _productId;
   private String _legacyId;

   /**
    * Only reached through Builder.createForm, whose Builder constructor already required a
    * non-empty version, a non-null type and a non-empty endpoint list.
    */
   private ServiceRegistrationForm(String ownerId,
                                   String version,
                                   String description,
                                   String name,
                                   URI type,
                                   List<ServiceEndpoint> endpoints,
                                   String productId) {
      assert version != null;
      assert type != null;
      assert endpoints != null;

      _ownerId = ownerId;
      _version = version;
      _description = description;
      _serviceName = name;
      _type = type;
      // This is a read-only view of the same list given to the Builder, not a copy, so changes the
      // caller later makes to that list show in the form.
      _endpoints = Collections.unmodifiableList(endpoints);
      _productId = productId;
   }

   public String getOwnerId() {
      return _ownerId;
   }

   public String getVersion() {
      return _version;
   }

   public String getDescription() {
      return _description;
   }

   public String getServiceName() {
      return _serviceName;
   }

   public URI getType() {
      return _type;
   }

   public List<ServiceEndpoint> getEndpoints() {
      return _endpoints;
   }

   public String getProductId() {
      return _productId;
   }

   /**
    * A Builder that can be used to create ServiceRegistrationForms based on the user's input.
    */
   /** The 5.5 id ("site:number") a 6.x service keeps for the clients of the 5.5 API, or null. */
   public String getLegacyId() {
      return _legacyId;
   }

   public final static class Builder {
      /**
       * Optional fields stay null unless their setter is called; calling a setter again replaces
       * the earlier value.
       */
      private String _ownerId;

      private final String _version;

      private String _description;

      private String _serviceName;

      private final URI _type;

      private final List<ServiceEndpoint> _endpoints;

      private String _productId;
      private String _legacyId;

      /**
       * Creates a new Builder instance that can be used to fill the form.
       *
       * @param version
       *           Service version. Limited to 255 chars.
       * @param type
       *           URI defining the type of service to be registered.
       *           Persisted size limit is 1024 chars
       * @param endpoints
       *           The set of endpoints to be registered.
       * @exception IllegalArgumentException
       *               If version is empty string or null<br>
       *               If type is null<br>
       *               If endpoints list is null or empty<br>
       *               If any of the parameters exceeds the length limits
       *               described above
       */
      public Builder(String version, URI type, List<ServiceEndpoint> endpoints) {
         // Version, type and endpoints are required, so they are checked once here and kept final.
         ValidateUtil.validateNotEmpty(version, "Service version");
         ValidateUtil.validateStringMaxLength(version, "Service version",
               255);

         ValidateUtil.validateNotNull(type, "Service type");
         // The limit applies to the ASCII form, where each non-ASCII character is percent-escaped,
         // e.g. "é" becomes "%C3%A9" and counts as 6 chars.
         ValidateUtil.validateStringMaxLength(type.toASCIIString(),
               "Service type", 1024);

         ValidateUtil.validateNotEmpty(endpoints, "Service endpoints");

         _version = version;
         _type = type;
         _endpoints = endpoints;
      }

      /**
       * Sets the identity of the service registration's owner to the priorly created service registration.
       *
       * @param ownerId
       *           The identity of the service registration's owner. Limited to 255 chars.
       * @exception IllegalArgumentException
       *               If the parameter exceeds the length limit.
       */
      public void setOwnerId(String ownerId) {
         ValidateUtil
               .validateStringMaxLength(ownerId, "Owner ID",
                     255);

         _ownerId = ownerId;
      }

      /**
       * Sets the description of the priorly created service registration.
       *
       * @param description
       *           Service description. Limited to 2000 chars.
       *
       * @exception IllegalArgumentException
       *               If the parameter exceeds the length limit.
       */
      public void setDescription(String description) {
         // Description has a 2000-char limit, larger than the 255 of the other text fields.
         ValidateUtil.validateStringMaxLength(description, "Description",
               2000);

         _description = description;
      }

      /**
       * Sets the name of the priorly created service registration.
       *
       * @param serviceName
       *           The name of the service to be registered. Limited to 255 chars.
       * @exception IllegalArgumentException
       *               If the parameter exceeds the length limit.
       */
      public void setServiceName(String serviceName) {
         ValidateUtil
               .validateStringMaxLength(serviceName, "Service name", 255);

         _serviceName = serviceName;
      }

      /**
       * Sets the product ID of the service registration's product to the priorly created service registration.
       *
       * @param productId
       *           The identity of the service registration's product. Limited to 255 chars.
       * @exception IllegalArgumentException
       *               If the parameter exceeds the length limit.
       */
      public void setProductId(String productId) {
         ValidateUtil
               .validateStringMaxLength(productId, "Product Id",
                     255);

         _productId = productId;
      }

      /**
       * Creates ServiceRegistrationForm object from the state stored in this Builder instance.
       *
       * @return ServiceRegistrationForm containing all user-specified data.
       */
      public void setLegacyId(String legacyId) {
         _legacyId = legacyId;
      }

      public ServiceRegistrationForm createForm() {
         // Each call builds a new form from the current state, so the Builder can be reused, but
         // all forms it creates share one endpoints list.
         ServiceRegistrationForm form = new ServiceRegistrationForm(_ownerId,
                                            _version,
                                            _description,
                                            _serviceName,
                                            _type,
                                            _endpoints,
                                            _productId);
         form._legacyId = _legacyId;
         return form;
      }
   }
}
