package com.vmware.vdi.admin.ui;



/** The remoting service the console calls on {@link AllDesktopBean}. */
public interface IAllDesktopBean {

}
