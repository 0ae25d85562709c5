package com.vmware.vide.vlogbrowser.core.fileops;

import com.vmware.vide.vlogbrowser.core.model.ILogItemList;
import com.vmware.vide.vlogbrowser.core.model.LogItem;

/**
 * A task that adds a log item to a log item list when run.
 *
 */
public class LogItemListAddTask implements Runnable {

    private ILogItemList list;
    private LogItem logItem;

    public ILogItemList getList() {
        return list;
    }

    public LogItem getLogItem() {
        return logItem;
    }

    public LogItemListAddTask(ILogItemList list, LogItem logItem) {
        this.list = list;
        this.logItem = logItem;
    }

    /**
     * Defers the add so it runs on whichever thread executes this task. The list and item are
     * fixed at construction.
     */
    @Override
    public void run() {
        this.list.add(this.logItem);
    }
}
