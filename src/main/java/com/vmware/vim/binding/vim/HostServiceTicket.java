package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Data object containing the information needed to access host services.
 */
@versionClass(version2.class)
@wsdlName("HostServiceTicket")
@data
@propertyOrder({ "host", "port", "sslThumbprint", "service", "serviceVersion",
      "sessionId" })
public class HostServiceTicket extends DynamicDataImpl
{
   /**
    * Serialization version for this type
    */
   final static private long serialVersionUID = 1L;
   // The public fields and the getters and setters read and write the same state, so a direct
   // field write is seen through the getter. The fields are declared in the order listed in
   // @propertyOrder.
   public String host;
   // port is boxed, so an unset port stays null, which matches @optional on its accessors.
   // Unboxing a null port into an int throws NullPointerException.
   public Integer port;
   public String sslThumbprint;
   public String service;
   public String serviceVersion;
   public String sessionId;

   // Every field stays null until it is set through a setter, a direct field write or the full
   // constructor.
   public HostServiceTicket()
   {}

   /**
    * A constructor that initializes all fields;
    * 
    * @param host
    *           The hostname that should be used to contact the remote service.
    * @param port
    *           The port number.
    * @param sslThumbprint
    *           The SSL thumbprint expected.
    * @param service
    *           The service requested.
    * @param serviceVersion
    *           Version of service being requested, if available.
    * @param sessionId
    *           Temporary session credential.
    */
   public HostServiceTicket(String host, Integer port, String sslThumbprint,
         String service, String serviceVersion, String sessionId)
   {
      super();
      this.host = host;
      this.port = port;
      this.sslThumbprint = sslThumbprint;
      this.service = service;
      this.serviceVersion = serviceVersion;
      this.sessionId = sessionId;
   }

   /**
    * @return The hostname that should be used to contact the remote service.
    */
   @optional
   @versionClass(version2.class)
   public String getHost()
   {
      return this.host;
   }

   @optional
   @versionClass(version2.class)
   public void setHost(String host)
   {
      this.host = host;
   }

   /**
    * @return The port number.
    */
   @optional
   @versionClass(version2.class)
   public Integer getPort()
   {
      return this.port;
   }

   @optional
   @versionClass(version2.class)
   public void setPort(Integer port)
   {
      this.port = port;
   }

   /**
    * @return The SSL thumbprint expected.
    */
   @optional
   @versionClass(version2.class)
   public String getSslThumbprint()
   {
      return this.sslThumbprint;
   }

   @optional
   @versionClass(version2.class)
   public void setSslThumbprint(String sslThumbprint)
   {
      this.sslThumbprint = sslThumbprint;
   }

   /**
    * @return The service requested.
    */
   @versionClass(version2.class)
   public String getService()
   {
      return this.service;
   }

   // Unlike the host, port and sslThumbprint accessors, the service and serviceVersion accessors
   // carry no @optional.
   @versionClass(version2.class)
   public void setService(String service)
   {
      this.service = service;
   }

   /**
    * @return Version of service being requested, if available.
    */
   @versionClass(version2.class)
   public String getServiceVersion()
   {
      return this.serviceVersion;
   }

   @versionClass(version2.class)
   public void setServiceVersion(String serviceVersion)
   {
      this.serviceVersion = serviceVersion;
   }

   /**
    * @return Temporary session credential.
    */
   @secret
   @versionClass(version2.class)
   public String getSessionId()
   {
      return this.sessionId;
   }

   @secret
   @versionClass(version2.class)
   public void setSessionId(String sessionId)
   {
      this.sessionId = sessionId;
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("com.vmware.vim.binding.vim.HostServiceTicket");
      objString.append(":\n");
      objString.append("host = ");
      objString.append(this.host);
      objString.append(",\n");
      objString.append("port = ");
      objString.append(this.port);
      objString.append(",\n");
      objString.append("sslThumbprint = ");
      objString.append(this.sslThumbprint);
      objString.append(",\n");
      objString.append("service = ");
      objString.append(this.service);
      objString.append(",\n");
      objString.append("serviceVersion = ");
      objString.append(this.serviceVersion);
      objString.append(",\n");
      objString.append("sessionId = ");
      // Only whether sessionId is set is printed here, never its value. This matches the @secret
      // marking on its accessors. Any non-null value prints as "(not shown)", so new output code
      // must not append the field directly.
      if (this.sessionId == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(not shown)");
      }
      // The superclass text always comes last, on its own line after the six fields.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
