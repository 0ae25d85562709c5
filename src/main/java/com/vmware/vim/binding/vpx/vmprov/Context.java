/*
 * Base data that goes into Action.execute through Input and may come back in Result. It holds
 * optional callback data as KeyAnyValue entries and the optional outputs of earlier actions.
 * CreateContext extends it with fields for creating a VM.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;

@wsdlName("VpxVmprovContext") @data
@propertyOrder({"cbData","prevOutput"}) @versionClass(version7.class)
public interface Context
    extends DynamicData
{
    @map @versionClass(version7.class) @optional
    public KeyAnyValue[] getCbData();

    @map @versionClass(version7.class) @optional
    public void setCbData( KeyAnyValue[] cbData );

    // Uses the same Action.Output element type as Result.getOutput.
    @list @versionClass(version7.class) @optional
    public Action.Output[] getPrevOutput();

    @list @versionClass(version7.class) @optional
    public void setPrevOutput( Action.Output[] prevOutput );
}
