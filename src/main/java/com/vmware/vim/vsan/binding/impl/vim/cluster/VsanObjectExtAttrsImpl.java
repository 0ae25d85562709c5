/*
 * Holds five string attributes of an object: a uuid, an object type, a path, a group uuid and a
 * directory name. Each has a plain getter and setter with no validation, and the five-argument
 * constructor stores them in declaration order. toString reads the inherited dynamicType and
 * dynamicProperty plus the five strings back through getters and lays them out one per line under
 * the type header.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectExtAttrs;

/**
 * Extends VsanObjectExtAttrs rather than implementing it, so getDynamicType and getDynamicProperty
 * used in toString come through that supertype.
 */
public class VsanObjectExtAttrsImpl extends VsanObjectExtAttrs {

   private final static long serialVersionUID = 1L;

   /**
    * All five fields are plain Strings with no format check; null means unset and prints as "null"
    * in toString.
    */
   private String uuid;
   private String objectType;
   private String objectPath;
   private String groupUuid;
   private String directoryName;

   public
   VsanObjectExtAttrsImpl()
   {
      // Default constructor
   }

   /**
    * All five parameters are Strings, so a wrong order still compiles; callers must pass uuid,
    * objectType, objectPath, groupUuid and directoryName in that order.
    */
   public
   VsanObjectExtAttrsImpl(
      String uuid,
      String objectType,
      String objectPath,
      String groupUuid,
      String directoryName)
   {
      this.uuid = uuid;
      this.objectType = objectType;
      this.objectPath = objectPath;
      this.groupUuid = groupUuid;
      this.directoryName = directoryName;
   }

   public String
   getUuid()
   {
      return this.uuid;
   }

   public void
   setUuid(String uuid)
   {
      this.uuid = uuid;
   }

   public String
   getObjectType()
   {
      return this.objectType;
   }

   public void
   setObjectType(String objectType)
   {
      this.objectType = objectType;
   }

   public String
   getObjectPath()
   {
      return this.objectPath;
   }

   public void
   setObjectPath(String objectPath)
   {
      this.objectPath = objectPath;
   }

   public String
   getGroupUuid()
   {
      return this.groupUuid;
   }

   public void
   setGroupUuid(String groupUuid)
   {
      this.groupUuid = groupUuid;
   }

   public String
   getDirectoryName()
   {
      return this.directoryName;
   }

   public void
   setDirectoryName(String directoryName)
   {
      this.directoryName = directoryName;
   }

   @Override
   public String
   toString()
   {
      // 280 is the starting capacity only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanObjectExtAttrs) {\n");

      // dynamicType
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      // dynamicProperty
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               getDynamicProperty()[i] + "", true));
            // Commas go after every dynamic property except the last, so a single property gets no
            // comma at all.
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      // uuid
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");

      // objectType
      objString.append("   ");
      objString.append("objectType = ");
      objString.append(getObjectType());
      objString.append(",\n");

      // objectPath
      objString.append("   ");
      objString.append("objectPath = ");
      objString.append(getObjectPath());
      objString.append(",\n");

      // groupUuid
      objString.append("   ");
      objString.append("groupUuid = ");
      objString.append(getGroupUuid());
      objString.append(",\n");

      // directoryName
      objString.append("   ");
      objString.append("directoryName = ");
      // directoryName is the last field, so it gets a bare newline and the block closes with "}"
      // directly after it.
      objString.append(getDirectoryName());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
