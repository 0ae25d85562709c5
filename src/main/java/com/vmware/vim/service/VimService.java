/*
 * Builds client-side managed objects for one VIM connection. createManagedObject takes the
 * reference's type name, loads the same-named class in the managedobject subpackage by reflection,
 * and caches its five-argument constructor in a static map shared by every VimService. It then
 * calls that constructor with this instance's port, task monitor and the caller's factory and
 * property manager. The constructor makes one property collector adapter per instance and hands it
 * to the task monitor. newCoreInstance maps a core type to a same-named class in the base package.
 */
package com.vmware.vim.service;

import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectFactory;
import com.vmware.core.PropertyCollectorAdapter;
import com.vmware.core.PropertyManager;
import com.vmware.core.ServiceProvider;
import com.vmware.core.UnknownManagedObjectTypeException;
import com.vmware.sdk.toolkit.CoreObjectMapper;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.VimPortType;
import com.vmware.vim.managedobject.TaskMonitor;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The ServiceProvider for the VIM API.
 *
 */
public class VimService implements ServiceProvider
{

   /**
    * Prefix for reflective lookups; for example the type "Folder" resolves to
    * com.vmware.vim.managedobject.Folder.
    */
   private static final String packageName = "com.vmware.vim";
   private static final Log    log         = LogFactory.getLog( VimService.class );

   private final VimPortType                portType;
   private final TaskMonitor                taskMonitor;

   // we keep an adapter around for this connection only
   private final PropertyCollectorAdapter   adapter;

   /**
    * Hashtable synchronizes each get and put, but two threads may resolve the same type at once;
    * the later put just stores an equivalent constructor.
    */
   protected final static Hashtable<String, Constructor<ManagedObject>> _classMap = new Hashtable<String, Constructor<ManagedObject>>();

   /**
    * Initialize a new VimService.
    *
    * @param portType         a tightly typed instance of an axis vim service.
    * @param collector        object reference of the property collector instance.
    * @param errorHandler     error handler for property collector callbacks.
    */
   public VimService(VimPortType portType, ManagedObjectReference collector, 
                     PropertyCollectorUpdatesErrorHandler errorHandler)
   {
      super();
      this.portType = portType;
      // The adapter must be assigned before the task monitor is built, because BasicTaskMonitor
      // receives it.
      this.adapter  = new PropertyCollectorAdapterImpl( this, collector, errorHandler);
      this.taskMonitor = new BasicTaskMonitor( this, adapter );
   }

   public ManagedObject createManagedObject( ManagedObjectFactory factory, 
                                             PropertyManager propertyManager,
                                             com.vmware.core.ManagedObjectReference mor)
   {
      String type = mor.getType();
      // try the type map first:
      Constructor<ManagedObject> cons = _classMap.get(type);
      if (cons == null) {
         try {
            Class<ManagedObject> moClass = (Class<ManagedObject>) Class.forName(packageName + ".managedobject." + type);
            cons = moClass.getDeclaredConstructor( ManagedObjectFactory.class,
                                                                                VimPortType.class,
                                                                                PropertyManager.class,
                                                                                TaskMonitor.class,
                                                                                ManagedObjectReference.class);
            _classMap.put(type, cons);
         }
         catch ( ClassNotFoundException e ) {
            // A type with no matching class becomes UnknownManagedObjectTypeException; other
            // reflection failures, such as a missing constructor, become RuntimeException.
            throw new UnknownManagedObjectTypeException( e );
         } 
         catch ( Exception e ) {
            throw new RuntimeException( e );
         }
      }
      try {
         // The cast runs inside the try, so a reference that is not the vim subtype ends up as a
         // wrapped RuntimeException.
         return cons.newInstance( factory, portType, propertyManager, taskMonitor, (ManagedObjectReference) mor);
      } 
      catch ( Exception e ) {
         // just rethrow all of these as RuntimeExceptions
         throw new RuntimeException( e );
      }
   }

   public String getPackageName()
   {
      return packageName;
   }

   public PropertyCollectorAdapter getPropertyCollectorAdapter()
   {
      return adapter;
   }

   public <T> T newCoreInstance(Class<T> t) {
	   // Only the simple name is used, so a core UserSession maps to com.vmware.vim.UserSession,
	   // built with its no-arg constructor and converted by CoreObjectMapper.
	   String className = t.getSimpleName();
	   try {
		   Class<?> axisClass = Class.forName(packageName + "."+className);
		   return CoreObjectMapper.newCoreInstance(axisClass.newInstance(), t);
	   } catch (ClassNotFoundException ce) {
		   log.error("newCoreInstance", ce);
	   } catch (InstantiationException ie) {
		   log.error("newCoreInstance", ie);
	   } catch (IllegalAccessException ae) {
		   log.error("newCoreInstance", ae);
	   }
	   // Any of the caught failures is logged and yields null, so callers must check the result.
	   return null;
   }

   public VimPortType getPortType() {
      return portType;
   }

    public TaskMonitor getTaskMonitor() {
        return taskMonitor;
    }
}
