package com.vmware.vdi.admin.ui.bean;


/** The remoting interface of the console's LoggerBean service. */
public interface ILoggerBean {
   String loadConfig(String configFileName);
   void serverLogEvent(int level, String message);
}
