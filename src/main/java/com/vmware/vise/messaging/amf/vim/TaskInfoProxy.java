package com.vmware.vise.messaging.amf.vim;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vise.messaging.amf.DataObjectProxy;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;

import java.util.List;

/**
 * Serialization proxy that exposes an extra localizedTaskName property on task infos.
 */
public class TaskInfoProxy extends DataObjectProxy {

   static final long serialVersionUID = -3030412740896538639L;

   static final String PROPERTY_LOCALIZED_TASK_NAME = "localizedTaskName";

   public TaskInfoProxy() {
      this(null);
   }

   public TaskInfoProxy(Object underlyingObject) {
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
      if (objectInstance instanceof TaskInfo) {
         // Listing the computed property makes it part of the property list, so getValue is asked
         // for it. The check keeps it from appearing twice.
         if (!propertyList.contains(PROPERTY_LOCALIZED_TASK_NAME)) {
             propertyList.add(PROPERTY_LOCALIZED_TASK_NAME);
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
      // The key is the description id plus ".label", so "a.b" gives "a.b.label". Every other
      // property goes to the superclass.
      if (objectInstance instanceof TaskInfo && PROPERTY_LOCALIZED_TASK_NAME.equals(name)) {
         TaskInfo task    = (TaskInfo) objectInstance;
         String taskId    = task.getDescriptionId() + ".label";
         value            = LocalizationUtil.getLocalizedMessage(taskId, null);
      }else{
         value = super.getValue(objectInstance, name);
      }
      return value;
   }


}
