/*
 * A serializable data bean that describes a stored baseline by its BaselineSpec, an int key, a
 * version number, a last-update time, a content type string and a builtin flag. Values come from
 * the six-argument constructor or the setters and are returned as stored, with no checks or
 * copying.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.BaselineInfo;
import com.vmware.vim.binding.integrity.BaselineSpec;

import java.util.Calendar;

public
class BaselineInfoImpl
   extends DynamicDataImpl
   implements BaselineInfo {
   private static final long serialVersionUID = 1L;

   /**
    * Held as the BaselineSpec interface, so any implementation may be stored; toString identifies
    * it by class and hash only.
    */
   private BaselineSpec spec;

   private int key;

   private int versionNumber;

   private Calendar lastUpdateTime;

   private String contentType;

   /**
    * Defaults to false with the no-argument constructor; its getter uses the boolean isBuiltin
    * naming form.
    */
   private boolean builtin;

   public BaselineInfoImpl() {
   }

   /**
    * Stores every argument directly; the Calendar and the spec are kept by reference, so changes
    * made to them after construction show through the getters.
    */
   public BaselineInfoImpl(BaselineSpec spec, int key, int versionNumber, Calendar lastUpdateTime, String contentType, boolean builtin) {
      this.spec = spec;
      this.key = key;
      this.versionNumber = versionNumber;
      this.lastUpdateTime = lastUpdateTime;
      this.contentType = contentType;
      this.builtin = builtin;
   }

   public BaselineSpec getSpec() {
      return spec;
   }

   public void setSpec(BaselineSpec spec) {
      this.spec = spec;
   }

   public int getKey() {
      return key;
   }

   public void setKey(int key) {
      this.key = key;
   }

   public int getVersionNumber() {
      return versionNumber;
   }

   public void setVersionNumber(int versionNumber) {
      this.versionNumber = versionNumber;
   }

   public Calendar getLastUpdateTime() {
      return lastUpdateTime;
   }

   public void setLastUpdateTime(Calendar lastUpdateTime) {
      this.lastUpdateTime = lastUpdateTime;
   }

   public String getContentType() {
      return contentType;
   }

   public void setContentType(String contentType) {
      this.contentType = contentType;
   }

   public boolean isBuiltin() {
      return builtin;
   }

   public void setBuiltin(boolean builtin) {
      this.builtin = builtin;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("com.vmware.vim.binding.impl.integrity.BaselineInfoImpl");
      objString.append(":\n");
      objString.append("spec = ");
      // The spec is printed as its class name and hex hash code instead of through its own
      // toString; a null spec prints as the word null.
      if (spec == null) {
         objString.append("null");
      } else {
         objString.append(spec.getClass().getName());
         objString.append('@');
         objString.append(Integer.toHexString(spec.hashCode()));
      }
      objString.append(",\n");
      objString.append("key = ");
      objString.append(key);
      objString.append(",\n");
      objString.append("versionNumber = ");
      objString.append(versionNumber);
      objString.append(",\n");
      objString.append("lastUpdateTime = ");
      // lastUpdateTime goes through Calendar.toString, or prints null when unset.
      objString.append(lastUpdateTime);
      objString.append(",\n");
      objString.append("contentType = ");
      objString.append(contentType);
      objString.append(",\n");
      objString.append("builtin = ");
      objString.append(builtin);
      objString.append('\n');
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
