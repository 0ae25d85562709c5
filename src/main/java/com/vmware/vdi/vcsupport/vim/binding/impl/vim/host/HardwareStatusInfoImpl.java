package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/**
 * Holds per-component status lists for memory, CPU and storage. Any of the three arrays may be
 * null.
 */
public class HardwareStatusInfoImpl extends com.vmware.vim.binding.vim.host.HardwareStatusInfo {

    private final static long serialVersionUID = 1L;

   /**
    * HardwareElementInfo and StorageStatusInfo resolve unqualified because this class implements
    * HardwareStatusInfo, which brings its member types into scope. Dropping that implements clause
    * breaks these names.
    */
   private HardwareElementInfo[] memoryStatusInfo;

   public HardwareElementInfo[]
      getMemoryStatusInfo()
    { return this.memoryStatusInfo; }

   /**
    * Keeps the passed array itself, so changes the caller makes to it afterwards are visible here.
    */
   public void setMemoryStatusInfo(
         HardwareElementInfo[] memoryStatusInfo)
   { this.memoryStatusInfo = memoryStatusInfo; }

   private HardwareElementInfo[] cpuStatusInfo;

   public HardwareElementInfo[]
      getCpuStatusInfo()
    { return this.cpuStatusInfo; }

   public void setCpuStatusInfo(
         HardwareElementInfo[] cpuStatusInfo)
   { this.cpuStatusInfo = cpuStatusInfo; }

   private StorageStatusInfo[] storageStatusInfo;

   public StorageStatusInfo[]
      getStorageStatusInfo()
    { return this.storageStatusInfo; }

   public void setStorageStatusInfo(
         StorageStatusInfo[] storageStatusInfo)
   { this.storageStatusInfo = storageStatusInfo; }

    public HardwareStatusInfoImpl()
    {//Begin of HardwareStatusInfoImpl()
    }//End of HardwareStatusInfoImpl()

    public HardwareStatusInfoImpl(
       HardwareElementInfo[] memoryStatusInfo,
       HardwareElementInfo[] cpuStatusInfo,
       StorageStatusInfo[] storageStatusInfo)
    {//Begin of HardwareStatusInfoImpl()
        this.memoryStatusInfo = memoryStatusInfo;
        this.cpuStatusInfo = cpuStatusInfo;
        this.storageStatusInfo = storageStatusInfo;
    }//End of HardwareStatusInfoImpl()

    public String toString()
    {//Begin of toString()
        final StringBuilder stringBuilder = new StringBuilder(120);

        stringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.HardwareStatusInfoImpl");
        stringBuilder.append(":\n");
        stringBuilder.append("memoryStatusInfo = ");
        // Arrays print as type and identity hash, never their elements, so nested entries are not
        // expanded.
        stringBuilder.append(this.memoryStatusInfo);
        stringBuilder.append(",\n");
        stringBuilder.append("cpuStatusInfo = ");
        stringBuilder.append(this.cpuStatusInfo);
        stringBuilder.append(",\n");
        stringBuilder.append("storageStatusInfo = ");
        stringBuilder.append(this.storageStatusInfo);
        stringBuilder.append("\ninherited from ");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }//End of toString()

   /**
    * One named hardware element with its status. StorageStatusInfoImpl extends it and adds
    * operational properties.
    */
   public static class HardwareElementInfoImpl extends com.vmware.vim.binding.vim.host.HardwareStatusInfo.HardwareElementInfo {

    private final static long serialVersionUID = 1L;

      private String name;

      public String getName()
       { return this.name; }

      public void setName(
            String name)
      { this.name = name; }

      private com.vmware.vim.binding.vim.ElementDescription status;

      public com.vmware.vim.binding.vim.ElementDescription getStatus()
       { return this.status; }

      public void setStatus(
            com.vmware.vim.binding.vim.ElementDescription status)
      { this.status = status; }

       public HardwareElementInfoImpl()
       {//Begin of HardwareElementInfoImpl()
       }//End of HardwareElementInfoImpl()

       public HardwareElementInfoImpl(
          String name,
          com.vmware.vim.binding.vim.ElementDescription status)
       {//Begin of HardwareElementInfoImpl()
           this.name = name;
           this.status = status;
       }//End of HardwareElementInfoImpl()

       public String toString()
       {//Begin of toString()
           final StringBuilder stringBuilder = new StringBuilder(80);

           stringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.HardwareStatusInfoImpl.HardwareElementInfoImpl");
           stringBuilder.append(":\n");
           stringBuilder.append("name = ");
           stringBuilder.append(this.name);
           stringBuilder.append(",\n");
           stringBuilder.append("status = ");
           // status shows as class name and hex hashCode, not its own text.
           if (this.status == null)
           {//Begin of if()
              stringBuilder.append("null");
           }//End of if()
           else
           {//Begin of else
              stringBuilder.append(this.status.getClass().getName());
              stringBuilder.append("@");
              stringBuilder.append(Integer.toHexString(this.status.hashCode()));
           }//End of else
           stringBuilder.append("\ninherited from ");
           stringBuilder.append(super.toString());
           return stringBuilder.toString();
       }//End of toString()

   }

   /**
    * Inherits name and status. Both stay private in the parent, so they are reachable only through
    * the inherited accessors and the super constructor.
    */
   public static class StorageStatusInfoImpl extends com.vmware.vim.binding.vim.host.HardwareStatusInfo.StorageStatusInfo {

    private final static long serialVersionUID = 1L;

      /**
       * OperationalInfo resolves through the implemented StorageStatusInfo interface.
       */
      private OperationalInfo[] operationalInfo;

      public OperationalInfo[]
         getOperationalInfo()
       { return this.operationalInfo; }

      public void setOperationalInfo(
            OperationalInfo[] operationalInfo)
      { this.operationalInfo = operationalInfo; }

       public StorageStatusInfoImpl()
       {//Begin of StorageStatusInfoImpl()
       }//End of StorageStatusInfoImpl()

       public StorageStatusInfoImpl(
          String name,
          com.vmware.vim.binding.vim.ElementDescription status,
          OperationalInfo[] operationalInfo)
       {//Begin of StorageStatusInfoImpl()
           // Must come first. name and status are private in HardwareElementInfoImpl and can only
           // be set through its constructor or setters.
           super(name, status, operationalInfo);
           this.operationalInfo = operationalInfo;
       }//End of StorageStatusInfoImpl()

       public String toString()
       {//Begin of toString()
           final StringBuilder stringBuilder = new StringBuilder(40);

           stringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.HardwareStatusInfoImpl.StorageStatusInfoImpl");
           stringBuilder.append(":\n");
           stringBuilder.append("operationalInfo = ");
           stringBuilder.append(this.operationalInfo);
           // The output chains. For name "disk0" it prints operationalInfo, then "inherited from"
           // and the parent's block with "name = disk0" and status, then that block's own
           // "inherited from" part.
           stringBuilder.append("\ninherited from ");
           stringBuilder.append(super.toString());
           return stringBuilder.toString();
       }//End of toString()

      /**
       * A single property/value string pair. Either may be null, and neither is checked.
       */
      public static class OperationalInfoImpl extends com.vmware.vim.binding.vim.host.HardwareStatusInfo.StorageStatusInfo.OperationalInfo {

    private final static long serialVersionUID = 1L;

         private String property;

         public String getProperty()
          { return this.property; }

         public void setProperty(
               String property)
         { this.property = property; }

         private String value;

         public String getValue()
          { return this.value; }

         public void setValue(
               String value)
         { this.value = value; }

          public OperationalInfoImpl()
          {//Begin of OperationalInfoImpl()
          }//End of OperationalInfoImpl()

          public OperationalInfoImpl(
             String property,
             String value)
          {//Begin of OperationalInfoImpl()
              this.property = property;
              this.value = value;
          }//End of OperationalInfoImpl()

          public String toString()
          {//Begin of toString()
              final StringBuilder stringBuilder = new StringBuilder(80);

              stringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.HardwareStatusInfoImpl.StorageStatusInfoImpl.OperationalInfoImpl");
              stringBuilder.append(":\n");
              stringBuilder.append("property = ");
              stringBuilder.append(this.property);
              stringBuilder.append(",\n");
              stringBuilder.append("value = ");
              stringBuilder.append(this.value);
              stringBuilder.append("\ninherited from ");
              stringBuilder.append(super.toString());
              return stringBuilder.toString();
          }//End of toString()

      }

   }

}
