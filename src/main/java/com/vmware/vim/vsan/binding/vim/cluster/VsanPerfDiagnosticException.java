/*
 * Carries one diagnostic exception as four String properties: an id, a message, details and a URL,
 * each with a getter and a setter. None of them is tagged @optional, unlike most properties in the
 * sibling types. Every accessor is tied to version3 of the vsan version classes.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * A diagnostic exception
 */
@wsdlName("VsanPerfDiagnosticException")
@versionClass(version3.class)
@data
@propertyOrder({"exceptionId", "exceptionMessage", "exceptionDetails", "exceptionUrl"})
public interface VsanPerfDiagnosticException extends DynamicData {

    // VsanPerfDiagnosticResult has an exceptionId property with the same name and String type.
    @versionClass(version3.class)
    String getExceptionId();

    @versionClass(version3.class)
    void setExceptionId(String exceptionId);

    @versionClass(version3.class)
    String getExceptionMessage();

    @versionClass(version3.class)
    void setExceptionMessage(String exceptionMessage);

    @versionClass(version3.class)
    String getExceptionDetails();

    @versionClass(version3.class)
    void setExceptionDetails(String exceptionDetails);

    @versionClass(version3.class)
    String getExceptionUrl();

    @versionClass(version3.class)
    void setExceptionUrl(String exceptionUrl);

}
