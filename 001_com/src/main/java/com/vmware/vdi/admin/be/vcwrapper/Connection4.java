package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.exceptions.VCConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.AlarmInfo;
import com.vmware.vim25.ConcurrentAccess;
import com.vmware.vim25.ConcurrentAccessFaultMsg;
import com.vmware.vim25.CustomizationFaultFaultMsg;
import com.vmware.vim25.CustomizationSpecItem;
import com.vmware.vim25.DuplicateNameFaultMsg;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.FileFault;
import com.vmware.vim25.FileFaultFaultMsg;
import com.vmware.vim25.InsufficientResourcesFault;
import com.vmware.vim25.InsufficientResourcesFaultFaultMsg;
import com.vmware.vim25.InternalVimPortType;
import com.vmware.vim25.InternalVimService;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;

/**
 * Wraps one vCenter web-service session. Most calls share one pattern: at most DEFAULT_RETRY_COUNT
 * + 1 attempts. A declared VC fault goes to handleFault, which always throws. A plain
 * WebServiceException triggers reconnect() and another try. With the count at 1 a call gets two
 * attempts, and a transport failure on both ends in VCConnectionFailedException 1001.
 */
public class Connection4 {
   private static Logger logger = Logger.getLogger( Connection4.class );
   private String serverName = null;
   private int port = 0;
   private boolean useSSL = false;
   private String url = null;
   private String username = null;
   private String password = null;

   private InternalVimPortType vimService = null;
   /**
    * isConnected() is true only while this equals a.a. The connect methods set it and disconnect
    * resets it to a.b.
    */
   private int connectionState = a.b;
   private ServiceContent serviceContent = null;
   private ManagedObjectReference serviceInstanceRef = null;
   
   /**
    * Starts at construction time. Nothing in this class changes it except setLastUsedTime.
    */
   private Date lastUsedTime = new Date();
      
   /**
    * Retries after the first attempt, so loops written as "<= DEFAULT_RETRY_COUNT" run twice.
    */
   private static final int DEFAULT_RETRY_COUNT = 1;
   
   
   /**
    * Constructor with a normalized host name
    * @param host host name
    * @param port Port number
    * @param useSSL true to use SSL
    */
   public Connection4(String host, int port, boolean useSSL) 
   {
      // The normalized host is what the URL is built from and what getServerName returns.
      this.serverName = NetworkAddressUtil.normalizeHostString( host );
      this.port = port;
      this.useSSL = useSSL;
      this.url = VC.getURLFromComponents(this.serverName, this.port, this.useSSL);
      this.connectionState = a.b;
      
      // Fixed reference to the ServiceInstance root object, which retrieveServiceContent needs
      // before any session exists.
      this.serviceInstanceRef = new ManagedObjectReference();
      this.serviceInstanceRef.setType("ServiceInstance");
      this.serviceInstanceRef.setValue("ServiceInstance");
      
      new InternalVimService();
   }

   /**
    * Connect to vs V2 service
    * @param username Username for connecting to VC
    * @param password Password for connecting to VC
    */
   public void connect(String username, String password) {

      // Save the username and password for any reconnects.
      this.username = username;
      this.password = password;
      // Each call builds a fresh CXF proxy, so a reconnect never reuses the old client. The
      // service content has to be fetched before login because the session manager reference
      // passed to login comes from it.
      try {
         JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
         factory.setServiceClass(InternalVimPortType.class);
         this.vimService = (InternalVimPortType) factory.create();

         VCUtils.setVimRequestAttributes(ClientProxy.getClient(vimService), url, null, null);

         // Now contact the VC and validate we can talk to it.
         this.serviceContent = this.vimService.retrieveServiceContent(this.serviceInstanceRef);

         // Check that the API type is "VirtualCenter"
         if (Utility.compare("VirtualCenter", this.serviceContent.getAbout().getApiType(), true) != 0) {
            // Any API type other than "VirtualCenter" is rejected before login is attempted.
            // Because this is thrown inside the try, the catch-all below rewraps it as
            // VCConnectionFailedException 1002, as it does the failure thrown for a missing
            // session manager.
            throw new VCServerException(1003,
                  "Product Type: " + this.serviceContent.getAbout().getApiType());
         }

         ManagedObjectReference refSessionManager = null;
         refSessionManager = this.serviceContent.getSessionManager();
         if (refSessionManager == null) {
            String errorMessage = Util.getString("ErrorConnectingToVirtualCenter", this.url);
            logger.error(Util.getNonLocalizedString("ErrorConnectingToVirtualCenter", this.url));
            throw new VCConnectionFailedException(errorMessage);
         }
         // The connection is marked connected only after login returns, so any failure above
         // leaves connectionState as it was.
         this.vimService.login(refSessionManager, this.username, this.password, null);
         this.connectionState = a.a;
      } catch (InvalidLoginFaultMsg e) {
         // Bad credentials map to 1000. Every other failure maps to 1002.
         Util.reportException(logger, e, Util.getNonLocalizedString("ErrorBadVCUserOrPassword"));
         throw new VCConnectionFailedException(1000, e);
      } catch (InvalidLocaleFaultMsg e) {
         Util.reportException(logger, e, Util.getNonLocalizedString("ErrorConnectingToVirtualCenter", this.url));
         throw new VCConnectionFailedException(1002, e);
      } catch (RuntimeFaultFaultMsg e) {
         Util.reportException(logger, e, Util.getNonLocalizedString("ErrorConnectingToVirtualCenter", this.url));
         throw new VCConnectionFailedException(1002, e);
      } catch (Exception e) {
         Util.reportException(logger, e, Util.getNonLocalizedString("ErrorConnectingToVirtualCenter", this.url));
         throw new VCConnectionFailedException(1002, e);
      }
   }

   /**
    * Same steps as the credentialed connect but without login, so it only shows that the endpoint
    * answers as a vCenter. connectionState still becomes a.a. reconnect() never uses this variant.
    */
   public void connect() {
      try {
         JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
         factory.setServiceClass(InternalVimPortType.class);
         this.vimService = (InternalVimPortType) factory.create();

         VCUtils.setVimRequestAttributes(ClientProxy.getClient(vimService), url, null, null);

         this.serviceContent = this.vimService.retrieveServiceContent(this.serviceInstanceRef);

         if (Utility.compare("VirtualCenter", this.serviceContent.getAbout().getApiType(), true) != 0) {
            logger.debug("Entering the critical if loop ");
            throw new VCServerException(1003,
                  "Product Type: " + this.serviceContent.getAbout().getApiType());
         }
         this.connectionState = a.a;
      } catch (RuntimeFaultFaultMsg e) {
         Util.reportException(logger, e, Util.getNonLocalizedString("ErrorConnectingToVirtualCenter", this.url));
         
         throw new VCConnectionFailedException(1002, e);
      } catch (Exception e) {
         Util.reportException(logger, e, Util.getNonLocalizedString("ErrorConnectingToVirtualCenter", this.url));
         throw new VCConnectionFailedException(1002, e);
      }
   }
   
   /**
    * Requires a successful connect. After disconnect serviceContent is null.
    */
   public String getVersion() {
      return this.serviceContent.getAbout().getVersion();
   }

   /**
    * Reconnect to the v2 service
    */
   private void reconnect() {

      // A failed logout is logged and ignored, since connect replaces vimService and
      // serviceContent anyway. The stored credentials come from the last connect(username,
      // password) and are null if only connect() was used.
      try {
         this.disconnect();
      } catch (VCConnectionFailedException e) {
         logger.debug("Failed to disconnect from vc: " + this.getURL());
         // Ignore the exception
      }
      // connect at all costs!
      this.connect(this.username, this.password);
   }

   /**
    * To see if this connection is still valid and alive
    */
   public boolean isConnected() {
      if (this.connectionState == a.a)
         return true;
      return false;
   }

   /**
    * @return The URL this connection connected to
    */
   public String getURL() {
      return this.url;
   }

   /**
    * @return Normalized VC address
    */
   public String getServerName() {
      return this.serverName;
   }

   /**
    * @return If this connection is SSL connection
    */
   public boolean getUseSSL() {
      return this.useSSL;
   }

   /**
    * @return The port this connection connected to
    */
   public int getPort() {
      return this.port;
   }

   /**
    * @return The username that connected to VC
    */
   public String getUsername() {
      return this.username;
   }

   /**
    * @return User's password for connecting to VC
    */
   public String getPassword() {
      return this.password;
   }

   /**
    * @return Service content for this connection
    */
   public ServiceContent getServiceContent() {
      return this.serviceContent;
   }

   public ManagedObjectReference getPropertyCollector() {
      return this.serviceContent.getPropertyCollector();
   }

   public ManagedObjectReference getRootFolder() {
      return this.serviceContent.getRootFolder();
   }

   /**
    * Disconnect the connection
    */
   public void disconnect() {

      // On a RuntimeFault the fields and state are kept and the caller gets 1002. Any other error
      // is swallowed and the connection is treated as closed.
      if (vimService != null) {

         try {
            this.vimService.logout(this.serviceContent.getSessionManager());
            this.vimService = null;
            this.serviceContent = null;
            this.connectionState = a.b;
         } catch (RuntimeFaultFaultMsg e) {
            Util.ignoreExeption(logger, e, "[VC] Failed to disconnect VC");
            throw new VCConnectionFailedException(1002, e);
         } catch (Exception e) {
            this.vimService = null;
            this.serviceContent = null;
            this.connectionState = a.b;
         }
      } else {
         logger.debug("VC is already disconnected");
      }
   }

   /**
    * Get the "Last Used Time" for this connection
    */
   public Date getLastUsedTime() {
      return lastUsedTime;
   }

   /**
    * Set the "Last Used Time" for this VC connection
    */
   public void setLastUsedTime(Date lastUsedTime) {
      this.lastUsedTime = lastUsedTime;
   }

   /**
    * Destroy a VM with the given ServiceInstance. In handleFault, the exception is wrapped (VimFaultFaultMsg,
    * RuntimeFaultFaultMsg and SOAPFaultException).
    * 
    * @param vmRef - The ManagedObjectReference for the VM.
    * @return ManagedObjectReference The reference to the destroy task.
    * @throws VCServerException
    */
   public ManagedObjectReference destroyVm(ManagedObjectReference vmRef) {

      int retryNo = 0;
      while (retryNo <= DEFAULT_RETRY_COUNT) {
         // SOAPFaultException extends WebServiceException, so it has to sit in the earlier catch.
         // Otherwise server faults would be taken for transport errors and trigger a reconnect.
         try {
            ManagedObjectReference taskRef = this.vimService.destroyTask(vmRef);
            return taskRef;
         } catch (VimFaultFaultMsg | RuntimeFaultFaultMsg | SOAPFaultException e ) {
            handleFault(e);
         } catch (WebServiceException e) {
            reconnect();
         }
         retryNo++;
      }

      // Reached only when every attempt ended in a WebServiceException.
      logger.error(Util.getNonLocalizedString("ErrorDestroyingVM", DEFAULT_RETRY_COUNT));
      throw new VCConnectionFailedException(1001, null);

   }

   /**
    * Power off a VM with the given ServiceInstance. In handleFault, the exception is wrapped
    * (TaskInProgressFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg and SOAPFaultException).
    * 
    * @param vmRef - The ManagedObjectReference for the VM.
    * @return ManagedObjectReference The reference to the power off task.
    * @throws VCServerException
    */
   public ManagedObjectReference powerOffVm(ManagedObjectReference vmRef) {

      int retryNo = 0;
      while (retryNo <= DEFAULT_RETRY_COUNT) {
         try {
            ManagedObjectReference taskRef = this.vimService.powerOffVMTask(vmRef);
            return taskRef;
         } catch (TaskInProgressFaultMsg | InvalidStateFaultMsg | RuntimeFaultFaultMsg | SOAPFaultException e) {
            handleFault(e);
         } catch (WebServiceException e) {
            reconnect();
         }
         retryNo++;
      }

      logger.error(Util.getNonLocalizedString("ErrorPoweringOffVM", DEFAULT_RETRY_COUNT));
      throw new VCConnectionFailedException(1001, null);
   }

   /**
    * Reset a VM with the given ServiceInstance. In handleFault, the exception is wrapped
    * (TaskInProgressFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg and SOAPFaultException).
    * 
    * @param vmRef - The ManagedObjectReference for the VM.
    * @return ManagedObjectReference The reference to the reset task.
    * @throws VCServerException
    */
   public ManagedObjectReference resetVm(ManagedObjectReference vmRef) {

      int retryNo = 0;
      while (retryNo <= DEFAULT_RETRY_COUNT) {
         try {
            ManagedObjectReference taskRef = this.vimService.resetVMTask(vmRef);
            return taskRef;
         } catch (TaskInProgressFaultMsg | InvalidStateFaultMsg | RuntimeFaultFaultMsg | SOAPFaultException e) {
            handleFault(e);
         } catch (WebServiceException e) {
            reconnect();
         }
         retryNo++;
      }
      logger.error(Util.getNonLocalizedString("ErrorResettingVM", DEFAULT_RETRY_COUNT));
      throw new VCConnectionFailedException(1001, null);

   }

   public Object getProperty(ManagedObjectReference mor, String propertyName) {
      // 1. marshall arguments
      Object decouplePropertyVal = null;
      // A single path to read. objSpecProperties is the same array as propSpecNames.
      String[] propSpecNames = new String[1];
      String[] objSpecProperties = propSpecNames;
      objSpecProperties[0] = propertyName;

      PropertySpec spec1 = new PropertySpec();
      // With setAll false only the named path comes back, not every property of the type.
      spec1.setAll(Boolean.FALSE);
      spec1.getPathSet().addAll(Arrays.asList(objSpecProperties));
      spec1.setType(mor.getType());

      // build our list of object specs (of which there is just one)
      ObjectSpec objSpec1 = new ObjectSpec();
      objSpec1.setObj(mor);
      // With skip false the properties of the object itself are returned.
      objSpec1.setSkip(Boolean.FALSE);

      PropertyFilterSpec[] pfSpecArray = new PropertyFilterSpec[1];
      // build our overall filter spec
      pfSpecArray[0] = new PropertyFilterSpec();
      pfSpecArray[0].getObjectSet().addAll(Arrays.asList(objSpec1));
      pfSpecArray[0].getPropSet().add(spec1);

      // 2. call esx server
      List pc = null;
      pc = retrieveProperties(getPropertyCollector(), pfSpecArray);
      // Null is returned when the property is unset or nothing comes back. Only the first property
      // of each ObjectContent is read, and with one object spec there is at most one.
      if (pc != null) {
         Iterator ite = pc.iterator();
         while (ite.hasNext()) {
            ObjectContent oc = (ObjectContent) ite.next();
            List dps = oc.getPropSet();
            // Data Property,
            if (dps != null && dps.size() > 0) {
               DynamicProperty dp = (DynamicProperty) dps.get(0);
               if (dp != null) {
                  decouplePropertyVal = decouple(dp);
               }

            }
         }
      }
      return decouplePropertyVal;

   }

   /**
    * Retrieve the CustomizationSpecItem by name.
    * 
    * @param csManagerRef
    * @param name
    * @return The CustomizationSpecItem, or null if it cannot be retrieved
    * @throws VCServerException
    */
   public CustomizationSpecItem getCustomizationSpec(ManagedObjectReference csManagerRef, String name) {

      int retryNo = 0;
      while (retryNo <= DEFAULT_RETRY_COUNT) {
         // A missing spec and a runtime fault both yield null rather than an exception. Only
         // transport errors are retried.
         try {            
            CustomizationSpecItem item = this.vimService.getCustomizationSpec(csManagerRef, name);
            return item;
         } catch (NotFoundFaultMsg |RuntimeFaultFaultMsg e) {
            return null;
         } catch (WebServiceException e) {

            reconnect();
         }
         retryNo++;
      }
      logger.error(Util.getNonLocalizedString("ErrorGettingCustomizationSpec", name, DEFAULT_RETRY_COUNT));
      throw new VCConnectionFailedException(1001, null);
   }

   /**
    * Retrieve one or more properties from VC.
    * 
    * @param speccol
    *           The ManagedObjectReference for the specified type retrieve
    * @param filterset
    *           The PropertyFilterSpec defined various search filter options
    * @return List The collection of ObjectContent objects
    * @throws VCServerException
    */
   @SuppressWarnings("rawtypes")
   public List retrieveProperties(ManagedObjectReference speccol, PropertyFilterSpec[] filterset) {
      for (int retryNo = 0; retryNo <= DEFAULT_RETRY_COUNT; retryNo++){
         try{
            List spec1 = Arrays.asList(filterset);
            List result = this.vimService.retrieveProperties(speccol, spec1);
            return result;
         } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg | SOAPFaultException e) {
            handleFault(e);
         } catch (WebServiceException e) {
            //Suppress exception, and blindly reconnect
            reconnect();
         }
      }

      logger.error(Util.getNonLocalizedString("ErrorGettingPropertiesFromVC", DEFAULT_RETRY_COUNT));
      throw new VCConnectionFailedException(1001, null);
   }

   /**
    * Unwraps vim "ArrayOf..." holder objects into their contents by reflection. For example, a
    * value of class ArrayOfManagedObjectReference is read through getManagedObjectReference(). If
    * that public method is absent, get_managedobjectreference is tried. Other values are returned
    * as they are, and any reflection failure is logged and yields null.
    */
   private Object decouple(DynamicProperty dp) {
      Object returnValue = null;
      try {
         if (dp == null)
            return returnValue;

         returnValue = dp.getVal();
         if (returnValue == null) {
            logger.debug("property value == null");
            return null;
         }
         String clazzName = returnValue.getClass().getName();
         // Matches anywhere in the fully qualified class name, so the postfix is everything after
         // the first "ArrayOf".
         int idx = clazzName.indexOf("ArrayOf");
         if (idx == -1) {
            return returnValue;
         }

         String methodName = null;
         // get skeleton class name
         String postfix_methodName = clazzName.substring(idx + "ArrayOf".length());
         if (hasMethod(returnValue, "get" + postfix_methodName, null)) {
            methodName = "get" + postfix_methodName;
         } else {
            methodName = "get_" + postfix_methodName.toLowerCase();
         }
         // hasMethod checks public methods including inherited ones, while this looks only at
         // methods declared on the class itself.
         Method meth = returnValue.getClass().getDeclaredMethod(methodName, (Class[]) null);
         returnValue = meth.invoke(returnValue, (Object[]) null);

      } catch (Exception e) {
         Util.reportException(logger, e, "Failed to decouple property");
         logger.debug("Failed to decouple property");
         returnValue = null;
      }
      return returnValue;
   }

   /**
    * True if a public no-argument method of that name exists. Any lookup failure counts as false.
    */
   private static boolean hasMethod(Object methodObject, String methodName, Class[] paramTypes) {
      boolean result = false;

      try {
         Method meth = methodObject.getClass().getMethod(methodName, (Class[]) null);
         if (meth != null) {
            result = true;
         }
      } catch (Exception e) {
         // do nothing
      }

      return result;
   }

   /**
    * Create a VC property filter
    * 
    * @return The ManagedObjectReference of the filter
    * @throws VCServerException
    */
   public ManagedObjectReference createFilter(ManagedObjectReference propertyCollector,
         PropertyFilterSpec propertyFilterSpec, boolean partialUpdate) {

      for (int retryNo = 0; retryNo <= DEFAULT_RETRY_COUNT; retryNo++){
         try{
            ManagedObjectReference ref = this.vimService.createFilter(propertyCollector, propertyFilterSpec, partialUpdate);
            return ref;
         } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg | SOAPFaultException e) {
            handleFault(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }

      logger.error(Util.getNonLocalizedString("ErrorCreatingVCFilter", DEFAULT_RETRY_COUNT));
      throw new VCConnectionFailedException(1001, null);

   }

   /**
    * Destroy the specified propertyFilter
    * 
    * @param propertyFilterRef - The ManagedObjectReference of this filter
    * @throws VCServerException
    */
   public void destroyFilter(ManagedObjectReference propertyFilterRef) {

      for (int retryNo = 0; retryNo <= DEFAULT_RETRY_COUNT; retryNo++){
         try{
            this.vimService.destroyPropertyFilter(propertyFilterRef);
            return;
         } catch (RuntimeFaultFaultMsg | SOAPFaultException e) {
            handleFault(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      logger.error(Util.getNonLocalizedString("ErrorDestroyingVCFilter", DEFAULT_RETRY_COUNT));
      throw new VCConnectionFailedException(1001, null);
   }

   /**
    * Waits for updates on a given property collector, starting from a version.
    *
    * @param propertyCollector
    *           The managed object reference of the property collector object
    * @param version
    *           The version string to start the wait
    * @return The updateSet
    */
   public UpdateSet waitForUpdates(ManagedObjectReference propertyCollector
                                 , String version) {
      for (int retryNo = 0; retryNo <= DEFAULT_RETRY_COUNT; retryNo++){
         try{
            // Blocks until the collector reports changes after the given version. An
            // InvalidCollectorVersion fault surfaces as VCServerException 1108.
            return this.vimService.waitForUpdates(propertyCollector, version);
         } catch (InvalidCollectorVersionFaultMsg | RuntimeFaultFaultMsg | SOAPFaultException e) {
            handleFault(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }

      logger.error(Util.getNonLocalizedString("ErrorWaitingForVCUpdates", DEFAULT_RETRY_COUNT));
      throw new VCConnectionFailedException(1001, null);
   }

   /**
    * Retrieves a managed entity based on the inventory path.
    * 
    * @param path
    *           The inventory path
    * @return The refernece to the managed object retrieved
    * @throws VCServerException
    */
   public ManagedObjectReference getByPath(String path) {
      // A null or empty path returns null without a server call. A path that matches nothing also
      // returns null, so callers can't tell the two apart.
      if (path == null || path.length() == 0) {
         logger.debug("Unable to retrieve object with empty path: " + path);
         return null;
      }
      for (int retryNo = 0; retryNo <= DEFAULT_RETRY_COUNT; retryNo++){
         try{
            ManagedObjectReference managedObjRef = null;
            managedObjRef = this.vimService.findByInventoryPath(this.serviceContent.getSearchIndex(), path);

            if (managedObjRef == null) {
               logger.debug("Unable to locate object with path: " + path);
            }

            return managedObjRef;
         } catch (RuntimeFaultFaultMsg | SOAPFaultException e) {
            handleFault(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }


      logger.error(Util.getNonLocalizedString("ErrorGettingVCPath", path, DEFAULT_RETRY_COUNT));
      throw new VCConnectionFailedException(1001, null);
   }
   
   /**
    * Checks if the VM customization helper is installed as well if the customization spec exists <p>
    * Does not attempt to fully validate the spec, for example if the admin password within customization spec is 
    * is empty or not the function can still return true  
    * @param specName : name of the spec to validate
    * @return true : if customization spec check passed<br>
    *         false: if customization spec does not exist or customization helper plugin not installed 
    */
   public boolean checkCustomizationResources(String specName){
      for (int retryNo = 0; retryNo <= DEFAULT_RETRY_COUNT; retryNo++){
         try{
            // A CustomizationFault yields false. Other faults throw through handleFault.
            vimService.checkCustomizationResources( serviceContent.getCustomizationSpecManager(),
                                                    specName );
            return true;
         }catch(CustomizationFaultFaultMsg e){
            return false;
         } catch (RuntimeFaultFaultMsg | SOAPFaultException e) {
            handleFault(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }

      logger.error(Util.getNonLocalizedString("ErrorGettingCustomizationResources",DEFAULT_RETRY_COUNT));
      throw new VCConnectionFailedException(1001, null);
   }


   /**
    * Create a new VM Folder with the given name
    * 
    * @param folderName - The name of the new VM Folder
    * @return boolean if successful, return true. More over if the folder already exists it is also treated as success and
    *         this function returns true
    * @throws VCServerException
    */
   public boolean createVmFolder(ManagedObjectReference parent, String folderName) {
      
      for (int retryNo = 0; retryNo <= DEFAULT_RETRY_COUNT; retryNo++){
         try{
            // A null folder reference is reported as false, not thrown. DuplicateName counts as
            // success, so creating the same folder again is harmless.
            ManagedObjectReference resultFolder = this.vimService.createFolder(parent, folderName);
            
            if (resultFolder != null) {
               return true;
            } else {
               return false;
            }
         } catch (DuplicateNameFaultMsg e) {
            logger.debug("VM Folder already exists: " + folderName);
            return true;
         }catch(InvalidNameFaultMsg| RuntimeFaultFaultMsg | SOAPFaultException e){
            handleFault(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }

      logger.error(Util.getNonLocalizedString("ErrorCreatingVMFolder", folderName, DEFAULT_RETRY_COUNT));
      throw new VCConnectionFailedException(1001, null);
      

   }

   /**
    * Destroy an object with the given ServiceInstance. In handleFault, the exception is wrapped (VimFaultFaultMsg,
    * RuntimeFaultFaultMsg and SOAPFaultException).
    * 
    * @param objRef - The ManagedObjectReference for the object.
    * @return ManagedObjectReference - return the task reference for the destroy task.
    * @throws VCServerException
    */
   public ManagedObjectReference destroy(ManagedObjectReference objRef) {
      
      for (int retryNo = 0; retryNo <= DEFAULT_RETRY_COUNT; retryNo++){
         try{
            ManagedObjectReference taskRef = this.vimService.destroyTask(objRef);
            return taskRef;
         } catch (VimFaultFaultMsg | RuntimeFaultFaultMsg | SOAPFaultException e) {
            handleFault(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }

      logger.error(Util.getNonLocalizedString("ErrorDestroyingVCObject", DEFAULT_RETRY_COUNT));
      throw new VCConnectionFailedException(1001, null);
   }


   /**
    * Reconfigure a VM with the given ServiceInstance. In handleFault, the exception is wrapped (too many other
    * exceptions. See code.)
    * 
    * @param vm - The managed object reference for the VM to be reconfigueed.
    * @param vmConfigSpec - The information to be reconfigured from
    * @return ManagedObjectReference The reference to the reconfig task.
    * @throws VCServerException
    */
   public ManagedObjectReference reconfigureVm(ManagedObjectReference vm, VirtualMachineConfigSpec vmConfigSpec) {

      for (int retryNo = 0; retryNo <= DEFAULT_RETRY_COUNT; retryNo++){
         try{
            // Invoke the VI Web Service ReconfigVM_Task method.
            ManagedObjectReference taskRef = this.vimService.reconfigVMTask(vm, vmConfigSpec);
            return taskRef;
         } catch (InvalidNameFaultMsg | VmConfigFaultFaultMsg
                  | DuplicateNameFaultMsg | TaskInProgressFaultMsg
                  | FileFaultFaultMsg | InvalidStateFaultMsg
                  | ConcurrentAccessFaultMsg
                  | InvalidDatastoreFaultMsg
                  | InsufficientResourcesFaultFaultMsg
                  | RuntimeFaultFaultMsg
                  | SOAPFaultException e) {
            handleFault(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }

      logger.error(Util.getNonLocalizedString("ErrorReconfigureVM", DEFAULT_RETRY_COUNT));
      throw new VCConnectionFailedException(1001, null);

   }
   
   /**
    *  Read in all the vCenter settings 
    */
   public Map getSettings() {
      for (int i = 0; i <= DEFAULT_RETRY_COUNT; i++) {
         try {
            // A null option list gives an empty map. Duplicate keys keep the last value.
            List<OptionValue> values = vimService.queryOptions(serviceContent.getSetting(), null);

            Map<String, Object> settingsMap = new HashMap<String, Object>();
            if (values != null) {
               for (OptionValue ov : values) {
                  settingsMap.put(ov.getKey(), ov.getValue());
               }
            }

            return settingsMap;
         } catch (InvalidNameFaultMsg | RuntimeFaultFaultMsg | SOAPFaultException e) {
            handleFault(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }

      logger.error(Util.getNonLocalizedString("ErrorReconfigureVM", DEFAULT_RETRY_COUNT));
      throw new VCConnectionFailedException(1001, null);
   }

   /**
    * Handle exceptions coming from the VC target. Maps VC faults to VCServerException error codes
    * and always throws.
    * 
    * @param e - The exception raised by the VC call.
    */
   private static void handleFault(Exception e) {
      
      // Code 1101 is kept when the fault cannot be extracted or matches none of the types below.
      // The checks run in order and the first match wins.
      int errorCode = 1101;

      MethodFault fault = VmException25.getMethodFault(e);
      if (fault != null) {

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
      // Always throws, so a caller's retry counter advances only after a WebServiceException.
      throw new VCServerException(errorCode, e.getMessage(), e);
   }

   /**
    * Requires a prior successful connect, since serviceContent is dereferenced directly. Returns
    * false for a null or empty version.
    */
   public boolean test(){
      // assume we've called connect() prior to this call so the version is valid
      String version  = this.serviceContent.getAbout().getVersion(); 
      if( version == null || version.isEmpty() ){
         return false;
      }
      return true; 
   }
   
   public InternalVimPortType getVimService() {
      return vimService;
   }
   
   /**
    * Gets the licenses and calls areAllESXWithVDILicenses(List<LicenseAssignmentManagerLicenseAssignment> assignmentsList)
    */
   public boolean areAllESXWithVDILicenses() {
      
      // Looking up the assignment manager is a separate property call, which has its own retries
      // inside retrieveProperties.
      ManagedObjectReference mor = (ManagedObjectReference) getProperty(serviceContent.getLicenseManager(), "licenseAssignmentManager");
      
      List<LicenseAssignmentManagerLicenseAssignment> assignmentsList = null;
      for (int i = 0; i <= DEFAULT_RETRY_COUNT; i++) {
         try {
            assignmentsList = vimService.queryAssignedLicenses(mor, null);
            break;
         } catch (RuntimeFaultFaultMsg | SOAPFaultException e) {
            handleFault(e);
         } catch (Exception e) {
            // Here any non-fault exception, not only WebServiceException, triggers a reconnect.
            reconnect();
         }
      }
      
      // Still null only if both attempts hit non-fault exceptions.
      if (assignmentsList == null) {
         throw new VCServerException(1001, "Failed to get licenses");
      }
      
      return areAllESXWithVDILicenses(assignmentsList);
   }
   
   /**
    * Returns true if all the assigned ESX (and ESXi)hosts have VDI licenses
    * If no ESX hosts are managed by this VC, this function returns true.
    * @param assignmentsList
    */
   public boolean areAllESXWithVDILicenses(List<LicenseAssignmentManagerLicenseAssignment> assignmentsList) {
      
      // A null list gives false, while an empty list gives true.
      if (assignmentsList == null) {
         return false;
      }
   
      for (int i = 0; i < assignmentsList.size(); i++) {
         
         // Assignments without a "ProductName" property are skipped, and non-ESX products are
         // ignored.
         List<KeyAnyValue> properties = assignmentsList.get(i).getAssignedLicense().getProperties();
         KeyAnyValue kv = null;
         String keyname = "ProductName";
         for (KeyAnyValue elem: properties) {
            if (elem != null && elem.getKey().equals(keyname)) {
               kv = elem;
               break;
            }
         }
         
         if (kv == null) {
            continue;
         }
         String value = (String)kv.getValue();
         
         //anything checking for ESX can possibly return both ESX and ESXi
         if (value != null && value.indexOf("ESX") != -1) { 
            // A product name containing "ESX" also matches ESXi. Such an assignment must have
            // edition key "esxVdi", compared without case, and the first one that doesn't ends the
            // check with false.
            if (!assignmentsList.get(i).getAssignedLicense().getEditionKey().equalsIgnoreCase("esxVdi")) { 
               logger.debug("areAllESXWithVDILicenses: ESX Host " + assignmentsList.get(i).getEntityDisplayName() + 
                  " does not have VDI License edition, " + assignmentsList.get(i).getAssignedLicense().getEditionKey());
               return false;
            }
         }
      }
      
      return true;
   }
    
   /**
    * Disable VC alarm
    */
   public boolean disableVCAlarmLicenseInv() {
      
      ManagedObjectReference almgr = serviceContent.getAlarmManager();
      
      List<ManagedObjectReference> alarms = null;
      for (int i = 0; i <= DEFAULT_RETRY_COUNT; i++) {
         try {
            alarms = vimService.getAlarm(almgr, null);
            break;
         } catch (RuntimeFaultFaultMsg | SOAPFaultException e) {
            handleFault(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      // Still null only if both attempts were transport failures.
      if (alarms == null) {
         throw new VCServerException(1001, "Failed to get VC alarms");
      }
      return disableVCAlarmLicenseInv(alarms);
   }
   
   /**
    * Disable VC alarm
    */
   public boolean disableVCAlarmLicenseInv(List<ManagedObjectReference> alarms) {
      
      if (alarms == null) {
         throw new NullPointerException("alarms parameter is null");
      }
      
      for (int i = 0; i < alarms.size(); i++) {
         // Costs one property round trip per alarm until the match is found.
         AlarmInfo info = (AlarmInfo) getProperty(alarms.get(i), "info");
         
         // Only the first alarm with this name, compared without case, is handled. The result is
         // true whether it was already disabled or is disabled now, and false if no alarm has that
         // name.
         if (info.getName().equalsIgnoreCase("License inventory monitoring")) { 
            logger.debug("Found VC Lic Alarm: : " + alarms.get(i).getValue() + " Alarm Name: " + info.getName() + " Enabled: " + Boolean.toString(info.isEnabled()));
            if (info.isEnabled()) {
               
               // The fetched AlarmInfo is changed locally and sent back whole as the new spec.
               info.setEnabled(false);
               int k = 0;
               for (k = 0; k <= Connection4.DEFAULT_RETRY_COUNT; k++) {
                  try {
                     vimService.reconfigureAlarm(alarms.get(i), info);
                     break;
                  } catch (RuntimeFaultFaultMsg | InvalidNameFaultMsg | DuplicateNameFaultMsg | SOAPFaultException e) {
                     handleFault(e);
                  } catch (WebServiceException e) {
                     reconnect();
                  }
               }
               // k passes DEFAULT_RETRY_COUNT only when every attempt ended in a
               // WebServiceException, since faults leave through handleFault.
               if (k > Connection4.DEFAULT_RETRY_COUNT) {
                  throw new VCServerException(1001, "Failed to reconfigure VC alarm");
               }
            } else {
               return true;
            }
            
            return true;
         }
      }
      
      return false;
   }
}
