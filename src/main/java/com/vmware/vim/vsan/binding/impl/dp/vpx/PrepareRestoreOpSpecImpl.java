package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.PrepareRestoreOpSpec;
import com.vmware.vim.vsan.binding.dp.vpx.ProtectedEntity;
import com.vmware.vim.vsan.binding.dp.vpx.UserIdBinding;

/**
 * <pre>
 * Prepare restore op parameter object
 * </pre>
 */
public class PrepareRestoreOpSpecImpl extends DynamicDataImpl implements
      PrepareRestoreOpSpec {
   /**
    * Changing this value makes instances serialized before the change fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The default constructor leaves every field null. Nothing in this class checks a field for
    * null, emptiness or format before storing it.
    */
   private String vendorId;
   private ProtectedEntity pe;
   private String transportProvider;
   private KeyValue[] transportProviderOptions;
   private UserIdBinding userIds;
   private String initiatorId;
   private String snapshotUuid;

   /**
    * Default constructor
    */
   public PrepareRestoreOpSpecImpl() {
      super();
   }

   /**
    * Constructor with all the fields
    */
   public PrepareRestoreOpSpecImpl(String vendorId, ProtectedEntity pe,
         String transportProvider, KeyValue[] transportProviderOptions,
         UserIdBinding userIds, String initiatorId, String snapshotUuid) {
      super();
      this.vendorId = vendorId;
      this.pe = pe;
      this.transportProvider = transportProvider;
      // The options array is stored by reference, not copied, so later writes into the caller's
      // array show up here.
      this.transportProviderOptions = transportProviderOptions;
      this.userIds = userIds;
      this.initiatorId = initiatorId;
      this.snapshotUuid = snapshotUuid;
   }

   /**
    * @return Vendor Id
    */
   public String getVendorId() {
      return this.vendorId;
   }

   /**
    * Set the Vendor Id
    * 
    * @param vendorId
    *           Vendor Id
    */
   public void setVendorId(String vendorId) {
      this.vendorId = vendorId;
   }

   /**
    * @return Protected entity being restored
    */
   public ProtectedEntity getPe() {
      return this.pe;
   }

   /**
    * Set the protected entity being restored
    * 
    * @param pe
    *           Protected entity being restored
    */
   public void setPe(ProtectedEntity pe) {
      this.pe = pe;
   }

   /**
    * @return Transport provider used for this restore
    */
   public String getTransportProvider() {
      return this.transportProvider;
   }

   /**
    * Set the transport provider used for this restore
    * 
    * @param transportProvider
    *           Transport provider used for this restore
    */
   public void setTransportProvider(String transportProvider) {
      this.transportProvider = transportProvider;
   }

   /**
    * @return Transport provider options as &lt;key, value&gt; pairs
    */
   public KeyValue[] getTransportProviderOptions() {
      // Returns the stored array itself; writing into it changes this spec.
      return this.transportProviderOptions;
   }

   /**
    * Set the transport provider options
    * 
    * @param transportProviderOptions
    *           Transport provider options as &lt;key, value&gt; pairs
    */
   public void setTransportProviderOptions(
         KeyValue[] transportProviderOptions) {
      // Passing null clears the options, and toString then prints "null" for them.
      this.transportProviderOptions = transportProviderOptions;
   }

   /**
    * @return User IDs associated with a session
    */
   public UserIdBinding getUserIds() {
      return this.userIds;
   }

   /**
    * Set the user IDs associated with a session
    * 
    * @param userIds
    *           User IDs associated with a session
    */
   public void setUserIds(UserIdBinding userIds) {
      this.userIds = userIds;
   }

   /**
    * @return Identifier of the restore initiator
    */
   public String getInitiatorId() {
      return this.initiatorId;
   }

   /**
    * Set the identifier of the restore initiator
    * 
    * @param initiatorId
    *           Identifier of the restore initiator
    */
   public void setInitiatorId(String initiatorId) {
      this.initiatorId = initiatorId;
   }

   /**
    * @return Snapshot UUID
    */
   public String getSnapshotUuid() {
      return this.snapshotUuid;
   }

   /**
    * Set the snapshot UUID
    * 
    * @param snapshotUuid
    *           Snapshot UUID
    */
   public void setSnapshotUuid(String snapshotUuid) {
      this.snapshotUuid = snapshotUuid;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(dp.vpx.PrepareRestoreOpSpec) {\n"); //$NON-NLS-1$
      objString.append("   ").append("dynamicType = "); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append(getDynamicType()).append(",").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("   ").append("dynamicProperty = "); //$NON-NLS-1$ //$NON-NLS-2$
      if (getDynamicProperty() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append("(evdatix.DynamicProperty) ["); //$NON-NLS-1$
         objString.append("\n"); //$NON-NLS-1$ 
         // Each property goes on its own indented line, with a comma after all but the last. An
         // empty array prints only the brackets.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      "); //$NON-NLS-1$
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], //$NON-NLS-1$
                  true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(","); //$NON-NLS-1$
            }
            objString.append("\n"); //$NON-NLS-1$ 
         }
         objString.append("   ").append("]"); //$NON-NLS-1$ //$NON-NLS-2$ 
      }
      objString.append(",").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("   ").append("vendorId = "); //$NON-NLS-1$ //$NON-NLS-2$
      // String fields are appended without a null check, because StringBuilder writes a null
      // String as "null".
      objString.append(getVendorId()).append(",").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("   ").append("pe = "); //$NON-NLS-1$ //$NON-NLS-2$
      // Nested objects are checked for null and otherwise printed through their own toString. They
      // pass false to StringUtil.indent, while array elements pass true.
      if (getPe() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append(StringUtil.indent("" + getPe(), false)); //$NON-NLS-1$
      }
      objString.append(",").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("   ").append("transportProvider = "); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append(getTransportProvider()).append(",").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("   ").append("transportProviderOptions = "); //$NON-NLS-1$ //$NON-NLS-2$
      if (getTransportProviderOptions() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append("(vim.KeyValue) ["); //$NON-NLS-1$
         objString.append("\n"); //$NON-NLS-1$ 
         // A null element prints as "null" through the concatenation. With two options the output
         // is "(vim.KeyValue) [", two lines indented six spaces with a comma after the first only,
         // then "   ]".
         for (int i = 0; i < getTransportProviderOptions().length; i++) {
            objString.append("      "); //$NON-NLS-1$
            objString
                  .append(StringUtil.indent(""
                        + getTransportProviderOptions()[i], true));
            if (i < getTransportProviderOptions().length - 1) {
               objString.append(","); //$NON-NLS-1$
            }
            objString.append("\n"); //$NON-NLS-1$ 
         }
         objString.append("   ").append("]"); //$NON-NLS-1$ //$NON-NLS-2$ 
      }
      objString.append(",").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("   ").append("userIds = "); //$NON-NLS-1$ //$NON-NLS-2$
      if (getUserIds() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append(StringUtil.indent("" + getUserIds(), false)); //$NON-NLS-1$
      }
      objString.append(",").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("   ").append("initiatorId = "); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append(getInitiatorId()).append(",").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("   ").append("snapshotUuid = "); //$NON-NLS-1$ //$NON-NLS-2$
      // snapshotUuid is printed last and takes no trailing comma; a field added after it needs
      // one.
      objString.append(getSnapshotUuid());
      objString.append("\n").append("}"); //$NON-NLS-1$ //$NON-NLS-2$
      return objString.toString();
   }
}
