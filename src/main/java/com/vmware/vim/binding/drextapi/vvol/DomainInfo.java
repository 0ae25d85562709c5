package com.vmware.vim.binding.drextapi.vvol;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describe type to query fault domain details.
 */
@versionClass(version10.class)
@wsdlName("SrmVvolDomainInfo")
@data
@propertyOrder({
   "id", "name", "description", "vasaProviderUid", "vasaProviderVendor",
   "vasaProviderModel", "vasaProviderVersion", "sourceReplicationGroups" })
public class DomainInfo
      extends FaultInfo
{
   // Besides the fields below, each instance also carries warnings and errors from FaultInfo.
   // propertyOrder lists only this class's own properties, in the same order the constructor takes
   // them after the two inherited arrays. Changing serialVersionUID makes Java reject instances
   // serialized under the old value.
   private static final long serialVersionUID = 1L;

   /**
    * Unique fault domain identifier.
    * 唯一故障域标识符
    */
   public FaultDomainId id;

   /**
    * Name of the fault domain.
    * 故障域的名称
    */
   public String name;

   /**
    * Description of the fault domain.
    * 故障域的描述
    */
   public String description;

   /**
    * Provider uid under this fault domain.
    * 此故障域下的uid
    */
   public String vasaProviderUid;

   /**
    * Vendor of VASA provider under this fault domain.
    * 此故障域下VASAProvider的供应商
    */
   public String vasaProviderVendor;

   /**
    * Model of VASA provider under this fault domain.
    * 此故障域下VASAProvider model
    */
   public String vasaProviderModel;

   /**
    * Version of VASA provider under this fault domain.
    * 此故障域下VASAProvider的版本
    */
   public String vasaProviderVersion;

   /**
    * List of source-side replication groups in this domain.
    * 此域中源端复制组的列表
    */
   public ReplicationGroupInfo[] sourceReplicationGroups;

   // Leaves every field null; values are filled in afterwards through the public fields or the
   // setters.
   public DomainInfo()
   {
   }

   // warnings and errors go to FaultInfo, and the rest are stored as given with no null check. The
   // sourceReplicationGroups array is kept by reference, not copied, so later changes to the
   // caller's array show through this object.
   public DomainInfo(
         Exception[] warnings,
         Exception[] errors,
         FaultDomainId id,
         String name,
         String description,
         String vasaProviderUid,
         String vasaProviderVendor,
         String vasaProviderModel,
         String vasaProviderVersion,
         ReplicationGroupInfo[] sourceReplicationGroups)
   {
      super(warnings,
            errors);
      this.id = id;
      this.name = name;
      this.description = description;
      this.vasaProviderUid = vasaProviderUid;
      this.vasaProviderVendor = vasaProviderVendor;
      this.vasaProviderModel = vasaProviderModel;
      this.vasaProviderVersion = vasaProviderVersion;
      this.sourceReplicationGroups = sourceReplicationGroups;
   }

   /**
    * @return the value of the id property
    */
   @versionClass(
      version10.class)
   public FaultDomainId getId()
   {
      return this.id;
   }

   /**
    * @param id The value of the id property to set
    */
   @versionClass(
      version10.class)
   public void setId(FaultDomainId id)
   {
      this.id = id;
   }

   /**
    * @return the value of the name property
    */
   @versionClass(
      version10.class)
   public String getName()
   {
      return this.name;
   }

   /**
    * @param name The value of the name property to set
    */
   @versionClass(
      version10.class)
   public void setName(String name)
   {
      this.name = name;
   }

   /**
    * @return the value of the description property
    */
   @optional
   @versionClass(
      version10.class)
   public String getDescription()
   {
      return this.description;
   }

   /**
    * @param description The value of the description property to set
    */
   @optional
   @versionClass(
      version10.class)
   public void setDescription(String description)
   {
      this.description = description;
   }

   /**
    * @return the value of the vasaProviderUid property
    */
   @versionClass(
      version10.class)
   public String getVasaProviderUid()
   {
      return this.vasaProviderUid;
   }

   /**
    * @param vasaProviderUid The value of the vasaProviderUid property to set
    */
   @versionClass(
      version10.class)
   public void setVasaProviderUid(String vasaProviderUid)
   {
      this.vasaProviderUid = vasaProviderUid;
   }

   /**
    * @return the value of the vasaProviderVendor property
    */
   @optional
   @versionClass(
      version10.class)
   public String getVasaProviderVendor()
   {
      return this.vasaProviderVendor;
   }

   /**
    * @param vasaProviderVendor The value of the vasaProviderVendor property to set
    */
   @optional
   @versionClass(
      version10.class)
   public void setVasaProviderVendor(String vasaProviderVendor)
   {
      this.vasaProviderVendor = vasaProviderVendor;
   }

   /**
    * @return the value of the vasaProviderModel property
    */
   @optional
   @versionClass(
      version10.class)
   public String getVasaProviderModel()
   {
      return this.vasaProviderModel;
   }

   /**
    * @param vasaProviderModel The value of the vasaProviderModel property to set
    */
   @optional
   @versionClass(
      version10.class)
   public void setVasaProviderModel(String vasaProviderModel)
   {
      this.vasaProviderModel = vasaProviderModel;
   }

   /**
    * @return the value of the vasaProviderVersion property
    */
   @optional
   @versionClass(
      version10.class)
   public String getVasaProviderVersion()
   {
      return this.vasaProviderVersion;
   }

   /**
    * @param vasaProviderVersion The value of the vasaProviderVersion property to
    *                            set
    */
   @optional
   @versionClass(
      version10.class)
   public void setVasaProviderVersion(String vasaProviderVersion)
   {
      this.vasaProviderVersion = vasaProviderVersion;
   }

   /**
    * @return the value of the sourceReplicationGroups property
    */
   @list
   @optional
   @versionClass(
      version10.class)
   public ReplicationGroupInfo[] getSourceReplicationGroups()
   {
      return this.sourceReplicationGroups;
   }

   /**
    * @param sourceReplicationGroups The value of the sourceReplicationGroups
    *                                property to set
    */
   @list
   @optional
   @versionClass(
      version10.class)
   public void setSourceReplicationGroups(ReplicationGroupInfo[] sourceReplicationGroups)
   {
      this.sourceReplicationGroups = sourceReplicationGroups;
   }

   @Override
   public String toString()
   {
      // 480 is only an initial capacity. The builder grows past it when the text is longer, so a
      // long group list costs a reallocation, not truncation.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(drextapi.vvol.DomainInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      // dynamicType and dynamicProperty are not declared here; they come through FaultInfo from
      // DynamicDataImpl, and they always print first.
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element but the last. An empty array prints the opening and
            // closing bracket lines with nothing between them, while a null array prints just
            // "null".
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      // The warnings and errors blocks repeat the layout of FaultInfo.toString, so keep the two in
      // step when either changes.
      objString.append("   ");
      objString.append("warnings = ");
      if (this.getWarnings() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < this.getWarnings().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getWarnings()[i], true));
            if (i < this.getWarnings().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("errors = ");
      if (this.getErrors() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < this.getErrors().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getErrors()[i], true));
            if (i < this.getErrors().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("id = ");
      // An unset id prints "null" directly. Otherwise its own toString output goes through
      // StringUtil.indent with false, where array elements use true.
      if (this.getId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getId(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("name = ");
      // StringBuilder.append writes "null" for a null String, so the plain string fields need no
      // null branch.
      objString.append(this.getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("description = ");
      objString.append(this.getDescription());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vasaProviderUid = ");
      objString.append(this.getVasaProviderUid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vasaProviderVendor = ");
      objString.append(this.getVasaProviderVendor());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vasaProviderModel = ");
      objString.append(this.getVasaProviderModel());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vasaProviderVersion = ");
      objString.append(this.getVasaProviderVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("sourceReplicationGroups = ");
      if (this.getSourceReplicationGroups() == null) {
         objString.append("null");
      } else {
         objString.append("(drextapi.vvol.ReplicationGroupInfo) [\n");
         for (int i = 0; i < this.getSourceReplicationGroups().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getSourceReplicationGroups()[i], true));
            if (i < this.getSourceReplicationGroups().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last property ends with a newline and closing brace instead of ",\n", so no trailing
      // comma follows sourceReplicationGroups.
      objString.append("\n}");

      return objString.toString();
   }
}
