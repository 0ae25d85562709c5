package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.admin.be.common.OnRequestVmUserInfo;

import java.util.List;

/** One line of an imported machine/user list, as the pool wizard shows it. */
public class OnRequestVmUserInfoWrapper {
   private final OnRequestVmUserInfo info;

   public OnRequestVmUserInfoWrapper(OnRequestVmUserInfo info) {
      this.info = info;
   }

   public int getLine() {
      return info.getLine();
   }

   public String getText() {
      return info.getText();
   }

   public String getVmName() {
      return info.getVmName();
   }

   public String getUserName() {
      return info.getUserName();
   }

   public List getErrors() {
      return info.getErrors();
   }
}
