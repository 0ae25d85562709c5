package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * <code>MonthlyByWeekdayScheduler</code> is struct that defines a scheduler that runs on 
 * a Monthly basis for a Weekday
 */
@versionClass(version1.class)
@wsdlName("MonthlyByWeekdayScheduler")
@data
@propertyOrder(value =
{"offset", "weekday"})
public interface MonthlyByWeekdayScheduler extends MonthlyScheduler {
    
    @versionClass(version1.class)
    WeekOfMonth getOffset();
    @versionClass(version1.class)
    void setOffset(WeekOfMonth offset);
    
    @versionClass(version1.class)
    DayOfWeek getWeekday();
    @versionClass(version1.class)
    void setWeekday(DayOfWeek weekday);
    
    /**
     * <code>DayOfWeek</code> enumerates the days of the weeks starting from sunday
     */
    @versionClass(version1.class)
    @wsdlName("MonthlyByWeekdaySchedulerDayOfWeek")
    public static enum DayOfWeek {
        /**
         * Ordinals run from sunday = 0 to saturday = 6. Reordering these constants shifts every
         * ordinal.
         */
        sunday,
        monday,
        tuesday,
        wednesday,
        thursday,
        friday,
        saturday,
    }

    /**
     * <code>WeekOfMonth</code> enumerates the occurrence of a week within a month
     */
    @versionClass(version1.class)
    @wsdlName("MonthlyByWeekdaySchedulerWeekOfMonth")
    public static enum WeekOfMonth {
        /**
         * The constants run first to fourth, then last, with ordinals 0 to 4. There is no fifth
         * constant.
         */
        first,
        second,
        third,
        fourth,
        last
    }
}
