package com.vmware.vise.messaging.amf.vim;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.messaging.amf.BeanProxy;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.xml.NamespaceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Serialization proxy for managed object references. It adds a computed "version" property and
 * normalizes "type".
 */
public class ManagedObjectReferenceProxy extends BeanProxy {

   private static final Log _logger =
         LogFactory.getLog(ManagedObjectReferenceProxy.class);

   static final long serialVersionUID = -8596192524207625521L;

   static final String PROPERTY_TYPE = "type";
   static final String PROPERTY_VERSION = "version";

   /**
    * The registry is held per thread and per proxy instance. The caller sets it before values are
    * read and removes it afterwards on the same thread, or a stale registry stays with that
    * thread. When none is set, lookups fall back to the startup groups.
    */
   private final ThreadLocal<LinkedVcGroupRegistry> linkedVcGroupRegistry =
                              new ThreadLocal<LinkedVcGroupRegistry>();

   public ManagedObjectReferenceProxy() {
      this(null);
   }


   public ManagedObjectReferenceProxy(Object underlyingObject) {
      super(underlyingObject);
   }



   /**
    * Returns a {@link List} of all property names which is used
    * when performing operations for object property access and manipulation.
    *
    * @param object
    */
   @Override
   @SuppressWarnings("unchecked")
   public List getPropertyNames(Object object) {
      List propertyList = super.getPropertyNames(object);

      // add new property to the underlying dynamic proxy
      if (object instanceof ManagedObjectReference) {
         // The check keeps "version" from being listed twice.
         if (!propertyList.contains(PROPERTY_VERSION)) {
             propertyList.add(PROPERTY_VERSION);
         }
      }
      return propertyList;
   }


   /**
    * Returns the value of the named property of the underlying property.
    *
    * @param object    - the object of interest which holds the property
    * @param name      - the property name
    */
   @Override
   public Object getValue(Object object, String name) {
      //Check if not of type ManagedObjectReference
      if (!(object instanceof ManagedObjectReference)) {
         return super.getValue(object, name);
      }
      // "type" comes from QueryUtil rather than the raw field.
      if (PROPERTY_TYPE.equals(name)) {
         return QueryUtil.getReferenceType(object);
      }
      Object value = null;
      if (PROPERTY_VERSION.equals(name)) {
          value = getVcVersion((ManagedObjectReference)object);
      } else {
         value = super.getValue(object, name);
      }
      return value;
   }


   /**
    * Return the name of the VC version for the target server's VC instance
    * @param mor - the object for which to find the VC version
    * @return  Returns the target VC server's version.
    */
   private String getVcVersion(ManagedObjectReference mor){
      // Returns null when the reference has no server GUID or no service matches. On any failure
      // it also returns null, logging a shortened stack trace.
      try {
         String serverGuid = mor.getServerGuid();
         if (serverGuid == null) {
            return null;
         }
         VcService vcService = null;
         // Lookup order is the thread's registry first, then the startup linked groups.
         LinkedVcGroupRegistry registry = linkedVcGroupRegistry.get();
         if (registry != null) {
            LinkedVcGroup linkedGroup = registry.getLinkedGroupByServiceUuid(serverGuid);
            if (linkedGroup != null) {
               vcService = linkedGroup.getVcService(serverGuid);
            }
         }
         // Fallback to startup group, if specified service Uuid does not belong to any
         // linked vc group
         if (vcService == null) {
            vcService = getStartupVcService(serverGuid);
         }
         if (vcService == null) {
            return null;
         }
         return vcService.getServiceVersion();
      } catch (Exception e) {
         _logger.warn(String.format(
               "Cannot get the VC version, MOR = %s",
               mor), ExceptionUtil.limitStackTrace(e));
       }
       return null;
   }


   /**
    * Sets the value of the named property of the underlying object.
    *
    * @param underlyingObject    - the object of interest which holds the property
    * @param name                - the property name
    * @param value               - the property value to be used
    *                              to set the named property
    */
   @Override
   public void setValue(Object underlyingObject, String name, Object value) {
      // value must be non-null when setting "type", and it is stored with its namespace
      // qualification removed.
      if (underlyingObject instanceof ManagedObjectReference && PROPERTY_TYPE.equals(name)) {
         super.setValue(underlyingObject, name, NamespaceUtil.getUnqualifiedTypeName(value.toString()));
      } else {
         super.setValue(underlyingObject, name, value);
      }
   }

   public void setLinkedVcGroupRegistry(LinkedVcGroupRegistry registry) {
      linkedVcGroupRegistry.set(registry);
   }

   public void removeLinkedVcGroupRegistry() {
      linkedVcGroupRegistry.remove();
   }

   private static VcService getStartupVcService(String serviceUid) {
      VcService vcService = null;
      LinkedVcGroupRegistry registry = VimSessionUtil.getLinkedVcGroupRegistry();
      if (registry == null) {
         return null;
      }
      // The first startup group that knows the service wins.
      LinkedVcGroup[] groups = registry.getUtils().getStartupLinkedVcGroups();
      for (LinkedVcGroup linkedGroup : groups) {
         VcService tempService = linkedGroup.getVcService(serviceUid);
         if (tempService != null) {
            vcService = tempService;
            break;
         }
      }
      return vcService;
   }
}
