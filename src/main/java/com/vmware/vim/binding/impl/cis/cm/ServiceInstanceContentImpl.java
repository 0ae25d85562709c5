/*
 * Bundles four managed object references, named for health status, service, site and service
 * configuration managers, into one dynamic data object. Only the references are held, and nothing
 * here calls the objects they point to. The constructor and setters assign fields directly, and
 * the getters return them unchanged. toString prints each reference, or null, after the inherited
 * dynamicType and dynamicProperty entries.
 */
package com.vmware.vim.binding.impl.cis.cm;

import com.vmware.vim.binding.cis.cm.ServiceInstanceContent;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Dynamic implementation of cis.cm.ServiceInstanceContent.
 * <p>
 * Contains references to manager objects for retrieving data
 * </p>
 */
public class ServiceInstanceContentImpl extends DynamicDataImpl implements ServiceInstanceContent {
   /**
    * Serialization version of this class; changing it invalidates earlier serialized forms.
    */
   private static final long serialVersionUID = 1L;

   /**
    * <code>ManagedObjectReference healthStatusManager</code> field
    */
   private ManagedObjectReference healthStatusManager;
   /**
    * <code>ManagedObjectReference serviceManager</code> field
    */
   private ManagedObjectReference serviceManager;
   /**
    * <code>ManagedObjectReference siteManager</code> field
    */
   private ManagedObjectReference siteManager;
   /**
    * <code>ManagedObjectReference serviceConfigurationManager</code> field
    */
   private ManagedObjectReference serviceConfigurationManager;


   /**
    * <code>ServiceInstanceContentImpl</code> default constructor
    */
   public ServiceInstanceContentImpl() {
   }

   /**
    * <code>ServiceInstanceContentImpl</code> convenience constructor
    * @param _healthStatusManager {@link ManagedObjectReference}
    * @param _serviceManager {@link ManagedObjectReference}
    * @param _siteManager {@link ManagedObjectReference}
    * @param _serviceConfigurationManager {@link ManagedObjectReference}
    */
  public ServiceInstanceContentImpl(
         ManagedObjectReference _healthStatusManager,
         ManagedObjectReference _serviceManager,
         ManagedObjectReference _siteManager,
         ManagedObjectReference _serviceConfigurationManager)
   {
      // Arguments map one-to-one to fields in declaration order. All four share the type
      // ManagedObjectReference, so passing them in the wrong order compiles and silently mislabels
      // them.
      healthStatusManager = _healthStatusManager;
      serviceManager = _serviceManager;
      siteManager = _siteManager;
      serviceConfigurationManager = _serviceConfigurationManager;
   }

  /**
   * {@inheritDoc}
   */
   public ManagedObjectReference getHealthStatusManager() {
      // Returns the stored reference as is; no copy is made.
      return this.healthStatusManager;
   }

   /**
    * {@inheritDoc}
    */
   public void setHealthStatusManager(ManagedObjectReference healthStatusManager) {
      this.healthStatusManager = healthStatusManager;
   }

   /**
    * {@inheritDoc}
    */
   public ManagedObjectReference getServiceManager() {
      return this.serviceManager;
   }

   /**
    * {@inheritDoc}
    */
   public void setServiceManager(ManagedObjectReference serviceManager) {
      this.serviceManager = serviceManager;
   }

   /**
    * {@inheritDoc}
    */
   public ManagedObjectReference getSiteManager() {
      return this.siteManager;
   }

   /**
    * {@inheritDoc}
    */
   public void setSiteManager(ManagedObjectReference siteManager) {
      this.siteManager = siteManager;
   }

   /**
    * {@inheritDoc}
    */
   public ManagedObjectReference getServiceConfigurationManager() {
      return this.serviceConfigurationManager;
   }

   /**
    * {@inheritDoc}
    */
   public void setServiceConfigurationManager(ManagedObjectReference serviceConfigurationManager) {
      this.serviceConfigurationManager = serviceConfigurationManager;
   }


   public String toString() {
      // 240 is only the starting capacity of the buffer.
      StringBuilder strbuf = new StringBuilder(240);
      strbuf.append("(cis.cm.ServiceInstanceContent) {\n");
      strbuf.append("   ");
      strbuf.append("dynamicType = ");
      strbuf.append(this.getDynamicType());
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("dynamicProperty = ");
      // The dynamicProperty array is null-checked before its length is read. An empty array prints
      // the brackets with no entries.
      if (this.getDynamicProperty() == null) {
         strbuf.append("null");
      } else {
         strbuf.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            strbuf.append("      ");
            strbuf.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               strbuf.append(",");
            }
            strbuf.append("\n");
         }
         strbuf.append("   ");
         strbuf.append("]");
      }
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("healthStatusManager = ");
      // Each manager reference is handled the same way. Null prints as null without calling
      // StringUtil.indent; otherwise the reference's toString is passed to StringUtil.indent with
      // false.
      if (this.getHealthStatusManager() == null) {
         strbuf.append("null");
      } else {
         strbuf.append(StringUtil.indent("" + this.getHealthStatusManager(), false));
      }
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("serviceManager = ");
      if (this.getServiceManager() == null) {
         strbuf.append("null");
      } else {
         strbuf.append(StringUtil.indent("" + this.getServiceManager(), false));
      }
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("siteManager = ");
      if (this.getSiteManager() == null) {
         strbuf.append("null");
      } else {
         strbuf.append(StringUtil.indent("" + this.getSiteManager(), false));
      }
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("serviceConfigurationManager = ");
      if (this.getServiceConfigurationManager() == null) {
         // This final field closes with a newline rather than a comma. A field appended after it
         // would need this entry to end in a comma and newline like the ones above.
         strbuf.append("null");
      } else {
         strbuf.append(StringUtil.indent("" + this.getServiceConfigurationManager(), false));
      }
      strbuf.append("\n");
      strbuf.append("}");
      return strbuf.toString();
   }
}
