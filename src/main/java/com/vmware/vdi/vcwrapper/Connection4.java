/*
 * Wraps a SOAP session with a vCenter server, held in a CXF-built InternalVimPortType proxy, and
 * exposes VM tasks (destroy, power off, reset, reconfigure), property reads, filters and update
 * waits, inventory lookups, settings, license checks and alarm changes. Callers build it from
 * host, port and SSL flag, then call connect (with or without login) before anything else, because
 * most methods read the vimPort and serviceContent that connect fills and disconnect clears. Most
 * remote calls sit in a retry loop. In that loop, server faults go to vimExceptionHandler, which
 * rethrows them as a VCServerException with a numeric code. Transport failures trigger reconnect
 * and one more attempt. close disconnects, so the object can be used in try-with-resources.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.exceptions.VCConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vdi.vcwrapper.util.VCUtil;
import com.vmware.vim25.AlarmInfo;
import com.vmware.vim25.ConcurrentAccess;
import com.vmware.vim25.ConcurrentAccessFaultMsg;
import com.vmware.vim25.CustomizationFaultFaultMsg;
import com.vmware.vim25.CustomizationSpecItem;
import com.vmware.vim25.DistributedVirtualSwitchPortCriteria;
import com.vmware.vim25.DuplicateNameFaultMsg;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.FileFault;
import com.vmware.vim25.FileFaultFaultMsg;
import com.vmware.vim25.InsufficientResourcesFault;
import com.vmware.vim25.InsufficientResourcesFaultFaultMsg;
import com.vmware.vim25.InternalVimPortType;
import com.vmware.vim25.InvalidCollectorVersion;
import com.vmware.vim25.InvalidCollectorVersionFaultMsg;
import com.vmware.vim25.InvalidDatastore;
import com.vmware.vim25.InvalidDatastoreFaultMsg;
import com.vmware.vim25.InvalidLocaleFaultMsg;
import com.vmware.vim25.InvalidLoginFaultMsg;
import com.vmware.vim25.InvalidName;
import com.vmware.vim25.InvalidNameFaultMsg;
import com.vmware.vim25.InvalidProperty;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.InvalidState;
import com.vmware.vim25.InvalidStateFaultMsg;
import com.vmware.vim25.KeyAnyValue;
import com.vmware.vim25.LicenseAssignmentManagerLicenseAssignment;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.MethodFault;
import com.vmware.vim25.NoPermission;
import com.vmware.vim25.NotFoundFaultMsg;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.SecurityError;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.TaskInProgress;
import com.vmware.vim25.TaskInProgressFaultMsg;
import com.vmware.vim25.UpdateSet;
import com.vmware.vim25.VimFaultFaultMsg;
import com.vmware.vim25.VirtualMachineConfigSpec;
import com.vmware.vim25.VmConfigFaultFaultMsg;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;

/**
 * Establish a connection with a vCenter server. Destroy VM, power off VM and
 * reset VM are supported.
 * 
 */
public class Connection4 implements AutoCloseable {
   private static Logger logger = Logger.getLogger(Connection4.class);
   /**
    * connect compares the server's about.apiType with this value through Utility.compare and
    * rejects any other product with code 1003.
    */
   private static final String VC_PRODUCT_NAME = "VirtualCenter";

   /**
    * isConnected reports true only for Connected, which connect sets after every step succeeds and
    * disconnect resets.
    */
   private static enum ConnectionStatus {
      Connected, Disconnected
   }

   private String serverName = null;
   private int port = 0;
   private boolean useSSL = false;
   /**
    * Built once in the constructor from the normalized host, port and SSL flag and never rebuilt,
    * so later changes of host form do not reach the request target.
    */
   private String url = null;
   /**
    * Kept by connect(username, password) so that reconnect can log in again with the same
    * credentials; both stay null when only connect() or connect(boolean) was used.
    */
   private String username = null;
   private String password = null;
   /**
    * Created lazily by connect and reused by later connects until disconnect sets it to null;
    * every remote call in this class goes through this proxy.
    */
   private InternalVimPortType vimPort = null;
   private ConnectionStatus serviceStatus = null;
   /**
    * Filled by connect and read for the session, property collector, root folder, search index,
    * settings, license, alarm and customization managers; disconnect nulls it, so those reads need
    * a live connection.
    */
   private ServiceContent serviceContent = null;
   /**
    * Fixed reference to the ServiceInstance object, the entry point from which connect fetches the
    * service content.
    */
   private ManagedObjectReference serviceMor = null;
   /**
    * Set at construction; apart from the setter nothing in this class updates it, so callers must
    * record use themselves.
    */
   private Date lastUsedTime = new Date();
   private final int DEFAULT_MAX_RETRIES = 1;
   /**
    * With the value 1, each retry loop runs for retry 0 and retry 1, so a remote call is tried at
    * most twice.
    */
   private final int maxRetries = DEFAULT_MAX_RETRIES;
   /**
    * True only after a successful login; disconnect uses it to decide whether a logout call is
    * needed.
    */
   private boolean isAuthenticated = false;

   /**
    * Create a new connection.
    * 
    * @param serverName
    *           A vCenter server name
    * @param port
    *           A specific port to communicate
    * @param useSSL
    *           true - a SSL connection is required false - a SSL connection is
    *           not required
    */
   public Connection4(String serverName, int port, boolean useSSL) {
      // The host is normalized before the URL is built, so getServerName and getURL both return
      // the normalized form.
      this.serverName = NetworkAddressUtil.normalizeHostString(serverName);
      this.port = port;
      this.useSSL = useSSL;
      this.url = VC.getURLFromComponents(this.serverName, this.port, this.useSSL);
      this.serviceStatus = ConnectionStatus.Disconnected;
      // Type and value are both ServiceInstance, the fixed reference used to fetch the service
      // content.
      this.serviceMor = new ManagedObjectReference();
      this.serviceMor.setType("ServiceInstance");
      this.serviceMor.setValue("ServiceInstance");
   }

   /**
    * Create VC management service.
    * 
    * @param username
    *           A Username to login as
    * @param password
    *           A password to authenticate
    * @throws VCServerException
    */
   public void connect(String username, String password) throws VCServerException {
      // Credentials are stored before connecting so that a later reconnect can log in again
      // without the caller passing them.
      this.username = username;
      this.password = password;

      connect(true);
   }

   /**
    * Connect without performing authentication.
    * 
    * @throws VCServerException
    */
   public void connect() throws VCServerException {
      // Fetches service content and checks the product type but skips login, so isAuthenticated is
      // not set here and disconnect will not log out.
      connect(false);
   }

   /**
    * Create VC management service. This is a common function for
    * connect(username,password) and connect()
    * 
    * @param authenticate
    *           true - username and password are required to perform
    *           authentication false - username and password are not required
    * @throws VCServerException
    */
   public void connect(boolean authenticate) throws VCServerException {
      // Steps run in a fixed order: obtain the proxy, point it at url, fetch service content,
      // check the product type, optionally log in, and only then mark the connection as Connected.
      try {
         JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
         factory.setServiceClass(com.vmware.vim25.InternalVimPortType.class);

         // The proxy is created only when absent, so a second connect without a disconnect reuses
         // the existing proxy and its client settings.
         if (null == vimPort)
            vimPort = (InternalVimPortType) factory.create();

         Client client = ClientProxy.getClient(vimPort);

         // Attaches url to the CXF client behind the proxy; this must happen before the first
         // remote call below.
         VCUtils.setVimRequestAttributes(client, url, null, null);

         // First remote call; a transport failure here is caught below and rethrown with code
         // 1001.
         serviceContent = vimPort.retrieveServiceContent(serviceMor);
         // The VCServerException thrown here is not one of the types caught below, so it reaches
         // the caller unchanged with code 1003.
         if (Utility.compare(VC_PRODUCT_NAME, serviceContent.getAbout().getApiType(), true) != 0) {
            throw new VCServerException(1003, "Product Type: "
                     + serviceContent.getAbout().getApiType());
         }

         if (authenticate) {
            ManagedObjectReference sessionManager = serviceContent.getSessionManager();
            // Without a session manager there is nothing to log in against, so the connection
            // fails before any login call.
            if (sessionManager == null) {
               String msg = "Unable to connect vCenter " + url
                        + " reason: sessionManager is null or empty";
               logger.error(msg);
               throw new VCConnectionFailedException(msg);
            }

            vimPort.login(sessionManager, username, password, null);
            // Set only after login returns, so a failed login leaves disconnect skipping the
            // logout call.
            isAuthenticated = true;
         }

         // If any earlier step throws, serviceStatus keeps its previous value, although
         // serviceContent may already have been replaced.
         serviceStatus = ConnectionStatus.Connected;
      } catch (InvalidLoginFaultMsg e) {
         // A rejected login maps to code 1000, kept apart from code 1001, which covers locale,
         // runtime and transport failures.
         String msg = "Login to vCenter Server failed due to bad username or password.";
         VCUtil.reportException(logger, e, msg);
         throw new VCConnectionFailedException(1000,
                  e, msg);
      } catch (InvalidLocaleFaultMsg | RuntimeFaultFaultMsg | WebServiceException e) {
         String msg = "Connection to the vCenter Server " + url + " failed.";
         VCUtil.reportException(logger, e, msg);
         throw new VCConnectionFailedException(1001, e, msg);
      }
   }

   public String getVersion() {
      // Valid only after a successful connect; disconnect nulls serviceContent.
      return serviceContent.getAbout().getVersion();
   }

   private void reconnect() throws VCServerException {
      try {
         // A failed disconnect is only logged so the new connect still runs; in that case vimPort
         // was not cleared, and connect reuses the old proxy. The connect below always logs in
         // with the stored username and password, even if the first connection skipped login.
         disconnect();
      } catch (VCConnectionFailedException e) {
         logger.debug("Failed to disconnect from vc: " + getURL());
      }
      connect(username, password);
   }

   public boolean isConnected() {
      return (serviceStatus == ConnectionStatus.Connected);
   }

   public String getURL() {
      return url;
   }

   public String getServerName() {
      return serverName;
   }

   public boolean getUseSSL() {
      return useSSL;
   }

   public int getPort() {
      return port;
   }

   public String getUsername() {
      return username;
   }

   public String getPassword() {
      return this.password;
   }

   public ServiceContent getServiceContent() {
      return serviceContent;
   }

   public ManagedObjectReference getPropertyCollector() {
      // Like getRootFolder, reads serviceContent, so it needs an earlier successful connect.
      return serviceContent.getPropertyCollector();
   }

   public ManagedObjectReference getRootFolder() {
      return serviceContent.getRootFolder();
   }

   public void disconnect() throws VCConnectionFailedException {
      try {
         // Does nothing when no proxy exists, so calling it twice is harmless.
         if (this.vimPort != null) {
            if( isAuthenticated) {
               try {
                  // Logout is attempted only for an authenticated session; a connection opened
                  // with connect() goes straight to clearing state.
                  this.vimPort.logout(this.serviceContent.getSessionManager());
               } catch (RuntimeFaultFaultMsg e) {
                  // A runtime fault carrying a SecurityError is swallowed and the session counts
                  // as logged out; any other runtime fault goes to the outer catch.
                  if( !(e.getFaultInfo() instanceof SecurityError) ) {
                     throw e;
                  }
               }
               isAuthenticated = false;
            }
            // Clearing the proxy forces the next connect to build a new one.
            this.vimPort = null;
            this.serviceContent = null;
            this.serviceStatus = ConnectionStatus.Disconnected;
         }
      } catch (RuntimeFaultFaultMsg e) {
         // The fault is rethrown as code 1002 without clearing vimPort or serviceContent, so the
         // object still reports its old status.
         VCUtil.ignoreExeption(logger, e, "[VC] Failed to disconnect VC");
         throw new VCConnectionFailedException(1002, e);
      } catch (WebServiceException e) {
         // A transport failure still clears all session state, so the connection counts as closed
         // even though logout may not have reached the server.
         isAuthenticated = false;
         this.vimPort = null;
         this.serviceContent = null;
         this.serviceStatus = ConnectionStatus.Disconnected;
      }
   }

   public Date getLastUsedTime() {
      return lastUsedTime;
   }

   public void setLastUsedTime(Date lastUsedTime) {
      // The only way lastUsedTime changes after construction.
      this.lastUsedTime = lastUsedTime;
   }

   /**
    * Delete a virtual machine.
    * 
    * @param vmRef
    *           A virtual machine MOR
    * @return Task MOR
    * @throws VCServerException
    */
   public ManagedObjectReference destroyVm(ManagedObjectReference vmRef) throws VCServerException {
      // Wrap code which calls VIM API in retry loop and call only WebService
      // APIs. In case of communication failure, reconnect to VC server.
      for (int retry = 0; retry <= maxRetries; retry++) {
         // The order of the catch clauses matters: SOAPFaultException is a subclass of
         // WebServiceException, so it must be listed in the first clause. Server faults therefore
         // go to the handler, and only other transport errors cause a reconnect.
         try {
            ManagedObjectReference taskRef = vimPort.destroyTask(vmRef);
            return taskRef;
         } catch (VimFaultFaultMsg | RuntimeFaultFaultMsg | SOAPFaultException e) {
            // vimExceptionHandler always throws, so a server fault ends the loop at once with no
            // retry.
            vimExceptionHandler(e);
         } catch (WebServiceException e) {
            // After a reconnect the loop tries again; if reconnect itself throws, that exception
            // leaves this method.
            reconnect();
         }
      }
      // Reached only when every attempt ended in a transport failure followed by a successful
      // reconnect.
      String msg = "Failed to destroy virtual machine after " + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(1001, null);
   }

   /**
    * Turn off a virtual machine.
    * 
    * @param vmRef
    *           A virtual machine MOR
    * @return Task MOR
    * @throws VCServerException
    */
   public ManagedObjectReference powerOffVm(ManagedObjectReference vmRef) throws VCServerException {

      // Wrap code which calls VIM API in retry loop and call only WebService
      // APIs. In case of communication failure, reconnect to VC server.
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            // Same retry pattern as destroyVm; TaskInProgress and InvalidState faults become codes
            // 1105 and 1106 in vimExceptionHandler.
            ManagedObjectReference taskRef = vimPort.powerOffVMTask(vmRef);
            return taskRef;
         } catch (TaskInProgressFaultMsg | InvalidStateFaultMsg | RuntimeFaultFaultMsg
                  | SOAPFaultException e) {
            vimExceptionHandler(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      String msg = "Failed to power off virtual machine after " + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(1001, null);
   }

   /**
    * Reset a virtual machine.
    * 
    * @param vmRef
    *           A virtual machine MOR
    * @return Task MOR
    * @throws VCServerException
    */
   public ManagedObjectReference resetVm(ManagedObjectReference vmRef) throws VCServerException {
      // Wrap code which calls VIM API in retry loop and call only WebService
      // APIs. In case of communication failure, reconnect to VC server.
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            // Same pattern as powerOffVm; a reset fault carries the same codes, and the caller
            // gets back the task reference rather than a finished reset.
            ManagedObjectReference taskRef = vimPort.resetVMTask(vmRef);
            return taskRef;
         } catch (TaskInProgressFaultMsg | InvalidStateFaultMsg | RuntimeFaultFaultMsg
               | SOAPFaultException e) {
            vimExceptionHandler(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      String msg = "Failed to reset virtual machine after " + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(1001, null);
   }

   /**
    * Check if the passed obj and method name signature is valid
    * 
    * @param obj
    *           ( Type of the object )
    * @param methodName
    *           ( Metod Name of the Object )
    * @param parameterTypes
    * @return true - the method name signature is valid false - the Method Name
    *         Signature is not valid
    */
   private boolean isValidMethodName(Object obj, String methodName, Class<?> parameterTypes[]) {
      // getMethod finds only public methods, including inherited ones; a null parameter array is
      // treated as no arguments. Any reflection exception, such as a missing method, yields false.
      boolean valid = false;
      try {
         Method method = obj.getClass().getMethod(methodName, parameterTypes);
         if (method != null) {
            valid = true;
         }
      } catch (Exception e) {
      }
      return valid;
   }

   /**
    * decouple dynamic property value to java object
    * 
    * @param dynamicProperty
    *           property
    * @return Object, the property value
    */
   private Object decoupleDynamicProperty(DynamicProperty dynamicProperty) {
      Object value = null;
      try {
         // A null property gives null, the same result as a missing or failed value.
         if (dynamicProperty == null) {
            return value;
         }
         Object propertyValue = dynamicProperty.getVal();
         if (propertyValue != null) {
            // Non-array values are returned as they are; only classes whose fully qualified name
            // contains ArrayOf are unwrapped.
            String propertyName = propertyValue.getClass().getName();
            int index = propertyName.indexOf("ArrayOf");
            if (index == -1) {
               value = propertyValue;
               return value;
            }
            // Array wrapper types expose their contents through a getter named
            // after the element type
            String methodName = propertyName.substring(index + "ArrayOf".length());
            // When that getter is missing, the name falls back to get_ plus the lowercased element
            // name, for example get_managedobjectreference.
            if (isValidMethodName(propertyValue, "get" + methodName, null))
               methodName = "get" + methodName;
            else
               methodName = "get_" + methodName.toLowerCase();
            Method method;
            // getDeclaredMethod looks only at methods declared on the value's own class, unlike
            // the getMethod check above, which also sees inherited public ones.
            method = propertyValue.getClass().getDeclaredMethod(methodName, (Class[]) null);
            value = method.invoke(propertyValue, (Object[]) null);
            return value;
         } else {
            logger.debug("property value == null");
            return value;
         }
      } catch (Exception e) {
         // Any reflection failure is logged and turns into null, so callers cannot tell a failed
         // unwrap from an absent value.
         VCUtil.reportException(logger, e, "Failed to decouple property");
         logger.debug("Failed to decouple property");
         return value;
      }
   }

   /**
    * Retrieve a property from a vCenter object.
    * 
    * @param mor
    *           A vCenter managed object reference (MOR)
    * @param propertyName
    *           The name of the property
    * @return A property value
    * @throws VCServerException
    */
   public Object getProperty(ManagedObjectReference mor, String propertyName)
            throws VCServerException {
      Object propertyValue = null;

      // all is FALSE, so only the single named path is fetched for the object's type.
      PropertySpec propertySpec = new PropertySpec();
      propertySpec.setAll(Boolean.FALSE);
      propertySpec.getPathSet().add(propertyName);
      propertySpec.setType(mor.getType());

      ObjectSpec objSpec = new ObjectSpec();
      objSpec.setObj(mor);
      // skip is FALSE so the object itself, not just objects reached from it, is included in the
      // result.
      objSpec.setSkip(Boolean.FALSE);

      PropertyFilterSpec[] propertyFilterSpec = new PropertyFilterSpec[1];
      propertyFilterSpec[0] = new PropertyFilterSpec();
      propertyFilterSpec[0].getObjectSet().add(objSpec);
      propertyFilterSpec[0].getPropSet().add(propertySpec);
      // Goes through retrieveProperties, so this read gets the same retry, reconnect and
      // fault-code handling.
      List<ObjectContent> ocs = retrieveProperties(getPropertyCollector(), propertyFilterSpec);

      if (ocs != null) {
         // Each returned object content is checked, and only its first property is used; if
         // several came back, the last non-null one would win.
         for (ObjectContent oc : ocs) {
            List<DynamicProperty> dproperties = oc.getPropSet();
            if (dproperties != null && !dproperties.isEmpty()) {
               DynamicProperty dproperty = dproperties.get(0);
               if (dproperty != null) {
                  propertyValue = decoupleDynamicProperty(dproperty);
               }
            }
         }
      }
      // Null when the server returned nothing, the property list was empty, or unwrapping failed.
      return propertyValue;
   }

   /**
    * Retrieve a customization spec
    * 
    * @param specManagerRef
    *           Spec manager MOR
    * @param specName
    *           Name of the spec
    * @return Customization spec
    * @throws VCServerException
    */
   public CustomizationSpecItem getCustomizationSpec(ManagedObjectReference specManagerRef,
            String specName) throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            CustomizationSpecItem item = vimPort.getCustomizationSpec(specManagerRef, specName);
            return item;
         } catch (NotFoundFaultMsg e) {
            return null;
         } catch (RuntimeFaultFaultMsg | SOAPFaultException e) {
            vimExceptionHandler(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      String msg = "Failed to load customization spec " + specName + " after " + maxRetries
               + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(1001, null);
   }

   /**
    * Get information from the vCenter Server inventory.
    * 
    * @param propertyCollector
    *           Read-only managed object that provides access to the properties
    *           of managed objects.
    * @param specs
    *           List of specifications that define a filter.
    * @return An array of ObjectContent data objects (a subclass of
    *         DynamicData). If the input specified a set of ObjectSpecs, and
    *         PropertySpecs describing properties to be retrieved, the data
    *         objects contain those properties.
    * @throws VCServerException
    *            on Exception
    */
   public List<ObjectContent> retrieveProperties(ManagedObjectReference propertyCollector,
            PropertyFilterSpec[] specs) throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            // The array is wrapped as a list view for the proxy call; an InvalidProperty fault
            // becomes code 1107.
            List<PropertyFilterSpec> specList = Arrays.asList(specs);
            List<ObjectContent> ocs = vimPort.retrieveProperties(propertyCollector, specList);
            return ocs;
         } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg | SOAPFaultException e) {
            vimExceptionHandler(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      String msg = "Failed to retrieve properties from the vCenter Server after " + maxRetries
               + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(1001, null);
   }

   /**
    * Create a filter that extracts properties from some vCenter objects.
    * 
    * @param propertyCollector
    *           Property collector to use
    * @param spec
    *           Property filter spec
    * @param partialUpdates
    * @return A filter MOR
    * @throws VCServerException
    */
   public ManagedObjectReference createFilter(ManagedObjectReference propertyCollector,
            PropertyFilterSpec spec, boolean partialUpdates) throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            // partialUpdates is passed to the server unchanged; the returned filter reference
            // should later be removed with destroyFilter.
            ManagedObjectReference filterSpecRef = vimPort.createFilter(propertyCollector, spec,
                     partialUpdates);
            return filterSpecRef;
         } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg | SOAPFaultException e) {
            vimExceptionHandler(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      String msg = "Failed to create a vCenter filter after " + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(1001, null);
   }

   /**
    * Destroy a specific filter.
    * 
    * @param filterRef
    *           Filter MOR
    * @throws VCServerException
    */
   public void destroyFilter(ManagedObjectReference filterRef) throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            // Returns on the first success; the filter reference is not checked before the call.
            vimPort.destroyPropertyFilter(filterRef);
            return;
         } catch (RuntimeFaultFaultMsg | SOAPFaultException e) {
            vimExceptionHandler( e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      String msg = "Failed to destroy filter after " + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(1001, null);
   }

   /**
    * Continue to listen for changes for a filter. Unblock the update whenever an
    * update is available.
    * 
    * @param propertyCollector
    *           Property collector to use
    * @param version
    *           Version of the filter created
    * @return A batch of updates
    * @throws VCServerException
    */
   public UpdateSet waitForUpdates(ManagedObjectReference propertyCollector, String version)
            throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            // Returns the updates the server reports after the given version; an
            // InvalidCollectorVersion fault becomes code 1108.
            UpdateSet updates = vimPort.waitForUpdates(propertyCollector, version);
            return updates;
         } catch (InvalidCollectorVersionFaultMsg | RuntimeFaultFaultMsg | SOAPFaultException e) {
            vimExceptionHandler(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      String msg = "Failed to receive updates from the vCenter after " + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(1001, null);
   }

   /**
    * Get the corresponding vCenter object MOR for a given path.
    * 
    * @param path
    *           Inventory path
    * @return Corresponding object MOR
    * @throws VCServerException
    */
   public ManagedObjectReference getByPath(String path) throws VCServerException {
      // A null or empty path returns null without a server round trip.
      if (path == null || path.length() == 0) {
         logger.debug("Unable to retrieve object with empty path: " + path);
         return null;
      }
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            // Resolved through the search index in serviceContent, so a connection is required.
            ManagedObjectReference ref = vimPort.findByInventoryPath(
                     this.serviceContent.getSearchIndex(), path);
            // A path the server cannot resolve is only logged; null is returned, and the caller
            // must check for it.
            if (ref == null) {
               logger.debug("Unable to locate object with path: " + path);
            }
            return ref;
         } catch (RuntimeFaultFaultMsg | SOAPFaultException e) {
            vimExceptionHandler(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      String msg = "Failed to get vCenter path " + path + " after " + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(1001, null);
   }

   /**
    * Check if the customization resources for a guest OS are available on the
    * vCenter Server.
    * 
    * @param guestId
    *           Guest OS Id
    * @return true - the customization resources are available false - the
    *         customization resources are not available
    * @throws VCServerException
    */
   public boolean checkCustomizationResources(String guestId) throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            // Success is signalled only by the call returning; the method returns nothing usable.
            vimPort.checkCustomizationResources(serviceContent.getCustomizationSpecManager(),
                     guestId);
            return true;
         } catch (CustomizationFaultFaultMsg e) {
            return false;
         } catch (RuntimeFaultFaultMsg | SOAPFaultException e) {
            vimExceptionHandler(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      String msg = "Failed to check customization resources after " + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(1001, null);
   }

   /**
    * Create a VM folder.
    * 
    * @param parent
    * @param name
    * @return A true if it is successful. A false if it is failed.
    * @throws VCServerException
    */
   public boolean createVmFolder(ManagedObjectReference parent, String name)
            throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            // Returns true for a non-null folder reference.
            ManagedObjectReference ref = this.vimPort.createFolder(parent, name);
            return ref != null;
         } catch (DuplicateNameFaultMsg e) {
            logger.debug("VM Folder already exists: " + name);
            return true;
         } catch (InvalidNameFaultMsg | RuntimeFaultFaultMsg | SOAPFaultException e) {
            vimExceptionHandler(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      String msg = "Failed to create virtual machine folder " + name + " after " + maxRetries
               + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(1001, null);
   }

   /**
    * Destroy a vCenter entity.
    * 
    * @param ref
    * @return Task MOR
    * @throws VCServerException
    */
   public ManagedObjectReference destroy(ManagedObjectReference ref) throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            // Same call and fault handling as destroyVm, but for any managed entity, such as a
            // folder.
            ManagedObjectReference task = vimPort.destroyTask(ref);
            return task;
         } catch (VimFaultFaultMsg | RuntimeFaultFaultMsg | SOAPFaultException e) {
            vimExceptionHandler(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      String msg = "Failed to destroy vCenter object after " + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(1001, null);
   }

   /**
    * Reconfigure a VM.
    * 
    * @param vmRef
    * @param spec
    * @return Task MOR
    * @throws VCServerException
    */
   public ManagedObjectReference reconfigureVm(ManagedObjectReference vmRef,
            VirtualMachineConfigSpec spec) throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            // Many specific faults are caught, but vimExceptionHandler maps them by the fault type
            // it extracts, e.g. FileFault to 1109 and InsufficientResourcesFault to 1112.
            ManagedObjectReference task = vimPort.reconfigVMTask(vmRef, spec);
            return task;
         } catch (InvalidNameFaultMsg | VmConfigFaultFaultMsg | DuplicateNameFaultMsg
                  | TaskInProgressFaultMsg | FileFaultFaultMsg | InvalidStateFaultMsg
                  | ConcurrentAccessFaultMsg | InvalidDatastoreFaultMsg
                  | InsufficientResourcesFaultFaultMsg | RuntimeFaultFaultMsg | SOAPFaultException e) {
            vimExceptionHandler(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      String msg = "Failed to reconfigure virtual machine after " + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(1001, null);
   }

   /**
    * Get all vCenter settings.
    * 
    * @return Settings
    * @throws VCServerException
    */
   public Map<String, Object> getSettings() throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            // A null name is sent, and the returned options are flattened into a key-to-value map.
            // A duplicate key keeps the last value, and a null or empty list gives an empty map.
            List<OptionValue> options = vimPort.queryOptions(this.serviceContent.getSetting(), null);
            Map<String, Object> settings = new HashMap<String, Object>();
            if (options != null && options.size() > 0) {
               for (OptionValue option : options) {
                  String key = option.getKey();
                  Object value = option.getValue();
                  settings.put(key, value);
               }
            }
            return settings;
         } catch (InvalidNameFaultMsg | RuntimeFaultFaultMsg | SOAPFaultException e) {
            vimExceptionHandler(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      String msg = "Failed to get vCenter settings after " + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(1001, null);
   }

   private void vimExceptionHandler(Exception e) throws VCServerException {
      // 1101 is the default, used when no fault can be extracted or the fault matches none of the
      // types below.
      int errorCode = 1101;
      MethodFault fault = VmException25.getMethodFault(e);
      if (null != fault) {
         // Checks run in this order and the first matching instanceof wins, so a fault that
         // matches two of these types gets the earlier code.
         if (fault instanceof NoPermission) {
            errorCode = 1103;
         } else if (fault instanceof InvalidName) {
            errorCode = 1102;
         } else if (fault instanceof TaskInProgress) {
            errorCode = 1105;
         } else if (fault instanceof InvalidState) {
            errorCode = 1106;
         } else if (fault instanceof InvalidProperty) {
            errorCode = 1107;
         } else if (fault instanceof InvalidCollectorVersion) {
            errorCode = 1108;
         } else if (fault instanceof FileFault) {
            errorCode = 1109;
         } else if (fault instanceof ConcurrentAccess) {
            errorCode = 1110;
         } else if (fault instanceof InvalidDatastore) {
            errorCode = 1111;
         } else if (fault instanceof InsufficientResourcesFault) {
            errorCode = 1112;
         }
      }

      logger.debug("VC error: " + e.getMessage(), e);
      // Always throws, so callers never continue after calling this handler. The original
      // exception is kept as the cause, and its message is kept as the text.
      throw new VCServerException(errorCode, e.getMessage(), e);
   }

   /**
    * Test if the vCenter Server is healthy.
    * 
    * @return true - the vCenter Server is healthy false - the vCenter Server is
    *         unhealthy
    * @throws VCServerException
    */
   public boolean test() throws VCServerException {
      // Uses the root folder name as a probe; a null name gives false, while remote failures throw
      // instead of returning false.
      Object name = getProperty(this.getRootFolder(), "name");
      if (name == null) {
         logger.trace("The name of the root folder can't be found");
         return false;
      } else {
         return true;
      }
   }

   public InternalVimPortType getVimService() {
      // Gives direct access to the proxy; it is null before connect and after disconnect.
      return this.vimPort;
   }

   public boolean areAllEsxWithVdiLicenses() throws VCServerException {
      ManagedObjectReference licMgr = this.serviceContent.getLicenseManager();
      // The license assignment manager reference is read as a property through getProperty, so it
      // gets that method's retries and reconnects.
      ManagedObjectReference licAssignmentMgr = (ManagedObjectReference) getProperty(licMgr,
               "licenseAssignmentManager");

      List<LicenseAssignmentManagerLicenseAssignment> assignedLicenses = null;
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            // A null entity argument is passed for the query; break leaves the retry loop on the
            // first success.
            assignedLicenses = vimPort.queryAssignedLicenses(licAssignmentMgr, null);
            break;
         } catch (RuntimeFaultFaultMsg | SOAPFaultException e) {
            vimExceptionHandler(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      // Null here means every attempt ended in a reconnect, or the server returned no list.
      if (assignedLicenses == null) {
         throw new VCServerException(1001, "Failed to get licenses");
      }
      return areAllESXWithVDILicenses(assignedLicenses);
   }

   public boolean areAllESXWithVDILicenses(
            List<LicenseAssignmentManagerLicenseAssignment> licAssignment) {
      // A null list gives false, while an empty list passes the loop and gives true.
      if (licAssignment == null) {
         return false;
      }
      for (LicenseAssignmentManagerLicenseAssignment assignment : licAssignment) {
         List<KeyAnyValue> licAssignmentProps = assignment.getAssignedLicense().getProperties();
         // Assignments without a ProductName property are skipped and do not affect the result.
         KeyAnyValue assignmentProp = this.getLicenseProperty(licAssignmentProps, "ProductName");
         if (assignmentProp == null) {
            continue;
         }
         String licAssignmentPropVal = (String) assignmentProp.getValue();
         // Fails on the first ESX product without the esxVdi edition: ProductName VMware ESX
         // Server with edition esxVdi passes, while the same product with edition esxEnterprise
         // returns false at once.
         if (licAssignmentPropVal != null && licAssignmentPropVal.indexOf("ESX") != -1
                  && !assignment.getAssignedLicense().getEditionKey().equalsIgnoreCase("esxVdi")) {
            logger.debug("areAllESXWithVDILicenses: ESX Host "
                     + assignment.getEntityDisplayName()
                     + " does not have VDI License edition, "
                     + assignment.getAssignedLicense().getEditionKey());
            return false;
         }
      }
      return true;
   }

   private KeyAnyValue getLicenseProperty(List<KeyAnyValue> licAssignmentProps, String propertyKey) {
      // Returns the first entry whose key matches exactly, with case counting; null entries are
      // skipped, and no match gives null.
      for (KeyAnyValue licAssignmentProp : licAssignmentProps) {
         if (licAssignmentProp != null && licAssignmentProp.getKey().equals(propertyKey)) {
            return licAssignmentProp;
         }
      }
      return null;
   }

   public boolean disableVcAlarmLicenseInv() throws VCServerException {
      ManagedObjectReference alarmMgr = this.serviceContent.getAlarmManager();
      List<ManagedObjectReference> vcAllAlarms = null;
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            // A null entity argument is passed, and every alarm reference the server returns is
            // checked below.
            vcAllAlarms = vimPort.getAlarm(alarmMgr, null);
            break;
         } catch (RuntimeFaultFaultMsg | SOAPFaultException e) {
            vimExceptionHandler(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      // Null means every attempt ended in a reconnect, or the server returned no alarm list.
      if (vcAllAlarms == null) {
         throw new VCServerException(1001, "Failed to get VC alarms");
      }
      return disableVCAlarmLicenseInv(vcAllAlarms);
   }

   public boolean disableVCAlarmLicenseInv(List<ManagedObjectReference> alarms)
            throws VCServerException {
      if (alarms == null) {
         // A null list is rejected at once with a NullPointerException rather than treated as
         // empty.
         throw new NullPointerException("alarms parameter is null");
      }

      for (int i = 0; i < alarms.size(); i++) {
         // Each alarm's info is fetched in its own getProperty round trip until a match is found.
         AlarmInfo alarmInfo = (AlarmInfo) getProperty(alarms.get(i), "info");
         // The name match ignores case, and the first matching alarm decides the result, so later
         // alarms are never examined.
         if (alarmInfo.getName().equalsIgnoreCase("License inventory monitoring")) {
            logger.debug("Found VC Lic Alarm: : " + alarms.get(i).getValue() + " Alarm Name: "
                     + alarmInfo.getName() + " Enabled: " + Boolean.toString(alarmInfo.isEnabled()));
            if (alarmInfo.isEnabled()) {
               int retry = 0;
               // The fetched info is changed locally and sent back whole, so every other setting
               // of the alarm is kept.
               alarmInfo.setEnabled(false);
               for (; retry <= maxRetries; retry++) {
                  try {
                     vimPort.reconfigureAlarm(alarms.get(i), alarmInfo);
                     break;
                  } catch (RuntimeFaultFaultMsg | InvalidNameFaultMsg | DuplicateNameFaultMsg | SOAPFaultException e) {
                     vimExceptionHandler(e);
                  } catch (WebServiceException e) {
                     reconnect();
                  }
               }
               // retry exceeds maxRetries only when the loop ran out without the break, meaning
               // every attempt ended in a reconnect.
               if (retry > maxRetries) {
                  throw new VCServerException(1001, "Failed to reconfigure VC alarm");
               }
               // Returns true both when the alarm was just disabled and, below, when it was
               // already off.
               return true;
            } else {
               return true;
            }
         }
      }
      // False means no alarm with that name exists.
      return false;

   }


   public int getFreePortCountForPortgroup(ManagedObjectReference dvsMor, String portMoid) throws VCServerException{
       // Matches ports that are neither connected, active nor uplinks, inside dvsMor, and
       // belonging to the port group whose key is portMoid.
       DistributedVirtualSwitchPortCriteria filter = new DistributedVirtualSwitchPortCriteria();
       filter.setConnected(false);
       filter.setActive(false);
       filter.setUplinkPort(false);
       filter.setScope(dvsMor);
       filter.setInside(true);
       // The key list is cleared before adding portMoid, so exactly one port group is queried.
       filter.getPortgroupKey().clear();
       filter.getPortgroupKey().add(portMoid);

       for (int retry = 0; retry <= maxRetries; retry++) {
           try {
               List<String> portKeys= vimPort.fetchDVPortKeys(dvsMor, filter);
               // A null key list counts as zero free ports; otherwise the count is the number of
               // keys returned.
               if (portKeys == null) {
                   return 0;
               } else {
                   return portKeys.size();
               }
           } catch (RuntimeFaultFaultMsg | SOAPFaultException e) {
               vimExceptionHandler( e);
           } catch (WebServiceException e) {
               reconnect();
           }
      }
      String msg = "Failed to fetch available ports for port group " + portMoid + "after " + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(1001, null);
  }

   @Override
   public void close() {
      // A disconnect failure is swallowed, so close never throws it, for example at the end of
      // try-with-resources.
      try {
         disconnect();
      } catch (VCConnectionFailedException e) {
      }
   }

}
