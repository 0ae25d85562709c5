package com.vmware.vim.service;

import com.vmware.core.InvalidArgument;
import com.vmware.core.InvalidProperty;
import com.vmware.core.InvalidType;
import com.vmware.core.ManagedObjectNotFound;
import com.vmware.core.PropertyManager;
import com.vmware.sdk.toolkit.BasicManagedObjectFactory;
import com.vmware.sdk.toolkit.CustomPropertyManager;
import com.vmware.sdk.toolkit.FilterViewManager;
import com.vmware.sdk.toolkit.propertyContent.PropertyStoreFactory;
import com.vmware.sdk.toolkit.propertyContent.SimplePropertyStoreFactory;
import com.vmware.sdk.toolkit.util.FastObjectCopier;
import com.vmware.sdk.toolkit.view.ObjectView;
import com.vmware.vim.InvalidLocale;
import com.vmware.vim.InvalidLogin;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.RuntimeFault;
import com.vmware.vim.ServiceContent;
import com.vmware.vim.UserSession;
import com.vmware.vim.VimPortType;
import com.vmware.vim.VimServiceLocator;
import com.vmware.vim.managedobject.Folder;
import com.vmware.vim.managedobject.ManagedObject;
import com.vmware.vim.managedobject.ServiceInstance;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Locale;

import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisProperties;
import org.apache.axis.MessageContext;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A class representing a connection to the VMware service.
 */
public class ServiceConnection
{
   protected static final Log       log                = LogFactory.getLog(ServiceConnection.class);

   private final String             serUrl ;
   private final int                sessionTimeout ;
   private final String             secureFactory ;
   protected VimPortType            service ;
   protected final VimService       vimService ;
   protected volatile boolean       svcConnected ;
   protected ServiceContent         sic ;
   protected PropertyCollectorUpdatesErrorHandler errorHander ;
   protected PropertyCollectorAdapterImpl         collector ;
   protected Inventory              inventory ;
   protected FilterViewManager      viewManger ;
   protected EntityFinder           finder;
   protected PrivilegeManager       privManager ;
   private final ServiceInstance    instance;

   protected final BasicManagedObjectFactory defaultFactory;

   /**
    * Create a connection to a VMware service.
    * 
    * @param urlStr           string value denoting the url for the web service.
    * @param timeout          the timeout of the connection in miliseconds.
    * @param secureFactory    string value denoting the class name to be used as a secure socket factory.
    *                         may be null, in which case no secure factory is configured.
    * @param errorHandler     callback handler for property collector errors.
    * @throws MalformedURLException   in case the url is malformed.
    * @throws ServiceException        in case of service layer errors.
    * @throws RuntimeFault            in case of runtime errors on the server.
    * @throws RemoteException         in case of remote errors on the server.
    */
   public ServiceConnection(String urlStr, int timeout, String secureFactory,
                            PropertyCollectorUpdatesErrorHandler errorHandler)
             throws MalformedURLException, ServiceException, RuntimeFault, RemoteException
   {
      errorHander = errorHandler;
      sessionTimeout = timeout;
      this.secureFactory = secureFactory;
      svcConnected = false ;
      serUrl = urlStr;

      ManagedObjectReference svcRef = new ManagedObjectReference() ;
      svcRef.setType("ServiceInstance") ;
      svcRef.set_value("ServiceInstance") ;

      // AxisProperties is process-wide, so this also applies to connections created later. When
      // secureFactory is null, any value set earlier stays in effect.
      if(secureFactory != null)
         AxisProperties.setProperty("axis.socketSecureFactory", secureFactory);
      VimServiceLocator locator = new VimServiceLocator() ;
      // Keeps the session cookie from login and resends it on later calls; getCookieString reads
      // it back.
      locator.setMaintainSession(true) ;

      service = locator.getVimPort(new URL(urlStr));
      ((Stub)service).setTimeout(timeout);
      // Every later step needs the service content: the property collector reference, the session
      // manager and the root folder.
      sic = service.retrieveServiceContent(svcRef) ;
      //PLS keep the order below
      // needs 'sic' to exist first
      ManagedObjectReference mor = sic.getPropertyCollector();
      vimService = new VimService(service, mor, errorHandler);
      collector = (PropertyCollectorAdapterImpl)vimService.getPropertyCollectorAdapter() ;

      //add a default factory
      defaultFactory =  new BasicManagedObjectFactory(vimService,
            new PropertyManager() {
         public Object getProperty(com.vmware.core.ManagedObjectReference mo, String propertyPath) {
            //FIXME: find out a real solution for this. I think this is totally silly.
            return null;
         }
      });
      // Must run after defaultFactory is assigned, because processMor stores that factory into the
      // ServiceContent.
      processMor(sic);

      // The reference built above has type "ServiceInstance", so the factory is expected to return
      // that managed object class.
      instance = (ServiceInstance)defaultFactory.getManagedObject(svcRef);
   }

   /**
    * @return the class name of the secure socket factory
    */
   public String getSecureFactory()
   {
      return secureFactory;
   }

   /**
    * @return the URL of the underlying service
    */
   public String getServiceUrl()
   {
      return serUrl;
   }

   /**
    * Reuses an existing session through its cookie instead of logging in, so this constructor
    * marks itself connected at the end.
    */
   public ServiceConnection(String urlStr, String cookie, int timeout, String secureFactory,
                            PropertyCollectorUpdatesErrorHandler errorHandler)
            throws MalformedURLException, ServiceException, RuntimeFault, RemoteException
   {
      errorHander = errorHandler;
      sessionTimeout = timeout;
      this.secureFactory = secureFactory;
      svcConnected = false ;
      serUrl = urlStr;

      ManagedObjectReference svcRef = new ManagedObjectReference() ;
      svcRef.setType("ServiceInstance") ;
      svcRef.set_value("ServiceInstance") ;

      if (secureFactory != null)
         AxisProperties.setProperty("axis.socketSecureFactory", secureFactory);
      VimServiceLocator locator = new VimServiceLocator() ;
      locator.setMaintainSession(true) ;

      service = locator.getVimPort(new URL(urlStr));
      ((Stub)service).setTimeout(timeout);
      ((Stub)service)._setProperty("Cookie", cookie) ;

      sic = service.retrieveServiceContent(svcRef) ;
      //PLS keep the order below
      // needs 'sic' to exist first
      ManagedObjectReference mor = sic.getPropertyCollector();
      vimService = new VimService(service, mor, errorHandler);
      collector = (PropertyCollectorAdapterImpl)vimService.getPropertyCollectorAdapter() ;

      //add a default factory
      defaultFactory =  new BasicManagedObjectFactory(vimService,
            new PropertyManager() {
         public Object getProperty(com.vmware.core.ManagedObjectReference mo, String propertyPath) {
            //FIXME: find out a real solution for this. I think this is totally silly.
            return null;
         }
      });
      processMor(sic);

      instance = (ServiceInstance)defaultFactory.getManagedObject(svcRef);

      svcConnected = true;
   }

  /**
   * Takes a ticket from this session and redeems it on a new, separately constructed connection,
   * so the copy is authenticated without credentials. The port methods are looked up by
   * reflection; if VimPortType lacks them, a RuntimeException is thrown. Faults raised by the
   * server calls are rethrown unwrapped.
   */
  public ServiceConnection cloneSession() throws Exception {
      Method cloneSession = null;
      Method acquireCloneTicket = null;
      try {
         cloneSession = VimPortType.class.getMethod("cloneSession",
                  new Class[] {ManagedObjectReference.class, String.class});
         acquireCloneTicket = VimPortType.class.getMethod("acquireCloneTicket",
                  new Class[] {ManagedObjectReference.class});

         ManagedObjectReference sessionMgr = getServiceContent().getSessionManager();
         Object ticket = acquireCloneTicket.invoke(service, new Object[]
               {sessionMgr});
         // The first constructor leaves svcConnected false, so the new connection counts as
         // connected only after the ticket is redeemed below.
         ServiceConnection newConn = new ServiceConnection(serUrl, sessionTimeout,
               secureFactory, errorHander);
         ManagedObjectReference newSessionMgr = newConn.getServiceContent().getSessionManager();
         cloneSession.invoke(newConn.getService(),
               new Object[] {newSessionMgr, ticket});
         newConn.svcConnected = true;
         return newConn;
      } catch (SecurityException se) {
         throw new RuntimeException(se);
      } catch (NoSuchMethodException e) {
         throw new RuntimeException("cloneSession is not supported.");
      } catch (IllegalArgumentException e) {
         throw new RuntimeException(e);
      } catch (IllegalAccessException e) {
         throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
         throw (Exception) e.getTargetException();
      }
   }

   public String getCookieString()
   {
      Stub st = (Stub) service ;
      Call callObj = st._getCall() ;
      MessageContext msgContext = callObj.getMessageContext();
      String cookieString = (String)msgContext.getProperty("Cookie");
      return cookieString ;
   }

   public ManagedObject getManagedObject(ManagedObjectReference mor)  {
       return (ManagedObject)defaultFactory.getManagedObject(mor);
   }

   /**
    * Uses reflection so this class still loads against a VimPortType without this method; then a
    * RuntimeException is thrown. An existing session is logged out first, which also stops
    * collector updates and drops the inventory.
    */
   public synchronized UserSession loginExtensionBySubjectName (
         String extensionKey, Locale locale)  throws Exception  {
      try {
         Method method = VimPortType.class.getMethod("loginExtensionBySubjectName",
                  new Class[]
                  { ManagedObjectReference.class, String.class, String.class });

         if (svcConnected)
            logout() ;

         String localeStr = null ;

         // A null locale is sent as null, leaving the choice to the server.
         if (locale != null)
            localeStr = locale.toString();

         ManagedObjectReference sessionMgr = getServiceContent().getSessionManager();

         Object userSession = method.invoke(service, new Object[] {sessionMgr,
               extensionKey, localeStr});

         svcConnected = true ;
         return (UserSession)userSession;
      } catch (SecurityException se) {
         throw new RuntimeException(se);
      } catch (NoSuchMethodException e) {
         throw new RuntimeException("loginExtensionBySubjectName is not supported.");
      } catch (IllegalArgumentException e) {
         throw new RuntimeException(e);
      } catch (IllegalAccessException e) {
         throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
         throw (Exception) e.getTargetException();
      }
   }

   /**
    * Synchronized with logout so that one session is torn down before the next one is opened. A
    * null locale is sent as null.
    */
   public synchronized UserSession login(
         String username, String password, Locale locale)
            throws InvalidLogin, InvalidLocale, RuntimeFault, RemoteException
  	{
         if( svcConnected )
             logout() ;

         String localeStr = null ;

         if (locale != null) {
             localeStr = locale.toString();
         }

         UserSession session = service.login(sic.getSessionManager(), username, password, localeStr) ;
         svcConnected = true;
         return session;
  	}

   public synchronized boolean isConnected()
   {
      return svcConnected ;
   }
   
   public VimPortType getService() {
      return service;
   }

   public VimService getVimService()
   {
      return vimService;
   }

   public ServiceInstance getServiceInstance()
   {
       return instance;
   }

   public ServiceContent getServiceContent() {
       return sic;
   }

   /**
    * Returns the same adapter that is held in collector.
    */
   public synchronized PropertyCollectorAdapterImpl getPropCollectorAdapter()
   {
      return (PropertyCollectorAdapterImpl)vimService.getPropertyCollectorAdapter();
   }

   /**
    * The lazy getters are synchronized so that each connection creates at most one instance of
    * each helper.
    */
   public synchronized Inventory getInventory()
   {
      if(inventory == null)
      {
         inventory = new Inventory(this) ;
      }

      return inventory ;
   }

   public synchronized EntityFinder getEntityFinder()
   {
       if(finder == null)
       {
           finder = new EntityFinderImpl(this);
       }

       return finder;
   }

   public synchronized FilterViewManager getViewManager() {
       if (viewManger == null) {
           FastObjectCopier copier = new FastObjectCopier();
           PropertyStoreFactory propertyStoreFactory = new SimplePropertyStoreFactory(copier);

           viewManger = new FilterViewManager(vimService, propertyStoreFactory);
       }
       return viewManger;
   }

   public synchronized PrivilegeManager getPrivilegeManager() {
      if (privManager == null) {
         privManager = new PrivilegeManager(this);
      }
      return privManager;
   }

   /**
    * @return the root folder.
    */
   public Folder getRootFolder() {
      //only try to get the default folder vs. discovering it here.
      return (Folder)sic.getRootFolder();
   }

   /**
    * Call this method to logout from the server. 
    */
   public synchronized void logout()
   {
      if(collector != null) 
      {
          collector.stopUpdateThread() ;
      }
      
      if( inventory != null )
      {
	      inventory.destroy() ;
	      // Cleared so that getInventory builds a fresh inventory after the next login; the view
	      // manager, finder and privilege manager are kept.
	      inventory = null ;
      }
      
      if( service != null )
      {
         try
         {
            CustomPropertyManager.unregisterAllCustomProperties(vimService);
            service.logout(sic.getSessionManager()) ;
         }
         catch ( RuntimeFault e )
         {
             log.error(e);
         }
         catch ( RemoteException e )
         {
             log.error(e);
         }

         svcConnected = false;
      }
   }

   /**
    * Convenience method: retrieves a single property's value for an object.
    *
    * @param mor              the ManagedObjectReference
    * @param propertyPath     the path to the property you wish to retrieve.
    * @return                 the value of the property.
    * @throws InvalidProperty     in case the property specified does not exist.
    * @throws InvalidType         in case the specified type is invalid.
    * @throws InvalidArgument     in case at least one of the arguments is not valid.
    * @throws ManagedObjectNotFound in case the specified mor is not valid.
    * @throws com.vmware.core.RuntimeFault
    */
   public Object getValue(ManagedObjectReference mor, String propertyPath) throws InvalidProperty, InvalidType, InvalidArgument, ManagedObjectNotFound, com.vmware.core.RuntimeFault
   {
      // Builds and retrieves a new view on each call, so repeated calls query the server again.
      ObjectView view = this.getViewManager().createObjectView(mor);
      view.addQueryPath(propertyPath);
      view.retrieveView();
      return view.getValue(propertyPath);
   }

   /**
    * Convenience method: retrieves a single property's values for an object.
    * 
    * @param mor              the ManagedObjectReference
    * @param propertyPath     the path to the property you wish to retrieve.
    * @return                 the values of the property.
    * @throws InvalidProperty     in case the property specified does not exist.
    * @throws InvalidType         in case the specified type is invalid.
    * @throws InvalidArgument     in case at least one of the arguments is not valid.
    * @throws ManagedObjectNotFound in case the specified mor is not valid.
    * @throws com.vmware.core.RuntimeFault
    */
   public Object getValues(ManagedObjectReference mor, String propertyPath) throws InvalidProperty, InvalidType, InvalidArgument, ManagedObjectNotFound, com.vmware.core.RuntimeFault
   {
      ObjectView view = this.getViewManager().createObjectView(mor);
      view.addQueryPath(propertyPath);
      view.retrieveView();
      return view.getValues(propertyPath);
   }

   /**
    * Convenience method: retrieves multiple property values for a single object.
    *
    * @param mor              the ManagedObjectReference
    * @param propertyPaths    an array of paths for properties to retrieve.
    * @return                 an array of objects containing the values of the properties,
    *                         or null if no paths are given.
    * @throws InvalidProperty     in case the property specified does not exist.
    * @throws InvalidType         in case the specified type is invalid.
    * @throws InvalidArgument     in case at least one of the arguments is not valid.
    * @throws ManagedObjectNotFound in case the specified mor is not valid.
    * @throws com.vmware.core.RuntimeFault
    */
   public Object[] getValues(ManagedObjectReference mor, String[] propertyPaths) throws InvalidProperty, InvalidType, InvalidArgument, ManagedObjectNotFound, com.vmware.core.RuntimeFault
   {
      // Null or empty input gives null, not an empty array.
      if(propertyPaths == null || propertyPaths.length==0){
         return null;
      }

      int length = propertyPaths.length;
      ObjectView view = this.getViewManager().createObjectView(mor);
      // All paths go into one view, so a single retrieveView fetches them together.
      for(String propertyPath : propertyPaths)
         view.addQueryPath(propertyPath);

      view.retrieveView();

      Object[] res = new Object[length];
      // Results follow the order of propertyPaths, e.g. paths {"name", "parent"} give res[0] for
      // "name" and res[1] for "parent".
      for(int i=0;i<length;i++)
         res[i] = view.getValues(propertyPaths[i]);

      return res;
   }
   
   /**
    * getField finds only public fields. If ServiceContent has no public _factory, the error is
    * logged at debug level and construction continues.
    */
   private void processMor(ServiceContent sic) {
       Class<ServiceContent> type = ServiceContent.class;
       try {
           Field field = type.getField("_factory");
           field.set(sic, defaultFactory);
       } catch (Exception e) {
           // the _factory field may not be available; only logged
           log.debug("Failed to set defaultFactory to ServiceContent", e);
       }
   }

   public int getSessionTimeout(){return sessionTimeout;}
}
