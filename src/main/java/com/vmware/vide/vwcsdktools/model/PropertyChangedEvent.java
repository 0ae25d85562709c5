/*
 * Holds one persistent property change for listeners: the qualified property key, the new and old
 * values, and the resource. The getters return the stored fields unchanged.
 */
package com.vmware.vide.vwcsdktools.model;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.QualifiedName;

public class PropertyChangedEvent implements IPropertyChangedEvent {

   String oldValue;
   String newValue;
   QualifiedName name;
   IResource resource;

   /**
    * Package-private, and it takes the new value before the old one, the reverse of the getter
    * order below.
    */
   PropertyChangedEvent(QualifiedName name, String newValue, String oldValue, IResource resource) {
      this.name = name;
      this.newValue = newValue;
      this.oldValue = oldValue;
      this.resource = resource;
   }

   @Override
   public String getOldValue() {
      return oldValue;
   }

   @Override
   public String getNewValue() {
      return newValue;
   }

   @Override
   public QualifiedName getName() {
      return name;
   }

   @Override
   public IResource getResource() {
      return resource;
   }

}
