package com.vmware.vdi.vcwrapper.exception;

/**
 * An inventory entity, named by its id, that the management server does not have.
 */
public class VCEntityNotFound extends VCFault {
   private static final long serialVersionUID = 1L;

   private String id;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }
}
