package com.vmware.vim.managedobject;

import com.vmware.core.ManagedObjectFactory;
import com.vmware.core.PropertyManager;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.VimPortType;

import java.lang.reflect.Array;

/**
 * A managed object of the server in the older web-services API: its reference, with its
 * properties read through the property manager and its methods called on the port.
 */
public class ManagedObject extends ManagedObjectReference implements com.vmware.core.ManagedObject {

   private static final long serialVersionUID = 1L;

   protected final transient ManagedObjectFactory factory;
   protected final transient VimPortType port;
   protected final transient PropertyManager propertyManager;
   protected final transient TaskMonitor taskMonitor;

   public ManagedObject(ManagedObjectFactory factory, VimPortType port, PropertyManager propertyManager,
         TaskMonitor taskMonitor, ManagedObjectReference mor) {
      super(mor.get_value());
      setType(mor.getType());
      this.factory = factory;
      this.port = port;
      this.propertyManager = propertyManager;
      this.taskMonitor = taskMonitor;
   }

   public ManagedObjectFactory getFactory() {
      return factory;
   }

   /** The reference alone, as it goes on the wire. */
   protected ManagedObjectReference ref() {
      ManagedObjectReference ref = new ManagedObjectReference(get_value());
      ref.setType(getType());
      return ref;
   }

   /** The value of a property; references come back as the managed objects they name. */
   protected Object getProperty(String name) {
      return managed(propertyManager.getProperty(this, name));
   }

   /** A property of reference type, as the managed object of that class. */
   protected <T> T getManaged(String name, Class<T> type) {
      return type.cast(getProperty(name));
   }

   /** A property of references, as an array of the managed objects of that class. */
   protected <T> T[] getManagedArray(String name, Class<T> type) {
      Object value = getProperty(name);
      if (value == null) {
         return null;
      }
      int length = Array.getLength(value);
      @SuppressWarnings("unchecked")
      T[] result = (T[]) Array.newInstance(type, length);
      for (int i = 0; i < length; i++) {
         result[i] = type.cast(Array.get(value, i));
      }
      return result;
   }

   private Object managed(Object value) {
      if (value instanceof com.vmware.core.ManagedObject || factory == null) {
         return value;
      }
      if (value instanceof com.vmware.core.ManagedObjectReference) {
         return factory.getManagedObject((com.vmware.core.ManagedObjectReference) value);
      }
      if (value instanceof ManagedObjectReference[]) {
         ManagedObjectReference[] refs = (ManagedObjectReference[]) value;
         ManagedObject[] objects = new ManagedObject[refs.length];
         for (int i = 0; i < refs.length; i++) {
            objects[i] = (ManagedObject) managed(refs[i]);
         }
         return objects;
      }
      return value;
   }
}
