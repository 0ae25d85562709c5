/*
 * Builds ServiceRegistrationForm and Service objects from a flat Properties map. createForm and
 * createService read the same top-level keys and share parseEndpoints. parseEndpoints reads
 * numbered groups such as endpoint0.url and endpoint1.url. A missing mandatory key becomes an
 * IllegalArgumentException from getRequiredProperty, while optional keys are copied as they are
 * and may be null.
 */
package com.vmware.vim.lookup.client;

import com.vmware.vim.binding.lookup.Service;
import com.vmware.vim.binding.lookup.ServiceEndpoint;
import com.vmware.vim.binding.lookup.ServiceRegistrationForm;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Factory methods to help creating ServiceRegistrationForm.
 *
 */
public class ServiceFormFactory {
   /**
    * Top-level keys are read directly by name, with no prefix.
    */
   public static final String PROP_VERSION          = "version";
   public static final String PROP_TYPE             = "type";
   public static final String PROP_OWNER_ID         = "ownerId";
   public static final String PROP_SERVICE_NAME     = "serviceName";
   public static final String PROP_DESCRIPTION      = "description";
   public static final String PROP_PRODUCT_ID       = "productId";

   /**
    * Joined with an index and a dot to form each endpoint's key prefix, for example endpoint0.url.
    */
   public static final String PROP_ENDPOINT         = "endpoint";
   public static final String PROP_URL              = "url";
   public static final String PROP_PROTOCOL         = "protocol";
   public static final String PROP_SSL_TRUST        = "ssltrust";


   /**
    * Create a ServiceRegistrationForm object.
    *
    * @param spec
    *    the Properties that defines the values to set to the form
    *
    * @return ServiceRegistrationForm
    *
    * @throws Exception if required property is not found.
    */
   public static ServiceRegistrationForm createForm( Properties spec )
                                    throws Exception {
      ServiceRegistrationForm form = new ServiceRegistrationForm();

      form.setVersion( getRequiredProperty(spec, PROP_VERSION) );
      // URI.create throws IllegalArgumentException if the type text is not a valid URI.
      form.setType( URI.create(getRequiredProperty(spec, PROP_TYPE)) );
      // ownerId is not required, so the form may carry a null owner.
      form.setOwnerId( spec.getProperty(PROP_OWNER_ID) );

      // Optional fields.
      form.setServiceName( spec.getProperty(PROP_SERVICE_NAME));
      form.setDescription( spec.getProperty(PROP_DESCRIPTION));
      form.setProductId( spec.getProperty(PROP_PRODUCT_ID));

      // Collect endpoint info
      ServiceEndpoint epArr[] = parseEndpoints( spec );
      form.setEndpoints( epArr );

      return form;
   }


   /**
    * Create a Service object.
    *
    * @param serviceId
    *    the id of the service
    * @param spec
    *    the Properties that defines the values to set to the form
    *
    * @return Service
    *
    * @throws Exception if required property is not found.
    */
   public static Service createService( String serviceId, Properties spec )
                                    throws Exception {
      Service svc = new Service();

      // The id comes from the caller, not from the properties.
      svc.setServiceId(serviceId);
      svc.setVersion( getRequiredProperty(spec, PROP_VERSION) );
      svc.setType( URI.create(getRequiredProperty(spec, PROP_TYPE)) );
      svc.setOwnerId( spec.getProperty(PROP_OWNER_ID) );

      // Optional fields.
      svc.setServiceName( spec.getProperty(PROP_SERVICE_NAME));
      svc.setDescription( spec.getProperty(PROP_DESCRIPTION));
      svc.setProductId( spec.getProperty(PROP_PRODUCT_ID));

      // Collect endpoint info
      ServiceEndpoint epArr[] = parseEndpoints( spec );
      svc.setEndpoints( epArr );

      return svc;
   }

   private static ServiceEndpoint[] parseEndpoints( Properties spec )
                                    throws Exception  {
      List<ServiceEndpoint> epList = new ArrayList<ServiceEndpoint>();

      // Scanning stops at the first index without a url. If endpoint0 and endpoint2 are set but
      // endpoint1 is not, only endpoint0 is returned.
      for( int n = 0;; n++ ) {
         String epName = PROP_ENDPOINT + n+".";
         ServiceEndpoint ep;

         ep = parseEndpoint( epName, spec );

         if( ep != null ) {
            epList.add( ep );
         } else {
            break;
         }
      }

      // With no endpoints defined, this is an empty array rather than null.
      ServiceEndpoint epArr[] = epList.toArray( new ServiceEndpoint[epList.size()]);
      return epArr;
   }

   private static ServiceEndpoint parseEndpoint( String epName, Properties spec )
                                throws Exception {
      String url = spec.getProperty(epName+PROP_URL);
      // A missing url marks the end of the endpoint list, not an error.
      if( url == null ) {
         return null;
      }

      ServiceEndpoint ep = new ServiceEndpoint();

      ep.setUrl( URI.create(url) );

      // Each endpoint takes at most one trust anchor, read from a single key with no index.
      String cert = spec.getProperty(epName+PROP_SSL_TRUST);
      if( cert != null ) {
         ep.setSslTrustAnchor(cert);
      }

      // Protocol is required only once a url exists, so a url without a protocol throws.
      ep.setProtocol( getRequiredProperty(spec, epName+PROP_PROTOCOL) );

      return ep;
   }

   private static String getRequiredProperty( Properties spec,
                                              String name )
                                     throws Exception {
      String value = spec.getProperty( name );
      if( value == null ) {
         throw new IllegalArgumentException( String.format(
                                     "Missing required property '%s'", name ));
      }

      // Never null: an absent key throws above.
      return value;
   }
}
