package com.vmware.vim.binding.impl.vim;

/**
 * This class contains the vim native type implementations for
 * com.vmware.vim.binding.vim.ProxyService.
 *
 */
public class ProxyService_Impl {

   /**
    * Base of two branches, ServiceSpecImpl and TunnelSpecImpl, each with named-pipe, remote and
    * local forms. serverNamespace and accessMode live only here and are shared by every form.
    */
   public static class EndpointSpecImpl extends
         com.vmware.vim.binding.vim.ProxyService.EndpointSpec {

      private static final long serialVersionUID = 1L;

      private java.lang.String serverNamespace;

      private java.lang.String accessMode;

      public EndpointSpecImpl() {
      }

      /**
       * Both parameters are Strings, so swapping serverNamespace and accessMode compiles. Every
       * subclass constructor passes them on in this order.
       */
      public EndpointSpecImpl(
            java.lang.String serverNamespace,
            java.lang.String accessMode) {
         this.serverNamespace = serverNamespace;
         this.accessMode = accessMode;
      }

      public String getServerNamespace() {
         return this.serverNamespace;
      }

      public void setServerNamespace(String serverNamespace) {
         this.serverNamespace = serverNamespace;
      }

      public String getAccessMode() {
         return this.accessMode;
      }

      public void setAccessMode(String accessMode) {
         this.accessMode = accessMode;
      }

      /**
       * Subclasses print their own fields and then this text after "inherited from". A
       * LocalServiceSpecImpl shows port, then an empty ServiceSpecImpl block, then serverNamespace
       * and accessMode.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.ProxyService_Impl.EndpointSpecImpl");
         objString.append(":\n");
         objString.append("serverNamespace = ");
         objString.append(this.serverNamespace);
         objString.append(",\n");
         objString.append("accessMode = ");
         objString.append(this.accessMode);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   } /* end public static class EndpointSpecImpl */

   /**
    * Adds redirectType, hostName and port. These belong to this class only; RemoteServiceSpecImpl
    * and RemoteTunnelSpecImpl declare their own separate hostName and port.
    */
   public static class RedirectSpecImpl extends
         com.vmware.vim.binding.vim.ProxyService.RedirectSpec {

      private static final long serialVersionUID = 1L;

      private java.lang.String redirectType;

      private java.lang.String hostName;

      private int port;

      public RedirectSpecImpl() {
      }

      /**
       * port is stored without a range check, so negatives or values above 65535 are kept as
       * given. The no-arg constructor leaves it 0.
       */
      public RedirectSpecImpl(
            java.lang.String serverNamespace,
            java.lang.String accessMode,
            java.lang.String redirectType,
            java.lang.String hostName,
            int port) {
         super(serverNamespace,
               accessMode);
         this.redirectType = redirectType;
         this.hostName = hostName;
         this.port = port;
      }

      public String getRedirectType() {
         return this.redirectType;
      }

      public void setRedirectType(String redirectType) {
         this.redirectType = redirectType;
      }

      public String getHostName() {
         return this.hostName;
      }

      public void setHostName(String hostName) {
         this.hostName = hostName;
      }

      public int getPort() {
         return this.port;
      }

      public void setPort(int port) {
         this.port = port;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.ProxyService_Impl.RedirectSpecImpl");
         objString.append(":\n");
         objString.append("redirectType = ");
         objString.append(this.redirectType);
         objString.append(",\n");
         objString.append("hostName = ");
         objString.append(this.hostName);
         objString.append(",\n");
         objString.append("port = ");
         objString.append(this.port);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   } /* end public static class RedirectSpecImpl */

   /**
    * Adds no fields. Only its type separates service specs from tunnel specs built on the same
    * EndpointSpecImpl, so instanceof checks depend on the two classes staying distinct.
    */
   public static class ServiceSpecImpl extends
         com.vmware.vim.binding.vim.ProxyService.ServiceSpec {

      private static final long serialVersionUID = 1L;

      public ServiceSpecImpl() {
      }

      public ServiceSpecImpl(
            java.lang.String serverNamespace,
            java.lang.String accessMode) {
         super(serverNamespace,
               accessMode);
      }

      /**
       * Prints only a header before delegating. Because ":\n" is followed by "\ninherited from",
       * the output has an empty line there.
       */
      public String toString() {
         // Capacity 0 is only a starting size; the builder grows on the first append.
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.ProxyService_Impl.ServiceSpecImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   } /* end public static class ServiceSpecImpl */

   /**
    * Service spec reached through a named pipe. pipeName is added on top of the two fields passed
    * up to EndpointSpecImpl.
    */
   public static class NamedPipeServiceSpecImpl extends
         com.vmware.vim.binding.vim.ProxyService.NamedPipeServiceSpec {

      private static final long serialVersionUID = 1L;

      private java.lang.String pipeName;

      public NamedPipeServiceSpecImpl() {
      }

      public NamedPipeServiceSpecImpl(
            java.lang.String serverNamespace,
            java.lang.String accessMode,
            java.lang.String pipeName) {
         super(serverNamespace,
               accessMode);
         this.pipeName = pipeName;
      }

      public String getPipeName() {
         return this.pipeName;
      }

      public void setPipeName(String pipeName) {
         this.pipeName = pipeName;
      }

      /**
       * For pipeName "p" the text chains four levels: this block, ServiceSpecImpl's empty block,
       * EndpointSpecImpl's two fields, then the DynamicDataImpl text.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.ProxyService_Impl.NamedPipeServiceSpecImpl");
         objString.append(":\n");
         objString.append("pipeName = ");
         objString.append(this.pipeName);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   } /* end public static class NamedPipeServiceSpecImpl */

   public static class RemoteServiceSpecImpl extends
         com.vmware.vim.binding.vim.ProxyService.RemoteServiceSpec {

      private static final long serialVersionUID = 1L;

      private java.lang.String hostName;

      private int port;

      public RemoteServiceSpecImpl() {
      }

      /**
       * The first two arguments pass through ServiceSpecImpl to EndpointSpecImpl. port is kept
       * unchecked, as in RedirectSpecImpl.
       */
      public RemoteServiceSpecImpl(
            java.lang.String serverNamespace,
            java.lang.String accessMode,
            java.lang.String hostName,
            int port) {
         super(serverNamespace,
               accessMode);
         this.hostName = hostName;
         this.port = port;
      }

      public String getHostName() {
         return this.hostName;
      }

      public void setHostName(String hostName) {
         this.hostName = hostName;
      }

      public int getPort() {
         return this.port;
      }

      public void setPort(int port) {
         this.port = port;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.ProxyService_Impl.RemoteServiceSpecImpl");
         objString.append(":\n");
         objString.append("hostName = ");
         objString.append(this.hostName);
         objString.append(",\n");
         objString.append("port = ");
         objString.append(this.port);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   } /* end public static class RemoteServiceSpecImpl */

   /**
    * Local service spec with only a port. It has no hostName field.
    */
   public static class LocalServiceSpecImpl extends
         com.vmware.vim.binding.vim.ProxyService.LocalServiceSpec {

      private static final long serialVersionUID = 1L;

      private int port;

      public LocalServiceSpecImpl() {
      }

      /**
       * port is stored unchecked and defaults to 0 from the no-arg constructor.
       */
      public LocalServiceSpecImpl(
            java.lang.String serverNamespace,
            java.lang.String accessMode,
            int port) {
         super(serverNamespace,
               accessMode);
         this.port = port;
      }

      public int getPort() {
         return this.port;
      }

      public void setPort(int port) {
         this.port = port;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.ProxyService_Impl.LocalServiceSpecImpl");
         objString.append(":\n");
         objString.append("port = ");
         objString.append(this.port);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   } /* end public static class LocalServiceSpecImpl */

   /**
    * Adds no fields. Its type marks the tunnel branch, in the same way ServiceSpecImpl marks the
    * service branch.
    */
   public static class TunnelSpecImpl extends
         com.vmware.vim.binding.vim.ProxyService.TunnelSpec {

      private static final long serialVersionUID = 1L;

      public TunnelSpecImpl() {
      }

      public TunnelSpecImpl(
            java.lang.String serverNamespace,
            java.lang.String accessMode) {
         super(serverNamespace,
               accessMode);
      }

      public String toString() {
         // Capacity 0 simply grows on the first append. The output has the same empty line as
         // ServiceSpecImpl's.
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.ProxyService_Impl.TunnelSpecImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   } /* end public static class TunnelSpecImpl */

   /**
    * Tunnel spec reached through a named pipe. Its pipeName is a separate field from
    * NamedPipeServiceSpecImpl's.
    */
   public static class NamedPipeTunnelSpecImpl extends
         com.vmware.vim.binding.vim.ProxyService.NamedPipeTunnelSpec {

      private static final long serialVersionUID = 1L;

      private java.lang.String pipeName;

      public NamedPipeTunnelSpecImpl() {
      }

      public NamedPipeTunnelSpecImpl(
            java.lang.String serverNamespace,
            java.lang.String accessMode,
            java.lang.String pipeName) {
         super(serverNamespace,
               accessMode);
         this.pipeName = pipeName;
      }

      public String getPipeName() {
         return this.pipeName;
      }

      public void setPipeName(String pipeName) {
         this.pipeName = pipeName;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.ProxyService_Impl.NamedPipeTunnelSpecImpl");
         objString.append(":\n");
         objString.append("pipeName = ");
         objString.append(this.pipeName);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   } /* end public static class NamedPipeTunnelSpecImpl */

   /**
    * Remote tunnel spec. hostName and port are its own fields, unrelated to those in
    * RedirectSpecImpl or RemoteServiceSpecImpl.
    */
   public static class RemoteTunnelSpecImpl extends
         com.vmware.vim.binding.vim.ProxyService.RemoteTunnelSpec {

      private static final long serialVersionUID = 1L;

      private java.lang.String hostName;

      private int port;

      public RemoteTunnelSpecImpl() {
      }

      /**
       * port is taken as given with no range check. Both leading Strings go up to
       * EndpointSpecImpl.
       */
      public RemoteTunnelSpecImpl(
            java.lang.String serverNamespace,
            java.lang.String accessMode,
            java.lang.String hostName,
            int port) {
         super(serverNamespace,
               accessMode);
         this.hostName = hostName;
         this.port = port;
      }

      public String getHostName() {
         return this.hostName;
      }

      public void setHostName(String hostName) {
         this.hostName = hostName;
      }

      public int getPort() {
         return this.port;
      }

      public void setPort(int port) {
         this.port = port;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.ProxyService_Impl.RemoteTunnelSpecImpl");
         objString.append(":\n");
         objString.append("hostName = ");
         objString.append(this.hostName);
         objString.append(",\n");
         objString.append("port = ");
         objString.append(this.port);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   } /* end public static class RemoteTunnelSpecImpl */

   /**
    * Local tunnel spec holding only a port, unchecked and 0 by default.
    */
   public static class LocalTunnelSpecImpl extends
         com.vmware.vim.binding.vim.ProxyService.LocalTunnelSpec {

      private static final long serialVersionUID = 1L;

      private int port;

      public LocalTunnelSpecImpl() {
      }

      public LocalTunnelSpecImpl(
            java.lang.String serverNamespace,
            java.lang.String accessMode,
            int port) {
         super(serverNamespace,
               accessMode);
         this.port = port;
      }

      public int getPort() {
         return this.port;
      }

      public void setPort(int port) {
         this.port = port;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.ProxyService_Impl.LocalTunnelSpecImpl");
         objString.append(":\n");
         objString.append("port = ");
         objString.append(this.port);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   } /* end public static class LocalTunnelSpecImpl */

} /* end public class ProxyService_Impl */
