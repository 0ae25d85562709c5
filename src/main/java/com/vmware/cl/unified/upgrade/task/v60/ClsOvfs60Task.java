/*
 * Supplies the base script task with the SQL script names read from the configuration parameters,
 * so the scripts that run are whatever that list holds rather than a fixed set.
 */
package com.vmware.cl.unified.upgrade.task.v60;

import com.vmware.upgrade.UpgradeContext;
import com.vmware.vsphere.vcde.dbconfig.upgrade.task.AbstractScriptTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs the SQL scripts listed in the configuration parameters.
 */
public class ClsOvfs60Task extends AbstractScriptTask {

    public ClsOvfs60Task(UpgradeContext upgradeContext) {
        super(upgradeContext);
    }

    @Override
    public String getScriptPathSubFolder() {
        return null;
    }

    @Override
    public List<String> getScripts() {
        String[] scripts = this.getDbUpgradeContext().getConfigAgent()
                .getConfigParams().getSqlScriptList();
        // A null list gives an empty list instead of reaching Arrays.asList, which would throw on
        // null; copying into an ArrayList makes the result resizable.
        if (scripts != null) {
            return new ArrayList<>(Arrays.asList(scripts));
        }
        return new ArrayList<>();
    }
}
