/*
 * Builds dotted path strings for a DrDrDescription below a base path. It nests an
 * EVENT_DESCRIPTION for the fields of each alarmInfo element.
 */
package com.vmware.vim.constants.dr;

public final class DR_DESCRIPTION {
   public static final String NS_TYPE_ = "dr0:DrDrDescription";
   public static final String TYPE_ = "DrDrDescription";
   public final String DYNAMIC_TYPE;
   public final String ALARM_INFO;
   public final String ALARM_INFO_LENGTH_;
   public final String ALARM_INFO_LENGTH_PC;
   public final EVENT_DESCRIPTION ALARM_INFO_;

   public DR_DESCRIPTION(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.ALARM_INFO = path + ".alarmInfo";
      this.ALARM_INFO_LENGTH_ = path + ".alarmInfo._length";
      this.ALARM_INFO_LENGTH_PC = path + ".alarmInfo.length";
      // For the base "d", ALARM_INFO_.LABEL becomes "d.alarmInfo.label" and ALARM_INFO_.KEY
      // becomes "d.alarmInfo.key".
      this.ALARM_INFO_ = new EVENT_DESCRIPTION(path + ".alarmInfo");
   }
}
