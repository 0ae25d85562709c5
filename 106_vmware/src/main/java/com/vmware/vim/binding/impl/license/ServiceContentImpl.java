/*
 * Groups the service's about information and four managed object references into one mutable data
 * object. Each reference is stored as given by the five-argument constructor or its setter and
 * returned unchanged by the matching getter, with no null checks. toString describes each of the
 * five fields only by its runtime class name and hexadecimal hashCode, or as "null", so the
 * contents of the referenced objects never appear in the output. The superclass text is appended
 * last.
 */
package com.vmware.vim.binding.impl.license;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.AboutInfo;
import com.vmware.vim.binding.license.ServiceContent;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class ServiceContentImpl extends DynamicDataImpl implements ServiceContent {
   /**
    * Fixed serialization version; altering it breaks deserialization of streams written with 1L.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stores information about the licensing service.
    */
   private AboutInfo about;

   /**
    * Hosts the session manager. {@link SessionManager},
    * {@link #getSessionManager()} and {@link #setSessionManager(ManagedObjectReference)}
    */
   private ManagedObjectReference sessionManager;

   /**
    * Hosts the license usage manager. {@link LicenseUsageManager},
    * {@link #getLicenseUsageManager()} and {@link #setLicenseUsageManager(ManagedObjectReference)}
    */
   private ManagedObjectReference licenseUsageManager;

   /**
    * Hosts the license threshold manager. {@link LicenseThresholdManager},
    * {@link #getLicenseThresholdManager()} and {@link #setLicenseThresholdManager(ManagedObjectReference)}
    */
   private ManagedObjectReference licenseThresholdManager;

   /**
    * Hosts the license asset property manager. {@link LicenseAssetPropertyManager},
    * {@link #getLicenseAssetPropertyManager()} and {@link #setLicenseAssetPropertyManager(ManagedObjectReference)}
    */
   private ManagedObjectReference licenseAssetPropertyManager;

   /**
    * Every field starts null, and callers fill them through the setters.
    */
   public ServiceContentImpl() {
   }
   
   /**
    * Parameter order matches field order: about, then the session, usage, threshold and asset
    * property manager references. Four arguments share the type ManagedObjectReference, so
    * swapping two of them still compiles.
    */
   public ServiceContentImpl(
                AboutInfo about,
                ManagedObjectReference sessionManager,
                ManagedObjectReference licenseUsageManager,
                ManagedObjectReference licenseThresholdManager,
                ManagedObjectReference licenseAssetPropertyManager
    ) {
      this.about = about;
      this.sessionManager = sessionManager;
      this.licenseUsageManager = licenseUsageManager;
      this.licenseThresholdManager = licenseThresholdManager;
      this.licenseAssetPropertyManager = licenseAssetPropertyManager;
   }

   /** @inheritDoc */
   public AboutInfo getAbout() {
      return this.about;
   }
   
   /** @inheritDoc */
   public void setAbout(AboutInfo about) {
      // Keeps the caller's object itself, not a copy, so this instance and the caller share it.
      this.about = about;
   }

   /** @inheritDoc */
   public ManagedObjectReference getSessionManager() {
      return this.sessionManager;
   }
   
   /** @inheritDoc */
   public void setSessionManager(ManagedObjectReference sessionManager) {
      this.sessionManager = sessionManager;
   }

   /** @inheritDoc */
   public ManagedObjectReference getLicenseUsageManager() {
      return this.licenseUsageManager;
   }
   
   /** @inheritDoc */
   public void setLicenseUsageManager(ManagedObjectReference licenseUsageManager) {
      this.licenseUsageManager = licenseUsageManager;
   }

   /** @inheritDoc */
   public ManagedObjectReference getLicenseThresholdManager() {
      return this.licenseThresholdManager;
   }
   
   /** @inheritDoc */
   public void setLicenseThresholdManager(ManagedObjectReference licenseThresholdManager) {
      this.licenseThresholdManager = licenseThresholdManager;
   }

   /** @inheritDoc */
   public ManagedObjectReference getLicenseAssetPropertyManager() {
      return this.licenseAssetPropertyManager;
   }
   
   /** @inheritDoc */
   public void setLicenseAssetPropertyManager(ManagedObjectReference licenseAssetPropertyManager) {
      this.licenseAssetPropertyManager = licenseAssetPropertyManager;
   }

   @Override
   public String toString() {
      // The capacity of 200 is a starting size only; the builder expands as needed.
      StringBuilder objString = new StringBuilder(200);
      
      objString.append("com.vmware.vim.binding.impl.license.ServiceContentImpl");
      objString.append(":\n");
      objString.append("about = ");
      // Each of the five fields gets the same check: null prints "null", otherwise the class name,
      // "@" and the hex hash.
      if (this.about == null) {
         objString.append("null");
      } else {
         // getClass().getName() gives the runtime class, so an AboutInfoImpl held through the
         // AboutInfo type prints as com.vmware.vim.binding.impl.license.AboutInfoImpl.
         objString.append(this.about.getClass().getName());
         objString.append("@");
         // For example, a hashCode of 255 prints as "ff". A negative hashCode prints in two's
         // complement, so -1 becomes "ffffffff".
         objString.append(Integer.toHexString(this.about.hashCode()));
      }
      objString.append(",\n");
      objString.append("sessionManager = ");
      if (this.sessionManager == null) {
         objString.append("null");
      } else {
         objString.append(this.sessionManager.getClass().getName());
         objString.append("@");
         // hashCode is called on the referenced object, so the printed hex is whatever that
         // object's class returns from hashCode.
         objString.append(Integer.toHexString(this.sessionManager.hashCode()));
      }
      objString.append(",\n");
      objString.append("licenseUsageManager = ");
      if (this.licenseUsageManager == null) {
         objString.append("null");
      } else {
         objString.append(this.licenseUsageManager.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.licenseUsageManager.hashCode()));
      }
      objString.append(",\n");
      objString.append("licenseThresholdManager = ");
      if (this.licenseThresholdManager == null) {
         objString.append("null");
      } else {
         objString.append(this.licenseThresholdManager.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.licenseThresholdManager.hashCode()));
      }
      objString.append(",\n");
      objString.append("licenseAssetPropertyManager = ");
      if (this.licenseAssetPropertyManager == null) {
         objString.append("null");
      } else {
         objString.append(this.licenseAssetPropertyManager.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.licenseAssetPropertyManager.hashCode()));
      }
      // The last field has no trailing comma; the superclass text follows after a newline.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
