package com.vmware.vise.messaging.amf.vim;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vise.messaging.amf.DataObjectProxy;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;

import java.util.List;

/**
 * Serialization proxy that replaces a privilege's name and description with localized text.
 */
public class PrivilegeProxy extends DataObjectProxy {

   static final long serialVersionUID = -1545875812111346189L;

   static final String PROPERTY_PRIVILEGE_NAME = "name";
   static final String PROPERTY_PRIVILEGE_DESCRIPTION = "description";

   public PrivilegeProxy() {
      this(null);
   }

   public PrivilegeProxy(Object underlyingObject) {
      super(underlyingObject);
   }


   /**
    * Returns a {@link List} of all property names which is used
    * when performing operations for dynamic property discovery and manipulation.
    *
    * @param objectInstance the backing object instance
    */
   @Override
   @SuppressWarnings("unchecked")
   public List getPropertyNames(Object objectInstance) {
      List propertyList = super.getPropertyNames(objectInstance);

      // add new property to the underlying dynamic proxy
      if (objectInstance instanceof AuthorizationManager.Privilege) {
         if (!propertyList.contains(PROPERTY_PRIVILEGE_DESCRIPTION)) {
             propertyList.add(PROPERTY_PRIVILEGE_DESCRIPTION);
         }
      }
      return propertyList;
   }


   /**
    * Returns the value of the named property of the underlying property.
    *
    * @param objectInstance    - the object of interest which holds the property
    * @param name              - the property name
    */
   @Override
   public Object getValue(Object objectInstance, String name) {
      Object value = null;
      //Check if not of type Privilege
      if (!(objectInstance instanceof AuthorizationManager.Privilege)) {
         return super.getValue(objectInstance, name);
      }
      // Keys are built from the privilege id: id "A.B" gives "privilege.A.B.label" for "name" and
      // "privilege.A.B.summary" for "description". The raw values are never used as a fallback.
      if (PROPERTY_PRIVILEGE_NAME.equals(name)) {
         AuthorizationManager.Privilege privilege = (AuthorizationManager.Privilege) objectInstance;
         String privilegeLocalizeKey = String.format("privilege.%s.label", privilege.getPrivId());
         value                     = LocalizationUtil.getLocalizedMessage(privilegeLocalizeKey, null);

      }else if (PROPERTY_PRIVILEGE_DESCRIPTION.equals(name)) {
         AuthorizationManager.Privilege privilege = (AuthorizationManager.Privilege) objectInstance;
         String privilegeLocalizeKey = String.format("privilege.%s.summary", privilege.getPrivId());
         value                     = LocalizationUtil.getLocalizedMessage(privilegeLocalizeKey, null);

      }else{
         value = super.getValue(objectInstance, name);
      }
      return value;
   }


}
