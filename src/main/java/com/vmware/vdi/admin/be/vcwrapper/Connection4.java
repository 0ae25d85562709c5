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

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;

/**
 * Wraps one vSphere web-service session to a single server. Remote calls share one pattern: two
 * attempts, where a transport failure (WebServiceException) triggers reconnect() with the stored
 * credentials and a retry. A fault reported by the server becomes a VCServerException through
 * throwVcException at once and is never retried.
 */
public class Connection4 {

   private static Logger           logger            = Logger
                                                        .getLogger(Connection4.class);
   private String                  serverName        = null;
   private int                     port              = 0;
   private boolean                 useSSL            = false;
   private String                  url               = null;
   private String                  username          = null;
   private String                  password          = null;
   private InternalVimPortType     vimPort           = null;
   private int                     connectionState   = 0;
   private ServiceContent          serviceContent    = null;
   private ManagedObjectReference  serviceInstanceRef = null;
   /**
    * Set at construction and changed only through setLastUsedTime; no call in this class updates
    * it.
    */
   private Date                    lastUsedTime      = new Date();

   public Connection4(String serverName, int port, boolean useSSL) {
      // Normalize the hostname
      this.serverName = NetworkAddressUtil.normalizeHostString(serverName);
      this.port = port;
      this.useSSL = useSSL;
      this.url = VC.getURLFromComponents(this.serverName, this.port, this.useSSL);
      this.connectionState = ConnectionState.DISCONNECTED;
      // This fixed reference names the root ServiceInstance object, the entry point that
      // retrieveServiceContent needs before any session exists.
      this.serviceInstanceRef = new ManagedObjectReference();
      serviceInstanceRef.setType("ServiceInstance");
      serviceInstanceRef.setValue("ServiceInstance");
      InternalVimService vimService = new InternalVimService();
   }

   /**
    * Credentials are stored before anything can fail, so reconnect() can replay them later, even
    * after a failed login. Every failure leaves as a VCConnectionFailedException, including the
    * exceptions raised inside the try block itself. Only a rejected login gets code 1000;
    * everything else gets 1002.
    */
   public void connect(String user, String password) throws VCConnectionFailedException {
      this.username = user;
      this.password = password;
      try {
         JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
         factory.setServiceClass(InternalVimPortType.class);
         this.vimPort = (InternalVimPortType) factory.create();
         Client client = ClientProxy.getClient(this.vimPort);
         VCUtils.setVimRequestAttributes(client, this.url, null, null);

         this.serviceContent = vimPort.retrieveServiceContent(this.serviceInstanceRef);
         // A server whose apiType is not VirtualCenter is refused. The 1003 exception is caught by
         // the generic handler below, so callers see code 1002 with it as the cause.
         if (Utility.compare("VirtualCenter",
                             this.serviceContent.getAbout().getApiType(),
                             true) != 0) {
            throw new VCServerException(
                                        1003,
                                        "Product Type: "
                                                + this.serviceContent.getAbout()
                                                                     .getApiType());
         }

         ManagedObjectReference sessionManagerRef = serviceContent.getSessionManager();
         // A missing session manager leaves nothing to log in to. This exception is also rewrapped
         // as 1002 by the generic handler.
         if (sessionManagerRef == null) {
            String errMsg = Util.getString("ErrorConnectingToVirtualCenter",
                                           this.url);
            logger.error(Util.getNonLocalizedString("ErrorConnectingToVirtualCenter",
                                                    this.url));
            throw new VCConnectionFailedException(errMsg);
         }

         vimPort.login(sessionManagerRef, this.username, this.password, null);
         // The state becomes CONNECTED only after login succeeds; on any exception the earlier
         // state is left untouched.
         this.connectionState = ConnectionState.CONNECTED;
      } catch (InvalidLoginFaultMsg e) {
         Util.reportException(logger,
                              e,
                              Util.getNonLocalizedString("ErrorBadVCUserOrPassword"));
         throw new VCConnectionFailedException(
                                               1000,
                                               e);
      } catch (InvalidLocaleFaultMsg e) {
         Util.reportException(logger,
                              e,
                              Util.getNonLocalizedString("ErrorConnectingToVirtualCenter",
                                                         this.url));
         throw new VCConnectionFailedException(
                                               1002,
                                               e);
      } catch (RuntimeFaultFaultMsg e) {
         Util.reportException(logger,
                              e,
                              Util.getNonLocalizedString("ErrorConnectingToVirtualCenter",
                                                         this.url));
         throw new VCConnectionFailedException(
                                               1002,
                                               e);
      } catch (Exception e) {
         Util.reportException(logger,
                              e,
                              Util.getNonLocalizedString("ErrorConnectingToVirtualCenter",
                                                         this.url));
         throw new VCConnectionFailedException(
                                               1002,
                                               e);
      }
   }

   /**
    * Reads the service content but never logs in, yet still marks the connection CONNECTED.
    * reconnect() later replays connect(username, password) with the stored credentials, which stay
    * null if only this method was used.
    */
   public void connect() throws VCConnectionFailedException {
      try {
         // create the jax-ws client classes
         JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
         factory.setServiceClass(InternalVimPortType.class);
         this.vimPort = (InternalVimPortType) factory.create();

         Client client = ClientProxy.getClient(this.vimPort);
         VCUtils.setVimRequestAttributes(client, this.url, null, null);

         this.serviceContent = vimPort.retrieveServiceContent(serviceInstanceRef);
         if (Utility.compare("VirtualCenter",
                             this.serviceContent.getAbout().getApiType(),
                             true) != 0) {
            logger.debug("Entering the critical if loop ");
            throw new VCServerException(
                                        1003,
                                        "Product Type: "
                                                + this.serviceContent.getAbout()
                                                                     .getApiType());
         }

         this.connectionState = ConnectionState.CONNECTED;
      } catch (RuntimeFaultFaultMsg e) {
         Util.reportException(logger,
                              e,
                              Util.getNonLocalizedString("ErrorConnectingToVirtualCenter",
                                                         this.url));
         throw new VCConnectionFailedException(
                                               1002,
                                               e);
      } catch (Exception e) {
         Util.reportException(logger,
                              e,
                              Util.getNonLocalizedString("ErrorConnectingToVirtualCenter",
                                                         this.url));
         throw new VCConnectionFailedException(
                                               1002,
                                               e);
      }
   }

   /**
    * Throws NullPointerException before a successful connect or after disconnect, because
    * serviceContent is null then. The same holds for getPropertyCollector and getRootFolder.
    */
   public String getVersion() {
      return this.serviceContent.getAbout().getVersion();
   }

   /**
    * A failed logout must not stop the new login, so its VCConnectionFailedException is only
    * logged. A failure in connect() propagates out of the caller's catch block and ends that
    * caller's retry loop.
    */
   private void reconnect() throws VCConnectionFailedException {
      try {
         disconnect();
      } catch (VCConnectionFailedException e) {
         logger.debug("Failed to disconnect from vc: " + this.getURL());
      }
      this.connect(this.username, this.password);
   }

   /**
    * Reports only the local flag and does not check whether the server session is still alive.
    * test() makes a real round trip.
    */
   public boolean isConnected() {
      if (this.connectionState == ConnectionState.CONNECTED)
         return true;
      else
         return false;
   }

   public String getURL() {
      return this.url;
   }

   public String getServerName() {
      return this.serverName;
   }

   public boolean getUseSSL() {
      return this.useSSL;
   }

   public int getPort() {
      return this.port;
   }

   public String getUsername() {
      return this.username;
   }

   public String getPassword() {
      return this.password;
   }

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
    * A logout runtime fault is rethrown as 1002 and leaves vimPort, serviceContent and the state
    * unchanged. Any other failure is treated as already disconnected and clears them. A second
    * call only logs.
    */
   public void disconnect() throws VCConnectionFailedException {
      try {
         if (this.vimPort != null) {
            vimPort.logout(this.serviceContent.getSessionManager());
            this.vimPort = null;
            this.serviceContent = null;
            this.connectionState = ConnectionState.DISCONNECTED;
         } else {// the connection is already disconnected
            logger.debug("VC is already disconnected");
         }
      } catch (RuntimeFaultFaultMsg e) {
         Util.ignoreExeption(logger,
                             e,
                             "[VC] Failed to disconnect VC");
         throw new VCConnectionFailedException(
                                               1002,
                                               e);
      } catch (Exception e) {
         // any other failure: treat the connection as disconnected
         this.vimPort = null;
         this.serviceContent = null;
         this.connectionState = ConnectionState.DISCONNECTED;
      }
   }

   public Date getLastUsedTime() {
      return lastUsedTime;
   }

   public void setLastUsedTime(Date lastUsedTime) {
      this.lastUsedTime = lastUsedTime;
   }

   public ManagedObjectReference destroyVm(ManagedObjectReference vmRef) throws VCConnectionFailedException, VCServerException {
      // Two attempts. throwVcException always throws, so only a WebServiceException that reaches
      // reconnect() leads to the second pass. After two transport failures the loop ends and code
      // 1001 is raised. SOAPFaultException is a subclass of WebServiceException, so it must be
      // caught in the clause above. Java rejects the reverse order, and SOAP faults would
      // otherwise be retried as transport errors.
      for (int i = 0; i <= 1; i++) {
         try {
            return this.vimPort.destroyTask(vmRef);
         } catch (VimFaultFaultMsg
                  | RuntimeFaultFaultMsg
                  | SOAPFaultException e) {
            throwVcException(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }

      logger.error(Util.getNonLocalizedString("ErrorDestroyingVM",
                                              1));
      throw new VCConnectionFailedException(
                                            1001,
                                            null);
   }

   public ManagedObjectReference powerOffVm(ManagedObjectReference vmRef) throws VCConnectionFailedException, VCServerException {
      for (int i = 0; i <= 1; i++) {
         try {
            return this.vimPort.powerOffVMTask(vmRef);
         } catch (TaskInProgressFaultMsg
                  | InvalidStateFaultMsg
                  | RuntimeFaultFaultMsg
                  | SOAPFaultException e) {
            throwVcException(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      logger.error(Util.getNonLocalizedString("ErrorPoweringOffVM",
                                              1));
      throw new VCConnectionFailedException(
                                            1001,
                                            null);
   }

   public ManagedObjectReference resetVm(ManagedObjectReference vmRef) throws VCConnectionFailedException, VCServerException {
      for (int i = 0; i <= 1; i++) {
         try {
            return this.vimPort.resetVMTask(vmRef);
         } catch (TaskInProgressFaultMsg
                  | InvalidStateFaultMsg
                  | RuntimeFaultFaultMsg
                  | SOAPFaultException e) {
            throwVcException(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      logger.error(Util.getNonLocalizedString("ErrorResettingVM",
                                              1));
      throw new VCConnectionFailedException(
                                            1001,
                                            null);
   }

   /**
    * Reads one property of one object through the property collector. Only the first
    * DynamicProperty of each returned ObjectContent is decoded, and with several contents the last
    * one decoded wins. Returns null when nothing comes back, which test() treats as failure.
    */
   public Object getProperty(ManagedObjectReference objRef,
                             String path) throws VCConnectionFailedException, VCServerException {
      Object propValue = null;

      String[] pathset = new String[1];
      pathset[0] = path;

      PropertySpec propspec = new PropertySpec();
      // With all set to false, only the named path is returned rather than every property of the
      // type.
      propspec.setAll(Boolean.FALSE);
      List<String> pathAsList = Arrays.asList(pathset);
      propspec.getPathSet().addAll(pathAsList);
      propspec.setType(objRef.getType());

      ObjectSpec objspec = new ObjectSpec();
      objspec.setObj(objRef);
      // With skip set to false, the property is read from objRef itself.
      objspec.setSkip(Boolean.FALSE);

      PropertyFilterSpec[] propertyFilterSpecs = {new PropertyFilterSpec()};
      propertyFilterSpecs[0].getObjectSet().addAll(Arrays.asList(objspec));
      propertyFilterSpecs[0].getPropSet().add(propspec);

      List<ObjectContent> objectContentList = null;
      if ((objectContentList = retrieveProperties(this.getPropertyCollector(),
                                                  propertyFilterSpecs)) != null) {
         for (ObjectContent objectContent : objectContentList) {
            ObjectContent oc = objectContent;

            List<DynamicProperty> dps = oc.getPropSet();

            if (dps != null && dps.size() > 0) {
               DynamicProperty dp = dps.get(0);

               if (dp == null) {
                  continue;
               }

               propValue = decodeProperty(dp);
            }
         }
      }

      return propValue;
   }

   public CustomizationSpecItem getCustomizationSpec(ManagedObjectReference customizationSpecManager,
                                                     String custSpecName) throws VCConnectionFailedException {

      // A missing spec and a runtime fault both yield null rather than an exception, so callers
      // cannot tell them apart.
      for (int i = 0; i <= 1; i++) {
         try {
            return vimPort.getCustomizationSpec(customizationSpecManager, custSpecName);
         } catch (NotFoundFaultMsg
                  | RuntimeFaultFaultMsg e) {
            return null;
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      logger.error(Util.getNonLocalizedString("ErrorGettingCustomizationSpec",
                                              custSpecName,
                                              1));
      throw new VCConnectionFailedException(
                                            1001,
                                            null);
   }

   public List retrieveProperties(ManagedObjectReference pc,
                                  PropertyFilterSpec[] propertyFilterSpecs) throws VCConnectionFailedException, VCServerException {
      for (int i = 0; i <= 1; i++) {
         try {
            List<PropertyFilterSpec> propertyFilterSpecList = Arrays.asList(propertyFilterSpecs);
            return vimPort.retrieveProperties(pc, propertyFilterSpecList);
         } catch (InvalidPropertyFaultMsg
                  | RuntimeFaultFaultMsg
                  | SOAPFaultException e) {
            throwVcException(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      logger.error(Util.getNonLocalizedString("ErrorGettingPropertiesFromVC",
                                              1));
      throw new VCConnectionFailedException(
                                            1001,
                                            null);
   }

   /**
    * Value classes whose name contains ArrayOf are wrappers, and the inner list is fetched by
    * reflection. For example, ArrayOfManagedObjectReference gives the suffix
    * ManagedObjectReference, so getManagedObjectReference() is called.
    * get_managedobjectreference() is called instead when no public getter of the first name
    * exists. A null property, a null value and any reflection failure all yield null.
    */
   private Object decodeProperty(DynamicProperty prop) {

      Object value = null;
      try {
         if (prop == null) {
            return value;
         }
         value = prop.getVal();
         if (value != null) {
            String name = value.getClass().getName();
            int pos = name.indexOf("ArrayOf");
            if (pos == -1) {
               return value;
            }

            // decapsulate the property array
            String suffix = name.substring(pos + "ArrayOf".length());
            Method mth = null;
            String methodName;
            if (hasMethod(value, "get" + suffix, null)) {
               methodName = "get" + suffix;
            } else {
               methodName = "get_" + suffix.toLowerCase();
            }

            // getDeclaredMethod finds only methods declared on the value's own class, not
            // inherited ones.
            mth = value.getClass().getDeclaredMethod(methodName, (Class[]) null);
            /*
             * Method name would be similar to "getsuffix()" for example, for
             * vm1, the property value will be castrated to a
             * ArrayOfManagedObjectReference object and its getter ManagedObjectReference
             * getManagedObjectReference() MUST be called
             */
            return mth.invoke(value, (Object[]) null);
         } else {
            logger.debug("property value == null");
         }
      } catch (Exception e) {
         Util.reportException(logger, e, "Failed to decouple property");
         logger.debug("Failed to decouple property");
         return null;
      }

      return value;
   }

   /**
    * True only when a public no-argument method of that name exists, inherited ones included. Any
    * lookup exception counts as absent.
    */
   private static boolean hasMethod(Object obj,
                                    String methodName,
                                    Class[] args) {
      boolean found = false;

      try {
         Method mth = obj.getClass().getMethod(methodName, (Class[]) null);

         if (mth != null) {
            found = true;
         }
      } catch (Exception e) {
         // Ignore
      }

      return found;
   }

   public ManagedObjectReference createFilter(ManagedObjectReference propertyCollector,
                                              PropertyFilterSpec propertyFilterSpec,
                                              boolean partialUpdates) throws VCConnectionFailedException, VCServerException {
      for (int i = 0; i <= 1; i++) {
         try {
            return this.vimPort.createFilter(propertyCollector,
                                             propertyFilterSpec,
                                             partialUpdates);
         } catch (InvalidPropertyFaultMsg
                  | RuntimeFaultFaultMsg
                  | SOAPFaultException e) {
            throwVcException(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      logger.error(Util.getNonLocalizedString("ErrorCreatingVCFilter",
                                              1));
      throw new VCConnectionFailedException(
                                            1001,
                                            null);
   }

   public void destroyFilter(ManagedObjectReference filter) throws VCConnectionFailedException, VCServerException {
      for (int i = 0; i <= 1; i++) {
         try {
            vimPort.destroyPropertyFilter(filter);
            return;
         } catch (RuntimeFaultFaultMsg
                  | SOAPFaultException e) {
            throwVcException(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      logger.error(Util.getNonLocalizedString("ErrorDestroyingVCFilter",
                                              1));
      throw new VCConnectionFailedException(
                                            1001,
                                            null);
   }

   public UpdateSet waitForUpdates(ManagedObjectReference propertyCollector,
                                   String version) throws VCConnectionFailedException, VCServerException {

      for (int i = 0; i <= 1; i++) {
         try {
            return vimPort.waitForUpdates(propertyCollector, version);
         } catch (InvalidCollectorVersionFaultMsg
                  | RuntimeFaultFaultMsg
                  | SOAPFaultException e) {
            throwVcException(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      logger.error(Util.getNonLocalizedString("ErrorWaitingForVCUpdates",
                                              1));
      throw new VCConnectionFailedException(
                                            1001,
                                            null);
   }

   public ManagedObjectReference getByPath(String vmPath) throws VCConnectionFailedException, VCServerException {

      // A null or empty path returns null without a server call. A path the server cannot resolve
      // also returns null and is only logged.
      if (vmPath == null || vmPath.length() == 0) {
         logger.debug("Unable to retrieve object with empty path: "
                      + vmPath);
         return null;
      }

      for (int i = 0; i <= 1; i++) {
         try {

            ManagedObjectReference vmRef = vimPort.findByInventoryPath(this.serviceContent.getSearchIndex(),
                                                                       vmPath);
            if (vmRef == null) {
               logger.debug("Unable to locate object with path: "
                            + vmPath);
            }
            return vmRef;
         } catch (RuntimeFaultFaultMsg
                  | SOAPFaultException e) {
            throwVcException(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      logger.error(Util.getNonLocalizedString("ErrorGettingVCPath",
                                              vmPath,
                                              1));
      throw new VCConnectionFailedException(
                                            1001,
                                            null);
   }

   public boolean checkCustomizationResources(String guestOs) throws VCConnectionFailedException, VCServerException {
      for (int i = 0; i <= 1; i++) {
         try {
            vimPort.checkCustomizationResources(this.serviceContent.getCustomizationSpecManager(),
                                                guestOs);
            return true;
         } catch (CustomizationFaultFaultMsg cfe) {
            return false;
         } catch (RuntimeFaultFaultMsg
                  | SOAPFaultException e) {
            throwVcException(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      logger.error(Util.getNonLocalizedString("ErrorGettingCustomizationResources",
                                              1));
      throw new VCConnectionFailedException(
                                            1001,
                                            null);
   }

   /**
    * An existing folder of the same name counts as success, so repeating the call is harmless.
    * False is returned only when the server answers with a null reference.
    */
   public boolean createVmFolder(ManagedObjectReference vmFolderParentRef,
                                 String folderName) throws VCConnectionFailedException, VCServerException {
      for (int i = 0; i <= 1; i++) {
         try {
            if (vimPort.createFolder(vmFolderParentRef, folderName) != null) {
               return true;
            }
            return false;
         } catch (DuplicateNameFaultMsg dnfe) {
            logger.debug("VM Folder already exists: " + folderName);
            return true;
         } catch (InvalidNameFaultMsg
                  | RuntimeFaultFaultMsg
                  | SOAPFaultException e) {
            throwVcException(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      logger.error(Util.getNonLocalizedString("ErrorCreatingVMFolder",
                                              folderName,
                                              1));
      throw new VCConnectionFailedException(
                                            1001,
                                            null);
   }

   public ManagedObjectReference destroy(ManagedObjectReference vmRef) throws VCConnectionFailedException, VCServerException {
      for (int i = 0; i <= 1; i++) {
         try {
            return vimPort.destroyTask(vmRef);
         } catch (VimFaultFaultMsg
                  | RuntimeFaultFaultMsg
                  | SOAPFaultException e) {
            throwVcException(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }

      logger.error(Util.getNonLocalizedString("ErrorDestroyingVCObject",
                                              1));
      throw new VCConnectionFailedException(
                                            1001,
                                            null);
   }

   public ManagedObjectReference reconfigureVm(ManagedObjectReference vmRef,
                                               VirtualMachineConfigSpec spec) throws VCConnectionFailedException, VCServerException {
      for (int i = 0; i <= 1; i++) {
         try {
            return vimPort.reconfigVMTask(vmRef, spec);
         } catch (InvalidNameFaultMsg
                  | VmConfigFaultFaultMsg
                  | DuplicateNameFaultMsg
                  | TaskInProgressFaultMsg
                  | FileFaultFaultMsg
                  | InvalidStateFaultMsg
                  | ConcurrentAccessFaultMsg
                  | InvalidDatastoreFaultMsg
                  | InsufficientResourcesFaultFaultMsg
                  | RuntimeFaultFaultMsg
                  | SOAPFaultException e) {
            throwVcException(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      logger.error(Util.getNonLocalizedString("ErrorReconfigureVM",
                                              1));
      throw new VCConnectionFailedException(
                                            1001,
                                            null);
   }

   public Map getSettings() throws VCConnectionFailedException, VCServerException {
      for (int i = 0; i <= 1; i++) {
         try {
            List<OptionValue> settingsList = vimPort.queryOptions(this.serviceContent.getSetting(),
                                                                  null);
            // Maps option key to value. A null list yields an empty map, and a repeated key keeps
            // the last value.
            Map settingsMap = new HashMap();
            if (settingsList != null) {
               for (OptionValue optionValue : settingsList) {
                  OptionValue ov = optionValue;
                  settingsMap.put(ov.getKey(), ov.getValue());
               }
            }
            return settingsMap;
         } catch (InvalidNameFaultMsg
                  | RuntimeFaultFaultMsg
                  | SOAPFaultException e) {
            throwVcException(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      logger.error(Util.getNonLocalizedString("ErrorReconfigureVM",
                                              1));
      throw new VCConnectionFailedException(
                                            1001,
                                            null);
   }

   /**
    * Always throws. Code 1101 is used when no MethodFault can be extracted or its type is not
    * listed. The checks run in order and the first match wins, so a subclass listed below its
    * parent would never get its own code.
    */
   private static void throwVcException(Exception e) throws VCServerException {
      int errorCode = 1101;
      MethodFault mf = VmException25.getMethodFault(e);
      if (mf != null) {
         if (mf instanceof NoPermission) {
            errorCode = 1103;
         } else if (mf instanceof InvalidName) {
            errorCode = 1102;
         } else if (mf instanceof TaskInProgress) {
            errorCode = 1105;
         } else if (mf instanceof InvalidState) {
            errorCode = 1106;
         } else if (mf instanceof InvalidProperty) {
            errorCode = 1107;
         } else if (mf instanceof InvalidCollectorVersion) {
            errorCode = 1108;
         } else if (mf instanceof FileFault) {
            errorCode = 1109;
         } else if (mf instanceof ConcurrentAccess) {
            errorCode = 1110;
         } else if (mf instanceof InvalidDatastore) {
            errorCode = 1111;
         } else if (mf instanceof InsufficientResourcesFault) {
            errorCode = 1112;
         }
      }

      String errmsg = e.getMessage();
      logger.debug("VC error: " + errmsg, e);
      throw new VCServerException(errorCode, errmsg, e);
   }

   /**
    * Check if connection is valid
    *
    * @return True if we can retrieve a VC property successfully, otherwise
    *         False
    */
   public boolean test() throws VCConnectionFailedException, VCServerException {
      // Exceptions from the property read propagate rather than yielding false.
      Object result = getProperty(getRootFolder(), "name");
      if (result == null) {
         logger.trace("The name of the root folder can't be found");
         return false;
      }
      return true;
   }

   public InternalVimPortType getVimService() {
      return this.vimPort;
   }

   public boolean areAllESXWithVDILicenses() throws VCServerException {
      List licenseAssignments = null;
      // This lookup runs once, outside the retry loop, with its own two attempts inside
      // getProperty.
      ManagedObjectReference licenseMgrRef = (ManagedObjectReference) getProperty(serviceContent.getLicenseManager(),
                                                                                  "licenseAssignmentManager");
      for (int i = 0; i <= 1; i++) {
         try {
            licenseAssignments = vimPort.queryAssignedLicenses(licenseMgrRef,
                                                               null);
            break;
         } catch (RuntimeFaultFaultMsg
                  | SOAPFaultException e) {
            throwVcException(e);
         } catch (Exception e) {
            reconnect();
         }
      }

      if (licenseAssignments == null) {
         throw new VCServerException(
                                     1001,
                                     "Failed to get licenses");
      }
      return areAllESXWithVDILicenses(licenseAssignments);
   }

   /**
    * Returns false for null and true for an empty list. Assignments without a ProductName
    * property, or whose product name lacks ESX, are skipped. An ESX assignment whose edition key
    * is not esxVdi (case ignored) makes the whole answer false at once.
    */
   public boolean areAllESXWithVDILicenses(List licenseAssignments) {
      if (licenseAssignments == null) {
         return false;
      }
      for (int i = 0; i < licenseAssignments.size(); i++) {

         List licProps = ((LicenseAssignmentManagerLicenseAssignment) licenseAssignments.get(i)).getAssignedLicense()
                                                                                                .getProperties();
         String productKey = "ProductName";
         KeyAnyValue kv = null;

         for (Iterator iterator = licProps.iterator(); iterator.hasNext();) {
            KeyAnyValue keyAnyValue = (KeyAnyValue) iterator.next();
            if (keyAnyValue != null
                && keyAnyValue.getKey().equals(productKey)) {
               kv = keyAnyValue;
               break;
            }
         }

         if (kv != null) {
            String productName = (String) kv.getValue();
            if (productName != null) {
               if (productName.indexOf("ESX") != -1) {
                  /*
                   * if license assigned to esx, is it a vdi license, check the
                   * edition key of the license contained in the license
                   * assignment( a mor).
                   */
                  if (!((LicenseAssignmentManagerLicenseAssignment) licenseAssignments.get(i)).getAssignedLicense()
                                                                                              .getEditionKey()
                                                                                              .equalsIgnoreCase("esxVdi")) {

                     logger.debug("areAllESXWithVDILicenses: "
                                  + "ESX Host "
                                  + ((LicenseAssignmentManagerLicenseAssignment) licenseAssignments.get(i)).getEntityDisplayName()
                                  + " does not have VDI License edition, "
                                  + ((LicenseAssignmentManagerLicenseAssignment) licenseAssignments.get(i)).getAssignedLicense()
                                                                                                            .getEditionKey());
                     return false;
                  }
               }
            }
         }
      }
      return true;
   }

   public boolean disableVCAlarmLicenseInv() throws VCServerException {
      List vcAlarms = null;
      ManagedObjectReference vcAlarmManager = serviceContent.getAlarmManager();
      for (int i = 0; i <= 1; i++) {
         try {
            vcAlarms = vimPort.getAlarm(vcAlarmManager, null);
            break;
         } catch (RuntimeFaultFaultMsg
                  | SOAPFaultException e) {
            throwVcException(e);
         } catch (WebServiceException e) {
            reconnect();
         }
      }
      if (vcAlarms == null) {
         throw new VCServerException(
                                     1001,
                                     "Failed to get VC alarms");
      }
      return disableVCAlarmLicenseInv(vcAlarms);
   }

   /**
    * Acts on the first alarm named License inventory monitoring (case ignored) and makes sure it
    * is disabled. Returns true if it was already disabled or has now been disabled, and false when
    * no such alarm exists. A server round trip is made for each alarm until the match.
    */
   public boolean disableVCAlarmLicenseInv(List vcAlarms) throws VCConnectionFailedException, VCServerException {
      if (vcAlarms == null) {
         throw new java.lang.NullPointerException("alarms parameter is null");
      }
      for (int i = 0; i < vcAlarms.size(); i++) {
         AlarmInfo info = null;
         // A null info from getProperty would fail with NullPointerException on the name check
         // below.
         info = (AlarmInfo) getProperty(((ManagedObjectReference) vcAlarms.get(i)),
                                        "info");
         if (info.getName()
                 .equalsIgnoreCase("License inventory monitoring")) {
            logger.debug("Found VC Lic Alarm: : "
                         + ((ManagedObjectReference) vcAlarms.get(i)).getValue()
                         + " Alarm Name: "
                         + info.getName()
                         + " Enabled: "
                         + Boolean.toString(info.isEnabled()));
            if (!info.isEnabled()) {
               return true;
            } else {
               // tries is read after the loop. A break leaves it at 0 or 1, while two transport
               // failures leave it at 2, which the check below turns into code 1001.
               int tries = 0;
               // Only the local copy is changed here; the server changes once reconfigureAlarm
               // accepts it.
               info.setEnabled(false);
               for (; tries <= 1; tries++) {
                  try {
                     vimPort.reconfigureAlarm(((ManagedObjectReference) vcAlarms.get(i)),
                                              info);
                     break;
                  } catch (RuntimeFaultFaultMsg
                           | InvalidNameFaultMsg
                           | DuplicateNameFaultMsg
                           | SOAPFaultException e) {
                     throwVcException(e);
                  } catch (WebServiceException e) {
                     reconnect();
                  }
               }
               if (tries > 1) {
                  throw new VCServerException(
                                              1001,
                                              "Failed to reconfigure VC alarm");
               }
               return true;
            }
         }
      }
      return false;
   }

   /** The values of connectionState. */
   private static final class ConnectionState {
      static final int DISCONNECTED = 0;
      static final int CONNECTED = 1;
   }
}
