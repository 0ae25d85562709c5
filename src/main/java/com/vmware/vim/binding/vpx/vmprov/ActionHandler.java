/*
 * Receives callbacks around the execution of an Action. preExecute gets the action name, its Info
 * and its Input, and postExecute gets those three plus the Result. Both yield nothing but still
 * complete through a Future<Void>. The whole interface is tagged version10, the same tag as
 * Action.Info and Action.retrieveInfo.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version10;
import com.vmware.vim.vmomi.core.Future;

@wsdlName("VpxVmprovActionHandler") @managed
@versionClass(version10.class)
public interface ActionHandler
extends ManagedObject
{
    @wsdlName("PreExecute") @versionClass(version10.class)
    void preExecute( @name("actionName") @versionClass(version10.class) String actionName,
                     @name("actionInfo") @versionClass(version10.class) Action.Info actionInfo,
                     @name("actionInput") @versionClass(version10.class) Action.Input actionInput,
                     Future<Void> returnfuture );

    /**
     * Differs from preExecute only by the extra actionResult argument.
     */
    @wsdlName("PostExecute") @versionClass(version10.class)
    void postExecute( @name("actionName") @versionClass(version10.class) String actionName,
                      @name("actionInfo") @versionClass(version10.class) Action.Info actionInfo,
                      @name("actionInput") @versionClass(version10.class) Action.Input actionInput,
                      @name("actionResult") @versionClass(version10.class) Action.Result actionResult,
                      Future<Void> returnfuture );
}
