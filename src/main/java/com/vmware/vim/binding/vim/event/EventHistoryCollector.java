package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.HistoryCollector;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.sessionSpecific;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The EventHistoryCollector managed object type allows clients to collect events
 * based on different filtering criteria.
 */
@managed
@versionClass(version1.class)
@sessionSpecific
@wsdlName("EventHistoryCollector")
@fullyQualifiedEvdatixName("vim.event.EventHistoryCollector")
public interface EventHistoryCollector extends HistoryCollector {

    /**
     * Retrieves the most recent page of events collected.
     */
    @readonly
    @versionClass(version1.class)
    @name("latestPage")
    @optional
    @map
    public void getLatestPage(@optional
                              Future<Event[]> __returnval);

    /**
     * Retrieves the most recent page of events collected.
     */
    @name("latestPage")
    public Event[] getLatestPage();

    /**
     * Retrieve events chronologically from the cursor position forward.
     * 
     * @param     maxCount  The maximum number of events to retrieve.
     */
    @wsdlName("ReadNextEvents")
    @versionClass(version1.class)
    @map
    public void readNext(@name("maxCount")
                         @versionClass(version1.class)
                         int maxCount,
                         @optional
                         @map
                         Future<Event[]> __returnval);

    /**
     * Retrieve events chronologically from the cursor position forward.
     * 
     * @param     maxCount  The maximum number of events to retrieve.
     */
    @wsdlName("ReadNextEvents")
    @optional
    public Event[] readNext(int maxCount);

    /**
     * Retrieve events in the reverse chronological order from the cursor
     * position backward.
     * 
     * @param     maxCount  The maximum number of events to retrieve.
     */
    @wsdlName("ReadPreviousEvents")
    @versionClass(version1.class)
    @map
    public void readPrev(@name("maxCount")
                         @versionClass(version1.class)
                         int maxCount,
                         @optional
                         @map
                         Future<Event[]> __returnval);

    /**
     * Retrieve events in the reverse chronological order from the cursor
     * position backward.
     * 
     * @param     maxCount  The maximum number of events to retrieve.
     */
    @wsdlName("ReadPreviousEvents")
    @optional
    public Event[] readPrev(int maxCount);

}
