/*
 * Holds the references a client reads from the DR configuration service root: one AboutInfo value
 * plus twelve ManagedObjectReference fields, each with a plain getter and setter. An instance is
 * filled either by the no-argument constructor and then setters, or by the thirteen-argument
 * constructor, whose parameters follow the @propertyOrder list. Nothing is validated or copied, so
 * the object holds exactly the references it is given. Each reference getter carries a
 * @managedObjectType string and a @versionClass tag of version0, version3, version5 or version6.
 * Every property tagged above version0 is also marked @optional. toString prints the inherited
 * dynamicType and dynamicProperty, then every property in @propertyOrder order.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.drConfig.version.version5;
import com.vmware.vim.binding.drConfig.version.version6;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DrConfigService is the root object for querying DR config information.
 */
@versionClass(value = version0.class)
@wsdlName("DrConfigServiceInstanceContent")
@data
@propertyOrder({
   "about",
   "applianceManager",
   "cfgManager",
   "dbManager",
   "diagnosticManager",
   "serviceManager",
   "sslCertificateManager",
   "updateManager",
   "sraManager",
   "propertyCollector",
   "configPropertiesManager",
   "fileIntegrityManager",
   "sshAccessManager"
})
public class ServiceInstanceContent extends DynamicDataImpl {

    // Fixed serialization version; Java serialization compares it when reading a stream, so
    // changing it makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Properties

    /**
     * Details about the vCDR server including version information.
     * @see AboutInfo
     */
    public AboutInfo about;

    /**
     * Used to get Appliance manager which is used to query appliance
     * configuration and to do some operations on it.
     * @see ApplianceManager
     */
    public ManagedObjectReference applianceManager;

    /**
     * Used to get configuration manager. Configuration manager is used to
     * create configuration spec that can be used to configure VcDr appliance.
     * @see ConfigurationManager
     */
    public ManagedObjectReference cfgManager;

    /**
     * Used to get database manager.
     * @see DatabaseManager
     */
    public ManagedObjectReference dbManager;

    /**
     * Used to get diagnostic manager to perform diagnostic operations for vCDR
     * @see DiagnosticManager
     */
    public ManagedObjectReference diagnosticManager;

    /**
     * Used to get the service manager.
     * @see ServiceManager
     */
    public ManagedObjectReference serviceManager;

    /**
     * Used to get the SSL Certificate Manager
     * @see SslCertificateManager
     */
    public ManagedObjectReference sslCertificateManager;

    /**
     * Used to get the Updates manager
     * @see UpdateManager
     */
    public ManagedObjectReference updateManager;

    /**
     * Used to get SRA manager to manage SRA configuration and its properties
     * @see sra.SraManager
     */
    public ManagedObjectReference sraManager;

    /**
     * Used to query vCDR
     * @see evdatix.query.PropertyCollector
     */
    public ManagedObjectReference propertyCollector;

    /**
     * Used to query vCDR config properties.
     * @see ConfigPropertiesManager
     */
    public ManagedObjectReference configPropertiesManager;

    /**
     * Used to get FileIntegrityManager to get/set fileintegrity properties
     * @see FileIntegrityManager
     */
    public ManagedObjectReference fileIntegrityManager;

    /**
     * Used to get SshAccess to get/set SshAccess properties
     * @see SshAccess
     */
    public ManagedObjectReference sshAccessManager;

    // Default Constructor
    public ServiceInstanceContent() {
    }

    // Constructor with parameters
    public ServiceInstanceContent(
            AboutInfo about,
            ManagedObjectReference applianceManager,
            ManagedObjectReference cfgManager,
            ManagedObjectReference dbManager,
            ManagedObjectReference diagnosticManager,
            ManagedObjectReference serviceManager,
            ManagedObjectReference sslCertificateManager,
            ManagedObjectReference updateManager,
            ManagedObjectReference sraManager,
            ManagedObjectReference propertyCollector,
            ManagedObjectReference configPropertiesManager,
            ManagedObjectReference fileIntegrityManager,
            ManagedObjectReference sshAccessManager)
    {
        // Assigns each argument to the field of the same name, with no null checks or copies.
        // Eleven of the arguments share the type ManagedObjectReference, so two adjacent ones
        // passed in the wrong order still compile but land in each other's fields.
        this.about = about;
        this.applianceManager = applianceManager;
        this.cfgManager = cfgManager;
        this.dbManager = dbManager;
        this.diagnosticManager = diagnosticManager;
        this.serviceManager = serviceManager;
        this.sslCertificateManager = sslCertificateManager;
        this.updateManager = updateManager;
        this.sraManager = sraManager;
        this.propertyCollector = propertyCollector;
        this.configPropertiesManager = configPropertiesManager;
        this.fileIntegrityManager = fileIntegrityManager;
        this.sshAccessManager = sshAccessManager;
    }

    // Property getters
    @versionClass(value = version0.class)
    public AboutInfo getAbout() {
        // about is the only property that holds a data value rather than a ManagedObjectReference,
        // which is why it has no @managedObjectType. Like the other version0 properties
        // (cfgManager, dbManager, serviceManager, sslCertificateManager), it is not marked
        // @optional.
        return this.about;
    }

    // Marked @optional and tagged version3, as are diagnosticManager, updateManager and
    // sraManager. When unset it stays null, and toString prints it as null.
    @managedObjectType(value = "com.vmware.vim.binding.drConfig.ApplianceManager")
    @optional
    @versionClass(value = version3.class)
    public ManagedObjectReference getApplianceManager() {
        return this.applianceManager;
    }

    // The @managedObjectType string names the type the reference is expected to point at. The
    // getter returns whatever reference was stored and does not compare it with that name.
    @managedObjectType(value = "com.vmware.vim.binding.drConfig.ConfigurationManager")
    @versionClass(value = version0.class)
    public ManagedObjectReference getCfgManager() {
        return this.cfgManager;
    }

    @managedObjectType(value = "com.vmware.vim.binding.drConfig.DatabaseManager")
    @versionClass(value = version0.class)
    public ManagedObjectReference getDbManager() {
        return this.dbManager;
    }

    @managedObjectType(value = "com.vmware.vim.binding.drConfig.DiagnosticManager")
    @optional
    @versionClass(value = version3.class)
    public ManagedObjectReference getDiagnosticManager() {
        return this.diagnosticManager;
    }

    @managedObjectType(value = "com.vmware.vim.binding.drConfig.ServiceManager")
    @versionClass(value = version0.class)
    public ManagedObjectReference getServiceManager() {
        return this.serviceManager;
    }

    @managedObjectType(value = "com.vmware.vim.binding.drConfig.SslCertificateManager")
    @versionClass(value = version0.class)
    public ManagedObjectReference getSslCertificateManager() {
        return this.sslCertificateManager;
    }

    @managedObjectType(value = "com.vmware.vim.binding.drConfig.UpdateManager")
    @optional
    @versionClass(value = version3.class)
    public ManagedObjectReference getUpdateManager() {
        return this.updateManager;
    }

    // This is the only annotated type name here that sits in the drConfig.sra subpackage rather
    // than directly in drConfig.
    @managedObjectType(value = "com.vmware.vim.binding.drConfig.sra.SraManager")
    @optional
    @versionClass(value = version3.class)
    public ManagedObjectReference getSraManager() {
        return this.sraManager;
    }

    // This reference points to the generic evdatix.query.PropertyCollector type, not to a drConfig
    // type.
    @managedObjectType(value = "com.vmware.vim.binding.evdatix.query.PropertyCollector")
    @optional
    @versionClass(value = version5.class)
    public ManagedObjectReference getPropertyCollector() {
        return this.propertyCollector;
    }

    // configPropertiesManager, fileIntegrityManager and sshAccessManager make up the version6
    // group, the highest version tag used in this class, and all three are @optional.
    @managedObjectType(value = "com.vmware.vim.binding.drConfig.ConfigPropertiesManager")
    @optional
    @versionClass(value = version6.class)
    public ManagedObjectReference getConfigPropertiesManager() {
        return this.configPropertiesManager;
    }

    @managedObjectType(value = "com.vmware.vim.binding.drConfig.FileIntegrityManager")
    @optional
    @versionClass(value = version6.class)
    public ManagedObjectReference getFileIntegrityManager() {
        return this.fileIntegrityManager;
    }

    // The annotated type name is drConfig.SshAccess, while the field and accessor names end in
    // Manager; the string is used exactly as written.
    @managedObjectType(value = "com.vmware.vim.binding.drConfig.SshAccess")
    @optional
    @versionClass(value = version6.class)
    public ManagedObjectReference getSshAccessManager() {
        return this.sshAccessManager;
    }

    // Property setters
    @versionClass(value = version0.class)
    public void setAbout(AboutInfo about) {
        // Each setter stores its argument directly. Passing null clears the property, and toString
        // then prints that property as null.
        this.about = about;
    }

    // Carries the same three annotations as getApplianceManager, listed in a different order.
    // Every setter below likewise repeats its getter's @versionClass, @managedObjectType and
    // @optional, so a tag change has to be made on both methods of the pair.
    @versionClass(value = version3.class)
    @managedObjectType(value = "com.vmware.vim.binding.drConfig.ApplianceManager")
    @optional
    public void setApplianceManager(ManagedObjectReference applianceManager) {
        this.applianceManager = applianceManager;
    }

    @versionClass(value = version0.class)
    @managedObjectType(value = "com.vmware.vim.binding.drConfig.ConfigurationManager")
    public void setCfgManager(ManagedObjectReference cfgManager) {
        this.cfgManager = cfgManager;
    }

    @versionClass(value = version0.class)
    @managedObjectType(value = "com.vmware.vim.binding.drConfig.DatabaseManager")
    public void setDbManager(ManagedObjectReference dbManager) {
        this.dbManager = dbManager;
    }

    @versionClass(value = version3.class)
    @managedObjectType(value = "com.vmware.vim.binding.drConfig.DiagnosticManager")
    @optional
    public void setDiagnosticManager(
            ManagedObjectReference diagnosticManager) {
        this.diagnosticManager = diagnosticManager;
    }

    @versionClass(value = version0.class)
    @managedObjectType(value = "com.vmware.vim.binding.drConfig.ServiceManager")
    public void setServiceManager(ManagedObjectReference serviceManager) {
        this.serviceManager = serviceManager;
    }

    @versionClass(value = version0.class)
    @managedObjectType(value = "com.vmware.vim.binding.drConfig.SslCertificateManager")
    public void setSslCertificateManager(
            ManagedObjectReference sslCertificateManager) {
        this.sslCertificateManager = sslCertificateManager;
    }

    @versionClass(value = version3.class)
    @managedObjectType(value = "com.vmware.vim.binding.drConfig.UpdateManager")
    @optional
    public void setUpdateManager(ManagedObjectReference updateManager) {
        this.updateManager = updateManager;
    }

    @versionClass(value = version3.class)
    @managedObjectType(value = "com.vmware.vim.binding.drConfig.sra.SraManager")
    @optional
    public void setSraManager(ManagedObjectReference sraManager) {
        this.sraManager = sraManager;
    }

    // Matches the version5 tag on getPropertyCollector; this is the only property in the class
    // tagged version5.
    @versionClass(value = version5.class)
    @managedObjectType(value = "com.vmware.vim.binding.evdatix.query.PropertyCollector")
    @optional
    public void setPropertyCollector(ManagedObjectReference propertyCollector) {
        this.propertyCollector = propertyCollector;
    }

    @versionClass(value = version6.class)
    @managedObjectType(value = "com.vmware.vim.binding.drConfig.ConfigPropertiesManager")
    @optional
    public void setConfigPropertiesManager(
            ManagedObjectReference configPropertiesManager) {
        this.configPropertiesManager = configPropertiesManager;
    }

    @versionClass(value = version6.class)
    @managedObjectType(value = "com.vmware.vim.binding.drConfig.FileIntegrityManager")
    @optional
    public void setFileIntegrityManager(
            ManagedObjectReference fileIntegrityManager) {
        this.fileIntegrityManager = fileIntegrityManager;
    }

    @versionClass(value = version6.class)
    @managedObjectType(value = "com.vmware.vim.binding.drConfig.SshAccess")
    @optional
    public void setSshAccessManager(
            ManagedObjectReference sshAccessManager) {
        this.sshAccessManager = sshAccessManager;
    }


    @Override
    public String toString()
    {
        // 600 is only the starting capacity. The builder grows when the rendered text is longer,
        // so this value affects allocation, not output.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(drConfig.ServiceInstanceContent) {\n");

        objString.append("   ");
        // dynamicType comes from the inherited getDynamicType and is appended with no null check;
        // StringBuilder.append writes a null value as the text null.
        objString.append("dynamicType = ").append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints "null". An empty array prints "(evdatix.DynamicProperty) [", a
        // newline, then "   ]".
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The loop reads the array through getDynamicProperty for both the length test and
            // each element, rather than from a local copy.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // Each element gets a six-space prefix and goes through StringUtil.indent with
                // true, whereas the single-valued fields below pass false. Concatenating with ""
                // turns a null element into the text null instead of throwing.
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // The comma follows every element except the last. With two elements the output is
                // the first element plus a comma and newline, then the second element plus a
                // newline, then three spaces and a closing bracket.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("about = ");
        // Every property block below has this shape: three spaces, the name and ' = ', then either
        // null or the value's text passed through StringUtil.indent with false. Then a comma and
        // newline follow, except after the final property.
        if (this.getAbout() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getAbout(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("applianceManager = ");
        if (this.getApplianceManager() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getApplianceManager(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("cfgManager = ");
        // For example, with cfgManager unset this block produces the line '   cfgManager = null,'.
        if (this.getCfgManager() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getCfgManager(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dbManager = ");
        if (this.getDbManager() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDbManager(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("diagnosticManager = ");
        if (this.getDiagnosticManager() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDiagnosticManager(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("serviceManager = ");
        if (this.getServiceManager() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getServiceManager(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("sslCertificateManager = ");
        if (this.getSslCertificateManager() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getSslCertificateManager(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("updateManager = ");
        if (this.getUpdateManager() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getUpdateManager(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("sraManager = ");
        if (this.getSraManager() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getSraManager(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("propertyCollector = ");
        // propertyCollector is printed exactly like the drConfig references, even though its
        // annotated type comes from evdatix.query.
        if (this.getPropertyCollector() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getPropertyCollector(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("configPropertiesManager = ");
        if (this.getConfigPropertiesManager() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getConfigPropertiesManager(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("fileIntegrityManager = ");
        if (this.getFileIntegrityManager() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFileIntegrityManager(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("sshAccessManager = ");
        if (this.getSshAccessManager() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getSshAccessManager(), false));
        }
        // The last property is followed by a newline and a closing brace instead of a comma, so
        // the text ends with a line holding only the brace. A property appended after
        // sshAccessManager needs a comma and newline inserted before it here.
        objString.append("\n}");
        return objString.toString();
    }
}
