/*
 * Data shape for one named string parameter, parameterName with parameterValue, neither marked
 * @optional. StorageAlarm carries an array of these as its parameterList.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(value=version11.class)
@wsdlName(value="NameValuePair")
@data
@propertyOrder(value={"parameterName", "parameterValue"})
public interface NameValuePair
extends DynamicData {
    @versionClass(value=version11.class)
    public String getParameterName();

    @versionClass(value=version11.class)
    public void setParameterName(String parameterName);

    // The value is always a String, so numeric or structured parameters have to be encoded as text
    // by whoever fills it in.
    @versionClass(value=version11.class)
    public String getParameterValue();

    @versionClass(value=version11.class)
    public void setParameterValue(String parameterValue);
}
