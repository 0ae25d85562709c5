package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This managed object type provides methods for managing HTTP proxy endpoints.
 */
@managed
@versionClass(version2.class)
@wsdlName("ProxyService")
public interface ProxyService extends ManagedObject {

   /**
    * Returns the HTTPS port.
    */
   @readonly
   @name("httpsPort")
   @privilege("System.Anonymous")
   @versionClass(version2.class)
   void getHttpsPort(
      Future<Integer> _returnValue);

   @name("httpsPort")
   public int getHttpsPort();

   /**
    * Returns the HTTP port.
    */
   @readonly
   @name("httpPort")
   @privilege("System.Anonymous")
   @versionClass(version2.class)
   void getHttpPort(
      Future<Integer> _returnValue);

   /**
    * Same pairing as httpsPort: this returns the httpPort property directly instead of through a
    * Future.
    */
   @name("httpPort")
   public int getHttpPort();

   /**
    * Returns the list of HTTP proxy endpoints.
    */
   @readonly
   @name("endpointList")
   @privilege("System.Read")
   @versionClass(version2.class)
   @optional
   @list
   void getEndpointList(
      @optional
      Future<EndpointSpec[]> _returnValue);

   @name("endpointList")
   public EndpointSpec[] getEndpointList();

   /**
    * Adds an HTTP proxy endpoint.
    * <p>
    * <b>Required privileges:</b> Global.Proxy
    * 
    * @param endpoint Endpoint to be added.
    */
   @wsdlName("AddEndpoint")
   @privilege("Global.Proxy")
   @faults({
      "AlreadyExists",
   })
   @versionClass(version2.class)
   void addEndpoint(
      @name("endpoint")
      @versionClass(version2.class)
      EndpointSpec endpoint,
      Future<Void> _returnValue);

   @wsdlName("AddEndpoint")
   public void addEndpoint(
      EndpointSpec endpoint) throws AlreadyExists;

   /**
    * Removes an HTTP proxy endpoint.
    * <p>
    * <b>Required privileges:</b> Global.Proxy
    * 
    * @param endpoint Endpoint to be removed.
    */
   @wsdlName("RemoveEndpoint")
   @privilege("Global.Proxy")
   @faults({
      "NotFound",
   })
   @versionClass(version2.class)
   void removeEndpoint(
      @name("endpoint")
      @versionClass(version2.class)
      EndpointSpec endpoint,
      Future<Void> _returnValue);

   /**
    * Blocking form of RemoveEndpoint. The NotFound fault listed above is declared here as a
    * checked exception.
    */
   @wsdlName("RemoveEndpoint")
   public void removeEndpoint(
      EndpointSpec endpoint) throws NotFound;

   /**
    * This enumerated type defines the different access modes for proxy
    * endpoints.
    */
   @versionClass(version2.class)
   @wsdlName("ProxyServiceAccessMode")
   public enum AccessMode {
      /**
       * EndpointSpec stores the access mode as a plain String, and its setter accepts any text.
       * These constant names are the values it is meant to hold, but nothing in these classes
       * checks that.
       */
      httpOnly,
      httpsOnly,
      httpsWithRedirect,
      httpAndHttps,
   };

   /**
    * This data object type contains endpoint specific information,
    * including the endpoint server namespace and
    * <code>accessMode</code> attribute.
    * @see com.vmware.vim.binding.vim.ProxyService
    */
   @versionClass(version2.class)
   @wsdlName("ProxyServiceEndpointSpec")
   @data
   @propertyOrder({
      "serverNamespace",
      "accessMode",
   })
   public static class EndpointSpec extends DynamicDataImpl {
   
      /**
       * Serialization version.
       */
      private static final long serialVersionUID = 1L;
   
      /**
       * The backing for the {@link serverNamespace} property.
       */
      public String serverNamespace;
   
      /**
       * The backing for the {@link accessMode} property.
       */
      public String accessMode;
   
      /**
       * Default constructor for EndpointSpec.
       */
      public EndpointSpec() {
      }
   
      /**
       * Initialization constructor for EndpointSpec.
       */
      public EndpointSpec(
         String serverNamespace,
         String accessMode
      ) {
         // Both values are stored as given with no check. accessMode is expected to hold one of
         // the AccessMode names.
         this.serverNamespace = serverNamespace;
         this.accessMode = accessMode;
      }
   
      /**
       * Server URL namespace to which the endpoint is bound.
       */
      @versionClass(version2.class)
      public String getServerNamespace() {
         return this.serverNamespace;
      }
   
      /**
       * Server URL namespace to which the endpoint is bound.
       */
      @versionClass(version2.class)
      public void setServerNamespace(
         String serverNamespace
      ) {
         this.serverNamespace = serverNamespace;
      }
   
      /**
       * Access mode for the endpoint, one of the {@link AccessMode} values.
       */
      @versionClass(version2.class)
      public String getAccessMode() {
         return this.accessMode;
      }
   
      /**
       * Access mode for the endpoint, one of the {@link AccessMode} values.
       */
      @versionClass(version2.class)
      public void setAccessMode(
         String accessMode
      ) {
         this.accessMode = accessMode;
      }
   
      @Override
      public String toString() {
         StringBuilder objString =
            new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.ProxyService.EndpointSpec");
         objString.append(":");
         objString.append("\n");
         objString.append("serverNamespace = ");
         objString.append(this.serverNamespace);
         objString.append(",");
         objString.append("\n");
         objString.append("accessMode = ");
         objString.append(this.accessMode);
         objString.append("\n");
         objString.append("inherited from ");
         // Every spec class below reaches this method through its super chain, so serverNamespace
         // and accessMode appear in each of their outputs.
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The <code>RedirectSpec</code> data object extends the
    * {@link com.vmware.vim.binding.vim.ProxyService.EndpointSpec} type with
    * the redirect type, host name and port of a redirection.
    * @see com.vmware.vim.binding.vim.ProxyService
    */
   @versionClass(version7.class)
   @wsdlName("ProxyServiceRedirectSpec")
   @data
   @propertyOrder({
      "redirectType",
      "hostName",
      "port",
   })
   public static class RedirectSpec extends EndpointSpec {
   
      /**
       * Serialization version.
       */
      private static final long serialVersionUID = 1L;
   
      /**
       * The backing for the {@link redirectType} property.
       */
      public String redirectType;
   
      /**
       * The backing for the {@link hostName} property.
       */
      public String hostName;
   
      /**
       * The backing for the {@link port} property.
       */
      public int port;
      
      /**
       * This enumerated type defines the set of redirection types
       * for HTTP proxy redirection rules.
       */
      @versionClass(version7.class)
      @wsdlName("ProxyServiceRedirectSpecRedirectType")
      public enum RedirectType {
         /**
          * Used the same way as AccessMode: redirectType is a String, so these names are not
          * enforced. RedirectType and RedirectSpec are tagged version7, while the other endpoint
          * types here are version2.
          */
         permanent,
         found,
      };
   
      /**
       * Default constructor for RedirectSpec.
       */
      public RedirectSpec() {
      }

      // Takes only the fields that ProxyService.EndpointSpec holds: the form the Impl subclasses pass on.
      public RedirectSpec(
            String serverNamespace,
            String accessMode) {
         super(serverNamespace, accessMode);
      }
   
      /**
       * Initialization constructor for RedirectSpec.
       */
      public RedirectSpec(
         String serverNamespace,
         String accessMode,
         String redirectType,
         String hostName,
         int port
      ) {
         // serverNamespace and accessMode go to EndpointSpec; only the redirect fields are stored
         // here.
         super(serverNamespace, accessMode);
         this.redirectType = redirectType;
         this.hostName = hostName;
         // port is an int and is stored as given. After the default constructor it is 0.
         this.port = port;
      }
   
      /**
       * The desired redirection type, one of the {@link RedirectType} values.
       */
      @versionClass(version7.class)
      public String getRedirectType() {
         return this.redirectType;
      }
   
      /**
       * The desired redirection type, one of the {@link RedirectType} values.
       */
      @versionClass(version7.class)
      public void setRedirectType(
         String redirectType
      ) {
         this.redirectType = redirectType;
      }
   
      /**
       * The host name to be used for this redirection; optional.
       */
      @optional
      @versionClass(version7.class)
      public String getHostName() {
         // hostName is optional. It stays null unless set, and toString then prints "null".
         return this.hostName;
      }
   
      /**
       * The host name to be used for this redirection; optional.
       */
      @optional
      @versionClass(version7.class)
      public void setHostName(
         String hostName
      ) {
         this.hostName = hostName;
      }
   
      /**
       * The port number to be used for this redirection.
       */
      @versionClass(version7.class)
      public int getPort() {
         return this.port;
      }
   
      /**
       * The port number to be used for this redirection.
       */
      @versionClass(version7.class)
      public void setPort(
         int port
      ) {
         this.port = port;
      }
   
      @Override
      public String toString() {
         StringBuilder objString =
            new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.ProxyService.RedirectSpec");
         objString.append(":");
         objString.append("\n");
         objString.append("redirectType = ");
         objString.append(this.redirectType);
         objString.append(",");
         objString.append("\n");
         objString.append("hostName = ");
         objString.append(this.hostName);
         objString.append(",");
         objString.append("\n");
         objString.append("port = ");
         objString.append(this.port);
         objString.append("\n");
         objString.append("inherited from ");
         // The output nests: RedirectSpec fields, then EndpointSpec's serverNamespace and
         // accessMode, then DynamicDataImpl's text, each block after its own "inherited from".
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This data object type extends the {@link EndpointSpec} type and
    * represents information about a proxied service.
    */
   @versionClass(version2.class)
   @wsdlName("ProxyServiceServiceSpec")
   @data
   public static class ServiceSpec extends EndpointSpec {
   
      /**
       * Serialization version.
       */
      private static final long serialVersionUID = 1L;
   
      /**
       * Default constructor for ServiceSpec.
       */
      public ServiceSpec() {
      }
   
      /**
       * Initialization constructor for ServiceSpec.
       */
      public ServiceSpec(
         String serverNamespace,
         String accessMode
      ) {
         // Adds no state; this class is the common supertype of the named-pipe, remote and local
         // service specs below.
         super(serverNamespace, accessMode);
      }
   
      @Override
      public String toString() {
         StringBuilder objString =
            new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.ProxyService.ServiceSpec");
         objString.append(":");
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This data object type extends {@link ServiceSpec} and
    * provides information about an endpoint bound to a named pipe.
    */
   @versionClass(version2.class)
   @wsdlName("ProxyServiceNamedPipeServiceSpec")
   @data
   @propertyOrder("pipeName")
   public static class NamedPipeServiceSpec extends ServiceSpec {
   
      /**
       * Serialization version.
       */
      private static final long serialVersionUID = 1L;
   
      /**
       * The backing for the {@link pipeName} property.
       */
      public String pipeName;
   
      /**
       * Default constructor for NamedPipeServiceSpec.
       */
      public NamedPipeServiceSpec() {
      }

      // Takes only the fields that ProxyService.ServiceSpec holds: the form the Impl subclasses pass on.
      public NamedPipeServiceSpec(
            String serverNamespace,
            String accessMode) {
         super(serverNamespace, accessMode);
      }
   
      /**
       * Initialization constructor for NamedPipeServiceSpec.
       */
      public NamedPipeServiceSpec(
         String serverNamespace,
         String accessMode,
         String pipeName
      ) {
         super(serverNamespace, accessMode);
         this.pipeName = pipeName;
      }
   
      /**
       * The named pipe of the endpoint.
       */
      @versionClass(version2.class)
      public String getPipeName() {
         return this.pipeName;
      }
   
      /**
       * The named pipe of the endpoint.
       */
      @versionClass(version2.class)
      public void setPipeName(
         String pipeName
      ) {
         this.pipeName = pipeName;
      }
   
      @Override
      public String toString() {
         StringBuilder objString =
            new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.ProxyService.NamedPipeServiceSpec");
         objString.append(":");
         objString.append("\n");
         objString.append("pipeName = ");
         objString.append(this.pipeName);
         objString.append("\n");
         objString.append("inherited from ");
         // Example of the nesting: the output holds three "inherited from" sections from these
         // classes, for ServiceSpec, EndpointSpec and DynamicDataImpl in that order. Only
         // EndpointSpec's section shows serverNamespace and accessMode.
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This data object type extends {@link ServiceSpec} and
    * provides information about an endpoint bound to a remote host name
    * and port.
    */
   @versionClass(version2.class)
   @wsdlName("ProxyServiceRemoteServiceSpec")
   @data
   @propertyOrder({
      "hostName",
      "port",
   })
   public static class RemoteServiceSpec extends ServiceSpec {
   
      /**
       * Serialization version.
       */
      private static final long serialVersionUID = 1L;
   
      /**
       * The backing for the {@link hostName} property.
       */
      public String hostName;
   
      /**
       * The backing for the {@link port} property.
       */
      public int port;
   
      /**
       * Default constructor for RemoteServiceSpec.
       */
      public RemoteServiceSpec() {
      }

      // Takes only the fields that ProxyService.ServiceSpec holds: the form the Impl subclasses pass on.
      public RemoteServiceSpec(
            String serverNamespace,
            String accessMode) {
         super(serverNamespace, accessMode);
      }
   
      /**
       * Initialization constructor for RemoteServiceSpec.
       */
      public RemoteServiceSpec(
         String serverNamespace,
         String accessMode,
         String hostName,
         int port
      ) {
         super(serverNamespace, accessMode);
         this.hostName = hostName;
         // RemoteServiceSpec has its own hostName and port, separate from RedirectSpec's fields of
         // the same names, and here hostName is not marked optional.
         this.port = port;
      }
   
      /**
       * The host name of the server on which the service is running.
       */
      @versionClass(version2.class)
      public String getHostName() {
         return this.hostName;
      }
   
      /**
       * The host name of the server on which the service is running.
       */
      @versionClass(version2.class)
      public void setHostName(
         String hostName
      ) {
         this.hostName = hostName;
      }
   
      /**
       * The port on which the service is located.
       */
      @versionClass(version2.class)
      public int getPort() {
         return this.port;
      }
   
      /**
       * The port on which the service is located.
       */
      @versionClass(version2.class)
      public void setPort(
         int port
      ) {
         this.port = port;
      }
   
      @Override
      public String toString() {
         StringBuilder objString =
            new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.ProxyService.RemoteServiceSpec");
         objString.append(":");
         objString.append("\n");
         objString.append("hostName = ");
         objString.append(this.hostName);
         objString.append(",");
         objString.append("\n");
         objString.append("port = ");
         objString.append(this.port);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This data object type extends {@link ServiceSpec} and
    * provides information about a locally running endpoint listening
    * on a port.
    */
   @versionClass(version2.class)
   @wsdlName("ProxyServiceLocalServiceSpec")
   @data
   @propertyOrder("port")
   public static class LocalServiceSpec extends ServiceSpec {
   
      /**
       * Serialization version.
       */
      private static final long serialVersionUID = 1L;
   
      /**
       * The backing for the {@link port} property.
       */
      public int port;
   
      /**
       * Default constructor for LocalServiceSpec.
       */
      public LocalServiceSpec() {
      }

      // Takes only the fields that ProxyService.ServiceSpec holds: the form the Impl subclasses pass on.
      public LocalServiceSpec(
            String serverNamespace,
            String accessMode) {
         super(serverNamespace, accessMode);
      }
   
      /**
       * Initialization constructor for LocalServiceSpec.
       */
      public LocalServiceSpec(
         String serverNamespace,
         String accessMode,
         int port
      ) {
         super(serverNamespace, accessMode);
         // A local service carries only a port and no host name. The port is 0 after the default
         // constructor.
         this.port = port;
      }
   
      /**
       * The port on which the service is located.
       */
      @versionClass(version2.class)
      public int getPort() {
         return this.port;
      }
   
      /**
       * The port on which the service is located.
       */
      @versionClass(version2.class)
      public void setPort(
         int port
      ) {
         this.port = port;
      }
   
      @Override
      public String toString() {
         StringBuilder objString =
            new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.ProxyService.LocalServiceSpec");
         objString.append(":");
         objString.append("\n");
         objString.append("port = ");
         objString.append(this.port);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This data object type extends {@link EndpointSpec} type
    * and represents specific information about a tunnel.
    */
   @versionClass(version2.class)
   @wsdlName("ProxyServiceTunnelSpec")
   @data
   public static class TunnelSpec extends EndpointSpec {
   
      /**
       * Serialization version.
       */
      private static final long serialVersionUID = 1L;
   
      /**
       * Default constructor for TunnelSpec.
       */
      public TunnelSpec() {
      }
   
      /**
       * Initialization constructor for TunnelSpec.
       */
      public TunnelSpec(
         String serverNamespace,
         String accessMode
      ) {
         // Like ServiceSpec, this class adds no state; it is the common supertype of the tunnel
         // specs below.
         super(serverNamespace, accessMode);
      }
   
      @Override
      public String toString() {
         StringBuilder objString =
            new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.ProxyService.TunnelSpec");
         objString.append(":");
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This data object type extends {@link TunnelSpec} and
    * provides information about a tunnel whose destination is a named pipe.
    */
   @versionClass(version2.class)
   @wsdlName("ProxyServiceNamedPipeTunnelSpec")
   @data
   @propertyOrder("pipeName")
   public static class NamedPipeTunnelSpec extends TunnelSpec {
   
      /**
       * Serialization version.
       */
      private static final long serialVersionUID = 1L;
   
      /**
       * The backing for the {@link pipeName} property.
       */
      public String pipeName;
   
      /**
       * Default constructor for NamedPipeTunnelSpec.
       */
      public NamedPipeTunnelSpec() {
      }

      // Takes only the fields that ProxyService.TunnelSpec holds: the form the Impl subclasses pass on.
      public NamedPipeTunnelSpec(
            String serverNamespace,
            String accessMode) {
         super(serverNamespace, accessMode);
      }
   
      /**
       * Initialization constructor for NamedPipeTunnelSpec.
       */
      public NamedPipeTunnelSpec(
         String serverNamespace,
         String accessMode,
         String pipeName
      ) {
         super(serverNamespace, accessMode);
         this.pipeName = pipeName;
      }
   
      /**
       * The named pipe of the tunnel.
       */
      @versionClass(version2.class)
      public String getPipeName() {
         return this.pipeName;
      }
   
      /**
       * The named pipe of the tunnel.
       */
      @versionClass(version2.class)
      public void setPipeName(
         String pipeName
      ) {
         this.pipeName = pipeName;
      }
   
      @Override
      public String toString() {
         StringBuilder objString =
            new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.ProxyService.NamedPipeTunnelSpec");
         objString.append(":");
         objString.append("\n");
         objString.append("pipeName = ");
         objString.append(this.pipeName);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This data object type extends {@link TunnelSpec} and
    * provides information about a tunnel with a remote destination.
    */
   @versionClass(version2.class)
   @wsdlName("ProxyServiceRemoteTunnelSpec")
   @data
   @propertyOrder({
      "hostName",
      "port",
   })
   public static class RemoteTunnelSpec extends TunnelSpec {
   
      /**
       * Serialization version.
       */
      private static final long serialVersionUID = 1L;
   
      /**
       * The backing for the {@link hostName} property.
       */
      public String hostName;
   
      /**
       * The backing for the {@link port} property.
       */
      public int port;
   
      /**
       * Default constructor for RemoteTunnelSpec.
       */
      public RemoteTunnelSpec() {
      }

      // Takes only the fields that ProxyService.TunnelSpec holds: the form the Impl subclasses pass on.
      public RemoteTunnelSpec(
            String serverNamespace,
            String accessMode) {
         super(serverNamespace, accessMode);
      }
   
      /**
       * Initialization constructor for RemoteTunnelSpec.
       */
      public RemoteTunnelSpec(
         String serverNamespace,
         String accessMode,
         String hostName,
         int port
      ) {
         super(serverNamespace, accessMode);
         this.hostName = hostName;
         // Mirrors RemoteServiceSpec field by field, but the two classes are unrelated siblings
         // under EndpointSpec, so code typed for one does not accept the other.
         this.port = port;
      }
   
      /**
       * The host name of the tunnel's destination.
       */
      @versionClass(version2.class)
      public String getHostName() {
         return this.hostName;
      }
   
      /**
       * The host name of the tunnel's destination.
       */
      @versionClass(version2.class)
      public void setHostName(
         String hostName
      ) {
         this.hostName = hostName;
      }
   
      /**
       * The port for the destination of the tunnel.
       */
      @versionClass(version2.class)
      public int getPort() {
         return this.port;
      }
   
      /**
       * The port for the destination of the tunnel.
       */
      @versionClass(version2.class)
      public void setPort(
         int port
      ) {
         this.port = port;
      }
   
      @Override
      public String toString() {
         StringBuilder objString =
            new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.ProxyService.RemoteTunnelSpec");
         objString.append(":");
         objString.append("\n");
         objString.append("hostName = ");
         objString.append(this.hostName);
         objString.append(",");
         objString.append("\n");
         objString.append("port = ");
         objString.append(this.port);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This data object type extends {@link TunnelSpec} and
    * provides information about a tunnel with a local destination
    * listening on a port.
    */
   @versionClass(version2.class)
   @wsdlName("ProxyServiceLocalTunnelSpec")
   @data
   @propertyOrder("port")
   public static class LocalTunnelSpec extends TunnelSpec {
   
      /**
       * Serialization version.
       */
      private static final long serialVersionUID = 1L;
   
      /**
       * The backing for the {@link port} property.
       */
      public int port;
   
      /**
       * Default constructor for LocalTunnelSpec.
       */
      public LocalTunnelSpec() {
      }

      // Takes only the fields that ProxyService.TunnelSpec holds: the form the Impl subclasses pass on.
      public LocalTunnelSpec(
            String serverNamespace,
            String accessMode) {
         super(serverNamespace, accessMode);
      }
   
      /**
       * Initialization constructor for LocalTunnelSpec.
       */
      public LocalTunnelSpec(
         String serverNamespace,
         String accessMode,
         int port
      ) {
         super(serverNamespace, accessMode);
         // Port only, as in LocalServiceSpec; it is 0 after the default constructor.
         this.port = port;
      }
   
      /**
       * The port for the destination of the tunnel.
       */
      @versionClass(version2.class)
      public int getPort() {
         return this.port;
      }
   
      /**
       * The port for the destination of the tunnel.
       */
      @versionClass(version2.class)
      public void setPort(
         int port
      ) {
         this.port = port;
      }
   
      @Override
      public String toString() {
         StringBuilder objString =
            new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.ProxyService.LocalTunnelSpec");
         objString.append(":");
         objString.append("\n");
         objString.append("port = ");
         objString.append(this.port);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
