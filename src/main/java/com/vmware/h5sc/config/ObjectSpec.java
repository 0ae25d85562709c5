package com.vmware.h5sc.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * What a tab shows: the URL of its content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ObjectSpec {
   public String url;

   @Override
   public String toString() {
      return "ObjectSpec[url=" + url + "]";
   }
}
