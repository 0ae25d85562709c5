/*
 * Declares a data type that describes the running state of an entity through four optional
 * properties: a healthy flag, an expected completion time, a progress number and a transitional
 * flag. Each property is a boxed type or a Calendar, so any of them may be left null.
 */
package com.vmware.vim.binding.vasa.data.policy.compliance;

import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version1.class)
@wsdlName("VasaOperationalStatus")
@data
@propertyOrder({
    "healthy",
    "operationETA",
    "operationProgress",
    "transitional",
    })
public interface OperationalStatus extends DynamicData {

    /** @deprecated */
    @optional
    @versionClass(version1.class)
    @Deprecated
    public Boolean isHealthy();
    // getHealthy sits beside the deprecated isHealthy with the same Boolean return type, and it is
    // the getter that matches setHealthy by name; the same pattern repeats for transitional below.
    @optional
    @versionClass(version1.class)
    public Boolean getHealthy();
    @optional
    @versionClass(version1.class)
    public void setHealthy(Boolean healthy);

    @optional
    @versionClass(version1.class)
    public java.util.Calendar getOperationETA();
    @optional
    @versionClass(version1.class)
    public void setOperationETA(java.util.Calendar operationETA);

    // Progress is a Long with no range given here, so this type does not enforce any bounds on the
    // value.
    @optional
    @versionClass(version1.class)
    public java.lang.Long getOperationProgress();
    @optional
    @versionClass(version1.class)
    public void setOperationProgress(java.lang.Long operationProgress);

    /** @deprecated */
    @optional
    @versionClass(version1.class)
    @Deprecated
    public Boolean isTransitional();
    @optional
    @versionClass(version1.class)
    public Boolean getTransitional();
    @optional
    @versionClass(version1.class)
    public void setTransitional(Boolean transitional);

}
