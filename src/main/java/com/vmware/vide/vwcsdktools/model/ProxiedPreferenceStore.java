/*
 * Wraps a preference store so that a workspace resource's persistent properties serve as its saved
 * form. A value is copied into this store's own map the first time getString asks for it. The copy
 * comes from the resource property named by ownerId and the key, or else from the wrapped store.
 * Defaults and contains are answered by the wrapped store. Saving writes every value held locally
 * back as a persistent property, and fires a change event to registered listeners for each value
 * that differs from the stored one.
 */
package com.vmware.vide.vwcsdktools.model;

import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.core.commands.common.EventManager;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;

public class ProxiedPreferenceStore extends PreferenceStore {

   /**
    * Holds IPropertyChangedListener registrations. addListener skips a listener that is already
    * registered, compared by identity, so a listener added twice is notified once per event.
    */
   class PropertyChangeEventManager extends EventManager {

      void addListener(IPropertyChangedListener listener) {
         if (isListenerAttached()) {
            for (Object o : getListeners()) {
               if ((o instanceof IPropertyChangedListener)
                  && ((IPropertyChangedListener) o == listener)) {
                  return;
               }
            }
         }
         super.addListenerObject(listener);

      }

      void removeListener(IPropertyChangedListener listener) {
         super.removeListenerObject(listener);
      }

      void firePropertyChangedEvent(IPropertyChangedEvent event) {
         for (Object o : getListeners()) {
            if (o instanceof IPropertyChangedListener) {
               ((IPropertyChangedListener) o).propertyChanged(event);
            }
         }
      }
   }

   private final IResource resource;
   private final IPreferenceStore store;
   private final String ownerId;
   /**
    * Set while a value is being copied in, so a nested insertValue call made during that copy
    * returns at once.
    */
   private boolean inserting;
   private final PropertyChangeEventManager eventManager;

   public ProxiedPreferenceStore(IResource resource, IPreferenceStore store, String ownerId) {
      this.resource = resource;
      this.store = store;
      this.ownerId = ownerId;
      this.eventManager = new PropertyChangeEventManager();
   }

   @Override
   public String getDefaultString(String name) {
      return store.getDefaultString(name);
   }

   /**
    * Copies the value in first. If nothing was copied, for example because reading the property
    * failed, the answer comes from the wrapped store and is not kept.
    */
   @Override
   public String getString(String name) {
      insertValue(name);
      if (!super.contains(name)) {
         return store.getString(name);
      }
      return super.getString(name);
   }

   /**
    * Returns early when the key is already held locally, so later local changes are never
    * overwritten by the resource or the wrapped store. synchronized keeps two threads from copying
    * at the same time.
    */
   private synchronized void insertValue(String name) {
      if (inserting) {
         return;
      }
      if (super.contains(name)) {
         return;
      }
      inserting = true;
      String property = null;
      try {
         property = getProperty(name);
      } catch (CoreException e) {
         // Nothing is copied in, so a later save cannot overwrite the resource's own value.
         inserting = false;
         return;
      }
      // If the resource has no property, the wrapped store's value is used instead.
      if (property == null) {
         property = store.getString(name);
      }
      if (property != null) {
         setValue(name, property);
      }
      inserting = false;
   }

   private String getProperty(String name) throws CoreException {
      // Each preference maps to a persistent property qualified by ownerId, so stores with
      // different owner ids on the same resource keep separate values.
      return resource.getPersistentProperty(new QualifiedName(ownerId, name));
   }

   /**
    * Answers from the wrapped store only, so a key held only locally reports false.
    */
   @Override
   public boolean contains(String name) {
      return store.contains(name);
   }

   /**
    * Stores the default as an explicit local value, so the next save writes it to the resource
    * instead of removing the property.
    */
   @Override
   public void setToDefault(String name) {
      setValue(name, getDefaultString(name));
   }

   /**
    * Without a default, no value counts as default. Otherwise the current value, copied in if
    * needed, is compared with the default.
    */
   public boolean isDefault(String name) {
      String defaultValue = getDefaultString(name);
      if (defaultValue == null) {
         return false;
      }
      return defaultValue.equals(getString(name));
   }

   /**
    * Writes to the resource's persistent properties, not to a file.
    */
   public void save() throws IOException {
      writeProperties();
   }

   /**
    * Same as save(): values go to the resource's persistent properties.
    */
   public void save(OutputStream out, String header) throws IOException {
      writeProperties();
   }

   /**
    * Walks only the names held in this store's own map, that is, values read or set through it;
    * keys never touched are not written. The first failing property stops the loop with an
    * IOException, leaving earlier properties already written.
    */
   private void writeProperties() throws IOException {
      for (String name : super.preferenceNames()) {
         try {
            setProperty(name, getString(name));
         } catch (CoreException e) {
            throw new IOException("Cannot write resource property " + name, e);
         }
      }
   }

   /**
    * An unchanged value causes neither a write nor an event. The event's old value is the previous
    * property, which is null when the property did not exist.
    */
   private void setProperty(String name, String value) throws CoreException {
      QualifiedName key = new QualifiedName(ownerId, name);
      String oldValue = resource.getPersistentProperty(key);
      if (value.equals(oldValue)) {
         return;
      }
      resource.setPersistentProperty(key, value);
      IPropertyChangedEvent event = new PropertyChangedEvent(key, value, oldValue, resource);
      eventManager.firePropertyChangedEvent(event);
   }

   public void addPropertyChangedListener(IPropertyChangedListener listener) {
      this.eventManager.addListener(listener);
   }

   public void removePropertyChangedListener(IPropertyChangedListener listener) {
      this.eventManager.removeListener(listener);
   }
}
