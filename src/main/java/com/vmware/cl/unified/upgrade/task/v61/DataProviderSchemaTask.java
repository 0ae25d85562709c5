/*
 * Schema setup task that gives the base script task exactly one script, cls-data-provider.sql, to
 * run with the upgrade context passed to the constructor.
 */
package com.vmware.cl.unified.upgrade.task.v61;

import com.vmware.upgrade.UpgradeContext;
import com.vmware.vsphere.vcde.dbconfig.upgrade.task.AbstractScriptTask;

import java.util.Collections;
import java.util.List;

/**
 * Sets up the CLS data provider schema.
 */
public class DataProviderSchemaTask extends AbstractScriptTask {

    public DataProviderSchemaTask(UpgradeContext upgradeContext) {
        super(upgradeContext);
    }

    @Override
    public String getScriptPathSubFolder() {
        return null;
    }

    @Override
    public List<String> getScripts() {
        return Collections.singletonList("cls-data-provider.sql");
    }
}
