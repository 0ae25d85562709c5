package com.vmware.vim.lookup.client;

import com.vmware.vim.binding.lookup.ServiceRegistration.Attribute;
import com.vmware.vim.binding.lookup.ServiceRegistration.CreateSpec;
import com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration.EndpointType;
import com.vmware.vim.binding.lookup.ServiceRegistration.MutableServiceInfo;
import com.vmware.vim.binding.lookup.ServiceRegistration.ServiceType;
import com.vmware.vim.binding.lookup.ServiceRegistration.SetSpec;
import com.vmware.vim.lookup.client.constants.EndpointTypes;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Factory methods to help creating SetSpec and CreateSpec,
 * MutableServiceInfo "struct":
 * vim.lookup.ServiceRegistration.MutableServiceInfo
 */
public class LookupSpecFactory {
   /**
    * Keys of the flat Properties layout read here. Per-endpoint keys carry a numbered prefix, e.g.
    * endpoint0.url, endpoint0.type.protocol, endpoint0.data1.key and endpoint0.ssltrust2. Service
    * attributes use attribute0.key and attribute0.value.
    */
   public static final String PROP_NODE_ID = "nodeId";
   public static final String PROP_HOST_ID = "hostId";
   public static final String PROP_OWNER_ID = "ownerId";
   public static final String PROP_VERSION = "serviceVersion";
   public static final String PROP_SVCTYPE_PRODUCT = "serviceType.product";
   public static final String PROP_SVCTYPE_TYPE    = "serviceType.type";
   public static final String PROP_SERVICE_NAME_KEY = "serviceNameResourceKey";
   public static final String PROP_SERVICE_NAME     = "serviceNameDefault";
   public static final String PROP_SERVICE_DESC_KEY = "serviceDescriptionResourceKey";
   public static final String PROP_SERVICE_DESC     = "serviceDescriptionDefault";
   
   public static final String PROP_ENDPOINT       = "endpoint";
   public static final String PROP_EPTYPE_PROTOCOL= "type.protocol";
   public static final String PROP_EPTYPE_ID      = "type.id";
   public static final String PROP_URL            = "url";
   public static final String PROP_SSL_TRUST      = "ssltrust";
   public static final String PROP_ATTRIBUTE      = "attribute";
   public static final String PROP_DATA           = "data";
   public static final String PROP_KEY            = "key";
   public static final String PROP_VALUE          = "value";
   
   
   /**
    * create a SetSpec for update.
    *
    * @param spec   the properties
    * @return       the SetSpec collected from the properties
    *
    * @throws Exception if required property is not found
    */
   public static SetSpec createSetSpec( Properties spec )
                                    throws Exception {
      SetSpec setSpec = new SetSpec();

      parseMutableServiceInfo( spec,  setSpec );

      return setSpec;
   }


   /**
    * create a CreateSpec for register
    *
    * @param spec   the properties
    * @return       the CreateSpec collected from the properties
    *
    * @throws Exception if required property is not found
    */
   public static CreateSpec createCreateSpec( Properties spec )
                                    throws Exception {
      CreateSpec setSpec = new CreateSpec();

      // Shared fields are parsed first, so a missing serviceVersion or endpoint type is reported
      // before a missing ownerId or serviceType.
      parseMutableServiceInfo( spec,  setSpec );

      // nodeId takes precedence over hostId. If neither is present, the node id is set to null
      // rather than rejected.
      String nodeId = spec.getProperty(PROP_NODE_ID);
      if( nodeId == null) {
          nodeId = spec.getProperty(PROP_HOST_ID);
      }
      setSpec.setNodeId( nodeId );
      setSpec.setOwnerId( getRequiredProperty(spec, PROP_OWNER_ID) );
      setSpec.setServiceType( new ServiceType(
              getRequiredProperty(spec, PROP_SVCTYPE_PRODUCT),
              getRequiredProperty(spec, PROP_SVCTYPE_TYPE)));

      return setSpec;
   }


   /**
    * create the MutableServiceInfo
    *
    * @param spec       the properties
    * @param info       MutableServiceInfo
    *
    * @throws Exception if required property is missing
    */
   public static void parseMutableServiceInfo( Properties spec,
                                               MutableServiceInfo info )
                                     throws Exception {
      
      List<Endpoint>  epList = new ArrayList<Endpoint>();
      
      // Endpoints are read from index 0 upward, and scanning stops at the first index without a
      // url. With endpoint0, endpoint1 and endpoint3, only two are read.
      for( int n = 0;; n++ ) {
         String epName = PROP_ENDPOINT + n + ".";
         Endpoint ep;

         ep = parseEndpoint( epName, spec );

         if( ep != null ) {
            epList.add( ep );
         } else {
            break;
         }
      }
      
      // The fixed-prefix endpoints are appended after the numbered ones, in this order. Each one
      // is skipped when its url is absent.
      parseCommonEndpoint( EndpointTypes.HEALTH_STATUS,spec,epList);
      parseCommonEndpoint( EndpointTypes.RESOURCE_BUNDLE,spec,epList);
      parseCommonEndpoint( EndpointTypes.CMNOTIFICATION,spec,epList);
      parseCommonEndpoint( EndpointTypes.SERVICE_CONFIG_REQUEST,spec,epList);
      
      Endpoint  epArr[] = epList.toArray( new Endpoint[epList.size()]);

      List<Attribute> attrList = new ArrayList<Attribute>();
      
      // Attributes follow the same gap rule: the first index without a key ends the list. A
      // missing value still yields an attribute.
      for( int n = 0;; n++ ) {
         String attrStr = PROP_ATTRIBUTE + n + ".";
         Attribute attr;

         attr = getAttribute( attrStr, spec );

         if( attr != null ) {
            attrList.add( attr );
         } else {
            break;
         }
      }
      Attribute attrArr[] = attrList.toArray( new Attribute[attrList.size()]);
      
      info.setServiceEndpoints( epArr );
      info.setServiceAttributes(attrArr);
      // If serviceVersion is missing, the exception leaves info with endpoints and attributes
      // already set. The optional setters below receive null for absent keys.
      info.setServiceVersion( getRequiredProperty(spec, PROP_VERSION) );

      // String :: Optional set
      info.setVendorNameResourceKey(spec.getProperty("vendorNameResourceKey"));
      info.setVendorNameDefault(spec.getProperty("vendorNameDefault"));
      info.setVendorProductInfoResourceKey(spec.getProperty("vendorProductInfoResourceKey"));
      info.setVendorProductInfoDefault(spec.getProperty("vendorProductInfoDefault"));
      info.setServiceNameResourceKey(spec.getProperty(PROP_SERVICE_NAME_KEY));
      info.setServiceNameDefault(spec.getProperty(PROP_SERVICE_NAME));
      info.setServiceDescriptionResourceKey(spec.getProperty(PROP_SERVICE_DESC_KEY));
      info.setServiceDescriptionDefault(spec.getProperty(PROP_SERVICE_DESC));
   }

   /**
    * Maps a well-known endpoint type to its fixed prefix, e.g. health.url. The parsed type is
    * replaced by the given one, but health.type.protocol and health.type.id are still required
    * because parseEndpoint checks them first. An unmatched type adds nothing.
    */
   private static void parseCommonEndpoint( EndpointType type, Properties spec, List<Endpoint> epList) throws Exception {
       Endpoint ep = null;
       
       if( type.equals( EndpointTypes.HEALTH_STATUS )) {
           ep = parseEndpoint( "health.", spec);
       }
       else if( type.equals( EndpointTypes.RESOURCE_BUNDLE )) {
           ep = parseEndpoint( "resourcebundle.", spec);
       }
       else if( type.equals( EndpointTypes.CMNOTIFICATION )) {
           ep = parseEndpoint( "cmnotification.", spec);
       }
       else if( type.equals( EndpointTypes.SERVICE_CONFIG_REQUEST )) {
           ep = parseEndpoint( "serviceconfig.", spec);
       }
       
       if( ep != null ) {
           ep.setEndpointType(type);
           epList.add( ep );
       }
       
   }
   /**
    * create an Endpoint object from the Properties with the given field name as
    * prefix.
    *
    * @param epName  name of the endpoint property prefix
    * @param spec    Properties
    *
    * @throws Exception if required property is missing
    *
    * @return Endpoint.
    */
   private static Endpoint parseEndpoint( String epName, Properties spec )
           throws Exception {

      // No url means no endpoint. Callers use the null to end their scan.
      String url = spec.getProperty( epName + PROP_URL );
      if( url == null ) {
         return null;
      }

      List<Attribute> attrList = new ArrayList<Attribute>();
      
      // Data entries end at the first index without a key. A present key with no value gives an
      // attribute whose value is null.
      for( int n = 0;; n++ ) {
         String attrStr = epName + PROP_DATA + n + ".";
         String key = spec.getProperty( attrStr + PROP_KEY );
         String val = spec.getProperty( attrStr + PROP_VALUE );

         if( key == null ) {
            break;
         } else {
            Attribute attr = new Attribute( key, val );
            attrList.add( attr );
         }
      }

      // A given localurl overrides an existing local URL data entry or is added as one.
      String localurl = spec.getProperty( epName + "localurl" );
      if( localurl != null) {
          // Only the first matching entry is overwritten. When none matches, the entry is appended
          // after all data entries.
          boolean bResolved = false;
          for( Attribute attr : attrList ) {
              if( attr.getKey().equals( "cis.common.ep.localurl" ) ) {
                  bResolved = true;
                  attr.setValue( localurl );
                  break;
              }
          }
          if( !bResolved ) {
              attrList.add( new Attribute("cis.common.ep.localurl",localurl));
          }
      }
      
      List<String> ceritifcateList = new ArrayList<String>();

      // Trust anchor keys have no trailing dot, e.g. endpoint0.ssltrust0, endpoint0.ssltrust1,
      // stopping at the first gap.
      for( int n = 0;; n++ ) {
         String spec1 = epName + PROP_SSL_TRUST + n;
         String cert = spec.getProperty( spec1 );

         if( cert == null ) {
            break;
         } else {
            ceritifcateList.add( cert );
         }
      }
      String sslTrustAnchor[] = ceritifcateList.toArray( new String[ceritifcateList.size()]);

      // These are required only once a url is present, so an endpoint without a url never fails
      // here.
      String type_protocol = getRequiredProperty(spec, epName+PROP_EPTYPE_PROTOCOL );
      String type_id       = getRequiredProperty(spec, epName+PROP_EPTYPE_ID );

      EndpointType epType =  new EndpointType(type_protocol, type_id);
      // A malformed url surfaces as URISyntaxException from the URI constructor.
      Endpoint ep = new Endpoint( new URI(url), epType, sslTrustAnchor, attrList.toArray( new Attribute[attrList.size()]));

      return ep;
   }


   /**
    * construct an Attribute object from the properties with the given name as
    * the field prefix
    *
    * @param name   name of the field
    * @param spec   Properties
    * @return       the Attribute if required properties are found, null otherwise
    */
   private static Attribute getAttribute( String name, Properties spec ) {
      String key = spec.getProperty( name + PROP_KEY );
      String val = spec.getProperty( name + PROP_VALUE );

      // Optional
      Attribute ret = null;
      if( key != null ) {
         // even if val is null, we still want the field.
         ret = new Attribute( key, val );
      }

      return ret;
   }


   /**
    * get the required properties
    *
    * @param spec   the properties
    * @param name   name of the property to retrieve
    * @return       value of the specified property
    *
    * @throws Exception if property not found
    */
   private static String getRequiredProperty( Properties spec,
                                              String name )
                                     throws Exception {
      // An empty string counts as present; only a missing key throws.
      String value = spec.getProperty( name );
      if( value == null ) {
         throw new IllegalArgumentException( String.format(
                                     "Missing required property '%s'", name ));
      }

      return value;
   }
}
