/*
 * Evaluation spec, extending EvalSpec, that carries a single serial key as a plain String through
 * a getter and setter pair.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementSerialKeyEvalSpec")
@data
@propertyOrder({ 
    "evalSerialKey",
})
public interface SerialKeyEvalSpec extends EvalSpec {

    // Unlike the key arrays in the serial-key add and update specs, this is one String with no map
    // or optional marker.
    @versionClass(version1.class)
    public String getEvalSerialKey();

    @versionClass(version1.class)
    public void setEvalSerialKey(
            String evalSerialKey
    );

}
