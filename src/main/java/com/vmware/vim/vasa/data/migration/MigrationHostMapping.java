package com.vmware.vim.vasa.data.migration;

/**
 * Defines host mapping for a virtual machine.
 *
 */
public class MigrationHostMapping {

   /**
    * The ID of the source host.
    */
   public String srcHostId;

   /**
    * The ID of the destination host.
    */
   public String destHostId;

   /**
    * Host IDs are plain strings. Nothing here checks that they are non-null or that source and
    * destination differ.
    */
   public MigrationHostMapping() {
   }

   public String getSrcHostId()
   {
      return srcHostId;
   }

   public void setSrcHostId(String srcHostId)
   {
      this.srcHostId = srcHostId;
   }

   public String getDestHostId()
   {
      return destHostId;
   }

   public void setDestHostId(String destHostId)
   {
      this.destHostId = destHostId;
   }
}
