/*
 * Declares a remote diagnostics interface for system log bundles, plus a data class that describes
 * one bundle. generateSystemLogBundle answers with a reference to a Task object rather than bundle
 * data. retrieveSystemLogBundle returns a Binary for a bundle named by key, offset and
 * maxPageSize, and deleteSystemLogBundle takes only a key. All three declare the same SystemLogs
 * privilege. SystemLogBundleInfo carries a String key along with type, creation time, size, md5
 * and, from version16, a url.
 */
package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@fullyQualifiedEvdatixName("dr.DiagnosticManager")
@managed
@versionClass(version0.class)
@wsdlName("DrDiagnosticManager")
public interface DiagnosticManager
extends ManagedObject {

   @versionClass(version0.class)
   @wsdlName("GenerateSystemLogBundle_Task")
   @privilege({"VcDr.Diagnostics.com.vmware.vcDr.SystemLogs"})
   @task
   @faults(
      value= {
         "DrFaultCannotGenerateSystemLogBundle"
      }
   )
   public void generateSystemLogBundle(
      @managedObjectType({"com.vmware.vim.binding.vim.Task"})
      Future<ManagedObjectReference> _future);

   /**
    * Takes key, offset and maxPageSize as separate long-valued arguments, so reading a whole
    * bundle means issuing repeated calls while moving offset forward. Besides
    * DrFaultSystemLogBundleNotFound, it declares OutOfBounds.
    */
   @versionClass(version0.class)
   @wsdlName("RetrieveSystemLogBundle")
   @privilege({"VcDr.Diagnostics.com.vmware.vcDr.SystemLogs"})
   @faults(
      value= {
         "DrFaultSystemLogBundleNotFound",
         "OutOfBounds"
      }
   )
   public void retrieveSystemLogBundle(
      @name("key")
      @versionClass(version0.class)
      String _key,
      @name("offset")
      @versionClass(version0.class)
      long _offset,
      @name("maxPageSize")
      @versionClass(version0.class)
      long _maxPageSize,
      Future<Binary> _future);

   /**
    * Finishes with Void and takes only the key. Its only declared fault is
    * DrFaultSystemLogBundleNotFound, which retrieveSystemLogBundle also declares.
    */
   @versionClass(version0.class)
   @wsdlName("DeleteSystemLogBundle")
   @privilege({"VcDr.Diagnostics.com.vmware.vcDr.SystemLogs"})
   @faults(
      value= {
         "DrFaultSystemLogBundleNotFound"
      }
   )
   public void deleteSystemLogBundle(
      @name("key")
      @versionClass(version0.class)
      String _key,
      Future<Void> _future);

   /**
    * Every field is public and mutable. size is a primitive long that starts at 0. The no-argument
    * constructor leaves the strings and timeCreated null.
    */
   @data
   @propertyOrder(
      value= {
         "key",
         "type",
         "timeCreated",
         "size",
         "md5",
         "url"
      }
   )
   @versionClass(version0.class)
   @wsdlName("DrDiagnosticManagerSystemLogBundleInfo")
   public static class SystemLogBundleInfo
   extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;
      public String key;
      public String type;
      public Calendar timeCreated;
      public long size;
      public String md5;
      public String url;

      public SystemLogBundleInfo() {
      }

      public SystemLogBundleInfo(
         String _key,
         String _type,
         Calendar _timeCreated,
         long _size,
         String _md5,
         String _url) {
         this.key = _key;
         this.type = _type;
         this.timeCreated = _timeCreated;
         this.size = _size;
         this.md5 = _md5;
         this.url = _url;
      }

      @versionClass(version0.class)
      public String getKey() {
         return this.key;
      }

      @versionClass(version0.class)
      public void setKey(
         String key) {
         this.key = key;
      }

      @versionClass(version0.class)
      public String getType() {
         return this.type;
      }

      @versionClass(version0.class)
      public void setType(
         String type) {
         this.type = type;
      }

      @versionClass(version0.class)
      public Calendar getTimeCreated() {
         return this.timeCreated;
      }

      @versionClass(version0.class)
      public void setTimeCreated(
         Calendar timeCreated) {
         this.timeCreated = timeCreated;
      }

      @versionClass(version0.class)
      public long getSize() {
         return this.size;
      }

      @versionClass(version0.class)
      public void setSize(
         long size) {
         this.size = size;
      }

      @versionClass(version0.class)
      public String getMd5() {
         return this.md5;
      }

      @versionClass(version0.class)
      public void setMd5(
         String md5) {
         this.md5 = md5;
      }

      // Of all the fields, only url is tagged version16 and @optional, while the rest are
      // version0, so url can be null even when the others are filled.
      @optional
      @versionClass(version16.class)
      public String getUrl() {
         return this.url;
      }

      @optional
      @versionClass(version16.class)
      public void setUrl(
         String url) {
         this.url = url;
      }

      // Prints fields in @propertyOrder order. timeCreated is appended through Calendar's own
      // toString, or as null, so its text is not a formatted date. size prints as a plain number,
      // including 0 when unset.
      public String toString() {
         StringBuilder objString = new StringBuilder(320);
         objString.append("(dr.SystemLogBundleInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         // A null dynamicProperty array prints null, while a zero-length array prints an empty
         // bracket list. Within the list, commas go between entries but not after the last.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
               if (i < this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
         objString.append("   ").append("type = ").append(this.getType()).append(",\n");
         objString.append("   ").append("timeCreated = ").append(this.getTimeCreated()).append(",\n");
         objString.append("   ").append("size = ").append(this.getSize()).append(",\n");
         objString.append("   ").append("md5 = ").append(this.getMd5()).append(",\n");
         objString.append("   ").append("url = ").append(this.getUrl()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
