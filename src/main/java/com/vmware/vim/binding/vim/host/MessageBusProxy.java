/*
 * Declares a managed host object for a message bus proxy and the two data types it exchanges. Each
 * of the five operations appears twice under one wsdlName. One form takes a Future and returns
 * nothing; the other blocks and returns the result or throws the declared faults. retrieveInfo
 * yields a MessageBusProxyInfo snapshot: whether the proxy is configured and running, and which
 * broker URIs it holds. configure accepts a MessageBusProxyConfigSpec carrying the broker URIs to
 * set, while unconfigure, start, stop and reload take no input and report only completion or a
 * fault.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.MessageBusProxyFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

@wsdlName("MessageBusProxy")
@managed
@fullyQualifiedEvdatixName("vim.host.MessageBusProxy")
@versionClass({version10.class})
public interface MessageBusProxy extends ManagedObject
{
   // Asynchronous form: the info arrives through the future, not as a return value. The
   // annotations mark it internal, tie it to version10 and list Host.Config.NetService as its
   // privilege.
   @versionClass({version10.class})
   @wsdlName("RetrieveMessageBusProxyInfo")
   @internal
   @privilege({"Host.Config.NetService"})
   @faults({"MessageBusProxyFault"})
   public void retrieveInfo(Future<MessageBusProxy.MessageBusProxyInfo> future);

   // Blocking counterpart with the same wsdlName; it returns the info directly and reports failure
   // as MessageBusProxyFault.
   @wsdlName("RetrieveMessageBusProxyInfo")
   public MessageBusProxy.MessageBusProxyInfo retrieveInfo()
     throws MessageBusProxyFault;

   // Configuring may also fail with InvalidArgument, which the blocking form below declares too.
   // The future carries Void because only completion is reported.
   @versionClass({version10.class})
   @wsdlName("ConfigureMessageBusProxy")
   @internal
   @privilege({"Host.Config.NetService"})
   @faults({"InvalidArgument", "MessageBusProxyFault"})
   public void configure(@name("configSpec") @versionClass(version10.class) MessageBusProxy.MessageBusProxyConfigSpec configSpec, Future<Void> future);

   @wsdlName("ConfigureMessageBusProxy")
   public void configure(MessageBusProxy.MessageBusProxyConfigSpec configSpec)
     throws InvalidArgument, MessageBusProxyFault;

   // The unconfigure, start, stop and reload pairs share one shape: no input, a Void future in the
   // async form, and only MessageBusProxyFault declared.
   @versionClass({version10.class})
   @wsdlName("UnconfigureMessageBusProxy")
   @internal
   @privilege({"Host.Config.NetService"})
   @faults({"MessageBusProxyFault"})
   public void unconfigure(Future<Void> future);

   @wsdlName("UnconfigureMessageBusProxy")
   public void unconfigure()
     throws MessageBusProxyFault;

   @versionClass({version10.class})
   @wsdlName("StartMessageBusProxy")
   @internal
   @privilege({"Host.Config.NetService"})
   @faults({"MessageBusProxyFault"})
   public void start(Future<Void> future);

   @wsdlName("StartMessageBusProxy")
   public void start()
     throws MessageBusProxyFault;

   @versionClass({version10.class})
   @wsdlName("StopMessageBusProxy")
   @internal
   @privilege({"Host.Config.NetService"})
   @faults({"MessageBusProxyFault"})
   public void stop(Future<Void> future);

   @wsdlName("StopMessageBusProxy")
   public void stop()
     throws MessageBusProxyFault;

   @versionClass({version10.class})
   @wsdlName("ReloadMessageBusProxy")
   @internal
   @privilege({"Host.Config.NetService"})
   @faults({"MessageBusProxyFault"})
   public void reload(Future<Void> future);

   @wsdlName("ReloadMessageBusProxy")
   public void reload()
     throws MessageBusProxyFault;

   // Status record returned by retrieveInfo. propertyOrder fixes the sequence as configured,
   // brokerURI, running, and toString prints the fields in that order.
   @wsdlName("MessageBusProxyInfo")
   @internal
   @data
   @propertyOrder({"configured", "brokerURI", "running"})
   @versionClass({version10.class})
   public static class MessageBusProxyInfo extends DynamicDataImpl
   {
     private static final long serialVersionUID = 1L;

     // Primitive, so an instance built with the no-argument constructor reads false here until it
     // is set; running behaves the same.
     public boolean configured;

     // Its accessors are marked list and optional, so it may be null. The constructor and setter
     // store the caller's array as given.
     public URI[] brokerURI;

     public boolean running;

     public MessageBusProxyInfo()
     {
     }

     public MessageBusProxyInfo(boolean configured, URI[] brokerURI, boolean running)
     {
       this.configured = configured;
       this.brokerURI = brokerURI;
       this.running = running;
     }

     @versionClass({version10.class})
     public boolean isConfigured()
     {
       return this.configured;
     }

     @versionClass({version10.class})
     public void setConfigured(boolean configured)
     {
       this.configured = configured;
     }

     @list
     @optional
     @versionClass({version10.class})
     public URI[] getBrokerURI()
     {
       return this.brokerURI;
     }

     @list
     @optional
     @versionClass({version10.class})
     public void setBrokerURI(URI[] brokerURI)
     {
       this.brokerURI = brokerURI;
     }

     @versionClass({version10.class})
     public boolean isRunning()
     {
       return this.running;
     }

     @versionClass({version10.class})
     public void setRunning(boolean running)
     {
       this.running = running;
     }

     // Builds a multi-line dump: a header, the inherited dynamicType and dynamicProperty, then
     // each own field indented three spaces. Every field line except the last ends with a comma.
     @Override
	public String toString()
     {
       StringBuilder objString = new StringBuilder(200);
       objString.append("(vim.host.MessageBusProxyInfo) {\n");
       objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
       // A null dynamicProperty prints as the word null rather than a bracketed list. Otherwise
       // each element is nested through StringUtil.indent.
       if (getDynamicProperty() == null)
         objString.append("null");
       else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
           // The comma goes after every element except the last. With two entries the output is
           // the first element, a comma and a newline, then the second element and a newline.
           if (i < getDynamicProperty().length - 1)
             objString.append(",");
           objString.append("\n");
         }
         objString.append("   ").append("]");
       }
       objString.append(",\n");
       objString.append("   ").append("configured = ").append(isConfigured()).append(",\n");
       objString.append("   ").append("brokerURI = ");
       // The URIs follow the same null-or-bracketed pattern. For URIs a and b it emits "(URI) [",
       // then "a," and "b" on their own indented lines, then a closing bracket.
       if (getBrokerURI() == null)
         objString.append("null");
       else {
         objString.append("(URI) [\n");
         for (int i = 0; i < getBrokerURI().length; i++) {
           objString.append("      ").append(getBrokerURI()[i]);
           if (i < getBrokerURI().length - 1)
             objString.append(",");
           objString.append("\n");
         }
         objString.append("   ").append("]");
       }
       objString.append(",\n");
       // The last field ends with a bare newline, so no comma comes before the closing brace.
       objString.append("   ").append("running = ").append(isRunning()).append("\n");
       objString.append("}");
       return objString.toString();
     }
   }

   // Input to configure, holding only the broker URI list. Unlike the info type, its accessors
   // carry list without optional.
   @wsdlName("MessageBusProxyConfigSpec")
   @data
   @internal
   @propertyOrder({"brokerURI"})
   @versionClass({version10.class})
   public static class MessageBusProxyConfigSpec extends DynamicDataImpl
   {
     private static final long serialVersionUID = 1L;

     public URI[] brokerURI;

     public MessageBusProxyConfigSpec()
     {
     }

     public MessageBusProxyConfigSpec(URI[] brokerURI)
     {
       this.brokerURI = brokerURI;
     }

     @list
     @versionClass({version10.class})
     public URI[] getBrokerURI()
     {
       return this.brokerURI;
     }

     @list
     @versionClass({version10.class})
     public void setBrokerURI(URI[] brokerURI)
     {
       this.brokerURI = brokerURI;
     }

     @Override
	public String toString()
     {
       // Starts with a smaller capacity because there is one own field; the builder still grows if
       // the text is longer.
       StringBuilder objString = new StringBuilder(120);
       objString.append("(vim.host.MessageBusProxyConfigSpec) {\n");
       objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
       if (getDynamicProperty() == null)
         objString.append("null");
       else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length - 1)
             objString.append(",");
           objString.append("\n");
         }
         objString.append("   ").append("]");
       }
       objString.append(",\n");
       objString.append("   ").append("brokerURI = ");
       if (getBrokerURI() == null)
         objString.append("null");
       else {
         objString.append("(URI) [\n");
         for (int i = 0; i < getBrokerURI().length; i++) {
           objString.append("      ").append(getBrokerURI()[i]);
           if (i < getBrokerURI().length - 1)
             objString.append(",");
           objString.append("\n");
         }
         objString.append("   ").append("]");
       }
       // brokerURI is the only own field, so its line closes with a bare newline.
       objString.append("\n");
       objString.append("}");
       return objString.toString();
     }
   }
}
