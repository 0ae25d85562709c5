package com.vmware.vim.constants.vim.host;

/**
 * Property paths of a VmDiskFileQuery. The filter and details fields each get a plain path and a
 * nested builder that share one root.
 */
public final class DATASTORE_BROWSER_VM_DISK_QUERY {
   /**
    * Data Object Type: vim25:VmDiskFileQuery
    */
   public final static String NS_TYPE_ = "vim25:VmDiskFileQuery";
   /**
    * Data Object Type: VmDiskFileQuery
    */
   public final static String TYPE_ = "VmDiskFileQuery";
   
   /**
    * @Field: dynamicType
    * Data Object Path:
    * {@code VmDiskFileQuery.dynamicType}
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * @Field: filter
    * Data Object Path:
    * {@code VmDiskFileQuery.filter}
    */
   public final String FILTER;
   public final DATASTORE_BROWSER_VM_DISK_QUERY_FILTER FILTER_;
   
   /**
    * @Field: details
    * Data Object Path:
    * {@code VmDiskFileQuery.details}
    */
   public final String DETAILS;
   public final DATASTORE_BROWSER_VM_DISK_QUERY_DETAILS DETAILS_;
   
   public DATASTORE_BROWSER_VM_DISK_QUERY(final String VM_DISK_FILE_QUERY) {
      this.DYNAMIC_TYPE = VM_DISK_FILE_QUERY + ".dynamicType";
      this.FILTER = VM_DISK_FILE_QUERY + ".filter";
      this.FILTER_ = new DATASTORE_BROWSER_VM_DISK_QUERY_FILTER(VM_DISK_FILE_QUERY + ".filter");
      this.DETAILS = VM_DISK_FILE_QUERY + ".details";
      // Prefix "q" gives DETAILS "q.details" and DETAILS_.THIN "q.details.thin". The same root
      // pattern holds for FILTER and FILTER_.
      this.DETAILS_ = new DATASTORE_BROWSER_VM_DISK_QUERY_DETAILS(VM_DISK_FILE_QUERY + ".details");
   }
}
