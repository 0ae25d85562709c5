package com.vmware.openstack.apitypes;

/** An object a network manager lists (a transport zone, router, profile ...): its id and name. */
public class ValidatorEntityBase {
   private String id;
   private String name;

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

   @Override
   public String toString() {
      return getClass().getSimpleName() + ": id: " + id + "; name: " + name;
   }
}
