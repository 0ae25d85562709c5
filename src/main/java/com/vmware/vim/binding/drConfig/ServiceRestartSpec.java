/*
 * Carries one restart request: a service name as a String and a boolean restart flag. It is set
 * through either constructor or the plain setters and printed by toString in @propertyOrder order.
 * The nested Service enum lists ten names, but nothing in this class links the service field to
 * it, so any string, including null, is stored as given.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version6;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification for the list of services to restart.
 */
@versionClass(value = version6.class)
@wsdlName("DrConfigServiceRestartSpec")
@data
@propertyOrder({
"service",
"restart"
})
public class ServiceRestartSpec extends DynamicDataImpl {

    // Fixed serialization version; changing it makes instances serialized under the old value fail
    // to deserialize.
    private static final long serialVersionUID = 1L;

    // The enum is tagged version0, while the class and all of its accessors are tagged version6.
    @versionClass(value = version0.class)
    @wsdlName("DrConfigServiceRestartSpecService")
    public enum Service {
        srm,
        drconfigurator,
        hms,
        hbrsrv,
        drclient,
        fileintegrity,
        telegraf,
        drtelegraf,
        sshd,
        drauditrules
    }
    /**
     * Service to restart.
     */
    public String service;

    /**
     * Restart the services always.
     */
    public boolean restart;

    // Leaves service null and restart false, the Java field defaults.
    public ServiceRestartSpec() {
    }

    // Constructor with parameters
    public ServiceRestartSpec(
            String service,
            boolean restart) {
        this.service = service;
        this.restart = restart;
    }

    // Property getters
    @versionClass(value = version6.class)
    public String getService() {
        return this.service;
    }

    @versionClass(value = version6.class)
    public boolean isRestart() {
        return this.restart;
    }

    // Property setters
    @versionClass(value = version6.class)
    public void setService(String service) {
        this.service = service;
    }

    @versionClass(value = version6.class)
    public void setRestart(boolean restart) {
        this.restart = restart;
    }

    @Override
    public String toString()
    {
        // 160 is a starting capacity only; longer output simply makes the builder grow.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(drConfig.ServiceRestartSpec) {\n");

        objString.append("   ");
        objString.append("dynamicType = ").append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        // service is appended directly, so a null value prints as service = null. Unlike the
        // reference fields in ServiceInstanceContent, neither value goes through
        // StringUtil.indent. restart prints as true or false.
        objString.append("service = ").append(this.getService());
        objString.append(",\n");
        objString.append("   ");
        objString.append("restart = ").append(this.isRestart());
        objString.append("\n}");
        return objString.toString();
    }
}
