/*
 * Groups one AboutInfo object and three managed object references (session manager, storage object
 * manager, storage lifecycle manager) into a mutable data object built on DynamicDataImpl. Values
 * come in through the four-argument constructor or the setters and are held by reference without
 * checks. toString prints the inherited dynamic fields first and then the four members in
 * declaration order. It prints null members as null and nests every other member through
 * StringUtil.indent. When aboutInfo is an AboutInfoImpl, that object's own multi-line block
 * appears indented inside this one.
 */
package com.vmware.vim.binding.impl.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vslm.AboutInfo;
import com.vmware.vim.binding.vslm.ServiceInstanceContent;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ServiceInstanceContentImpl extends DynamicDataImpl implements
      ServiceInstanceContent {

   private static final long serialVersionUID = 1L;

   /**
    * Typed as the AboutInfo interface, so any implementation can be stored here; this class uses
    * only its toString result.
    */
   private AboutInfo aboutInfo;
   private ManagedObjectReference sessionManager;
   private ManagedObjectReference vStorageObjectManager;
   private ManagedObjectReference storageLifecycleManager;

   public ServiceInstanceContentImpl() {
   }

   /**
    * Arguments are taken by position in field order. Swapping two of the three
    * ManagedObjectReference arguments compiles without error but stores the references under the
    * wrong names.
    */
   public ServiceInstanceContentImpl(AboutInfo aboutInfo,
         ManagedObjectReference sessionManager,
         ManagedObjectReference vStorageObjectManager,
         ManagedObjectReference storageLifecycleManager) {
      this.aboutInfo = aboutInfo;
      this.sessionManager = sessionManager;
      this.vStorageObjectManager = vStorageObjectManager;
      this.storageLifecycleManager = storageLifecycleManager;
   }

   /**
    * {@inheritDoc}
    */

   public AboutInfo getAboutInfo() {
      return aboutInfo;
   }

   public void setAboutInfo(AboutInfo aboutInfo) {
      this.aboutInfo = aboutInfo;
   }

   /**
    * {@inheritDoc}
    */

   public ManagedObjectReference getSessionManager() {
      return sessionManager;
   }

   public void setSessionManager(ManagedObjectReference sessionManager) {
      this.sessionManager = sessionManager;
   }

   /**
    * {@inheritDoc}
    */

   public ManagedObjectReference getVStorageObjectManager() {
      return vStorageObjectManager;
   }

   public void setVStorageObjectManager(
         ManagedObjectReference vStorageObjectManager) {
      this.vStorageObjectManager = vStorageObjectManager;
   }

   /**
    * {@inheritDoc}
    */

   public ManagedObjectReference getStorageLifecycleManager() {
      return storageLifecycleManager;
   }

   public void setStorageLifecycleManager(
         ManagedObjectReference storageLifecycleManager) {
      this.storageLifecycleManager = storageLifecycleManager;
   }

   /**
    * {@inheritDoc}
    */
   public String toString() {
      // The starting capacity of 240 characters is only a hint, and the builder enlarges itself
      // when nested blocks are longer.
      StringBuilder objString = new StringBuilder(60 * 4);
      objString.append("(vslm.ServiceInstanceContent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property goes on its own line with six spaces of lead indent.
         // StringUtil.indent is called with true here, unlike the false used for the single-valued
         // members below.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true))
               .append(i < getDynamicProperty().length-1 ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("aboutInfo = ");
      if (getAboutInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAboutInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("sessionManager = ");
      if (getSessionManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSessionManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vStorageObjectManager = ");
      if (getVStorageObjectManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVStorageObjectManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("storageLifecycleManager = ");
      if (getStorageLifecycleManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getStorageLifecycleManager(), false));
      }
      // Only the last member ends with a plain newline, so the block closes without a trailing
      // comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
