/*
 * Describes a sync request: a vendor id, the protected entity, a transport provider name with its
 * KeyValue options, a UserIdBinding, a sync type, an initiator id and a snapshot UUID. The
 * eight-argument constructor takes them in that field order, and the no-argument constructor
 * leaves every field null for filling through setters. Getters and setters pass references
 * straight through, with no validation or copying. toString prints the inherited dynamic fields
 * and then every own field in declaration order, expanding the array and both nested objects.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.ProtectedEntity;
import com.vmware.vim.vsan.binding.dp.vpx.SyncOpSpec;
import com.vmware.vim.vsan.binding.dp.vpx.UserIdBinding;

public class SyncOpSpecImpl extends DynamicDataImpl
   implements SyncOpSpec {

   private static final long           serialVersionUID = 1L;
   private String vendorId;
   private ProtectedEntity pe;
   private String transportProvider;
   /**
    * The options array is kept by reference. In toString, null prints as the word null, while an
    * empty array prints as the KeyValue header followed directly by the closing bracket.
    */
   private KeyValue[] transportProviderOptions;
   /**
    * This field is typed by the interface, so an instance of UserIdBindingImpl or any other
    * implementation can be stored. toString nests that object's own text here.
    */
   private UserIdBinding userIds;
   private String syncType;
   private String initiatorId;
   private String snapshotUuid;

   public SyncOpSpecImpl() {
   }

   /**
    * The parameter order matches the field order. Since syncType, initiatorId and snapshotUuid are
    * adjacent Strings, swapping any of them still compiles and silently fills the wrong fields.
    */
   public SyncOpSpecImpl(
      String vendorId,
      ProtectedEntity pe,
      String transportProvider,
      KeyValue[] transportProviderOptions,
      UserIdBinding userIds,
      String syncType,
      String initiatorId,
      String snapshotUuid)
   {
      this.vendorId = vendorId;
      this.pe = pe;
      this.transportProvider = transportProvider;
      this.transportProviderOptions = transportProviderOptions;
      this.userIds = userIds;
      this.syncType = syncType;
      this.initiatorId = initiatorId;
      this.snapshotUuid = snapshotUuid;
   }


   public String getVendorId() {
      return this.vendorId;
   }

   public void setVendorId(String vendorId) {
      this.vendorId = vendorId;
   }

   public ProtectedEntity getPe() {
      return this.pe;
   }

   public void setPe(ProtectedEntity pe) {
      this.pe = pe;
   }

   public String getTransportProvider() {
      return this.transportProvider;
   }

   public void setTransportProvider(String transportProvider) {
      this.transportProvider = transportProvider;
   }

   public KeyValue[] getTransportProviderOptions() {
      return this.transportProviderOptions;
   }

   public void setTransportProviderOptions(
      KeyValue[] transportProviderOptions)
   {
      this.transportProviderOptions = transportProviderOptions;
   }

   public UserIdBinding getUserIds() {
      return this.userIds;
   }

   public void setUserIds(UserIdBinding userIds) {
      this.userIds = userIds;
   }

   public String getSyncType() {
      return this.syncType;
   }

   public void setSyncType(String syncType) {
      this.syncType = syncType;
   }

   public String getInitiatorId() {
      return this.initiatorId;
   }

   public void setInitiatorId(String initiatorId) {
      this.initiatorId = initiatorId;
   }

   public String getSnapshotUuid() {
      return this.snapshotUuid;
   }

   public void setSnapshotUuid(String snapshotUuid) {
      this.snapshotUuid = snapshotUuid;
   }


   public String toString() {
      // This is a starting size only, and a spec with many options grows the builder beyond 400
      // characters.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(dp.vpx.SyncOpSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ").append(StringUtil.indent("" +
                  getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vendorId = ").append(getVendorId()).append(",\n");
      objString.append("   ").append("pe = ");
      if (getPe() == null) {
         objString.append("null");
      } else {
         // Nested objects go through StringUtil.indent with false, whereas array elements use
         // true. A null object prints null, and its toString is not called.
         objString.append(StringUtil.indent("" + getPe(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("transportProvider = ").append(getTransportProvider()).append(",\n");
      objString.append("   ").append("transportProviderOptions = ");
      if (getTransportProviderOptions() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         // A comma follows every option but the last. With two options, the first entry's line
         // ends with a comma and the second's does not.
         for (int i = 0; i < getTransportProviderOptions().length; i ++) {
            objString.append("      ").append(StringUtil.indent("" +
                  getTransportProviderOptions()[i], true));
            if (i < getTransportProviderOptions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("userIds = ");
      if (getUserIds() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getUserIds(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("syncType = ").append(getSyncType()).append(",\n");
      objString.append("   ").append("initiatorId = ").append(getInitiatorId()).append(",\n");
      // The last field ends with a bare newline and no comma, and the closing brace is then
      // appended on its own line.
      objString.append("   ").append("snapshotUuid = ").append(getSnapshotUuid()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
