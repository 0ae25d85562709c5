/*
 * A serializable data object that bundles references to the service's root managed objects:
 * sixteen properties, fifteen of them ManagedObjectReference values and one AboutInfo data object.
 * Values arrive either through the all-argument constructor or the per-property setters, and are
 * read back through getters whose annotations declare each reference's managed-object type,
 * whether it may be absent, and its version. The @propertyOrder list fixes the order of the
 * properties for the binding layer, and toString walks the same order after the inherited
 * dynamicType and dynamicProperty entries. Because the fields are public, direct field writes and
 * setter calls change the same state that the getters and toString read.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VcIntegrityContent data object provides references to the root managed
 * objects of the Update Manager.
 */
@versionClass(version1.class)
@wsdlName("VcIntegrityContent")
@data
@propertyOrder({"propertyCollector", "baselineManager", "complianceStatusManager",
                "sessionManager", "scheduledTaskManager", "updateManager",
                "about", "optionManager", "baselineGroupManager",
                "upgradeProductManager", "upgradeReleaseManager", "virtApplianceManager",
                "fileUploadManager", "taskManager", "hostUpgradeOptionManager",
                "eulaManager"})
public class VcIntegrityContent extends DynamicDataImpl {
	// Fixed at 1L, so serialized instances only stay readable while this value is left unchanged.
	private static final long serialVersionUID = 1L;

   // Leaves all sixteen properties null, so each must be set afterwards or it prints as "null" in
   // toString.
   public VcIntegrityContent() {}
   // Parameters follow the @propertyOrder sequence exactly, with the AboutInfo argument seventh,
   // between updateManager and optionManager, so positional callers must match that order; values,
   // nulls included, are stored without any check.
   public VcIntegrityContent(ManagedObjectReference propertyCollector,
                             ManagedObjectReference baselineManager,
                             ManagedObjectReference complianceStatusManager,
                             ManagedObjectReference sessionManager,
                             ManagedObjectReference scheduledTaskManager,
                             ManagedObjectReference updateManager,
                             AboutInfo about,
                             ManagedObjectReference optionManager,
                             ManagedObjectReference baselineGroupManager,
                             ManagedObjectReference upgradeProductManager,
                             ManagedObjectReference upgradeReleaseManager,
                             ManagedObjectReference virtApplianceManager,
                             ManagedObjectReference fileUploadManager,
                             ManagedObjectReference taskManager,
                             ManagedObjectReference hostUpgradeOptionManager,
                             ManagedObjectReference eulaManager) {
      this.propertyCollector = propertyCollector;
      this.baselineManager = baselineManager;
      this.complianceStatusManager = complianceStatusManager;
      this.sessionManager = sessionManager;
      this.scheduledTaskManager = scheduledTaskManager;
      this.updateManager = updateManager;
      this.about = about;
      this.optionManager = optionManager;
      this.baselineGroupManager = baselineGroupManager;
      this.upgradeProductManager = upgradeProductManager;
      this.upgradeReleaseManager = upgradeReleaseManager;
      this.virtApplianceManager = virtApplianceManager;
      this.fileUploadManager = fileUploadManager;
      this.taskManager = taskManager;
      this.hostUpgradeOptionManager = hostUpgradeOptionManager;
      this.eulaManager = eulaManager;
   }

   // Public fields carry no annotations; the managed-object type, optionality and version metadata
   // sit on the getter and setter of each property, so code that writes a field directly bypasses
   // nothing but also gains nothing from that metadata.
   public ManagedObjectReference propertyCollector;
   public ManagedObjectReference baselineManager;
   public ManagedObjectReference complianceStatusManager;
   public ManagedObjectReference sessionManager;
   public ManagedObjectReference scheduledTaskManager;
   public ManagedObjectReference updateManager;
   public AboutInfo about;
   public ManagedObjectReference optionManager;
   public ManagedObjectReference baselineGroupManager;
   public ManagedObjectReference upgradeProductManager;
   public ManagedObjectReference upgradeReleaseManager;
   public ManagedObjectReference virtApplianceManager;
   public ManagedObjectReference fileUploadManager;
   public ManagedObjectReference taskManager;
   public ManagedObjectReference hostUpgradeOptionManager;
   public ManagedObjectReference eulaManager;

   // Along with about, this is one of only two properties whose accessors lack @optional, which
   // marks it as a required property in the binding metadata; the getter itself still returns null
   // if nothing was set.
   @managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector")
   @versionClass(version1.class)
   public ManagedObjectReference getPropertyCollector() {
      return propertyCollector;
   }
   @managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector")
   @versionClass(version1.class)
   public void setPropertyCollector(ManagedObjectReference propertyCollector) {
      this.propertyCollector = propertyCollector;
   }

   // @optional marks this reference as allowed to be absent, so null is a valid value; each getter
   // and setter pair repeats the same three annotations, and changing one without the other would
   // make the accessors describe the property differently.
   @managedObjectType("com.vmware.vim.binding.integrity.BaselineManager")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getBaselineManager() {
      return baselineManager;
   }
   @managedObjectType("com.vmware.vim.binding.integrity.BaselineManager")
   @optional
   @versionClass(version1.class)
   public void setBaselineManager(ManagedObjectReference baselineManager) {
      this.baselineManager = baselineManager;
   }

   @managedObjectType("com.vmware.vim.binding.integrity.ComplianceStatusManager")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getComplianceStatusManager() {
      return complianceStatusManager;
   }
   @managedObjectType("com.vmware.vim.binding.integrity.ComplianceStatusManager")
   @optional
   @versionClass(version1.class)
   public void setComplianceStatusManager(ManagedObjectReference complianceStatusManager) {
      this.complianceStatusManager = complianceStatusManager;
   }

   // The annotation string, not the field name, names the managed-object type the reference is
   // expected to point to.
   @managedObjectType("com.vmware.vim.binding.integrity.SessionManager")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getSessionManager() {
      return sessionManager;
   }
   @managedObjectType("com.vmware.vim.binding.integrity.SessionManager")
   @optional
   @versionClass(version1.class)
   public void setSessionManager(ManagedObjectReference sessionManager) {
      this.sessionManager = sessionManager;
   }

   @managedObjectType("com.vmware.vim.binding.integrity.ScheduledTaskManager")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getScheduledTaskManager() {
      return scheduledTaskManager;
   }
   @managedObjectType("com.vmware.vim.binding.integrity.ScheduledTaskManager")
   @optional
   @versionClass(version1.class)
   public void setScheduledTaskManager(ManagedObjectReference scheduledTaskManager) {
      this.scheduledTaskManager = scheduledTaskManager;
   }

   @managedObjectType("com.vmware.vim.binding.integrity.UpdateManager")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getUpdateManager() {
      return updateManager;
   }
   @managedObjectType("com.vmware.vim.binding.integrity.UpdateManager")
   @optional
   @versionClass(version1.class)
   public void setUpdateManager(ManagedObjectReference updateManager) {
      this.updateManager = updateManager;
   }

   // No @managedObjectType here because the property holds an AboutInfo data object rather than a
   // reference to a managed object.
   @versionClass(version1.class)
   public AboutInfo getAbout() {
      return about;
   }
   @versionClass(version1.class)
   public void setAbout(AboutInfo about) {
      this.about = about;
   }

   @managedObjectType("com.vmware.vim.binding.integrity.option.OptionManager")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getOptionManager() {
      return optionManager;
   }
   @managedObjectType("com.vmware.vim.binding.integrity.option.OptionManager")
   @optional
   @versionClass(version1.class)
   public void setOptionManager(ManagedObjectReference optionManager) {
      this.optionManager = optionManager;
   }

   @managedObjectType("com.vmware.vim.binding.integrity.BaselineGroupManager")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getBaselineGroupManager() {
      return baselineGroupManager;
   }
   @managedObjectType("com.vmware.vim.binding.integrity.BaselineGroupManager")
   @optional
   @versionClass(version1.class)
   public void setBaselineGroupManager(ManagedObjectReference baselineGroupManager) {
      this.baselineGroupManager = baselineGroupManager;
   }

   @managedObjectType("com.vmware.vim.binding.integrity.UpgradeProductManager")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getUpgradeProductManager() {
      return upgradeProductManager;
   }
   @managedObjectType("com.vmware.vim.binding.integrity.UpgradeProductManager")
   @optional
   @versionClass(version1.class)
   public void setUpgradeProductManager(ManagedObjectReference upgradeProductManager) {
      this.upgradeProductManager = upgradeProductManager;
   }

   @managedObjectType("com.vmware.vim.binding.integrity.UpgradeReleaseManager")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getUpgradeReleaseManager() {
      return upgradeReleaseManager;
   }
   @managedObjectType("com.vmware.vim.binding.integrity.UpgradeReleaseManager")
   @optional
   @versionClass(version1.class)
   public void setUpgradeReleaseManager(ManagedObjectReference upgradeReleaseManager) {
      this.upgradeReleaseManager = upgradeReleaseManager;
   }

   @managedObjectType("com.vmware.vim.binding.integrity.VirtApplianceManager")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getVirtApplianceManager() {
      return virtApplianceManager;
   }
   @managedObjectType("com.vmware.vim.binding.integrity.VirtApplianceManager")
   @optional
   @versionClass(version1.class)
   public void setVirtApplianceManager(ManagedObjectReference virtApplianceManager) {
      this.virtApplianceManager = virtApplianceManager;
   }

   @managedObjectType("com.vmware.vim.binding.integrity.FileUploadManager")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getFileUploadManager() {
      return fileUploadManager;
   }
   @managedObjectType("com.vmware.vim.binding.integrity.FileUploadManager")
   @optional
   @versionClass(version1.class)
   public void setFileUploadManager(ManagedObjectReference fileUploadManager) {
      this.fileUploadManager = fileUploadManager;
   }

   // The declared managed-object type is VUMTaskManager while the property is named taskManager,
   // so renaming either one does not change the other.
   @managedObjectType("com.vmware.vim.binding.integrity.VUMTaskManager")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getTaskManager() {
      return taskManager;
   }
   @managedObjectType("com.vmware.vim.binding.integrity.VUMTaskManager")
   @optional
   @versionClass(version1.class)
   public void setTaskManager(ManagedObjectReference taskManager) {
      this.taskManager = taskManager;
   }

   @managedObjectType("com.vmware.vim.binding.integrity.HostUpgradeOptionManager")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getHostUpgradeOptionManager() {
      return hostUpgradeOptionManager;
   }
   @managedObjectType("com.vmware.vim.binding.integrity.HostUpgradeOptionManager")
   @optional
   @versionClass(version1.class)
   public void setHostUpgradeOptionManager(ManagedObjectReference hostUpgradeOptionManager) {
      this.hostUpgradeOptionManager = hostUpgradeOptionManager;
   }

   @managedObjectType("com.vmware.vim.binding.integrity.EulaManager")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getEulaManager() {
      return eulaManager;
   }
   @managedObjectType("com.vmware.vim.binding.integrity.EulaManager")
   @optional
   @versionClass(version1.class)
   public void setEulaManager(ManagedObjectReference eulaManager) {
      this.eulaManager = eulaManager;
   }

   /** {@inheritDoc} */
   @Override
   public String toString() {
      // 720 is only an initial capacity; the builder grows as needed, so the output is not limited
      // to that length.
      StringBuilder objString = new StringBuilder( 720 );
      {
         // Output opens with the short type name in parentheses followed by a brace; every entry
         // below is indented three spaces and separated from the next by ",\n".
         objString.append("(integrity.VcIntegrityContent) {\n");
         // dynamicType is appended as returned, so a null type prints as the text "null".
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints "null"; an empty, non-null array prints the opening
        // bracket line followed directly by the closing bracket.
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
              // Concatenating with "" turns a null array element into "null" instead of throwing,
              // and each element is passed through StringUtil.indent with true before being
              // appended after six spaces.
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              // A comma follows every element except the last: with three elements, commas go
              // after indexes 0 and 1 only.
              if (i < getDynamicProperty().length -1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        };
        // Every property below follows the same pattern: a ",\n" separator, the name with " = ",
        // then either "null" or the value's own toString passed through StringUtil.indent with
        // false; the trailing semicolons after each block are empty statements.
        objString.append(",\n");        objString.append("   ").append("propertyCollector = ");
        if (getPropertyCollector() == null) {
         objString.append("null");
      } else {
         // Only non-null references reach StringUtil.indent, so the helper is never handed a null
         // value from this method.
         objString.append(StringUtil.indent("" + getPropertyCollector(), false));
      };
      objString.append(",\n");        objString.append("   ").append("baselineManager = ");
        if (getBaselineManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBaselineManager(), false));
      };
      objString.append(",\n");        objString.append("   ").append("complianceStatusManager = ");
        if (getComplianceStatusManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComplianceStatusManager(), false));
      };
      objString.append(",\n");        objString.append("   ").append("sessionManager = ");
        if (getSessionManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSessionManager(), false));
      };
      objString.append(",\n");        objString.append("   ").append("scheduledTaskManager = ");
        if (getScheduledTaskManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getScheduledTaskManager(), false));
      };
      objString.append(",\n");        objString.append("   ").append("updateManager = ");
        if (getUpdateManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getUpdateManager(), false));
      };
      // about is a nested data object, so its possibly multi-line toString output goes through the
      // same indent helper as the references.
      objString.append(",\n");        objString.append("   ").append("about = ");
        if (getAbout() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAbout(), false));
      };
      objString.append(",\n");        objString.append("   ").append("optionManager = ");
        if (getOptionManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getOptionManager(), false));
      };
      objString.append(",\n");        objString.append("   ").append("baselineGroupManager = ");
        if (getBaselineGroupManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBaselineGroupManager(), false));
      };
      objString.append(",\n");        objString.append("   ").append("upgradeProductManager = ");
        if (getUpgradeProductManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getUpgradeProductManager(), false));
      };
      objString.append(",\n");        objString.append("   ").append("upgradeReleaseManager = ");
        if (getUpgradeReleaseManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getUpgradeReleaseManager(), false));
      };
      objString.append(",\n");        objString.append("   ").append("virtApplianceManager = ");
        if (getVirtApplianceManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVirtApplianceManager(), false));
      };
      objString.append(",\n");        objString.append("   ").append("fileUploadManager = ");
        if (getFileUploadManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFileUploadManager(), false));
      };
      objString.append(",\n");        objString.append("   ").append("taskManager = ");
        if (getTaskManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTaskManager(), false));
      };
      objString.append(",\n");        objString.append("   ").append("hostUpgradeOptionManager = ");
        if (getHostUpgradeOptionManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHostUpgradeOptionManager(), false));
      };
      // eulaManager is the last entry, so unlike the others it is followed by a bare newline
      // rather than ",\n".
      objString.append(",\n");        objString.append("   ").append("eulaManager = ");
        if (getEulaManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEulaManager(), false));
      };
      // The final newline and closing brace balance the header written at the start.
      objString.append("\n");
      objString.append("}");
      }
      // Every value is read through its getter rather than the field, so a subclass overriding a
      // getter changes what is printed here.
      return objString.toString();
   }
}
