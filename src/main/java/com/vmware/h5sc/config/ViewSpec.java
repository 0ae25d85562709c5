package com.vmware.h5sc.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * A view of the shell, known by its unique id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ViewSpec {
   private String uid;

   public String getUid() {
      return uid;
   }

   public void setUid(String uid) {
      this.uid = uid;
   }
}
