/*
 * Holds references to a fixed set of remote manager objects plus one about-info value, filled
 * either by the full constructor or by the setters and read back through the getters. Every
 * manager field is transient, so Java serialization does not write them itself: writeObject first
 * writes the default fields, which here is only about, then writes fifteen extra objects, one per
 * manager. readObject must read those fifteen objects back in exactly the same order, and turns
 * each one back into a manager object only when the input stream is a MoRefResolver. toString
 * lists every property as a class name and hash code rather than as its contents.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.BaselineGroupManager;
import com.vmware.vim.binding.integrity.BaselineManager;
import com.vmware.vim.binding.integrity.ComplianceStatusManager;
import com.vmware.vim.binding.integrity.EulaManager;
import com.vmware.vim.binding.integrity.FileUploadManager;
import com.vmware.vim.binding.integrity.HostUpgradeOptionManager;
import com.vmware.vim.binding.integrity.ScheduledTaskManager;
import com.vmware.vim.binding.integrity.SessionManager;
import com.vmware.vim.binding.integrity.UpdateManager;
import com.vmware.vim.binding.integrity.UpgradeProductManager;
import com.vmware.vim.binding.integrity.UpgradeReleaseManager;
import com.vmware.vim.binding.integrity.VUMTaskManager;
import com.vmware.vim.binding.integrity.VcIntegrityContent;
import com.vmware.vim.binding.integrity.VirtApplianceManager;
import com.vmware.vim.binding.integrity.option.OptionManager;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.vmomi.core.serialize.MoRefResolver;

/**
 * Bean implementation for VcIntegrityContent
 */
public class VcIntegrityContentImpl
  extends DynamicDataImpl
  implements VcIntegrityContent
{
   /**
    * Fixed stream version for Java serialization; changing it makes streams written with the
    * current value fail to deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Leaves every field null until a setter runs; on such an instance toString prints "null" for
    * each property and writeObject writes fifteen nulls.
    */
   public                     VcIntegrityContentImpl() { } 

   
   /**
    * Assigns each argument to the field of the same name with no null checks, so any manager may
    * stay null. The parameter order here is not the order writeObject and readObject use, so a
    * change to one does not carry over to the other.
    */
   public VcIntegrityContentImpl(
      PropertyCollector                     propertyCollector,
      BaselineManager                       baselineManager,
      ComplianceStatusManager               complianceStatusManager,
      SessionManager                        sessionManager,
      ScheduledTaskManager                  scheduledTaskManager,
      UpdateManager                         updateManager,
      AboutInfo                             about,
      OptionManager                         optionManager,
      BaselineGroupManager                  baselineGroupManager,
      UpgradeProductManager                 upgradeProductManager,
      UpgradeReleaseManager                 upgradeReleaseManager,
      VirtApplianceManager                  virtApplianceManager,
      FileUploadManager                     fileUploadManager,
      VUMTaskManager                        taskManager,
      HostUpgradeOptionManager              hostUpgradeOptionManager,
      EulaManager                           eulaManager
   )
   {
      this.propertyCollector       = propertyCollector;
      this.baselineManager         = baselineManager;
      this.complianceStatusManager            = complianceStatusManager;
      this.sessionManager          = sessionManager;
      this.scheduledTaskManager    = scheduledTaskManager;
      this.updateManager           = updateManager;
      this.about                   = about;
      this.optionManager           = optionManager;
      this.baselineGroupManager       = baselineGroupManager;
      this.upgradeProductManager = upgradeProductManager;
      this.upgradeReleaseManager = upgradeReleaseManager;
      this.virtApplianceManager    = virtApplianceManager;
      this.fileUploadManager       = fileUploadManager;
      this.taskManager             = taskManager;
      this.hostUpgradeOptionManager = hostUpgradeOptionManager;
      // The eulaManager field is declared further down, below the accessors, which Java allows
      // because a constructor body may use any field of its class.
      this.eulaManager = eulaManager;
   }


   /**
    * Transient, so defaultWriteObject skips it; writeObject carries it as the seventh extra object
    * and readObject restores it from the seventh slot.
    */
   private transient PropertyCollector                     propertyCollector;

   /**
    * Carried as the thirteenth extra object in writeObject and readObject.
    */
   private transient BaselineManager                       baselineManager;

   /**
    * Property Type <code>ComplianceStatusManager</code>
    */
   private transient ComplianceStatusManager               complianceStatusManager;

   /**
    * Written last in writeObject and read last in readObject, so any new reference property added
    * after it must keep that pairing.
    */
   private transient SessionManager                        sessionManager;

   /**
    * Carried as the twelfth extra object during serialization.
    */
   private transient ScheduledTaskManager                  scheduledTaskManager;

   /**
    * Carried as the ninth extra object during serialization.
    */
   private transient UpdateManager                         updateManager;

   /**
    * The only non-transient instance field, so defaultWriteObject serializes it directly and its
    * runtime class must be Serializable, or writing fails with NotSerializableException.
    * readObject restores it through defaultReadObject even when the stream is not a MoRefResolver.
    */
   private          AboutInfo                              about;

   /**
    * Carried as the first extra object, right after the default fields.
    */
   private transient OptionManager                         optionManager;

   /**
    * Carried as the eleventh extra object during serialization.
    */
   private transient BaselineGroupManager                  baselineGroupManager;

   /**
    * Carried as the eighth extra object during serialization.
    */
   private transient UpgradeProductManager                 upgradeProductManager;

   /**
    * Carried as the tenth extra object during serialization.
    */
   private transient UpgradeReleaseManager                 upgradeReleaseManager;

   /**
    * Carried as the second extra object during serialization.
    */
   private transient VirtApplianceManager                  virtApplianceManager;

   /**
    * Carried as the fourteenth extra object during serialization.
    */
   private transient FileUploadManager                     fileUploadManager;

   /**
    * Carried as the fifth extra object; the property is called taskManager but its type is
    * VUMTaskManager.
    */
   private transient VUMTaskManager                        taskManager;

   /**
    * Carried as the fourth extra object during serialization.
    */
   private transient HostUpgradeOptionManager              hostUpgradeOptionManager;

   /**
    * Return the value of the <code>propertyCollector</code> property.
    * @return property value
    */
   public com.vmware.vim.binding.evdatix.query.PropertyCollector getPropertyCollector() {
      // Returns the stored reference as is. After deserialization from a stream that is not a
      // MoRefResolver this is null, because transient fields come back with their default value.
      return this.propertyCollector;
   }

   /**
    * Set the value for the <code>propertyCollector</code> property.
    * @param val property value
    */
   public void setPropertyCollector(
      com.vmware.vim.binding.evdatix.query.PropertyCollector val
   ) {
      // Stores the given reference directly with no check, so null is accepted and writeObject
      // later writes a null in this property's slot.
      this.propertyCollector = val;
   }

   /**
    * Return the value of the <code>baselineManager</code> property.
    * @return property value
    */
   public com.vmware.vim.binding.integrity.BaselineManager getBaselineManager() {
      return this.baselineManager;
   }

   /**
    * Set the value for the <code>baselineManager</code> property.
    * @param val property value
    */
   public void setBaselineManager(
      com.vmware.vim.binding.integrity.BaselineManager val
   ) {
      this.baselineManager = val;
   }

   /**
    * Return the value of the <code>complianceStatusManager</code> property.
    * Property Type <code>ComplianceStatusManager</code>
    * @return property value
    */
   public com.vmware.vim.binding.integrity.ComplianceStatusManager getComplianceStatusManager() {
      return this.complianceStatusManager;
   }

   /**
    * Set the value for the <code>complianceStatusManager</code> property.
    * Property Type <code>ComplianceStatusManager</code>
    * @param val property value
    */
   public void setComplianceStatusManager(
      com.vmware.vim.binding.integrity.ComplianceStatusManager val
   ) {
      this.complianceStatusManager = val;
   }

   /**
    * Return the value of the <code>sessionManager</code> property.
    * @return property value
    */
   public com.vmware.vim.binding.integrity.SessionManager getSessionManager() {
      return this.sessionManager;
   }

   /**
    * Set the value for the <code>sessionManager</code> property.
    * @param val property value
    */
   public void setSessionManager(
      com.vmware.vim.binding.integrity.SessionManager val
   ) {
      this.sessionManager = val;
   }

   /**
    * Return the value of the <code>scheduledTaskManager</code> property.
    * @return property value
    */
   public com.vmware.vim.binding.integrity.ScheduledTaskManager getScheduledTaskManager() {
      return this.scheduledTaskManager;
   }

   /**
    * Set the value for the <code>scheduledTaskManager</code> property.
    * @param val property value
    */
   public void setScheduledTaskManager(
      com.vmware.vim.binding.integrity.ScheduledTaskManager val
   ) {
      this.scheduledTaskManager = val;
   }

   /**
    * Return the value of the <code>updateManager</code> property.
    * @return property value
    */
   public com.vmware.vim.binding.integrity.UpdateManager getUpdateManager() {
      return this.updateManager;
   }

   /**
    * Set the value for the <code>updateManager</code> property.
    * @param val property value
    */
   public void setUpdateManager(
      com.vmware.vim.binding.integrity.UpdateManager val
   ) {
      this.updateManager = val;
   }

   /**
    * Return the value of the <code>about</code> property.
    * @return property value
    */
   public com.vmware.vim.binding.vim.AboutInfo getAbout() {
      // Unlike the manager getters, this value comes back through defaultReadObject, so it
      // survives deserialization whatever the stream type.
      return this.about;
   }

   /**
    * Set the value for the <code>about</code> property.
    * @param val property value
    */
   public void setAbout(
      com.vmware.vim.binding.vim.AboutInfo val
   ) {
      this.about = val;
   }

   /**
    * Return the value of the <code>optionManager</code> property.
    * @return property value
    */
   public com.vmware.vim.binding.integrity.option.OptionManager getOptionManager() {
      return this.optionManager;
   }

   /**
    * Set the value for the <code>optionManager</code> property.
    * @param val property value
    */
   public void setOptionManager(
      com.vmware.vim.binding.integrity.option.OptionManager val
   ) {
      this.optionManager = val;
   }

   /**
    * Return the value of the <code>baselineGroupManager</code> property.
    * @return property value
    */
   public com.vmware.vim.binding.integrity.BaselineGroupManager getBaselineGroupManager() {
      return this.baselineGroupManager;
   }

   /**
    * Set the value for the <code>baselineGroupManager</code> property.
    * @param val property value
    */
   public void setBaselineGroupManager(
      com.vmware.vim.binding.integrity.BaselineGroupManager val
   ) {
      this.baselineGroupManager = val;
   }

   /**
    * Return the value of the <code>upgradeProductManager</code> property.
    * @return property value
    */
   public com.vmware.vim.binding.integrity.UpgradeProductManager getUpgradeProductManager() {
      return this.upgradeProductManager;
   }

   /**
    * Set the value for the <code>upgradeProductManager</code> property.
    * @param val property value
    */
   public void setUpgradeProductManager(
      com.vmware.vim.binding.integrity.UpgradeProductManager val
   ) {
      this.upgradeProductManager = val;
   }

   /**
    * Return the value of the <code>upgradeReleaseManager</code> property.
    * @return property value
    */
   public com.vmware.vim.binding.integrity.UpgradeReleaseManager getUpgradeReleaseManager() {
      return this.upgradeReleaseManager;
   }

   /**
    * Set the value for the <code>upgradeReleaseManager</code> property.
    * @param val property value
    */
   public void setUpgradeReleaseManager(
      com.vmware.vim.binding.integrity.UpgradeReleaseManager val
   ) {
      this.upgradeReleaseManager = val;
   }

   /**
    * Return the value of the <code>virtApplianceManager</code> property.
    * @return property value
    */
   public com.vmware.vim.binding.integrity.VirtApplianceManager getVirtApplianceManager() {
      return this.virtApplianceManager;
   }

   /**
    * Set the value for the <code>virtApplianceManager</code> property.
    * @param val property value
    */
   public void setVirtApplianceManager(
      com.vmware.vim.binding.integrity.VirtApplianceManager val
   ) {
      this.virtApplianceManager = val;
   }

   /**
    * Return the value of the <code>fileUploadManager</code> property.
    * @return property value
    */
   public com.vmware.vim.binding.integrity.FileUploadManager getFileUploadManager() {
      return this.fileUploadManager;
   }

   /**
    * Set the value for the <code>fileUploadManager</code> property.
    * @param val property value
    */
   public void setFileUploadManager(
      com.vmware.vim.binding.integrity.FileUploadManager val
   ) {
      this.fileUploadManager = val;
   }

   /**
    * Return the value of the <code>taskManager</code> property.
    * @return property value
    */
   public com.vmware.vim.binding.integrity.VUMTaskManager getTaskManager() {
      // The getter name follows the property name taskManager, not the VUMTaskManager type name.
      return this.taskManager;
   }

   /**
    * Set the value for the <code>taskManager</code> property.
    * @param val property value
    */
   public void setTaskManager(
      com.vmware.vim.binding.integrity.VUMTaskManager val
   ) {
      this.taskManager = val;
   }

   /**
    * Return the value of the <code>hostUpgradeOptionManager</code> property.
    * @return property value
    */
   public com.vmware.vim.binding.integrity.HostUpgradeOptionManager getHostUpgradeOptionManager() {
      return this.hostUpgradeOptionManager;
   }

   /**
    * Set the value for the <code>hostUpgradeOptionManager</code> property.
    * @param val property value
    */
   public void setHostUpgradeOptionManager(
      com.vmware.vim.binding.integrity.HostUpgradeOptionManager val
   ) {
      this.hostUpgradeOptionManager = val;
   }

   /**
    * Return the value of the <code>eulaManager</code> property.
    * @return property value
    */
   public com.vmware.vim.binding.integrity.EulaManager getEulaManager() {
      return this.eulaManager;
   }

   /**
    * Set the value for the <code>eulaManager</code> property.
    * @param val property value
    */
   public void setEulaManager(
      com.vmware.vim.binding.integrity.EulaManager val
   ) {
      this.eulaManager = val;
   }
   
   /**
    * Declared after its accessors but still transient like the other managers; writeObject carries
    * it as the sixth extra object.
    */
   private transient EulaManager eulaManager;

   /**
    * Return the string representation of object.
    * @return object string
    */
   public java.lang.String toString()
   {
      // 640 is only an initial capacity; StringBuilder grows when the text is longer, so the
      // output is never cut short.
      StringBuilder objString = new StringBuilder(640);
      // Starts the text with the fully qualified class name, a colon and a newline, followed by
      // one line per property.
      objString.append("com.vmware.vim.binding.impl.integrity.VcIntegrityContentImpl").append(":\n");
      
      objString.append("propertyCollector = ");
      // Checking for null first means a missing reference prints as "null" rather than throwing. A
      // present one prints as class name, "@" and its hashCode in hex, not its own toString; for
      // example, a hashCode of 255 prints as "@ff".
      if (this.propertyCollector == null)
         objString.append("null");
      else
         objString.append(propertyCollector.getClass().getName()).append("@").append(Integer.toHexString(propertyCollector.hashCode()));
      // Every property except the last ends with a comma and a newline.
      objString.append(",\n");
      
      objString.append("baselineManager = ");
      if (this.baselineManager == null)
         objString.append("null");
      else
         objString.append(baselineManager.getClass().getName()).append("@").append(Integer.toHexString(baselineManager.hashCode()));
      objString.append(",\n");
      
      objString.append("complianceStatusManager = ");
      if (this.complianceStatusManager == null)
         objString.append("null");
      else
         objString.append(complianceStatusManager.getClass().getName()).append("@").append(Integer.toHexString(complianceStatusManager.hashCode()));
      objString.append(",\n");
      
      objString.append("sessionManager = ");
      if (this.sessionManager == null)
         objString.append("null");
      else
         objString.append(sessionManager.getClass().getName()).append("@").append(Integer.toHexString(sessionManager.hashCode()));
      objString.append(",\n");
      
      objString.append("scheduledTaskManager = ");
      if (this.scheduledTaskManager == null)
         objString.append("null");
      else
         objString.append(scheduledTaskManager.getClass().getName()).append("@").append(Integer.toHexString(scheduledTaskManager.hashCode()));
      objString.append(",\n");
      
      objString.append("updateManager = ");
      if (this.updateManager == null)
         objString.append("null");
      else
         objString.append(updateManager.getClass().getName()).append("@").append(Integer.toHexString(updateManager.hashCode()));
      objString.append(",\n");
      
      // About is printed as class@hash like the managers, so its contents do not appear even
      // though it is a data value.
      objString.append("about = ");
      if (this.about == null)
         objString.append("null");
      else
         objString.append(about.getClass().getName()).append("@").append(Integer.toHexString(about.hashCode()));
      objString.append(",\n");
      
      objString.append("optionManager = ");
      if (this.optionManager == null)
         objString.append("null");
      else
         objString.append(optionManager.getClass().getName()).append("@").append(Integer.toHexString(optionManager.hashCode()));
      objString.append(",\n");
      
      objString.append("baselineGroupManager = ");
      if (this.baselineGroupManager == null)
         objString.append("null");
      else
         objString.append(baselineGroupManager.getClass().getName()).append("@").append(Integer.toHexString(baselineGroupManager.hashCode()));
      objString.append(",\n");
      
      objString.append("upgradeProductManager = ");
      if (this.upgradeProductManager == null)
         objString.append("null");
      else
         objString.append(upgradeProductManager.getClass().getName()).append("@").append(Integer.toHexString(upgradeProductManager.hashCode()));
      objString.append(",\n");
      
      objString.append("upgradeReleaseManager = ");
      if (this.upgradeReleaseManager == null)
         objString.append("null");
      else
         objString.append(upgradeReleaseManager.getClass().getName()).append("@").append(Integer.toHexString(upgradeReleaseManager.hashCode()));
      objString.append(",\n");
      
      objString.append("virtApplianceManager = ");
      if (this.virtApplianceManager == null)
         objString.append("null");
      else
         objString.append(virtApplianceManager.getClass().getName()).append("@").append(Integer.toHexString(virtApplianceManager.hashCode()));
      objString.append(",\n");
      
      objString.append("fileUploadManager = ");
      if (this.fileUploadManager == null)
         objString.append("null");
      else
         objString.append(fileUploadManager.getClass().getName()).append("@").append(Integer.toHexString(fileUploadManager.hashCode()));
      objString.append(",\n");
      
      objString.append("taskManager = ");
      if (this.taskManager == null)
         objString.append("null");
      else
         objString.append(taskManager.getClass().getName()).append("@").append(Integer.toHexString(taskManager.hashCode()));
      objString.append(",\n");
      
      objString.append("hostUpgradeOptionManager = ");
      if (this.hostUpgradeOptionManager == null)
         objString.append("null");
      else
         objString.append(hostUpgradeOptionManager.getClass().getName()).append("@").append(Integer.toHexString(hostUpgradeOptionManager.hashCode()));
      objString.append(",\n");
      
      objString.append("eulaManager = ");
      if (this.eulaManager == null)
         objString.append("null");
      else
         objString.append(eulaManager.getClass().getName()).append("@").append(Integer.toHexString(eulaManager.hashCode()));
      // The last property ends with a bare newline and no comma, which separates it from the
      // inherited part.
      objString.append("\n");
      
      // Appends the superclass's own toString, so the result also shows whatever DynamicDataImpl
      // reports for its state.
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   } 

   /**
    * Called by Java serialization in place of the default write for this class. The default fields
    * (only about) go first, then one object per manager in a fixed order that readObject repeats
    * position for position. A new reference property needs a write here and a read at the matching
    * position there, or every later slot is misread.
    */
   private void writeObject(java.io.ObjectOutputStream out)
   throws java.io.IOException
   {
      // Override serialization for the object. This hook will allow to map
      // non-serializable object references to ManagedObjectReferences during
      // serialization.  The serialization framework provides an appropriate
      // output stream that handles this mapping.
      out.defaultWriteObject();
      // A null manager still takes its slot as a written null, so there are always fifteen extra
      // objects and readObject can read them by position. Otherwise the object written is whatever
      // _getRef returns, which readObject casts to ManagedObjectReference.
      out.writeObject((optionManager == null) ? null : optionManager._getRef());
      out.writeObject((virtApplianceManager == null) ? null : virtApplianceManager._getRef());
      out.writeObject((complianceStatusManager == null) ? null : complianceStatusManager._getRef());
      out.writeObject((hostUpgradeOptionManager == null) ? null : hostUpgradeOptionManager._getRef());
      out.writeObject((taskManager == null) ? null : taskManager._getRef());
      out.writeObject((eulaManager == null) ? null : eulaManager._getRef());
      // The property collector sits seventh in this order, though it is the first constructor
      // parameter.
      out.writeObject((propertyCollector == null) ? null : propertyCollector._getRef());
      out.writeObject((upgradeProductManager == null) ? null : upgradeProductManager._getRef());
      out.writeObject((updateManager == null) ? null : updateManager._getRef());
      out.writeObject((upgradeReleaseManager == null) ? null : upgradeReleaseManager._getRef());
      out.writeObject((baselineGroupManager == null) ? null : baselineGroupManager._getRef());
      out.writeObject((scheduledTaskManager == null) ? null : scheduledTaskManager._getRef());
      out.writeObject((baselineManager == null) ? null : baselineManager._getRef());
      out.writeObject((fileUploadManager == null) ? null : fileUploadManager._getRef());
      // Fifteenth and last extra object; its read counterpart is the final block in readObject.
      out.writeObject((sessionManager == null) ? null : sessionManager._getRef());
   }

   /**
    * Restores the default fields first, then rebuilds the managers from the extra objects, but
    * only when the stream is a MoRefResolver. With any other ObjectInputStream the extra objects
    * are not read and every manager field keeps the null that a transient field gets on
    * deserialization.
    */
   private void readObject(java.io.ObjectInputStream in)
   throws java.io.IOException, ClassNotFoundException
   {
      // Override serialization for the object. This hook will allow to map
      // ManagedObjectReferences to the corresponding proxies during
      // deserialization.  The serialization framework provides an appropriate
      // input stream that resolves the mapping.
      in.defaultReadObject();
      // The resolver check is what turns a stored reference back into a usable manager object;
      // without a resolver there is nothing to map a reference to.
      if (in instanceof MoRefResolver) {
         // One variable is reused for all fifteen slots; each block overwrites it before use.
         ManagedObjectReference moRef = null;
         
         // The cast throws ClassCastException if the slot holds anything other than a
         // ManagedObjectReference, for example when the write and read orders fall out of step.
         moRef = (ManagedObjectReference) in.readObject();
         if (moRef == null)
             this.optionManager = null;
         else
             this.optionManager = (OptionManager)((MoRefResolver) in).resolve(moRef);
         
         // Second slot, matching the second write, which is the virtual appliance manager.
         moRef = (ManagedObjectReference) in.readObject();
         if (moRef == null)
             this.virtApplianceManager = null;
         else
             this.virtApplianceManager = (VirtApplianceManager)((MoRefResolver) in).resolve(moRef);
         
         // Third slot: the compliance status manager.
         moRef = (ManagedObjectReference) in.readObject();
         if (moRef == null)
             this.complianceStatusManager = null;
         else
             this.complianceStatusManager = (ComplianceStatusManager)((MoRefResolver) in).resolve(moRef);
         
         // Fourth slot: the host upgrade option manager.
         moRef = (ManagedObjectReference) in.readObject();
         if (moRef == null)
             this.hostUpgradeOptionManager = null;
         else
             this.hostUpgradeOptionManager = (HostUpgradeOptionManager)((MoRefResolver) in).resolve(moRef);
         
         // Fifth slot: the resolved object is cast to VUMTaskManager, the declared type of
         // taskManager.
         moRef = (ManagedObjectReference) in.readObject();
         if (moRef == null)
             this.taskManager = null;
         else
             this.taskManager = (VUMTaskManager)((MoRefResolver) in).resolve(moRef);
         
         // Sixth slot: the EULA manager.
         moRef = (ManagedObjectReference) in.readObject();
         if (moRef == null)
             this.eulaManager = null;
         else
             this.eulaManager = (EulaManager)((MoRefResolver) in).resolve(moRef);
         
         // Seventh slot: the property collector, following the write order rather than the field
         // or constructor order.
         moRef = (ManagedObjectReference) in.readObject();
         if (moRef == null)
             this.propertyCollector = null;
         else
             this.propertyCollector = (PropertyCollector)((MoRefResolver) in).resolve(moRef);
         
         // Eighth slot: the upgrade product manager.
         moRef = (ManagedObjectReference) in.readObject();
         if (moRef == null)
             this.upgradeProductManager = null;
         else
             this.upgradeProductManager = (UpgradeProductManager)((MoRefResolver) in).resolve(moRef);
         
         // Ninth slot: the update manager.
         moRef = (ManagedObjectReference) in.readObject();
         if (moRef == null)
             this.updateManager = null;
         else
             this.updateManager = (UpdateManager)((MoRefResolver) in).resolve(moRef);
         
         // Tenth slot: the upgrade release manager.
         moRef = (ManagedObjectReference) in.readObject();
         if (moRef == null)
             this.upgradeReleaseManager = null;
         else
             this.upgradeReleaseManager = (UpgradeReleaseManager)((MoRefResolver) in).resolve(moRef);
         
         // Eleventh slot: the baseline group manager.
         moRef = (ManagedObjectReference) in.readObject();
         if (moRef == null)
             this.baselineGroupManager = null;
         else
             this.baselineGroupManager = (BaselineGroupManager)((MoRefResolver) in).resolve(moRef);
         
         // Twelfth slot: the scheduled task manager.
         moRef = (ManagedObjectReference) in.readObject();
         if (moRef == null)
             this.scheduledTaskManager = null;
         else
             this.scheduledTaskManager = (ScheduledTaskManager)((MoRefResolver) in).resolve(moRef);
         
         // Thirteenth slot: the baseline manager.
         moRef = (ManagedObjectReference) in.readObject();
         if (moRef == null)
             this.baselineManager = null;
         else
             this.baselineManager = (BaselineManager)((MoRefResolver) in).resolve(moRef);
         
         // Fourteenth slot: the file upload manager.
         moRef = (ManagedObjectReference) in.readObject();
         if (moRef == null)
             this.fileUploadManager = null;
         else
             this.fileUploadManager = (FileUploadManager)((MoRefResolver) in).resolve(moRef);
         
         // Fifteenth and last slot: the session manager, matching the final write in writeObject.
         moRef = (ManagedObjectReference) in.readObject();
         if (moRef == null)
             this.sessionManager = null;
         else
             this.sessionManager = (SessionManager)((MoRefResolver) in).resolve(moRef);
      }
   }
}
