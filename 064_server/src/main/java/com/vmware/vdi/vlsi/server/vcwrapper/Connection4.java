package com.vmware.vdi.vlsi.server.vcwrapper;

import com.vmware.vdi.adamwrapper.exceptions.VCConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.vlsi.server.util.Util;
import com.vmware.vim25.AlarmInfo;
import com.vmware.vim25.ConcurrentAccess;
import com.vmware.vim25.CustomizationFault;
import com.vmware.vim25.CustomizationSpecItem;
import com.vmware.vim25.DuplicateName;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.FileFault;
import com.vmware.vim25.InsufficientResourcesFault;
import com.vmware.vim25.InternalVimPortType;
import com.vmware.vim25.InternalVimServiceLocator;
import com.vmware.vim25.InvalidCollectorVersion;
import com.vmware.vim25.InvalidDatastore;
import com.vmware.vim25.InvalidLocale;
import com.vmware.vim25.InvalidLogin;
import com.vmware.vim25.InvalidName;
import com.vmware.vim25.InvalidProperty;
import com.vmware.vim25.InvalidState;
import com.vmware.vim25.KeyAnyValue;
import com.vmware.vim25.LicenseAssignmentManagerLicenseAssignment;
import com.vmware.vim25.ManagedObjectNotFound;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.MethodFault;
import com.vmware.vim25.NoPermission;
import com.vmware.vim25.NotFound;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.RuntimeFault;
import com.vmware.vim25.SecurityError;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.TaskInProgress;
import com.vmware.vim25.UpdateSet;
import com.vmware.vim25.VimFault;
import com.vmware.vim25.VirtualMachineConfigSpec;
import com.vmware.vim25.VmConfigFault;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.xml.rpc.ServiceException;

import org.apache.log4j.Logger;

/**
 * Wrapper class for the connection to the vCenter server.
 * 
 * This will handle connect/disconnect and exception handling.
 */
public class Connection4 implements AutoCloseable {

   /** Logger instance */
   private static Logger logger = Logger.getLogger(Connection4.class);

   /** Expected product type of the VC api. */
   private static final String VC_PRODUCT_NAME = "VirtualCenter";

   /** Enumeration for the states of the connection. */
   private enum ConnectionStatus {
      Connected,
      Disconnected
   }

   /** Server name to connect to. */
   private String serverName = null;

   /** Port used for this connection. */
   private int port = 0;

   /** True if SSL should be used for this connection. */
   private boolean useSSL = false;

   /** String representing the connection URL. */
   private String url = null;

   /** Username for the connection. */
   private String username = null;

   /** Password for the connection. */
   private String password = null;

   /** Service locator instance for the connection. */
   private InternalVimServiceLocator locator = null;

   /** InternalVimApi reference for the connection. */
   private InternalVimPortType service = null;

   /** Status of the connection. */
   private ConnectionStatus serviceStatus = null;

   /** Service content for the connection. */
   private ServiceContent serviceContent = null;

   /** Service managed object reference object. */
   private ManagedObjectReference serviceMor = null;

   /** Last time the connection was used. */
   private Date lastUsedTime = new Date();

   /** Default maximum number of retries for connection. */
   private final int DEFAULT_MAX_RETRIES = 1;

   /** Number of retries VLSI will try to retry a failed vim connection. */
   private final int maxRetries = DEFAULT_MAX_RETRIES;

   /** Whether or not the VC login was actually performed earlier. */
   private boolean isAuthenticated = false;

   /**
    * Constructor.
    * 
    * @param serverName Name of server to connect to.
    * @param port Port to connect to.
    * @param useSSL Whether or not SSL should be used.
    */
   public Connection4(String serverName, int port, boolean useSSL) {
      // The normalized host is what the URL and getServerName use.
      this.serverName = NetworkAddressUtil.normalizeHostString(serverName);
      this.port = port;
      this.useSSL = useSSL;
      url = VC.getURLFromComponents(this.serverName, this.port, this.useSSL);
      serviceStatus = ConnectionStatus.Disconnected;
      // Fixed reference to the root ServiceInstance object that retrieveServiceContent needs. Type
      // and value are the same string.
      serviceMor =  new ManagedObjectReference();
      serviceMor.setType("ServiceInstance");
      serviceMor.set_value("ServiceInstance");
   }

   /**
    * Connect to the vcenter server.
    * 
    * @param username Username for connection.
    * @param password Password for connection.
    * @throws VCServerException
    */
   public void connect(String username, String password) throws VCServerException {
      this.username = username;
      this.password = password;
      connect(true);
   }

   /**
    * Perform a logon to the VC server without authentication.
    * 
    * @throws VCServerException On error.
    */
   public void connect() throws VCServerException {
      connect(false);
   }

   /**
    * Connect to the vcenter server.
    * 
    * @param authenticate Whether or not to log in with the stored credentials.
    * @throws VCServerException
    */
   public void connect(boolean authenticate) throws VCServerException {
      try {
         locator = new InternalVimServiceLocator();
         // Keeps the HTTP session between calls, so the session created by login applies to every
         // later call on this port.
         locator.setMaintainSession(true);
         service = locator.getInternalVimPort(new URL(url));
         // Fetched before any login. The api type check and the session manager lookup both depend
         // on it.
         serviceContent = service.retrieveServiceContent(serviceMor);
         // Any endpoint whose apiType does not match VC_PRODUCT_NAME is refused with code 1003
         // before credentials are sent.
         if (Utility.compare(
               VC_PRODUCT_NAME, serviceContent.getAbout().getApiType(), true) != 0) {
            throw new VCServerException(
               1003, 
               "Product Type: " + serviceContent.getAbout().getApiType());
         }
         if (authenticate) {
            ManagedObjectReference sessionManager = serviceContent.getSessionManager();
            if ( sessionManager == null) {
               String msg = "Connection to the vCenter Server " + url + " failed.";
               logger.error(msg);
               throw new VCConnectionFailedException(msg);
            }
            service.login(sessionManager, username, password, null);
            // Set only after login returns, so disconnect() logs out only sessions that were
            // really created.
            isAuthenticated = true;
         }
         // Reached only when every step above succeeded. On any failure the status stays as it
         // was, although locator, service and serviceContent may already have been replaced.
         serviceStatus = ConnectionStatus.Connected;
      } catch (InvalidLogin e) {
         String msg = "Login to vCenter Server failed due to bad username or password.";
         Util.reportException(logger, e, msg);
         throw new VCConnectionFailedException(1000, e);
      } catch (InvalidLocale e) {
         String msg = "Connection to the vCenter Server " + url + " failed.";
         Util.reportException(logger, e, msg);
         throw new VCConnectionFailedException(1002, e);
      } catch (RuntimeFault e) {
         String msg = "Connection to the vCenter Server " + url + " failed.";
           Util.reportException(logger, e, msg);
         throw new VCConnectionFailedException(1002, e);
      } catch (RemoteException e) {
         String msg = "Connection to the vCenter Server " + url + " failed.";
         Util.reportException(logger, e, msg);
         throw new VCConnectionFailedException(1001, e);
      } catch (MalformedURLException e) {
         String msg = "Connection to the vCenter Server " + url + " failed.";
         Util.reportException(logger, e, msg);
         throw new VCConnectionFailedException(1002, e);
      } catch (ServiceException e) {
         String msg = "Connection to the vCenter Server " + url + " failed.";
         Util.reportException(logger, e, msg);
         throw new VCConnectionFailedException(1002, e);
      }
   }

   /**
    * Get the version of the vc connection.
    * 
    * @return String containing version.
    */
   public String getVersion() {
      // Requires a prior connect. serviceContent is null before that and after a disconnect that
      // cleared it.
      return serviceContent.getAbout().getVersion();
   }

   /**
    * Reconnect to the vc connection.
    * 
    * @throws VCServerException
    */
   private void reconnect() throws VCServerException {
      try {
         // A failed logout is only logged, so a dead session does not block the new login.
         disconnect();
      } catch (VCConnectionFailedException e) {
         logger.debug("Failed to disconnect from vc: " + getURL());
      }
      // Always logs in with the stored credentials, even when the connection was first opened with
      // connect() without authentication. In that case username and password are whatever was last
      // stored, possibly null.
      connect(username, password);
   }

   /**
    * Checks whether or not the connection is active.
    * 
    * @return True if it is active false if not.
    */
   public boolean isConnected() {
      // True only after connect finished, including the login when one was requested. Every
      // disconnect path that clears service sets it back.
      boolean isConnected = serviceStatus == ConnectionStatus.Connected;
      return isConnected;
   }

   /**
    * Get the URL for the connection.
    * 
    * @return String URL.
    */
   public String getURL() {
      return url;
   }

   /**
    * Get the server name for the connection.
    * 
    * @return String server name.
    */
   public String getServerName() {
      return serverName;
   }

   /**
    * Get the whether or not SSL is used for the connection.
    * 
    * @return boolean for SSL usage.
    */
   public boolean getUseSSL() {
      return useSSL;
   }

   /**
    * Get the port for the connection.
    * 
    * @return port number.
    */
   public int getPort() {
      return port;
   }

   /**
    * Get the username for the connection.
    * 
    * @return String containing username.
    */
   public String getUsername() {
      return username;
   }

   /**
    * Get the password for the connection.
    * 
    * @return String containing password.
    */
   public String getPassword() {
      return password;
   }

   /**
    * Get the service content for the connection.
    * 
    * @return ServiceContent object.
    */
   public ServiceContent getServiceContent() {
      return serviceContent;
   }

   /**
    * Get the property collector for the connection.
    * 
    * @return ManagedObjectReference for property collector.
    */
   public ManagedObjectReference getPropertyCollector() {
      // Valid only while connected, as with getVersion.
      return serviceContent.getPropertyCollector();
   }

   /**
    * Get the root folder for the connection.
    * 
    * @return ManagedObjectReference for the root folder.
    */
   public ManagedObjectReference getRootFolder() {
      return serviceContent.getRootFolder();
   }

   /**
    * Disconnect from the VC server.
    * @throws VCConnectionFailedException 
    */
   public void disconnect() throws VCConnectionFailedException {
      try {
         // With no service, as before connect or after an earlier disconnect, this does nothing,
         // so calling it twice is harmless.
         if (service != null) {
            if (isAuthenticated) {
               try {
                  // A SecurityError from logout is ignored, and the session is counted as ended.
                  service.logout(serviceContent.getSessionManager());
               } catch (SecurityError e) {}
               isAuthenticated =  false;
            }
            service = null;
            serviceContent = null;
            serviceStatus = ConnectionStatus.Disconnected;
         }
      } catch (RuntimeFault e) {
         // A RuntimeFault from logout leaves service, serviceContent, status and isAuthenticated
         // untouched, so a later disconnect tries to log out again.
         Util.ignoreExeption(logger, e, "[VC] Failed to disconnect VC");
         throw new VCConnectionFailedException(1002, e);
      } catch (RemoteException e) {
         // A transport failure still drops the local state, so the connection reads as
         // disconnected.
         isAuthenticated = false;
         service = null;
         serviceContent = null;
         serviceStatus = ConnectionStatus.Disconnected;
      }
   }

   /**
    * Get the last time the connection was used.
    * 
    * @return Date object.
    */
   public Date getLastUsedTime() {
      // Never updated by this class itself. Callers keep it current through the setter.
      return lastUsedTime;
   }

   /**
    * Set the last time the connection was used.
    * 
    * @param lastUsedTime Date object.
    */
   public void setLastUsedTime(Date lastUsedTime) {
      this.lastUsedTime = lastUsedTime;
   }

   /**
    * Call destroy_Task on the vc to delete a virtual machine.
    * 
    * @param vmRef VM Reference.
    * @throws VCServerException
    */
   public ManagedObjectReference destroyVm(ManagedObjectReference vmRef) 
                                    throws VCServerException {
      // With maxRetries at 1, this loop makes at most two calls. Only a RemoteException leads to
      // another pass, after reconnect(). Every fault goes to vimExceptionHandler, which always
      // throws, so faults are never retried. If reconnect() itself fails, its exception leaves the
      // loop. The exception at the end is reached only when every pass ended in a RemoteException.
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            ManagedObjectReference taskRef = service.destroy_Task(vmRef);
            return taskRef;
         } catch (VimFault e) {
            vimExceptionHandler(e);
        } catch (RuntimeFault e) {
           vimExceptionHandler(e);
         } catch (RemoteException e) {
            // Placed after the specific fault catches so those match first. Whatever remains is
            // treated as a lost connection, and the session is rebuilt with the stored
            // credentials.
            reconnect();
         }
      }
      String msg = "Failed to destroy virtual machine after "
                + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(
                            1001, null);
   }

   /**
    * Call powerOffVM_Task on the vc to power off a virtual machine.
    * 
    * @param vmRef VM Reference.
    * @throws VCServerException
    */
   public ManagedObjectReference powerOffVm(ManagedObjectReference vmRef) 
            throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            ManagedObjectReference taskRef = service.powerOffVM_Task(vmRef);
            return taskRef;
         } catch (TaskInProgress e) {
            vimExceptionHandler(e);
         } catch (InvalidState e) {
            vimExceptionHandler(e);
         } catch (RuntimeFault e) {
            vimExceptionHandler(e);
         } catch (RemoteException e) {
            reconnect();
         }
      }
      String msg = "Failed to power off virtual machine after "
            + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(
            1001, null);
   }

   /**
    * Call resetVM_Task on vc to reset a virtual machine.
    * 
    * @param vmRef VM Reference.
    * @throws VCServerException
    */
   public ManagedObjectReference resetVm(ManagedObjectReference vmRef) 
                                       throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            ManagedObjectReference taskRef = service.resetVM_Task(vmRef);
            return taskRef;
         } catch (TaskInProgress e) {
            vimExceptionHandler(e);
         } catch (InvalidState e) {
            vimExceptionHandler(e);
         } catch (RuntimeFault e) {
            vimExceptionHandler(e);
         } catch (RemoteException e) {
            reconnect();
         }
      }
      String msg = "Failed to reset virtual machine after "
                            + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(
                                  1001, null);
   }

   /**
    * Validate whether or not the method exists on the given object.
    * 
    * @param obj Object used to test the method.
    * @param methodName String for the method name to search for.
    * @param parameterTypes Array of class objects that represent the arguments
    *           to the method.
    * @return True if found false if not.
    */
   private boolean isValidMethodName(Object obj,
                                     String methodName,
                                     Class<?>[] parameterTypes) {
      boolean valid = false;
      try {
         // getMethod treats a null parameterTypes array as no parameters. It throws rather than
         // returning null when nothing matches, so a missing method reaches the empty catch and
         // yields false.
         Method method = obj.getClass().getMethod(methodName, parameterTypes);
         if (method != null) {
            valid = true;
         }
      } catch (Exception e) {}
      return valid;
   }

   /**
    * Retrieve the Dynamic Property's value.
    * 
    * @param dynamicProperty The DynamicProperty object.
    * @return Object containing the DynamicProperty value
    */
   private Object decoupleDynamicProperty(DynamicProperty dynamicProperty) {
      // Returns null for a null property, a null value or any reflection failure, so callers
      // cannot tell these cases apart.
      Object value = null;
      try {
         if (dynamicProperty == null) {
            return value;
         }
         Object propertyValue = dynamicProperty.getVal();
         if (propertyValue != null) {
            String propertyName = propertyValue.getClass().getName();
            // Values whose class name lacks "ArrayOf" are returned unchanged. Only array wrapper
            // types are unwrapped through their accessor.
            int index =  propertyName.indexOf("ArrayOf");
            if (index == -1) {
               value = propertyValue;
               return value;
            }
            // Everything after the first "ArrayOf" in the fully qualified class name becomes the
            // element name. For a class ending in ArrayOfManagedObjectReference this tries
            // getManagedObjectReference() first, and falls back to get_managedobjectreference()
            // when that is absent.
            String methodName = propertyName.substring(
                              index + "ArrayOf".length());
            if (isValidMethodName(propertyValue, "get" + methodName, null)) {
               methodName = "get" + methodName;
            } else {
               methodName = "get_" + methodName.toLowerCase();
            }
            // getDeclaredMethod finds only methods declared on the wrapper class itself, while the
            // check above also accepts inherited public ones. Any reflection failure lands in the
            // catch below, and the method then returns null.
            Method method = propertyValue.getClass().getDeclaredMethod(methodName, (Class[])null);
            value = method.invoke(propertyValue, (Object[])null);
         } else {
            logger.debug("property value == null");
         }
      } catch (Exception e) {
         Util.reportException(logger, e, "Failed to decouple property");
         logger.debug("Failed to decouple property");
      }
      return value;
   }
   
   /**
    * Get the property of the managed object.
    * 
    * @param mor ManagedObjectReference object.
    * @param propertyName Name of the property.
    * @return Object for property value.
    * @throws VCServerException
    */
   public Object getProperty(ManagedObjectReference mor, String propertyName) throws VCServerException {
      Object propertyValue = null;

      // Builds a filter for one path on one object. Skip is false, so mor itself is reported.
      String [] properties = new String[1];
      properties[0] = propertyName;
      PropertySpec[] propertySpec = new PropertySpec[1];
      propertySpec[0] = new PropertySpec();
      propertySpec[0].setAll(Boolean.FALSE);
      propertySpec[0].setPathSet(properties);
      propertySpec[0].setType(mor.getType());
      ObjectSpec[] objectSpec = new ObjectSpec[1];
      objectSpec[0] = new ObjectSpec();
      objectSpec[0].setObj(mor);
      objectSpec[0].setSkip(Boolean.FALSE);
      PropertyFilterSpec[] propertyFilterSpec = new PropertyFilterSpec[1];
      propertyFilterSpec[0] = new PropertyFilterSpec();
      propertyFilterSpec[0].setObjectSet(objectSpec);
      propertyFilterSpec[0].setPropSet(propertySpec);
      ObjectContent[] ocs = retrieveProperties(getPropertyCollector(), 
                                               propertyFilterSpec);
      // Only the first DynamicProperty of each ObjectContent is read, and if several contents come
      // back the last one wins. Returns null when nothing is found or the value cannot be decoded.
      if (ocs != null) {
         for (int oci = 0; oci < ocs.length; oci++) {
            ObjectContent oc = ocs[oci];
            DynamicProperty[] dproperties = oc.getPropSet();
            if (dproperties != null && dproperties.length > 0) {
               DynamicProperty dproperty = dproperties[0];
               if(dproperty != null) {
                  propertyValue = decoupleDynamicProperty(dproperty);
               }
            }
         }
      }
      return propertyValue;
   }

   /**
    * Get the customization specification using the name.
    * 
    * @param specManagerRef Specification manager reference.
    * @param specName Name of the specification.
    * @return CustomizationSpecItem object.
    * @throws VCServerException
    */
   public CustomizationSpecItem getCustomizationSpec(
                                    ManagedObjectReference specManagerRef, 
                                    String specName) throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            CustomizationSpecItem item = 
                     service.getCustomizationSpec(specManagerRef, specName);
            return item;
         } catch (NotFound e) {
            return null;
        } catch (RuntimeFault e) {
           vimExceptionHandler(e);
         } catch (RemoteException e) {
            reconnect();
         }
      }
      String msg = "Failed to load customization spec " + specName + " after " 
                          + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(
                            1001, null);
   }

   /**
    * Sync up the properties with the property collector.
    * 
    * @param propertyCollector ManagedObjectReference for the Property collector.
    * @param specs Property spec to filter.
    * @return ObjectContent[] that contains the property values.
    * @throws VCServerException
    */
   public ObjectContent[] retrieveProperties(
                                   ManagedObjectReference propertyCollector, 
                                   PropertyFilterSpec[] specs)
                                   throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            ObjectContent[] ocs = service.retrieveProperties(propertyCollector,
                                                             specs);
            return ocs;
         } catch (InvalidProperty e) {
            vimExceptionHandler(e);
         } catch (RuntimeFault e) {
            vimExceptionHandler(e);
         } catch (RemoteException e) {
            reconnect();
         }
      }
      String msg = "Failed to retrieve properties from the vCenter Server after " 
                            + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(
                            1001, null);
   }

   /**
    * Calls the VC CreateFilter method.
    * 
    * @param propertyCollector ManagedObjectReference for the Property collector.
    * @param spec PropertyFilterSpec for the filter.
    * @param partialUpdates True to allow partial updates false if not.
    * @return ManagedObjectReference for the filter.
    * @throws VCServerException
    */
   public ManagedObjectReference createFilter(
                                    ManagedObjectReference propertyCollector, 
                                    PropertyFilterSpec spec, 
                                    boolean partialUpdates) 
                                    throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            ManagedObjectReference filterSpecRef = service.createFilter(
                                                propertyCollector, spec, partialUpdates);
            return filterSpecRef;
         } catch (InvalidProperty e) {
            vimExceptionHandler(e);
         } catch (RuntimeFault e) {
            vimExceptionHandler(e);
         } catch (RemoteException e) {
            reconnect();
         }
      }
      String msg = "Failed to create a vCenter filter after " 
                            + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(
                            1001, null);
   }

   /**
    * Calls the VC method to destroy a filter.
    * 
    * @param filterRef ManagedObjectReference  for the filter.
    * @throws VCServerException
    */
   public void destroyFilter(ManagedObjectReference filterRef) throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            service.destroyPropertyFilter(filterRef);
            return;
         } catch (RuntimeFault e) {
            // Faults always end the call through vimExceptionHandler.
            vimExceptionHandler(e);
          } catch (RemoteException e) {
            reconnect();
         }
      }
      String msg = "Failed to destroy filter after " + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(
                                       1001, null);
   }

   /**
    * Calls the VC method to wait for updates to be received from the VC server.
    * 
    * @param propertyCollector ManagedObjectReference for the property collector.
    * @param version String containing the version data.
    * @return UpdateSet object containing any updates waiting from the VC server.
    * @throws VCServerException
    */
   public UpdateSet waitForUpdates(ManagedObjectReference propertyCollector, 
                                   String version) throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            UpdateSet updates = service.waitForUpdates(propertyCollector, 
                                                       version);
            return updates;
         } catch (InvalidCollectorVersion e) {
            vimExceptionHandler(e);
         } catch (RuntimeFault e) {
            vimExceptionHandler(e);
         } catch (RemoteException e) {
            reconnect();
         }
      }
      String msg = "Failed to receive updates from the vCenter after "
                            + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(
                            1001, null);
   }

   /**
    * Call the VC search index to get a path to an object.
    * 
    * @param path Path to object.
    * @return ManagedObjectReference for the specified path.
    * @throws VCServerException
    */
   public ManagedObjectReference getByPath(String path) throws VCServerException {
      ManagedObjectReference ref = null;

      // Null or empty paths return null without a server call. A null from the search index also
      // means not found rather than failure.
      if (path == null || path.length() == 0) {
         logger.debug("Unable to retrieve object with empty path: " + path);
         return ref;
      }

      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            ref = service.findByInventoryPath(serviceContent.getSearchIndex(), 
                                                          path);
            if (ref == null) {
               logger.debug("Unable to locate object with path: " + path);
            }
            return ref;
         } catch (RuntimeFault e) {
            vimExceptionHandler(e);
         } catch (RemoteException e) {
            reconnect();
         }
      }
      String msg = "Failed to get vCenter path " + path + " after "
                       + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(
                             1001, null);
   }

   /**
    * Checks resource availability for the VM and network guest customization.
    * 
    * @param guestId
    * @return boolean true if resources were sufficient false if not.
    * @throws VCServerException
    */
   public boolean checkCustomizationResources(String guestId) throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            service.checkCustomizationResources(
                        serviceContent.getCustomizationSpecManager(), guestId);
            return true;
         } catch (CustomizationFault e) {
            return false;
         } catch (RuntimeFault e) {
            vimExceptionHandler(e);
         } catch (RemoteException e) {
            reconnect();
         }
      }
      String msg = "Failed to check customization resources after "
                            + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(
                          1001, null);
   }

   /**
    * Create a VM folder in vCenter.
    * 
    * @param parent Parent folder.
    * @param name Name of folder.
    * @return Boolean true if successful, false if not.
    * @throws VCServerException
    */
   public boolean createVmFolder(ManagedObjectReference parent, String name) 
         throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            ManagedObjectReference ref = service.createFolder(parent,name);
            return ref != null;
         } catch (DuplicateName e) {
            logger.debug("VM Folder already exists: " + name);
            return true;
        } catch (InvalidName e) {
           vimExceptionHandler(e);
         } catch (RuntimeFault e) {
            vimExceptionHandler(e);
         } catch (RemoteException e) {
            reconnect();
         }
      }
      String msg = "Failed to create virtual machine folder " + name + " after " 
                           + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(
                           1001, null);
   }

   /**
    * Call destroy_Task on the vc to delete a managed object.
    * 
    * @param ref a managed object to destroy.
    * @return    an object which upon completion returns an instance of
     *           a ManagedObjectReference for the task; or null if the object no 
     *           longer exists in VC
    * @throws VCServerException if operation has failed 
    */
   public ManagedObjectReference destroy(final ManagedObjectReference ref) 
                                    throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            ManagedObjectReference task = service.destroy_Task(ref);
            return task;
         } catch (ManagedObjectNotFound e) {
            return null;
         } catch (VimFault e) {
            vimExceptionHandler(e);
        } catch (RuntimeFault e) {
           vimExceptionHandler(e);
         } catch (RemoteException e) {
            reconnect();
         }
      }
      String msg = "Failed to destroy vCenter object after "
                + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(
                            1001, null);
   }

   /**
    * Calls reconfigVM_Task to reconfigure a virtual machine.
    * 
    * @param vmRef              the VM to be configured
    * @param vmConfigSpec       new configuration
    * @return                   an object which upon completion provides 
    *                           an task managed object reference for monitoring status; 
    *                           or null if VM no longer exists
    */
   public ManagedObjectReference reconfigureVm(
                                   ManagedObjectReference vmRef, 
                                   VirtualMachineConfigSpec vmConfigSpec) 
                                   throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            ManagedObjectReference task = service.reconfigVM_Task(vmRef, 
                                                                  vmConfigSpec);
            return task;
        } catch (ManagedObjectNotFound e) {
           return null;
        } catch (InvalidName e) {
           vimExceptionHandler(e);
        } catch (VmConfigFault e) {
           vimExceptionHandler(e);
        } catch (DuplicateName e) {
           vimExceptionHandler(e);
        } catch (TaskInProgress e) {
           vimExceptionHandler(e);
        } catch (FileFault e) {
           vimExceptionHandler(e);
        } catch (InvalidState e) {
           vimExceptionHandler(e);
        } catch (ConcurrentAccess e) {
           vimExceptionHandler(e);
        } catch (InvalidDatastore e) {
           vimExceptionHandler(e);
        } catch (InsufficientResourcesFault e) {
           vimExceptionHandler(e);
        }  catch (RuntimeFault e) {
           vimExceptionHandler(e);
         } catch (RemoteException e) {
            reconnect();
         }
      }
      String msg = "Failed to reconfigure virtual machine after "
                           + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(
                           1001, null);                                                           
   }
   
   /**
    * Calls queryOptions to obtain settings from vCenter.
    * 
    * @return   a map containing settings
    */
   public Map<String, Object> getSettings() throws VCServerException {
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            /* query with complete key (default) */
            final OptionValue [] options = 
               service.queryOptions(serviceContent.getSetting(), null);
            // A null options array yields an empty map. A repeated key keeps the last value put.
            final Map<String, Object> settings = new HashMap<String, Object>();
            if (options != null) {
               for (final OptionValue option : options) {
                  final String key = option.getKey();
                  final Object value = option.getValue();
                  settings.put(key, value);
               }
            }
            return settings;
        } catch (InvalidName e) {
           vimExceptionHandler(e);
        }  catch (RuntimeFault e) {
           vimExceptionHandler(e);
         } catch (RemoteException e) {
            reconnect();
         }
      }
      String msg = "Failed to reconfigure virtual machine after "
                           + maxRetries + " attempts.";
      logger.error(msg);
      throw new VCConnectionFailedException(
                           1001, null);
   }

   /**
    * Function process VIM faults.
    * 
    * @param e Vim Exception.
    * @throws VCServerException
    */
   private void vimExceptionHandler(MethodFault e) 
                                   throws VCServerException {
      int errorCode = 1101;
      // Checks run top to bottom, and the first match picks the code. A fault of no listed type
      // keeps 1101. The method never returns normally.
      if (e instanceof NoPermission) {
         errorCode = 1103;
      } else if (e instanceof InvalidName) {
         errorCode = 1102;
      } else  if (e instanceof TaskInProgress) {
         errorCode = 1105;
      } else if (e instanceof InvalidState) {
         errorCode = 1106;
      } else if (e instanceof InvalidProperty) {
         errorCode = 1107;
      } else if (e instanceof InvalidCollectorVersion) {
         errorCode = 1108;
      } else if (e instanceof FileFault) {
         errorCode = 1109;
      } else if (e instanceof ConcurrentAccess) {
         errorCode = 1110;
      } else if (e instanceof InvalidDatastore) {
         errorCode = 1111;
      } else if (e instanceof InsufficientResourcesFault) {
         errorCode = 1112;
      }
      logger.debug("VC error: " + e.getMessage(), e);
      throw new VCServerException(errorCode, e.getMessage(), e);
   }

   /**
    * Test to see if we can retrieve data from the VC server.
    * 
    * @return True if test successful false if not.
    * @throws VCServerException
    */
   public boolean test() throws VCServerException {

      // The root folder name is read through retrieveProperties, so transport or server failures
      // throw instead of returning false.
      ManagedObjectReference mor = getRootFolder();

      String [] properties = new String[1];
      properties[0] = "name";
      PropertySpec[] propertySpec = new PropertySpec[1];
      propertySpec[0] = new PropertySpec();
      propertySpec[0].setAll(Boolean.FALSE);
      propertySpec[0].setPathSet(properties);
      propertySpec[0].setType(mor.getType());
      ObjectSpec[] objectSpec = new ObjectSpec[1];
      objectSpec[0] = new ObjectSpec();
      objectSpec[0].setObj(mor);
      objectSpec[0].setSkip(Boolean.FALSE);
      PropertyFilterSpec[] propertyFilterSpec = new PropertyFilterSpec[1];
      propertyFilterSpec[0] = new PropertyFilterSpec();
      propertyFilterSpec[0].setObjectSet(objectSpec);
      propertyFilterSpec[0].setPropSet(propertySpec);
      ObjectContent[] ocs = retrieveProperties(getPropertyCollector(), 
                                               propertyFilterSpec);
      // Gives false when nothing is returned or no name value is present.
      if (ocs == null) {
         logger.debug("Failed to retrieve the name of the root folder");
         return false;
      }
      Object name = null;
      for (int oci = 0; oci < ocs.length; oci++) {
         ObjectContent oc = ocs[oci];
         DynamicProperty[] dproperties = oc.getPropSet();
         if (dproperties != null) {
            DynamicProperty dproperty = dproperties[0];
            if(dproperty != null) {
               // If several contents came back, the last name found wins.
               name = dproperty.getVal();
            }
         }
      }
      if (name == null) {
         logger.debug("The name of the root folder can't be found");
         return false;
      }
      return true;
   }

   /**
    * Get the internal vim service for the connection.
    * 
    * @return InternalVimApi object.
    */
   public InternalVimPortType getVimService() {
      // Null before connect and after a disconnect that cleared the service.
      return service;
   }
   
   /**
    * Query vCenter and check all esx hosts have vdi licenses
    * @return boolean - true if all Esx Licensed with vdi licenses, else false
    * @throws VCServerException 
    */
   public boolean areAllEsxWithVdiLicenses() throws VCServerException {
      final ManagedObjectReference licMgr = serviceContent.getLicenseManager();
      // Read through the property collector. If the property is absent, getProperty gives null,
      // and that null is passed on to the query.
      final ManagedObjectReference licAssignmentMgr = (ManagedObjectReference) getProperty( 
            licMgr, "licenseAssignmentManager");

      LicenseAssignmentManagerLicenseAssignment[] assignedLicenses = null;
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            assignedLicenses = service.queryAssignedLicenses( licAssignmentMgr, null);
            // break keeps the result. If every pass ended in a RemoteException, assignedLicenses
            // stays null and the check below throws 1001. A call that returns null is reported the
            // same way.
            break;
         } catch (RuntimeFault e) {
            vimExceptionHandler(e);
         } catch (RemoteException e) {
            reconnect();
         }
      }
      if (assignedLicenses == null) {
         throw new VCServerException(
                                    1001,
                                    "Failed to get licenses");
      } else {
         // The array is non-null here, so the check below never takes its null branch from this
         // call.
         return areAllESXWithVDILicenses(assignedLicenses);
      }
   }

   /**
    * Check whether esx hosts are installed on VDI Licenses
    *   
    * @param licAssignment
    * @return boolean - True if esx host is on VDI License else false
    */   
   public boolean areAllESXWithVDILicenses( 
         LicenseAssignmentManagerLicenseAssignment [] licAssignment) {
      boolean isAllESXWithVDILicenses = true;
      
      if (licAssignment == null) {
         return false;
      }
      
      // Only entries whose ProductName value contains "ESX" (case-sensitive) are checked, and
      // their edition key must equal "esxVdi" ignoring case. Other products are ignored, so an
      // empty array gives true while a null array gives false. The loop stops at the first host
      // that fails.
      for (int i = 0; i < licAssignment.length; i++) {
         final KeyAnyValue[] licAssignmentProps  = licAssignment[i].getAssignedLicense().getProperties();
         final KeyAnyValue assignmentProp = getLicenseProperty(
                        licAssignmentProps ,
                        "ProductName"
                        );
         if (assignmentProp != null) {
            final String licAssignmentPropVal= (String)assignmentProp.getValue();
            if ((licAssignmentPropVal != null) && (licAssignmentPropVal.indexOf("ESX") != -1)) {
             if (!licAssignment[i].getAssignedLicense().getEditionKey().equalsIgnoreCase(
                  "esxVdi")) {
               isAllESXWithVDILicenses = false;
               logger.debug("areAllESXWithVDILicenses: ESX Host " + 
                     licAssignment[i].getEntityDisplayName() + 
                     " does not have VDI License edition, " + 
                     licAssignment[i].getAssignedLicense().getEditionKey());
               break;
             } 
            }
         }
      }
      return isAllESXWithVDILicenses;
   }

   /**
    * Get Lic Property
    * 
    * @param licAssignmentProps
    * @param propertyKey
    * @return the matching property, or null if none matches
    */
   private KeyAnyValue getLicenseProperty(final KeyAnyValue[] licAssignmentProps,
                                          final String propertyKey) {
      // Null entries are skipped. Keys must match exactly, case included.
      for (KeyAnyValue licAssignmentProp : licAssignmentProps) {
         if ((licAssignmentProp != null) && (licAssignmentProp.getKey().equals(propertyKey))) {
            return licAssignmentProp;
         }
      }
      return null;
   }
         
   /**
    * Find and disable VC Alarms  : "License Inventory Monitoring"
    * 
    * @return boolean - true if VC alarm found and disabled, else false
    * @throws VCServerException
    */
   public boolean disableVcAlarmLicenseInv() throws VCServerException 
   {
      final ManagedObjectReference alarmMgr = serviceContent.getAlarmManager();
      
      ManagedObjectReference[] vcAllAlarms = null;
      for (int retry = 0; retry <= maxRetries; retry++) {
         try {
            vcAllAlarms= service.getAlarm(alarmMgr, null);
            // If every pass ended in a RemoteException, vcAllAlarms stays null and the check below
            // throws 1001. A null result from the call is reported the same way.
            break;
         } catch (RuntimeFault e) {
            vimExceptionHandler(e);
          } catch (RemoteException e) {
            reconnect();
         }
      }
      if (vcAllAlarms == null) {
         throw new VCServerException(
                                    1001,
                                    "Failed to get VC alarms");
      } else {
         return disableVCAlarmLicenseInv(vcAllAlarms);
      }
   }

   /**
    * Find and disable VC Alarms : "License Inventory Monitoring"
    * 
    * @param alarms
    * @return boolean - true if VC alarm found and disabled, else false
    * @throws VCServerException
    */

   public boolean disableVCAlarmLicenseInv(final ManagedObjectReference[] alarms) throws VCServerException {
      boolean hasDisabledVcAlarmLicenses = false;

      if (alarms == null) {
         throw new NullPointerException("alarms parameter is null");
      }

      for (int i = 0; i < alarms.length; i++) {
         // Fetches each alarm's info with its own property call until the match is found.
         final AlarmInfo  alarmInfo = (AlarmInfo)getProperty(alarms[i],
                                                                    "info");
         // The name match ignores case, and only the first matching alarm is handled.
         if (alarmInfo.getName().equalsIgnoreCase("License inventory monitoring")) {
            logger.debug("Found VC Lic Alarm: : " + alarms[i].get_value() +
                        " Alarm Name: " + alarmInfo.getName() + " Enabled: " + 
                                    Boolean.toString(alarmInfo.isEnabled()));
            // Set as soon as the alarm is found, so the result is true even when it was already
            // disabled.
            hasDisabledVcAlarmLicenses = true;
            //if alarm enabled, disable it
            if (alarmInfo.isEnabled()) {
               // The fetched AlarmInfo is sent back with only enabled changed, so its other
               // settings are kept.
               alarmInfo.setEnabled(false);
               int retry;
               for (retry = 0; retry <= maxRetries; retry++) {
                  try {
                     service.reconfigureAlarm(alarms[i], alarmInfo);
                     break;
                  } catch (RuntimeFault e) {
                     vimExceptionHandler(e);
                   } catch (RemoteException e) {
                     reconnect();
                  }
               }
               // retry passes maxRetries only when every attempt ended in a RemoteException.
               if (retry > maxRetries) {
                  throw new VCServerException(
                                  1001,
                                  "Failed to reconfigure VC alarm");
               }
            }
            //if already disabled, just break as we found the alarm
            break;
         }
      }
      return hasDisabledVcAlarmLicenses;
   }


   @Override
   public void close() {
      // close is declared here without a checked exception. A failed disconnect is swallowed, so
      // try-with-resources never fails on close.
      try {
         disconnect();
      } catch (VCConnectionFailedException e) {
         // ignore
      }
   }
}
