/*
 * Holds the inputs for committing a restore in seven mutable fields: vendor id, protected entity,
 * transport provider name, transport provider options as KeyValue pairs, user id binding,
 * initiator id and snapshot UUID. The no-argument constructor leaves every field null so callers
 * can fill them with setters, while the seven-argument constructor assigns them all at once, in
 * the same order toString prints them. No field is validated, and arrays and nested objects are
 * held by reference. toString writes the inherited dynamic type and properties first, then each
 * field, expanding nested objects and arrays.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.CommitRestoreOpSpec;
import com.vmware.vim.vsan.binding.dp.vpx.ProtectedEntity;
import com.vmware.vim.vsan.binding.dp.vpx.UserIdBinding;

/**
 * Input parameters to dp.vpx.Provider.commitRestore.
 */
public class CommitRestoreOpSpecImpl extends DynamicDataImpl implements CommitRestoreOpSpec
{
   private static final long serialVersionUID = 1L;

   /**
    * All seven fields are object references, so each one is null until it is set, and none is
    * checked.
    */
   @SuppressWarnings("hiding")
   private String vendorId;

   @SuppressWarnings("hiding")
   private ProtectedEntity pe;

   @SuppressWarnings("hiding")
   private String transportProvider;

   @SuppressWarnings("hiding")
   private KeyValue[] transportProviderOptions;

   /**
    * Holds a UserIdBinding; it is printed through its own toString rather than field by field.
    */
   @SuppressWarnings("hiding")
   private UserIdBinding userIds;

   @SuppressWarnings("hiding")
   private String initiatorId;

   @SuppressWarnings("hiding")
   private String snapshotUuid;

   public CommitRestoreOpSpecImpl() {
      super();
   }

   /**
    * The parameter order matches the field order, so a call that swaps two String arguments, such
    * as vendorId and initiatorId, still compiles but stores the values in the wrong fields.
    */
   public CommitRestoreOpSpecImpl(String vendorId,
                                  ProtectedEntity pe,
                                  String transportProvider,
                                  KeyValue[] transportProviderOptions,
                                  UserIdBinding userIds,
                                  String initiatorId,
                                  String snapshotUuid) {
      super();
      this.vendorId = vendorId;
      this.pe = pe;
      this.transportProvider = transportProvider;
      // The options array is shared with the caller, not copied, so later changes to its elements
      // show up here.
      this.transportProviderOptions = transportProviderOptions;
      this.userIds = userIds;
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

   public void setTransportProviderOptions(KeyValue[] transportProviderOptions) {
      this.transportProviderOptions = transportProviderOptions;
   }

   public UserIdBinding getUserIds() {
      return this.userIds;
   }

   public void setUserIds(UserIdBinding userIds) {
      this.userIds = userIds;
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

   /**
    * Returns the string representation of the CommitRestoreOpSpec.
    */
   public String toString() {
      // The capacity of 360 reflects the larger number of fields printed here; it is only an
      // initial size.
      StringBuilder objString = new StringBuilder(360);
      objString.append(
         "(dp.vpx.CommitRestoreOpSpec) {\n"
      );
      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Each field after the first is preceded by a comma and newline, keeping one field per line.
      objString.append(",\n");
      objString.append("   ").append("vendorId = ").append(getVendorId()).append(",\n");
      objString.append("   ").append("pe = ");
      if (getPe() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPe(), false));
      }
      objString.append(",\n");
      // Plain String fields go straight to append, so a null provider name shows as the word null.
      objString.append("   ").append("transportProvider = ").append(getTransportProvider()).append(",\n");
      objString.append("   ").append("transportProviderOptions = ");
      // A null options array prints as null. Otherwise each KeyValue is indented, comma-separated
      // except after the last, and wrapped in brackets labelled vim.KeyValue.
      if (getTransportProviderOptions() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getTransportProviderOptions().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getTransportProviderOptions()[i], true));
            if (i < getTransportProviderOptions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("userIds = ");
      // A nested binding prints as null when unset. Otherwise its own toString text passes through
      // StringUtil.indent with the false flag, the same way pe is handled.
      if (getUserIds() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getUserIds(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("initiatorId = ").append(getInitiatorId()).append(",\n");
      // snapshotUuid is printed last and ends with a newline rather than a comma, before the
      // closing brace.
      objString.append("   ").append("snapshotUuid = ").append(getSnapshotUuid()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
