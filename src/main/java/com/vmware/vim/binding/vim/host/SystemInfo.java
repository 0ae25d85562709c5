/*
 * Describes one physical server: vendor, model and UUID strings, an array of extra identifiers, a
 * serial number, an array of qualified names, and an NQN object plus an ID string. Every property
 * is a public field with a getter and setter. The eight-argument constructor takes them in the
 * same order as propertyOrder and toString. toString prints the inherited dynamic data first, then
 * each property in that order, nesting array elements and the single NQN object through indent.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.v8_0_0_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * This data object type describes the physical manifestation of this server.
 */
@versionClass(version1.class)
@wsdlName("HostSystemInfo")
@data
@propertyOrder( { "vendor", "model", "uuid", "otherIdentifyingInfo", "serialNumber", "qualifiedName", "vvolHostNQN", "vvolHostId" })
public class SystemInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   /** 
    * The name of the company that manufactured this system.
    */
   public String vendor;
   /** 
    * The model name of this physical system.
    */
   public String model;
   /** 
    * The UUID of this system.
    */
   public String uuid;
   /** 
    * This is an array of additional identifying information associated with
    * this system.
    */
   public SystemIdentificationInfo[] otherIdentifyingInfo;
   /** 
    * The serial number of this system.
    */
   public String serialNumber;
   // Unlike vvolHostNQN below, which holds one QualifiedName, this field holds an array, and its
   // accessors are marked list and optional.
   public QualifiedName[] qualifiedName;
   /** 
    * NQN of the Host that identifies VVOL Host
    */
   public QualifiedName vvolHostNQN;
   /** 
    * This field contains the ID of the VVol Host assigned to the host.
    */
   public String vvolHostId;

   public SystemInfo()
   {
   }

   // Assigns all eight arguments straight to the fields in parameter order, without checks or
   // copies. Any of them may be null, and the arrays stay shared with the caller.
   public SystemInfo(String vendor,
                     String model,
                     String uuid,
                     SystemIdentificationInfo[] otherIdentifyingInfo,
                     String serialNumber,
                     QualifiedName[] qualifiedName,
                     QualifiedName vvolHostNQN,
                     String vvolHostId)
   {
      this.vendor = vendor;
      this.model = model;
      this.uuid = uuid;
      this.otherIdentifyingInfo = otherIdentifyingInfo;
      this.serialNumber = serialNumber;
      this.qualifiedName = qualifiedName;
      this.vvolHostNQN = vvolHostNQN;
      this.vvolHostId = vvolHostId;
   }

   // Vendor, model and uuid are the only properties whose accessors name version1 and carry no
   // optional annotation. The later ones name version2, version12, v7_0_3_0 or v8_0_0_0, and all
   // of them are marked optional.
   @versionClass(version1.class)
   public String getVendor()
   {
      return this.vendor;
   }

   @versionClass(version1.class)
   public void setVendor(String vendor)
   {
      this.vendor = vendor;
   }

   @versionClass(version1.class)
   public String getModel()
   {
      return this.model;
   }

   @versionClass(version1.class)
   public void setModel(String model)
   {
      this.model = model;
   }

   @versionClass(version1.class)
   public String getUuid()
   {
      return this.uuid;
   }

   @versionClass(version1.class)
   public void setUuid(String uuid)
   {
      this.uuid = uuid;
   }

   // Returns the stored array reference, so changes made to its elements are visible through this
   // object. It returns null when no extra identifiers were set.
   @list
   @optional
   @versionClass(version2.class)
   public SystemIdentificationInfo[] getOtherIdentifyingInfo()
   {
      return this.otherIdentifyingInfo;
   }

   @list
   @optional
   @versionClass(version2.class)
   public void setOtherIdentifyingInfo(SystemIdentificationInfo[] otherIdentifyingInfo)
   {
      this.otherIdentifyingInfo = otherIdentifyingInfo;
   }

   @optional
   @versionClass(version12.class)
   public String getSerialNumber()
   {
      return this.serialNumber;
   }

   @optional
   @versionClass(version12.class)
   public void setSerialNumber(String serialNumber)
   {
      this.serialNumber = serialNumber;
   }

   @list
   @optional
   @versionClass(v7_0_3_0.class)
   public QualifiedName[] getQualifiedName()
   {
      return this.qualifiedName;
   }

   @list
   @optional
   @versionClass(v7_0_3_0.class)
   public void setQualifiedName(QualifiedName[] qualifiedName)
   {
      this.qualifiedName = qualifiedName;
   }

   @optional
   @versionClass(v8_0_0_0.class)
   public QualifiedName getVvolHostNQN()
   {
      return this.vvolHostNQN;
   }

   @optional
   @versionClass(v8_0_0_0.class)
   public void setVvolHostNQN(QualifiedName vvolHostNQN)
   {
      this.vvolHostNQN = vvolHostNQN;
   }

   @optional
   @versionClass(v8_0_0_0.class)
   public String getVvolHostId()
   {
      return this.vvolHostId;
   }

   @optional
   @versionClass(v8_0_0_0.class)
   public void setVvolHostId(String vvolHostId)
   {
      this.vvolHostId = vvolHostId;
   }

   public String toString()
   {
      // 400 is only an initial capacity; the builder grows past it when the arrays are long.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.host.SystemInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0;i < getDynamicProperty().length; ++ i)
         {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Plain string properties go through append(String), which writes null as the text null.
      objString.append("   ").append("vendor = ").append(getVendor()).append(",\n");
      objString.append("   ").append("model = ").append(getModel()).append(",\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      objString.append("   ")
               .append("otherIdentifyingInfo = ");
      // A null array prints null. An array of length 0 prints the label line followed by the
      // closing bracket, with no entries between them.
      if (getOtherIdentifyingInfo() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.host.SystemIdentificationInfo) [\n");
         for (int i = 0;i < getOtherIdentifyingInfo().length; ++ i)
         {
            // Each element is turned into text by an empty-string concatenation, so a null entry
            // prints as null, and its lines are indented under the list.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getOtherIdentifyingInfo()[i], true));
            if (i < getOtherIdentifyingInfo().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // serialNumber sits between the two arrays, matching its place in propertyOrder.
      objString.append("   ").append("serialNumber = ").append(getSerialNumber()).append(",\n");
      objString.append("   ")
               .append("qualifiedName = ");
      if (getQualifiedName() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.host.QualifiedName) [\n");
         for (int i = 0;i < getQualifiedName().length; ++ i)
         {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getQualifiedName()[i], true));
            if (i < getQualifiedName().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The single NQN object is indented with false, while the array elements above use true. A
      // null NQN prints null without calling indent.
      objString.append("   ").append("vvolHostNQN = ").append((getVvolHostNQN() == null) ? "null" : com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getVvolHostNQN(), false)).append(",\n");
      // vvolHostId is last, so no comma follows it before the closing brace.
      objString.append("   ").append("vvolHostId = ").append(getVvolHostId());
      objString.append("\n}");
      return objString.toString();
   }
}
