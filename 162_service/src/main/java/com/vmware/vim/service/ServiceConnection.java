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
import com.vmware.vim.VimPortType;
import com.vmware.vim.VimServiceLocator;
import com.vmware.vim.managedobject.Folder;
import com.vmware.vim.managedobject.ManagedObject;
import com.vmware.vim.managedobject.ServiceInstance;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Locale;

import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisProperties;
import org.apache.axis.MessageContext;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ServiceConnection manages the connection to VI server. Here using is like
 * this: 
 * first, create a ServiceConnection object:
 * ServiceConnection srvConn = new ServiceConnection(serverURI, sessionTimeout, secureFactory, errorHandler);
 * 
 * then call its login() method to login to server: 
 *  srvConn.login(userName, password, locale);
 * 
 * now use other properties to check the server
 * 
 * when you don't need to access server any more, call logout()to log out:
 *    srvConn.logout();
 * After logout, the ServiceConnection object is disconnected from server. You
 * can not use it to check server any more.
 *
 */
public class ServiceConnection
{
    protected static final Log log = LogFactory
	    .getLog(ServiceConnection.class);

    private final String serUrl;
    private final int sessionTimeout;
    private final String secureFactory;
    private VimPortType service;
    private final VimService vimService;
    private volatile boolean svcConnected;
    private ServiceContent sic;
    private PropertyCollectorUpdatesErrorHandler errorHander;
    /**
     * Assigned by both constructors; logout checks it for null before stopping its update
     * thread.
     */
    private PropertyCollectorAdapterImpl collector;

    private Inventory inventory;
    private FilterViewManager viewManger;
    private EntityFinder finder;
    private PrivilegeManager privManager;

    // ServiceInstance managed object
    private final ServiceInstance instance;

    private final BasicManagedObjectFactory defaultFactory;

    public String getServiceUrl()
    {
	return serUrl;
    }

    public ServiceConnection(String urlStr, int sessionTimeout,
	    String secureFactory,
	    PropertyCollectorUpdatesErrorHandler errorHander)
	    throws MalformedURLException, ServiceException, RuntimeFault,
	    RemoteException
    {
	this.errorHander = errorHander;
	this.sessionTimeout = sessionTimeout;
	this.secureFactory = secureFactory;
	svcConnected = false;
	serUrl = urlStr;
	ManagedObjectReference svcRef = new ManagedObjectReference();
	// The ServiceInstance reference is the entry point used to fetch the service content before
	// login.
	svcRef.setType("ServiceInstance");
	svcRef.set_value("ServiceInstance");
	// AxisProperties is process-wide, so this socket factory applies to every later Axis
	// connection too.
	if (null != secureFactory) {
	    AxisProperties
		    .setProperty("axis.socketSecureFactory", secureFactory);
	}
	VimServiceLocator locator = new VimServiceLocator();
	// Keeps the session cookie across calls so the session from login is reused.
	locator.setMaintainSession(true);
	service = locator.getVimPort(new URL(urlStr));
	((Stub) service).setTimeout(sessionTimeout);
	sic = service.retrieveServiceContent(svcRef);

	ManagedObjectReference mor = sic.getPropertyCollector();
	vimService = new VimService(service, mor, errorHander);

	collector = (PropertyCollectorAdapterImpl) vimService
		.getPropertyCollectorAdapter();

	// Default factory whose PropertyManager returns null for every property.
	defaultFactory = new BasicManagedObjectFactory(vimService,
		new PropertyManager() {

		    public Object getProperty(com.vmware.core.ManagedObjectReference mo,
			    String property)
		    {
			return null;
		    }

		});

	// Must follow the assignment of defaultFactory, which it stores into the service content.
	processMor(sic);

	instance = (ServiceInstance) defaultFactory.getManagedObject(svcRef);
    }

    public ServiceConnection(String urlStr, String cookie,
	    int sessionTimeout, String secureFactory,
	    PropertyCollectorUpdatesErrorHandler errorHander)
	    throws MalformedURLException, ServiceException, RuntimeFault,
	    RemoteException
    {
	this.errorHander = errorHander;
	this.sessionTimeout = sessionTimeout;
	this.secureFactory = secureFactory;
	svcConnected = false;
	serUrl = urlStr;

	ManagedObjectReference svcRef = new ManagedObjectReference();
	svcRef.setType("ServiceInstance");
	svcRef.set_value("ServiceInstance");
	if (null != secureFactory) {
	    AxisProperties
		    .setProperty("axis.socketSecureFactory", secureFactory);
	}
	VimServiceLocator locator = new VimServiceLocator();
	locator.setMaintainSession(true);
	service = locator.getVimPort(new URL(urlStr));
	((Stub) service).setTimeout(sessionTimeout);
	((Stub) service)._setProperty("Cookie", cookie);
	sic = service.retrieveServiceContent(svcRef);

	ManagedObjectReference mor = sic.getPropertyCollector();
	vimService = new VimService(service, mor, errorHander);

	collector = (PropertyCollectorAdapterImpl) vimService
		.getPropertyCollectorAdapter();

	defaultFactory = new BasicManagedObjectFactory(vimService,
		new PropertyManager() {

		    public Object getProperty(com.vmware.core.ManagedObjectReference mo,
			    String property)
		    {
			return null;
		    }

		});

	processMor(sic);

	instance = (ServiceInstance) defaultFactory.getManagedObject(svcRef);

	svcConnected = true;
    }

    /**
     * Get another ServiceConnection object connect to the same server. If the
     * called object are logged in, the newly-returned object is also be
     * logged in with the same user name.
     * 
     * @return the cloned ServiceConnection, or null if cloning failed
     */
    public ServiceConnection cloneSession()
    {
	// Methods are looked up by reflection; any failure is logged at info level and null is
	// returned.
	Method cloneSession = null;
	Method acquireCloneTicket = null;
	try {
	    cloneSession = VimPortType.class.getMethod("cloneSession",
		    ManagedObjectReference.class, String.class);
	    acquireCloneTicket = VimPortType.class.getMethod(
		    "acquireCloneTicket", ManagedObjectReference.class);
	    ManagedObjectReference sessionMgr = this.getServiceContent().getSessionManager();
	    // The ticket is taken from this session before the new connection is created.
	    Object ticket = acquireCloneTicket.invoke(service, sessionMgr);
	    ServiceConnection newConn = new ServiceConnection(serUrl,
		    sessionTimeout, secureFactory, errorHander);
	    ManagedObjectReference newSessionMgr = this.getServiceContent().getSessionManager();
	    cloneSession.invoke(newConn.getService(), newSessionMgr, ticket);
	    // Marked connected because cloneSession authenticated it, with no login call.
	    newConn.svcConnected = true;
	    return newConn;
	} catch (Exception e) {
	    log.info("Failed to clone the session", e);
	    return null;
	}
    }

    /**
     * You can use this cookie string info to try to create another
     * ServiceConnection to the same server as this object.
     * 
     * @return the session cookie
     */
    public String getCookieString()
    {
	Stub st = (Stub) service;
	Call callObj = st._getCall();
	MessageContext msgContext = callObj.getMessageContext();
	// Read from the message context of the stub's call object; null when no cookie is stored
	// there.
	String cookieString = (String) msgContext
		.getProperty("Cookie");
	return cookieString;
    }

    public ManagedObject getManagedObject(ManagedObjectReference mor)
    {
	return (ManagedObject) defaultFactory.getManagedObject(mor);
    }

    /**
     * Login to server using given user name and password. This is the simplest
     * login method.
     * 
     * @throws RemoteException if remote call failed
     */
    public synchronized void login(String username, String password,
	    Locale locale) throws InvalidLogin, InvalidLocale,
	    RuntimeFault, RemoteException
    {
	// An existing session is logged out first, which also stops the update thread.
	if (svcConnected) {
	    logout();
	}
	String localeStr = null;
	// A null locale is sent as a null locale string.
	if (locale != null) {
	    localeStr = locale.toString();
	}
	service.login(sic.getSessionManager(), username, password, localeStr);
	svcConnected = true;
    }

    public synchronized boolean isConnected()
    {
	return svcConnected;
    }

    public VimPortType getService()
    {
	return service;
    }

    public VimService getVimService()
    {
	return vimService;
    }

    /**
     * Returns the ServiceInstance managed object for the managed server.
     */
    public ServiceInstance getServiceInstance()
    {
	return instance;
    }

    public ServiceContent getServiceContent()
    {
	return sic;
    }

    public synchronized PropertyCollectorAdapterImpl getPropCollectorAdapter()
    {
	return (PropertyCollectorAdapterImpl) this.vimService
		.getPropertyCollectorAdapter();
    }

    /**
     * Get an Inventory instance corresponding to the root folder of current
     * connection. Note if you call this method twice, you will get the same
     * inventory, instead two instances.
     */
    public synchronized Inventory getInventory()
    {
	// Created lazily under the instance lock, so every caller gets the same object; the getters
	// below follow the same rule.
	if (inventory == null)
	    inventory = new Inventory(this);

	return inventory;
    }

    public synchronized EntityFinder getEntityFinder()
    {
	if (finder == null)
	    finder = new EntityFinderImpl(this);

	return finder;
    }

    public synchronized FilterViewManager getViewManager()
    {
	if (viewManger == null) {
	    FastObjectCopier copier = new FastObjectCopier();
	    PropertyStoreFactory propertyStoreFactory = new SimplePropertyStoreFactory(
		    copier);
	    viewManger = new FilterViewManager(vimService,
		    propertyStoreFactory);
	}

	return viewManger;
    }

    public synchronized PrivilegeManager getPrivilegeManager()
    {
	if (privManager == null)
	    privManager = new PrivilegeManager(this);

	return privManager;
    }

    public Folder getRootFolder()
    {
	// The cast goes through Object because the two types are unrelated at compile time.
	return (Folder) (Object) sic.getRootFolder();
    }

    /**
     * Logout from the connection. After logout, the object is disconnected. you
     * must use login() to login again.
     */
    public synchronized void logout()
    {
	// The update thread is stopped first so its cancel call runs while the session is still valid.
	if (collector != null) {
	    collector.stopUpdateThread();
	}
	if (service != null) {
	    try {
		// Custom properties are unregistered before logout, while the session can still make
		// calls.
		CustomPropertyManager.unregisterAllCustomProperties(vimService);
		service.logout(sic.getSessionManager());
	    } catch (RuntimeFault e) {
		 log.error(e);
	    } catch (RemoteException e) {
		 log.error(e);
	    }
	    // Marked disconnected even when the logout call failed and only the error was logged.
	    svcConnected = false;
	}
    }

    public Object getValue(ManagedObjectReference mor, String propertyPath)
    	throws InvalidProperty, InvalidType, InvalidArgument,
    		ManagedObjectNotFound, com.vmware.core.RuntimeFault {
    	// Each call builds a new view and retrieves it once; nothing is cached between calls.
    	ObjectView view = getViewManager().createObjectView(mor);
    	view.addQueryPath(propertyPath);
    	view.retrieveView();
    	return view.getValue(propertyPath);
        }
        
        public Iterator<?> iterate(ManagedObjectReference mor, String propertyPath)
    	throws InvalidProperty, InvalidType, InvalidArgument,
    		ManagedObjectNotFound, com.vmware.core.RuntimeFault {
    	ObjectView view = getViewManager().createObjectView(mor);
    	view.addQueryPath(propertyPath);
    	view.retrieveView();
    	return view.iterate(propertyPath);
        }

    private void processMor(ServiceContent sic)
    {
	Class<ServiceContent> type = ServiceContent.class;
	try {
	    // Sets the public _factory field by reflection; a failure is logged at debug level and
	    // otherwise ignored.
	    Field field = type.getField("_factory");
	    field.set(sic, this.defaultFactory);
	} catch (Exception e) {
	    log.debug("Failed to set defaultFactory to ServiceContent", e);
	}
    }
}
