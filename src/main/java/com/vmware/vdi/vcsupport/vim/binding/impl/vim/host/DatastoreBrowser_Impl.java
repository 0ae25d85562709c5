package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DatastoreBrowser;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;

import java.util.Calendar;

/**
 * Container only: every implementation here is a static nested class, so none of them needs an
 * instance of this outer class, and the outer class has no members of its own.
 */
public class DatastoreBrowser_Impl
{

   /**
    * Result of a datastore search: the datastore reference, the folder searched and the files
    * found in it. Any of the three may be null, and the no-argument constructor leaves all of them
    * null.
    */
   public static class SearchResultsImpl extends DatastoreBrowser.SearchResults {
      /**
       * Kept at 1L in every class here. If these objects are serialized, changing it makes forms
       * written earlier unreadable.
       */
      private static final long serialVersionUID = 1L;

      public SearchResultsImpl()
      {
      }

      /**
       * All three values are stored as given. The FileInfo array is not copied, so later changes
       * to the caller's array show through getFile.
       */
      public SearchResultsImpl(ManagedObjectReference datastore,
         String folderPath, DatastoreBrowser.FileInfo[] file)
      {
         this.datastore = datastore;
         this.folderPath = folderPath;
         this.file = file;
      }

      private ManagedObjectReference datastore;

      @Override
      public ManagedObjectReference getDatastore()
      {
         return this.datastore;
      }

      @Override
      public void setDatastore(ManagedObjectReference datastore)
      {
         this.datastore = datastore;
      }

      private String folderPath;

      @Override
      public String getFolderPath()
      {
         return this.folderPath;
      }

      @Override
      public void setFolderPath(String folderPath)
      {
         this.folderPath = folderPath;
      }

      private DatastoreBrowser.FileInfo[] file;

      @Override
      public DatastoreBrowser.FileInfo[] getFile()
      {
         return this.file;
      }

      @Override
      public void setFile(DatastoreBrowser.FileInfo[] file)
      {
         this.file = file;
      }

      @Override
      public String toString()
      {
         // The capacity is only a starting size. The builder grows as text is appended, so
         // changing this number never changes the output.
         StringBuilder builder = new StringBuilder(120);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.SearchResultsImpl");
         builder.append(":\n");
         builder.append("datastore = ");
         // For the datastore reference only the class name and its hashCode in hex are printed, so
         // the reference's own toString is never called here. A null reference is written as the
         // word null.
         if (this.datastore == null)
         {
            builder.append("null");
         }
         else
         {
            builder.append(this.datastore.getClass().getName());
            builder.append("@");
            builder.append(
               Integer.toHexString(this.datastore.hashCode()));
         }
         builder.append(",\n");
         builder.append("folderPath = ");
         builder.append(this.folderPath);
         builder.append(",\n");
         builder.append("file = ");
         // Appending an array prints the JVM's default form for it (element type and hash), not
         // the FileInfo entries. Walk the array when the entries themselves are needed.
         builder.append(this.file);
         builder.append("\n");
         // Every toString in this file ends the same way. It writes its own fields, then
         // "inherited from ", then the superclass text, so the most specific class comes first.
         // For a TemplateVmConfigInfoImpl the blocks read TemplateVmConfigInfoImpl,
         // VmConfigInfoImpl, FileInfoImpl, then the DynamicDataImpl text.
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   /**
    * Input to a datastore search. Every field is nullable and starts null with the no-argument
    * constructor. Unset Boolean flags stay null rather than false.
    */
   public static class SearchSpecImpl extends DatastoreBrowser.SearchSpec {
      private static final long serialVersionUID = 1L;

      public SearchSpecImpl()
      {
      }

      /**
       * The query and matchPattern arrays are stored by reference, not copied. Either Boolean
       * argument may be null.
       */
      public SearchSpecImpl(DatastoreBrowser.Query[] query,
         DatastoreBrowser.FileInfo.Details details,
         Boolean searchCaseInsensitive, String[] matchPattern,
         Boolean sortFoldersFirst)
      {
         this.query = query;
         this.details = details;
         this.searchCaseInsensitive = searchCaseInsensitive;
         this.matchPattern = matchPattern;
         this.sortFoldersFirst = sortFoldersFirst;
      }

      private DatastoreBrowser.Query[] query;

      @Override
      public DatastoreBrowser.Query[] getQuery()
      {
         return this.query;
      }

      @Override
      public void setQuery(DatastoreBrowser.Query[] query)
      {
         this.query = query;
      }

      private DatastoreBrowser.FileInfo.Details details;

      @Override
      public DatastoreBrowser.FileInfo.Details getDetails()
      {
         return this.details;
      }

      @Override
      public void setDetails(DatastoreBrowser.FileInfo.Details details)
      {
         this.details = details;
      }

      private Boolean searchCaseInsensitive;

      /**
       * isSearchCaseInsensitive and getSearchCaseInsensitive return the same nullable field.
       * Unboxing a null result into boolean throws NullPointerException.
       */
      @Override
      public Boolean isSearchCaseInsensitive()
      {
         return this.searchCaseInsensitive;
      }

      @Override
      public Boolean getSearchCaseInsensitive()
      {
         return this.searchCaseInsensitive;
      }

      @Override
      public void setSearchCaseInsensitive(Boolean searchCaseInsensitive)
      {
         this.searchCaseInsensitive = searchCaseInsensitive;
      }

      private String[] matchPattern;

      @Override
      public String[] getMatchPattern()
      {
         return this.matchPattern;
      }

      @Override
      public void setMatchPattern(String[] matchPattern)
      {
         this.matchPattern = matchPattern;
      }

      private Boolean sortFoldersFirst;

      /**
       * Same pairing as searchCaseInsensitive: both accessors read one nullable field.
       */
      @Override
      public Boolean isSortFoldersFirst()
      {
         return this.sortFoldersFirst;
      }

      @Override
      public Boolean getSortFoldersFirst()
      {
         return this.sortFoldersFirst;
      }

      @Override
      public void setSortFoldersFirst(Boolean sortFoldersFirst)
      {
         this.sortFoldersFirst = sortFoldersFirst;
      }

      @Override
      public String toString()
      {
         StringBuilder builder = new StringBuilder(200);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.SearchSpecImpl");
         builder.append(":\n");
         builder.append("query = ");
         builder.append(this.query);
         builder.append(",\n");
         builder.append("details = ");
         // Printed as class name and hex hashCode only, the same way as datastore in
         // SearchResultsImpl.
         if (this.details == null)
         {
            builder.append("null");
         }
         else
         {
            builder.append(this.details.getClass().getName());
            builder.append("@");
            builder.append(
               Integer.toHexString(this.details.hashCode()));
         }
         builder.append(",\n");
         builder.append("searchCaseInsensitive = ");
         builder.append(this.searchCaseInsensitive);
         builder.append(",\n");
         builder.append("matchPattern = ");
         // Like query above, this array prints in the JVM's default array form, not as its
         // patterns.
         builder.append(this.matchPattern);
         builder.append(",\n");
         builder.append("sortFoldersFirst = ");
         builder.append(this.sortFoldersFirst);
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   /**
    * Adds no fields to FileInfoImpl. The type itself and the header in toString are the only
    * differences. The same holds for VmNvramInfoImpl, FloppyImageInfoImpl, IsoImageInfoImpl,
    * VmSnapshotInfoImpl and FolderInfoImpl below.
    */
   public static class VmLogInfoImpl extends DatastoreBrowser.VmLogInfo {
      private static final long serialVersionUID = 1L;

      public VmLogInfoImpl()
      {
      }

      public VmLogInfoImpl(String path, Long fileSize,
         Calendar modification, String owner)
      {
         // All four values are kept by FileInfoImpl. This class stores nothing itself.
         super(path, fileSize, modification, owner);
      }

      @Override
      public String toString()
      {
         // A capacity of zero only means the builder grows on the first append. It has no effect
         // on the text.
         StringBuilder builder = new StringBuilder(0);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmLogInfoImpl");
         builder.append(":\n");
         // This class has no fields of its own, so the line after the header stays empty before
         // the inherited block.
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   public static class VmNvramInfoImpl extends DatastoreBrowser.VmNvramInfo {
      private static final long serialVersionUID = 1L;

      public VmNvramInfoImpl()
      {
      }

      public VmNvramInfoImpl(String path, Long fileSize,
         Calendar modification, String owner)
      {
         super(path, fileSize, modification, owner);
      }

      @Override
      public String toString()
      {
         StringBuilder builder = new StringBuilder(0);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmNvramInfoImpl");
         builder.append(":\n");
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   public static class FloppyImageInfoImpl extends DatastoreBrowser.FloppyImageInfo {
      private static final long serialVersionUID = 1L;

      public FloppyImageInfoImpl()
      {
      }

      public FloppyImageInfoImpl(String path, Long fileSize,
         Calendar modification, String owner)
      {
         super(path, fileSize, modification, owner);
      }

      @Override
      public String toString()
      {
         StringBuilder builder = new StringBuilder(0);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.FloppyImageInfoImpl");
         builder.append(":\n");
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   public static class IsoImageInfoImpl extends DatastoreBrowser.IsoImageInfo {
      private static final long serialVersionUID = 1L;

      public IsoImageInfoImpl()
      {
      }

      public IsoImageInfoImpl(String path, Long fileSize,
         Calendar modification, String owner)
      {
         super(path, fileSize, modification, owner);
      }

      @Override
      public String toString()
      {
         StringBuilder builder = new StringBuilder(0);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.IsoImageInfoImpl");
         builder.append(":\n");
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   public static class VmSnapshotInfoImpl extends DatastoreBrowser.VmSnapshotInfo {
      private static final long serialVersionUID = 1L;

      public VmSnapshotInfoImpl()
      {
      }

      public VmSnapshotInfoImpl(String path, Long fileSize,
         Calendar modification, String owner)
      {
         super(path, fileSize, modification, owner);
      }

      @Override
      public String toString()
      {
         StringBuilder builder = new StringBuilder(0);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmSnapshotInfoImpl");
         builder.append(":\n");
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   public static class FolderInfoImpl extends DatastoreBrowser.FolderInfo {
      private static final long serialVersionUID = 1L;

      public FolderInfoImpl()
      {
      }

      public FolderInfoImpl(String path, Long fileSize,
         Calendar modification, String owner)
      {
         super(path, fileSize, modification, owner);
      }

      @Override
      public String toString()
      {
         StringBuilder builder = new StringBuilder(0);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.FolderInfoImpl");
         builder.append(":\n");
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   /**
    * File info with disk fields added. All six are nullable wrappers or arrays and start null with
    * the no-argument constructor.
    */
   public static class VmDiskInfoImpl extends DatastoreBrowser.VmDiskInfo {
      private static final long serialVersionUID = 1L;

      public VmDiskInfoImpl()
      {
      }

      /**
       * The first four arguments go to FileInfoImpl. The diskExtents array is kept by reference,
       * not copied.
       */
      public VmDiskInfoImpl(String path, Long fileSize,
         Calendar modification, String owner, TypeName diskType,
         Long capacityKb, Integer hardwareVersion, TypeName controllerType,
         String[] diskExtents, Boolean thin)
      {
         super(path, fileSize, modification, owner, diskType, capacityKb, hardwareVersion, controllerType, diskExtents, thin);
         this.diskType = diskType;
         this.capacityKb = capacityKb;
         this.hardwareVersion = hardwareVersion;
         this.controllerType = controllerType;
         this.diskExtents = diskExtents;
         this.thin = thin;
      }

      private TypeName diskType;

      @Override
      public TypeName getDiskType()
      {
         return this.diskType;
      }

      @Override
      public void setDiskType(TypeName diskType)
      {
         this.diskType = diskType;
      }

      private Long capacityKb;

      @Override
      public Long getCapacityKb()
      {
         return this.capacityKb;
      }

      @Override
      public void setCapacityKb(Long capacityKb)
      {
         this.capacityKb = capacityKb;
      }

      private Integer hardwareVersion;

      @Override
      public Integer getHardwareVersion()
      {
         return this.hardwareVersion;
      }

      @Override
      public void setHardwareVersion(Integer hardwareVersion)
      {
         this.hardwareVersion = hardwareVersion;
      }

      private TypeName controllerType;

      @Override
      public TypeName getControllerType()
      {
         return this.controllerType;
      }

      @Override
      public void setControllerType(TypeName controllerType)
      {
         this.controllerType = controllerType;
      }

      private String[] diskExtents;

      @Override
      public String[] getDiskExtents()
      {
         return this.diskExtents;
      }

      @Override
      public void setDiskExtents(String[] diskExtents)
      {
         this.diskExtents = diskExtents;
      }

      private Boolean thin;

      /**
       * isThin and getThin read the same nullable field. A null result means the value was never
       * set, which is distinct from false.
       */
      @Override
      public Boolean isThin()
      {
         return this.thin;
      }

      @Override
      public Boolean getThin()
      {
         return this.thin;
      }

      @Override
      public void setThin(Boolean thin)
      {
         this.thin = thin;
      }

      @Override
      public String toString()
      {
         StringBuilder builder = new StringBuilder(240);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmDiskInfoImpl");
         builder.append(":\n");
         builder.append("diskType = ");
         builder.append(this.diskType);
         builder.append(",\n");
         builder.append("capacityKb = ");
         builder.append(this.capacityKb);
         builder.append(",\n");
         builder.append("hardwareVersion = ");
         builder.append(this.hardwareVersion);
         builder.append(",\n");
         builder.append("controllerType = ");
         builder.append(this.controllerType);
         builder.append(",\n");
         builder.append("diskExtents = ");
         // The extents array prints in the JVM's default array form, not as its paths.
         builder.append(this.diskExtents);
         builder.append(",\n");
         builder.append("thin = ");
         builder.append(this.thin);
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   /**
    * Extends VmConfigInfoImpl, which is declared further down. Java allows that order. This class
    * adds no fields, so configVersion lives only in VmConfigInfoImpl.
    */
   public static class TemplateVmConfigInfoImpl extends DatastoreBrowser.TemplateVmConfigInfo {
      private static final long serialVersionUID = 1L;

      public TemplateVmConfigInfoImpl()
      {
      }

      public TemplateVmConfigInfoImpl(String path, Long fileSize,
         Calendar modification, String owner, Integer configVersion)
      {
         // configVersion is passed up and stored by VmConfigInfoImpl.
         super(path, fileSize, modification, owner, configVersion);
      }

      @Override
      public String toString()
      {
         StringBuilder builder = new StringBuilder(0);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.TemplateVmConfigInfoImpl");
         builder.append(":\n");
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   /**
    * File info carrying a configVersion that may be null.
    */
   public static class VmConfigInfoImpl extends DatastoreBrowser.VmConfigInfo {
      private static final long serialVersionUID = 1L;

      public VmConfigInfoImpl()
      {
      }

      public VmConfigInfoImpl(String path, Long fileSize,
         Calendar modification, String owner, Integer configVersion)
      {
         super(path, fileSize, modification, owner, configVersion);
         this.configVersion = configVersion;
      }

      private Integer configVersion;

      @Override
      public Integer getConfigVersion()
      {
         return this.configVersion;
      }

      @Override
      public void setConfigVersion(Integer configVersion)
      {
         this.configVersion = configVersion;
      }

      @Override
      public String toString()
      {
         StringBuilder builder = new StringBuilder(40);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmConfigInfoImpl");
         builder.append(":\n");
         builder.append("configVersion = ");
         builder.append(this.configVersion);
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   /**
    * Declares no constructor, so the compiler supplies the public no-argument one. It adds no
    * fields to QueryImpl. The same holds for the other field-less query classes below.
    */
   public static class VmLogQueryImpl extends DatastoreBrowser.VmLogQuery {
      private static final long serialVersionUID = 1L;

      @Override
      public String toString()
      {
         StringBuilder builder = new StringBuilder(0);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmLogQueryImpl");
         builder.append(":\n");
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   public static class VmNvramQueryImpl extends DatastoreBrowser.VmNvramQuery {
      private static final long serialVersionUID = 1L;

      @Override
      public String toString()
      {
         StringBuilder builder = new StringBuilder(0);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmNvramQueryImpl");
         builder.append(":\n");
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   public static class FloppyImageQueryImpl extends DatastoreBrowser.FloppyImageQuery {
      private static final long serialVersionUID = 1L;

      @Override
      public String toString()
      {
         StringBuilder builder = new StringBuilder(0);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.FloppyImageQueryImpl");
         builder.append(":\n");
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   public static class IsoImageQueryImpl extends DatastoreBrowser.IsoImageQuery {
      private static final long serialVersionUID = 1L;

      @Override
      public String toString()
      {
         StringBuilder builder = new StringBuilder(0);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.IsoImageQueryImpl");
         builder.append(":\n");
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   public static class VmSnapshotQueryImpl extends DatastoreBrowser.VmSnapshotQuery {
      private static final long serialVersionUID = 1L;

      @Override
      public String toString()
      {
         StringBuilder builder = new StringBuilder(0);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmSnapshotQueryImpl");
         builder.append(":\n");
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   public static class FolderQueryImpl extends DatastoreBrowser.FolderQuery {
      private static final long serialVersionUID = 1L;

      @Override
      public String toString()
      {
         StringBuilder builder = new StringBuilder(0);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.FolderQueryImpl");
         builder.append(":\n");
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   /**
    * Query with a filter and a details object. Both may be null, and both are null after the
    * no-argument constructor.
    */
   public static class VmDiskQueryImpl extends DatastoreBrowser.VmDiskQuery {
      private static final long serialVersionUID = 1L;

      public VmDiskQueryImpl()
      {
      }

      public VmDiskQueryImpl(DatastoreBrowser.VmDiskQuery.Filter filter,
         DatastoreBrowser.VmDiskQuery.Details details)
      {
         this.filter = filter;
         this.details = details;
      }

      private DatastoreBrowser.VmDiskQuery.Filter filter;

      @Override
      public DatastoreBrowser.VmDiskQuery.Filter getFilter()
      {
         return this.filter;
      }

      @Override
      public void setFilter(DatastoreBrowser.VmDiskQuery.Filter filter)
      {
         this.filter = filter;
      }

      private DatastoreBrowser.VmDiskQuery.Details details;

      @Override
      public DatastoreBrowser.VmDiskQuery.Details getDetails()
      {
         return this.details;
      }

      @Override
      public void setDetails(DatastoreBrowser.VmDiskQuery.Details details)
      {
         this.details = details;
      }

      @Override
      public String toString()
      {
         StringBuilder builder = new StringBuilder(80);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmDiskQueryImpl");
         builder.append(":\n");
         builder.append("filter = ");
         // Filter and details are printed as class name and hex hashCode only. Their own toString
         // output is not included.
         if (this.filter == null)
         {
            builder.append("null");
         }
         else
         {
            builder.append(this.filter.getClass().getName());
            builder.append("@");
            builder.append(
               Integer.toHexString(this.filter.hashCode()));
         }
         builder.append(",\n");
         builder.append("details = ");
         if (this.details == null)
         {
            builder.append("null");
         }
         else
         {
            builder.append(this.details.getClass().getName());
            builder.append("@");
            builder.append(
               Integer.toHexString(this.details.hashCode()));
         }
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

      /**
       * One of three nested classes named DetailsImpl in this file. Qualify it as
       * VmDiskQueryImpl.DetailsImpl to keep it apart from FileInfoImpl.DetailsImpl and
       * VmConfigQueryImpl.DetailsImpl.
       */
      public static class DetailsImpl extends DatastoreBrowser.VmDiskQuery.Details {
         private static final long serialVersionUID = 1L;

         public DetailsImpl()
         {
         }

         /**
          * The first three flags are primitive boolean and cannot be null. The last three are
          * Boolean and may be. With the no-argument constructor the first three are false and the
          * last three null.
          */
         public DetailsImpl(boolean diskType, boolean capacityKb,
            boolean hardwareVersion, Boolean controllerType,
            Boolean diskExtents, Boolean thin)
         {
            this.diskType = diskType;
            this.capacityKb = capacityKb;
            this.hardwareVersion = hardwareVersion;
            this.controllerType = controllerType;
            this.diskExtents = diskExtents;
            this.thin = thin;
         }

         private boolean diskType;

         @Override
         public boolean isDiskType()
         {
            return this.diskType;
         }

         @Override
         public void setDiskType(boolean diskType)
         {
            this.diskType = diskType;
         }

         private boolean capacityKb;

         @Override
         public boolean isCapacityKb()
         {
            return this.capacityKb;
         }

         @Override
         public void setCapacityKb(boolean capacityKb)
         {
            this.capacityKb = capacityKb;
         }

         private boolean hardwareVersion;

         @Override
         public boolean isHardwareVersion()
         {
            return this.hardwareVersion;
         }

         @Override
         public void setHardwareVersion(boolean hardwareVersion)
         {
            this.hardwareVersion = hardwareVersion;
         }

         /**
          * Unlike the three flags above, this one may be null. A null result is distinct from
          * false, and unboxing it throws NullPointerException.
          */
         private Boolean controllerType;

         @Override
         public Boolean isControllerType()
         {
            return this.controllerType;
         }

         @Override
         public Boolean getControllerType()
         {
            return this.controllerType;
         }

         @Override
         public void setControllerType(Boolean controllerType)
         {
            this.controllerType = controllerType;
         }

         private Boolean diskExtents;

         @Override
         public Boolean isDiskExtents()
         {
            return this.diskExtents;
         }

         @Override
         public Boolean getDiskExtents()
         {
            return this.diskExtents;
         }

         @Override
         public void setDiskExtents(Boolean diskExtents)
         {
            this.diskExtents = diskExtents;
         }

         private Boolean thin;

         @Override
         public Boolean isThin()
         {
            return this.thin;
         }

         @Override
         public Boolean getThin()
         {
            return this.thin;
         }

         @Override
         public void setThin(Boolean thin)
         {
            this.thin = thin;
         }

         @Override
         public String toString()
         {
            StringBuilder builder = new StringBuilder(240);
            builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmDiskQueryImpl.DetailsImpl");
            builder.append(":\n");
            builder.append("diskType = ");
            builder.append(this.diskType);
            builder.append(",\n");
            builder.append("capacityKb = ");
            builder.append(this.capacityKb);
            builder.append(",\n");
            builder.append("hardwareVersion = ");
            builder.append(this.hardwareVersion);
            builder.append(",\n");
            builder.append("controllerType = ");
            builder.append(this.controllerType);
            builder.append(",\n");
            builder.append("diskExtents = ");
            builder.append(this.diskExtents);
            builder.append(",\n");
            builder.append("thin = ");
            builder.append(this.thin);
            builder.append("\n");
            builder.append("inherited from ");
            builder.append(super.toString());
            return builder.toString();
         }

      }

      /**
       * Disk filter. The arrays are stored by reference, not copied, and thin may be null.
       * Everything starts null with the no-argument constructor.
       */
      public static class FilterImpl extends DatastoreBrowser.VmDiskQuery.Filter {
         private static final long serialVersionUID = 1L;

         public FilterImpl()
         {
         }

         public FilterImpl(TypeName[] diskType,
            int[] matchHardwareVersion, TypeName[] controllerType,
            Boolean thin)
         {
            this.diskType = diskType;
            this.matchHardwareVersion = matchHardwareVersion;
            this.controllerType = controllerType;
            this.thin = thin;
         }

         private TypeName[] diskType;

         @Override
         public TypeName[] getDiskType()
         {
            return this.diskType;
         }

         @Override
         public void setDiskType(TypeName[] diskType)
         {
            this.diskType = diskType;
         }

         /**
          * A primitive int array. The array reference itself may still be null.
          */
         private int[] matchHardwareVersion;

         @Override
         public int[] getMatchHardwareVersion()
         {
            return this.matchHardwareVersion;
         }

         @Override
         public void setMatchHardwareVersion(int[] matchHardwareVersion)
         {
            this.matchHardwareVersion = matchHardwareVersion;
         }

         private TypeName[] controllerType;

         @Override
         public TypeName[] getControllerType()
         {
            return this.controllerType;
         }

         @Override
         public void setControllerType(TypeName[] controllerType)
         {
            this.controllerType = controllerType;
         }

         private Boolean thin;

         @Override
         public Boolean isThin()
         {
            return this.thin;
         }

         @Override
         public Boolean getThin()
         {
            return this.thin;
         }

         @Override
         public void setThin(Boolean thin)
         {
            this.thin = thin;
         }

         @Override
         public String toString()
         {
            StringBuilder builder = new StringBuilder(160);
            builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmDiskQueryImpl.FilterImpl");
            builder.append(":\n");
            builder.append("diskType = ");
            builder.append(this.diskType);
            builder.append(",\n");
            builder.append("matchHardwareVersion = ");
            // The int array prints in the JVM's default array form, not as its numbers.
            builder.append(this.matchHardwareVersion);
            builder.append(",\n");
            builder.append("controllerType = ");
            builder.append(this.controllerType);
            builder.append(",\n");
            builder.append("thin = ");
            builder.append(this.thin);
            builder.append("\n");
            builder.append("inherited from ");
            builder.append(super.toString());
            return builder.toString();
         }

      }

   }

   /**
    * Adds no fields. Filter and details are passed up and held by VmConfigQueryImpl.
    */
   public static class TemplateVmConfigQueryImpl extends DatastoreBrowser.TemplateVmConfigQuery {
      private static final long serialVersionUID = 1L;

      public TemplateVmConfigQueryImpl()
      {
      }

      public TemplateVmConfigQueryImpl(
         DatastoreBrowser.VmConfigQuery.Filter filter,
         DatastoreBrowser.VmConfigQuery.Details details)
      {
         super(filter, details);
      }

      @Override
      public String toString()
      {
         StringBuilder builder = new StringBuilder(0);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.TemplateVmConfigQueryImpl");
         builder.append(":\n");
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   /**
    * Query with a filter and a details object, either of which may be null.
    */
   public static class VmConfigQueryImpl extends DatastoreBrowser.VmConfigQuery {
      private static final long serialVersionUID = 1L;

      public VmConfigQueryImpl()
      {
      }

      public VmConfigQueryImpl(
         DatastoreBrowser.VmConfigQuery.Filter filter,
         DatastoreBrowser.VmConfigQuery.Details details)
      {
         this.filter = filter;
         this.details = details;
      }

      private DatastoreBrowser.VmConfigQuery.Filter filter;

      @Override
      public DatastoreBrowser.VmConfigQuery.Filter getFilter()
      {
         return this.filter;
      }

      @Override
      public void setFilter(DatastoreBrowser.VmConfigQuery.Filter filter)
      {
         this.filter = filter;
      }

      private DatastoreBrowser.VmConfigQuery.Details details;

      @Override
      public DatastoreBrowser.VmConfigQuery.Details getDetails()
      {
         return this.details;
      }

      @Override
      public void setDetails(
         DatastoreBrowser.VmConfigQuery.Details details)
      {
         this.details = details;
      }

      @Override
      public String toString()
      {
         StringBuilder builder = new StringBuilder(80);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmConfigQueryImpl");
         builder.append(":\n");
         builder.append("filter = ");
         // Printed as class name and hex hashCode, the same way as in VmDiskQueryImpl.
         if (this.filter == null)
         {
            builder.append("null");
         }
         else
         {
            builder.append(this.filter.getClass().getName());
            builder.append("@");
            builder.append(
               Integer.toHexString(this.filter.hashCode()));
         }
         builder.append(",\n");
         builder.append("details = ");
         if (this.details == null)
         {
            builder.append("null");
         }
         else
         {
            builder.append(this.details.getClass().getName());
            builder.append("@");
            builder.append(
               Integer.toHexString(this.details.hashCode()));
         }
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

      public static class DetailsImpl extends DatastoreBrowser.VmConfigQuery.Details {
         private static final long serialVersionUID = 1L;

         public DetailsImpl()
         {
         }

         /**
          * configVersion is primitive, so the no-argument constructor leaves it false, never null.
          */
         public DetailsImpl(boolean configVersion)
         {
            this.configVersion = configVersion;
         }

         private boolean configVersion;

         @Override
         public boolean isConfigVersion()
         {
            return this.configVersion;
         }

         @Override
         public void setConfigVersion(boolean configVersion)
         {
            this.configVersion = configVersion;
         }

         @Override
         public String toString()
         {
            StringBuilder builder = new StringBuilder(40);
            builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmConfigQueryImpl.DetailsImpl");
            builder.append(":\n");
            builder.append("configVersion = ");
            builder.append(this.configVersion);
            builder.append("\n");
            builder.append("inherited from ");
            builder.append(super.toString());
            return builder.toString();
         }

      }

      public static class FilterImpl extends DatastoreBrowser.VmConfigQuery.Filter {
         private static final long serialVersionUID = 1L;

         public FilterImpl()
         {
         }

         /**
          * The int array is kept by reference. Later changes by the caller show through
          * getMatchConfigVersion.
          */
         public FilterImpl(int[] matchConfigVersion)
         {
            this.matchConfigVersion = matchConfigVersion;
         }

         private int[] matchConfigVersion;

         @Override
         public int[] getMatchConfigVersion()
         {
            return this.matchConfigVersion;
         }

         @Override
         public void setMatchConfigVersion(int[] matchConfigVersion)
         {
            this.matchConfigVersion = matchConfigVersion;
         }

         @Override
         public String toString()
         {
            StringBuilder builder = new StringBuilder(40);
            builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmConfigQueryImpl.FilterImpl");
            builder.append(":\n");
            builder.append("matchConfigVersion = ");
            // Prints the JVM's default array form, not the versions.
            builder.append(this.matchConfigVersion);
            builder.append("\n");
            builder.append("inherited from ");
            builder.append(super.toString());
            return builder.toString();
         }

      }

   }

   /**
    * Base type for the entries of SearchSpecImpl.query. It has no fields, so subclasses differ
    * only by their type and whatever filter and details they add.
    */
   public static class QueryImpl extends DatastoreBrowser.Query {
      private static final long serialVersionUID = 1L;

      @Override
      public String toString()
      {
         // Zero is only a starting capacity. The text is the header, an empty line and the
         // inherited block.
         StringBuilder builder = new StringBuilder(0);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.QueryImpl");
         builder.append(":\n");
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

   }

   /**
    * Base of every file info class here. It holds path, fileSize, modification and owner, all
    * nullable and all null after the no-argument constructor.
    */
   public static class FileInfoImpl extends DatastoreBrowser.FileInfo {
      private static final long serialVersionUID = 1L;

      public FileInfoImpl()
      {
      }

      /**
       * Values are stored as given. The Calendar is not copied, and since Calendar is mutable,
       * changes made to it later by the caller show through getModification.
       */
      public FileInfoImpl(String path, Long fileSize, Calendar modification,
         String owner)
      {
         this.path = path;
         this.fileSize = fileSize;
         this.modification = modification;
         this.owner = owner;
      }

      private String path;

      @Override
      public String getPath()
      {
         return this.path;
      }

      @Override
      public void setPath(String path)
      {
         this.path = path;
      }

      private Long fileSize;

      @Override
      public Long getFileSize()
      {
         return this.fileSize;
      }

      @Override
      public void setFileSize(Long fileSize)
      {
         this.fileSize = fileSize;
      }

      private Calendar modification;

      @Override
      public Calendar getModification()
      {
         return this.modification;
      }

      @Override
      public void setModification(Calendar modification)
      {
         this.modification = modification;
      }

      private String owner;

      @Override
      public String getOwner()
      {
         return this.owner;
      }

      @Override
      public void setOwner(String owner)
      {
         this.owner = owner;
      }

      @Override
      public String toString()
      {
         StringBuilder builder = new StringBuilder(160);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.FileInfoImpl");
         builder.append(":\n");
         builder.append("path = ");
         builder.append(this.path);
         builder.append(",\n");
         builder.append("fileSize = ");
         builder.append(this.fileSize);
         builder.append(",\n");
         builder.append("modification = ");
         // Calendar's own toString writes out its full internal field state, so this part of the
         // output is long.
         builder.append(this.modification);
         builder.append(",\n");
         builder.append("owner = ");
         builder.append(this.owner);
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }

      /**
       * Flags for which file details are wanted. Three are primitive boolean and default to false.
       * fileOwner is a Boolean that defaults to null.
       */
      public static class DetailsImpl extends DatastoreBrowser.FileInfo.Details {
         private static final long serialVersionUID = 1L;

         public DetailsImpl()
         {
         }

         /**
          * fileOwner alone takes a Boolean and may be null. The other three cannot.
          */
         public DetailsImpl(boolean fileType, boolean fileSize,
            boolean modification, Boolean fileOwner)
         {
            this.fileType = fileType;
            this.fileSize = fileSize;
            this.modification = modification;
            this.fileOwner = fileOwner;
         }

         private boolean fileType;

         @Override
         public boolean isFileType()
         {
            return this.fileType;
         }

         @Override
         public void setFileType(boolean fileType)
         {
            this.fileType = fileType;
         }

         private boolean fileSize;

         @Override
         public boolean isFileSize()
         {
            return this.fileSize;
         }

         @Override
         public void setFileSize(boolean fileSize)
         {
            this.fileSize = fileSize;
         }

         private boolean modification;

         @Override
         public boolean isModification()
         {
            return this.modification;
         }

         @Override
         public void setModification(boolean modification)
         {
            this.modification = modification;
         }

         private Boolean fileOwner;

         /**
          * isFileOwner and getFileOwner read the same nullable field. Null means unset, not false.
          */
         @Override
         public Boolean isFileOwner()
         {
            return this.fileOwner;
         }

         @Override
         public Boolean getFileOwner()
         {
            return this.fileOwner;
         }

         @Override
         public void setFileOwner(Boolean fileOwner)
         {
            this.fileOwner = fileOwner;
         }

         @Override
         public String toString()
         {
            StringBuilder builder = new StringBuilder(160);
            builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DatastoreBrowser_Impl.FileInfoImpl.DetailsImpl");
            builder.append(":\n");
            builder.append("fileType = ");
            builder.append(this.fileType);
            builder.append(",\n");
            builder.append("fileSize = ");
            builder.append(this.fileSize);
            builder.append(",\n");
            builder.append("modification = ");
            builder.append(this.modification);
            builder.append(",\n");
            builder.append("fileOwner = ");
            builder.append(this.fileOwner);
            builder.append("\n");
            builder.append("inherited from ");
            builder.append(super.toString());
            return builder.toString();
         }

      }

   }

}
