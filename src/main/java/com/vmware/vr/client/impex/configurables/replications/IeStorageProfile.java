package com.vmware.vr.client.impex.configurables.replications;

import com.vmware.vr.client.impex.configurables.Configurable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB annotated POJO naming a storage policy: the id it has on the exporting site and its name,
 * by which the importer finds the policy on the other site.
 */
@XmlType(propOrder = {"id", "name"})
@XmlRootElement(name = "StorageProfile")
public class IeStorageProfile extends Configurable {
   private static final long serialVersionUID = 1L;
   private String id;
   private String name;

   /**
    * Constructor to be used by JAXB only.
    */
   public IeStorageProfile() {
      super();
   }

   public IeStorageProfile(String id, String name) {
      this.id = id;
      this.name = name;
   }

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }
}
