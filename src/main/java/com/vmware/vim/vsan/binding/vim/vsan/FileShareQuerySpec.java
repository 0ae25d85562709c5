package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Specification for federate FileShare query.
 */
@versionClass(version12.class)
@wsdlName("VsanFileShareQuerySpec")
@data
@propertyOrder({ "domainName",
      "uuids",
      "names",
      "offset",
      "limit",
      "managedBy",
      "protocols",
      "pageNumber",
      "properties" })
public interface FileShareQuerySpec extends DynamicData {

   // Every field here is @optional, so any of them may be left null. The fields tagged version12
   // are the base query; managedBy, protocols, pageNumber and properties are tagged version15 and
   // belong only to that version or later. Paging comes in two forms: offset is a String with a
   // Long limit, and pageNumber is a separate Long. protocols holds plain Strings, and the
   // accepted names match the FileShareProtocol constants NFSv3, NFSv4 and SMB, so
   // FileShareProtocol_Unknown is not among them. propertyOrder fixes the order of all nine
   // fields, so a new field must also be added there.
   @versionClass(version12.class)
   @optional
   /**
    * Query file share for the given domain.
    */
   public String getDomainName();

   /**
    * Query file share for the given domain.
    */
   @versionClass(version12.class)
   @optional
   public void setDomainName(String domain);

   /**
    * Query file share for the VSAN config given the list of vsan config uuids.
    */
   @versionClass(version12.class)
   @optional
   @map
   public String[] getUuids();

   /**
    * Query file share for the VSAN config given the list of vsan config uuids.
    */
   @versionClass(version12.class)
   @optional
   @map
   public void setUuids(String[] uuids);

   /**
    * Query file share for the given file share names.
    */
   @versionClass(version12.class)
   @optional
   @map
   public String[] getNames();

   /**
    * Query file shares for the given file share names
    */
   @versionClass(version12.class)
   @optional
   @map
   public void setNames(String[] names);

   /**
    * offset used for pagination.
    */
   @versionClass(version12.class)
   @optional
   public String getOffset();

   /**
    * offset used for pagination.
    */
   @versionClass(version12.class)
   @optional
   public void setOffset(String offset);

   /**
    * limit used for pagination.
    */
   @versionClass(version12.class)
   @optional
   public Long getLimit();

   /**
    * limit used for pagination
    */
   @versionClass(version12.class)
   @optional
   public void setLimit(Long limit);

   /**
    * Query file shares managed by the given managers.
    */
   @versionClass(version15.class)
   @optional
   @map
   public String[] getManagedBy();

   /**
    * Query file shares managed by the given managers.
    */
   @versionClass(version15.class)
   @optional
   @map
   public void setManagedBy(String[] managedBy);

   /**
    * Query file shares running with the given protocols. Today supports 'NFSv3',
    * 'NFSv4' and 'SMB'.
    */
   @versionClass(version15.class)
   @optional
   @map
   public String[] getProtocols();

   /**
    * Query file shares running with the given protocols. Today supports 'NFSv3',
    * 'NFSv4' and 'SMB'.
    */
   @versionClass(version15.class)
   @optional
   @map
   public void setProtocols(String[] protocols);

   /**
    * Page number used for pagination
    */
   @versionClass(version15.class)
   @optional
   public Long getPageNumber();

   /**
    * Page number used for pagination
    */
   @versionClass(version15.class)
   @optional
   public void setPageNumber(Long pageNumber);

   /**
    * Properties of the file share to be included in the result.
    */
   @versionClass(version15.class)
   @optional
   public FileShareQueryProperties getProperties();

   /**
    * Properties of the file share to be included in the result.
    */
   @versionClass(version15.class)
   @optional
   public void setProperties(FileShareQueryProperties properties);
}
