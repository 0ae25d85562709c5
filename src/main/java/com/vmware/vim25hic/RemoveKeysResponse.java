/*
 * Maps the RemoveKeysResponse root element, whose returnval is a repeated, optional list of
 * CryptoKeyResult entries.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "",
   propOrder = {"returnval"}
)
@XmlRootElement(
   name = "RemoveKeysResponse"
)
public class RemoveKeysResponse implements Serializable {
   protected List<CryptoKeyResult> returnval;

   // Creates an empty list on the first call, so callers never get null even when the reply held
   // no entries; later calls return the same live list.
   public List<CryptoKeyResult> getReturnval() {
      if (this.returnval == null) {
         this.returnval = new ArrayList();
      }

      return this.returnval;
   }
}
