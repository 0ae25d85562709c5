package com.vmware.vdi.admin.ui.bean;

import java.io.Serializable;
import java.util.List;

/** A user of a desktop session, as the desktop detail page shows it. */
public class UserInfoBean implements Serializable {
   private static final long serialVersionUID = 1L;
   private String name;
   private String email;
   private String domain;
   private String encodedSessionId;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getEmail() {
      return email;
   }

   public void setEmail(String email) {
      this.email = email;
   }

   public String getDomain() {
      return domain;
   }

   public void setDomain(String domain) {
      this.domain = domain;
   }

   public String getEncodedSessionId() {
      return encodedSessionId;
   }

   public void setEncodedSessionId(String encodedSessionId) {
      this.encodedSessionId = encodedSessionId;
   }
}
