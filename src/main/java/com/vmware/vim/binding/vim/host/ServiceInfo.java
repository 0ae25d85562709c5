/*
 * Holds a host's list of Service entries as a data object built on DynamicDataImpl, with
 * annotations giving its wire name, version and single property. The array is reachable through
 * the public field or the get/set pair. toString prints the inherited dynamicType and
 * dynamicProperty values, then each service in a bracketed, indented block.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Provides additional information, configuration, and state regarding a
 * service.
**/
@versionClass(version1.class)
@wsdlName("HostServiceInfo")
@data
@propertyOrder("service")
public class ServiceInfo
    extends DynamicDataImpl
{
    public Service[] service;

    public ServiceInfo() {
    }

    public ServiceInfo(
        Service[] service
    ) {
        // Keeps the caller's array reference, so later changes to that array show through this
        // object; null is accepted and prints as null in toString.
        this.service = service;
    }

    @map
    @optional
    @versionClass(version1.class)
    public Service[] getService() {
        return this.service;
    }

    @map
    @optional
    @versionClass(version1.class)
    public void setService(final Service[] service) {
        this.service = service;
    }

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.host.ServiceInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ").append((this.getDynamicProperty() == null) ? "null" : "(evdatix.DynamicProperty) [\n");
        if(this.getDynamicProperty() != null) for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
        }
        // The closing bracket is written only when the opening one was, so a null list leaves just
        // "dynamicProperty = null" before the comma.
        if(this.getDynamicProperty() != null) objString.append("   ").append("]");
        objString.append(",\n");
        objString.append("   ").append("service = ").append((this.getService() == null) ? "null" : "(vim.host.Service) [\n");
        // For an array of two entries, index 0 gets a trailing comma and index 1 does not, because
        // 1 < 2-1 fails; an empty array prints the opening bracket line followed directly by the
        // closing bracket.
        if(this.getService() != null) for (int i = 0; i < getService().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getService()[i], true));
            if (i < getService().length-1) objString.append(",");
            objString.append("\n");
        }
        if(this.getService() != null) objString.append("   ").append("]");
        objString.append("\n}");
        return objString.toString();
    }

}
