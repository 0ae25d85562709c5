/*
 * Runs the CLS data provider data migration by handing the persistence context's database
 * connection to UpgradeFrom60To61 and calling its upgrade. The constructor resolves the database
 * context and logger once. The call method logs the start, marks the task RUNNING, runs the
 * migration, and then either logs completion or logs the failure and rethrows it.
 */
package com.vmware.cl.unified.upgrade.task.v61;

import com.vmware.cl.unified.upgrade.UpgradeFrom60To61;
import com.vmware.upgrade.UpgradeContext;
import com.vmware.upgrade.logging.UpgradeLogger;
import com.vmware.upgrade.progress.ExecutionState;
import com.vmware.upgrade.sql.DatabasePersistenceContext;
import com.vmware.upgrade.task.AbstractSimpleTask;

import java.io.IOException;
import java.sql.SQLException;

public class DataProviderDataMigrationTask extends AbstractSimpleTask {

    private final UpgradeLogger logger;
    private final DatabasePersistenceContext databaseContext;

    public DataProviderDataMigrationTask(UpgradeContext upgradeContext) {
        super("CLS Data Provider Data Migration Task");
        this.databaseContext = upgradeContext
                .getPersistenceContext(DatabasePersistenceContext.class);
        this.logger = upgradeContext.getLogger(DataProviderDataMigrationTask.class);
    }

    @Override
    public Void call() throws Exception {
        logger.info("START: CLS Data Provider data migration....");
        setState(ExecutionState.RUNNING);
        try {
            // The connection is fetched when the task runs, not when it is built.
            UpgradeFrom60To61 upgrade = new UpgradeFrom60To61(databaseContext.getConnection());
            upgrade.upgrade();
        } catch (SQLException | IOException ex) {
            logger.error("CLS Data Provider data migration failed.", ex);
            throw ex;
        }
        logger.info("END: CLS Data Provider data migration is completed.");
        return null;
    }
}
