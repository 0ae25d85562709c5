package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ProxyService;

/**
 Implementations of the ProxyService endpoint spec data objects.
 */
public class ProxyService_Impl {


/**
   Tunnel configuration data object type to describe a local service to
         connect to.
 */
public static class LocalTunnelSpecImpl extends ProxyService.LocalTunnelSpec { 

	/**
	 * Kept at 1 in every class here. With an explicit value, Java serialization does not derive
	 * one from the class shape, so adding or removing a field keeps older streams readable.
	 * Unknown fields are skipped and missing ones are left at their defaults.
	 */
	private static final long serialVersionUID = 1L;

   /**
      The port number that the local service is listening to
 */
   private int port;

   /**
    * Leaves port at 0 until setPort is called, and the inherited namespace and access mode stay
    * null.
    */
   public LocalTunnelSpecImpl() { }
  
   /**
    * Namespace and access mode are private to EndpointSpecImpl, so they can be set only through
    * its constructor or setters. Port gets no range check, so a negative value or one above 65535
    * is kept as given.
    */
   public LocalTunnelSpecImpl(final String serverNamespace, final String accessMode, final int port){
      super(serverNamespace, accessMode, port);
      this.port = port;
   } 

   @Override
   public int getPort() {
      return this.port;
   }
  
   @Override
   public void setPort(final int port) {
      this.port = port;
   }  
  
   @Override
    public String toString() {
       // Capacity is only a starting size and the builder grows as needed. The class name alone
       // already exceeds 40 characters.
       final StringBuilder result = new StringBuilder(40);
       result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ProxyService_Impl.LocalTunnelSpecImpl");
       result.append(":\n");
       result.append("port");
       result.append(" = ");
       // An int prints in decimal, so an unset port shows as 0, never as "null".
       result.append(this.port);
       result.append("\n");
 // Superclass Attributes [ProxyService_Impl.TunnelSpecImpl]
       result.append("inherited from ");
       // Appends the TunnelSpecImpl text, which appends EndpointSpecImpl and then DynamicDataImpl.
       // The output reads from the most specific class down to the root, and each block is
       // introduced by "inherited from ".
       result.append(super.toString());


       return result.toString();
   }
}

/**
   The EndpointSpec for a Tunnel service type that is accessed by port
 */
public static class RemoteTunnelSpecImpl extends ProxyService.RemoteTunnelSpec { 

	private static final long serialVersionUID = 1L;

   /**
      The hostname where the remote service is running
 */
   private String hostName;
  
   /**
      The port number that the Tunnel service is listening to
 */
   private int port;

   /**
    * Without arguments, hostName stays null and port stays 0.
    */
   public RemoteTunnelSpecImpl() { }
  
   public RemoteTunnelSpecImpl(final String serverNamespace, final String accessMode, 
		   final String hostName, final int port){
      super(serverNamespace, accessMode, hostName, port);
      this.hostName = hostName;
      this.port = port;
   } 

   @Override
   public String getHostName() {
      return this.hostName;
   }
  
   @Override
   public void setHostName(final String hostName) {
      this.hostName = hostName;
   }  

   @Override
   public int getPort() {
      return this.port;
   }
  
   @Override
   public void setPort(final int port) {
      this.port = port;
   }  
  
   @Override
    public String toString() {
       final StringBuilder result = new StringBuilder(80);
       result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ProxyService_Impl.RemoteTunnelSpecImpl");
       result.append(":\n");
       result.append("hostName");
       result.append(" = ");
       // A null host name is printed as the text "null".
       result.append(this.hostName);
       // Fields are separated by ",\n". Only the last field before the inherited block ends with a
       // plain "\n".
       result.append(",\n");
       result.append("port");
       result.append(" = ");
       result.append(this.port);
       result.append("\n");
 // Superclass Attributes [ProxyService_Impl.TunnelSpecImpl]
       result.append("inherited from ");
       result.append(super.toString());


       return result.toString();
   }
}

/**
   The EndpointSpec for a Tunnel service type that is accessed by a
          Named Pipe
 */
public static class NamedPipeTunnelSpecImpl extends ProxyService.NamedPipeTunnelSpec { 

	private static final long serialVersionUID = 1L;

   /**
      The named pipe name that the Tunnel service is listening to
 */
   private String pipeName;

   public NamedPipeTunnelSpecImpl() { }
  
   /**
    * pipeName is stored as given, and null or empty names are accepted.
    */
   public NamedPipeTunnelSpecImpl(final String serverNamespace, final String accessMode, final String pipeName){
      super(serverNamespace, accessMode, pipeName);
      this.pipeName = pipeName;
   } 

   @Override
   public String getPipeName() {
      return this.pipeName;
   }
  
   @Override
   public void setPipeName(final String pipeName) {
      this.pipeName = pipeName;
   }  
  
   @Override
    public String toString() {
       final StringBuilder result = new StringBuilder(40);
       result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ProxyService_Impl.NamedPipeTunnelSpecImpl");
       result.append(":\n");
       result.append("pipeName");
       result.append(" = ");
       result.append(this.pipeName);
       result.append("\n");
 // Superclass Attributes [ProxyService_Impl.TunnelSpecImpl]
       result.append("inherited from ");
       result.append(super.toString());


       return result.toString();
   }
}

/**
   Tunnel EndpointSpec.
 */
public static class TunnelSpecImpl extends ProxyService.TunnelSpec { 

	private static final long serialVersionUID = 1L;

   /**
    * Adds no fields. It is the common supertype of the local, remote and named-pipe tunnel specs,
    * separate from ServiceSpecImpl.
    */
   public TunnelSpecImpl() { }
  
   public TunnelSpecImpl(final String serverNamespace, final String accessMode){
      super(serverNamespace, accessMode);
   } 

   @Override
    public String toString() {
       // Capacity 0 is allowed, and the builder grows on the first append.
       final StringBuilder result = new StringBuilder(0);
       result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ProxyService_Impl.TunnelSpecImpl");
       result.append(":\n");
       // With no fields of its own, this emits the header followed by an empty line before the
       // inherited block.
       result.append("\n");
 // Superclass Attributes [ProxyService_Impl.EndpointSpecImpl]
       result.append("inherited from ");
       result.append(super.toString());


       return result.toString();
   }
}

/**
   Service EndpointSpec to describe a service which can be accessed on a
          specific port number.
 */
public static class LocalServiceSpecImpl extends ProxyService.LocalServiceSpec { 

	private static final long serialVersionUID = 1L;

   /**
      The port number that the local service is listening to
 */
   private int port;

   /**
    * Same shape as LocalTunnelSpecImpl, but it sits under ServiceSpecImpl, so neither type can be
    * used where the other is expected.
    */
   public LocalServiceSpecImpl() { }
  
   public LocalServiceSpecImpl(final String serverNamespace, final String accessMode, final int port){
      super(serverNamespace, accessMode, port);
      this.port = port;
   } 

   @Override
   public int getPort() {
      return this.port;
   }
  
   @Override
   public void setPort(final int port) {
      this.port = port;
   }  
  
   @Override
    public String toString() {
       final StringBuilder result = new StringBuilder(40);
       result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ProxyService_Impl.LocalServiceSpecImpl");
       result.append(":\n");
       result.append("port");
       result.append(" = ");
       result.append(this.port);
       result.append("\n");
 // Superclass Attributes [ProxyService_Impl.ServiceSpecImpl]
       result.append("inherited from ");
       result.append(super.toString());


       return result.toString();
   }
}

/**
   The EndpointSpec for a service that is accessed by port
 */
public static class RemoteServiceSpecImpl extends ProxyService.RemoteServiceSpec { 

	private static final long serialVersionUID = 1L;

   /**
      The hostname where the remote service is running
 */
   private String hostName;
  
   /**
      The port number that the service is listening to
 */
   private int port;

   /**
    * Same shape as RemoteTunnelSpecImpl, but it sits under ServiceSpecImpl. Without arguments,
    * hostName is null and port is 0.
    */
   public RemoteServiceSpecImpl() { }
  
   public RemoteServiceSpecImpl(final String serverNamespace, final String accessMode, 
		   final String hostName, final int port){
      super(serverNamespace, accessMode, hostName, port);
      this.hostName = hostName;
      this.port = port;
   } 

   @Override
   public String getHostName() {
      return this.hostName;
   }
  
   @Override
   public void setHostName(final String hostName) {
      this.hostName = hostName;
   }  

   @Override
   public int getPort() {
      return this.port;
   }
  
   @Override
   public void setPort(final int port) {
      this.port = port;
   }  
  
   @Override
    public String toString() {
       final StringBuilder result = new StringBuilder(80);
       result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ProxyService_Impl.RemoteServiceSpecImpl");
       result.append(":\n");
       result.append("hostName");
       result.append(" = ");
       result.append(this.hostName);
       result.append(",\n");
       result.append("port");
       result.append(" = ");
       result.append(this.port);
       result.append("\n");
 // Superclass Attributes [ProxyService_Impl.ServiceSpecImpl]
       result.append("inherited from ");
       result.append(super.toString());


       return result.toString();
   }
}

/**
   The EndpointSpec for a service that is accessed by a Named Pipe
 */
public static class NamedPipeServiceSpecImpl extends ProxyService.NamedPipeServiceSpec { 

	private static final long serialVersionUID = 1L;

   /**
      The named pipe name that the service is listening to
 */
   private String pipeName;

   public NamedPipeServiceSpecImpl() { }
  
   /**
    * pipeName is stored as given, and null or empty names are accepted.
    */
   public NamedPipeServiceSpecImpl(final String serverNamespace, final String accessMode, final String pipeName){
      super(serverNamespace, accessMode, pipeName);
      this.pipeName = pipeName;
   } 

   @Override
   public String getPipeName() {
      return this.pipeName;
   }
  
   @Override
   public void setPipeName(final String pipeName) {
      this.pipeName = pipeName;
   }  
  
   @Override
    public String toString() {
       final StringBuilder result = new StringBuilder(40);
       result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ProxyService_Impl.NamedPipeServiceSpecImpl");
       result.append(":\n");
       result.append("pipeName");
       result.append(" = ");
       result.append(this.pipeName);
       result.append("\n");
 // Superclass Attributes [ProxyService_Impl.ServiceSpecImpl]
       result.append("inherited from ");
       result.append(super.toString());


       return result.toString();
   }
}

/**
   Service EndpointSpec to describe a service which can potentially be
          reachable.
 */
public static class ServiceSpecImpl extends ProxyService.ServiceSpec { 

	private static final long serialVersionUID = 1L;

   /**
    * Like TunnelSpecImpl, it holds nothing beyond the two inherited strings.
    */
   public ServiceSpecImpl() { }
  
   public ServiceSpecImpl(final String serverNamespace, final String accessMode){
      super(serverNamespace, accessMode);
   } 

   @Override
    public String toString() {
       final StringBuilder result = new StringBuilder(0);
       result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ProxyService_Impl.ServiceSpecImpl");
       result.append(":\n");
       result.append("\n");
 // Superclass Attributes [ProxyService_Impl.EndpointSpecImpl]
       result.append("inherited from ");
       result.append(super.toString());


       return result.toString();
   }
}

/**
   EndpointSpec describing a redirect to another service.
 */
public static class RedirectSpecImpl extends ProxyService.RedirectSpec { 

	private static final long serialVersionUID = 1L;

   /**
      The type of service to redirect to.
 */
   private String redirectType;

   /**
      The hostname where the remote service is running
 */
   private String hostName;

   /**
      The port number to connect to the Service
 */
   private int port;

   public RedirectSpecImpl() { }
  
   /**
    * redirectType is a free string, and nothing here checks it against hostName or port.
    */
   public RedirectSpecImpl(final String serverNamespace, final String accessMode, 
		   final String redirectType, final String hostName, final int port){
      super(serverNamespace, accessMode, redirectType, hostName, port);
      this.redirectType = redirectType;
      this.hostName = hostName;
      this.port = port;
   } 

   @Override
   public String getRedirectType() {
      return this.redirectType;
   }
  
   @Override
   public void setRedirectType(final String redirectType) {
      this.redirectType = redirectType;
   }  

   @Override
   public String getHostName() {
      return this.hostName;
   }
  
   @Override
   public void setHostName(final String hostName) {
      this.hostName = hostName;
   }  

   @Override
   public int getPort() {
      return this.port;
   }
  
   @Override
   public void setPort(final int port) {
      this.port = port;
   }  
  
   @Override
    public String toString() {
       // Starting size only; the header plus three fields may grow it.
       final StringBuilder result = new StringBuilder(120);
       result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ProxyService_Impl.RedirectSpecImpl");
       result.append(":\n");
       result.append("redirectType");
       result.append(" = ");
       result.append(this.redirectType);
       result.append(",\n");
       result.append("hostName");
       result.append(" = ");
       result.append(this.hostName);
       result.append(",\n");
       result.append("port");
       result.append(" = ");
       result.append(this.port);
       result.append("\n");
 // Superclass Attributes [ProxyService_Impl.EndpointSpecImpl]
       result.append("inherited from ");
       result.append(super.toString());


       return result.toString();
   }
}

/**
   EndpointSpec to describe an endpoint that can be accessed by a Client
          through the ProxyService.
 */
public static class EndpointSpecImpl extends ProxyService.EndpointSpec { 

	private static final long serialVersionUID = 1L;

   /**
      Namespace of the service
 */
   private String serverNamespace;

   /**
      Access mode to the service endpoint
 */
   private String accessMode;

   public EndpointSpecImpl() { }
  
   /**
    * Setting both fields here lets every subclass constructor pass them straight through.
    */
   public EndpointSpecImpl(final String serverNamespace, final String accessMode){
      super();
      this.serverNamespace = serverNamespace;
      this.accessMode = accessMode;
   } 

   @Override
   public String getServerNamespace() {
      return this.serverNamespace;
   }
  
   @Override
   public void setServerNamespace(final String serverNamespace) {
      this.serverNamespace = serverNamespace;
   }  

   @Override
   public String getAccessMode() {
      return this.accessMode;
   }
  
   @Override
   public void setAccessMode(final String accessMode) {
      this.accessMode = accessMode;
   }  
  
   @Override
    public String toString() {
       final StringBuilder result = new StringBuilder(80);
       result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ProxyService_Impl.EndpointSpecImpl");
       result.append(":\n");
       result.append("serverNamespace");
       result.append(" = ");
       result.append(this.serverNamespace);
       result.append(",\n");
       result.append("accessMode");
       result.append(" = ");
       result.append(this.accessMode);
       result.append("\n");
 // Superclass Attributes [DynamicDataImpl]
       result.append("inherited from ");
       // Closes the chain: DynamicDataImpl's text ends every toString in this file.
       result.append(super.toString());


       return result.toString();
   }
}


}
