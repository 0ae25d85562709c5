package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanComponentSyncState;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanObjectSyncState;

/**
 * The Class VsanObjectSyncState
 */
public class VsanObjectSyncStateImpl extends VsanObjectSyncState {

   /**
    * An object's uuid together with the sync states of its components.
    */
   private static final long serialVersionUID = 1L;

   private String uuid;


   /**
    * The array is kept by reference. Entries may be null or repeated, since nothing here checks
    * them.
    */
   private VsanComponentSyncState[] components;


   /**
    * Instantiates a new instance.
    */
   public VsanObjectSyncStateImpl() {
      super();
   }

   /**
    * Instantiates a new instance.
    *
    * @param uuid
    *           A new value for the <code>uuid</code> property.
    * @param components
    *           A new value for the <code>components</code> property.
    *
    */
   public VsanObjectSyncStateImpl(
      String uuid,
      VsanComponentSyncState[] components) {
      super();

      this.uuid = uuid;
      this.components = components;
   }


   /**
    * Gets the object uuid.
    *
    * @return Return the uuid property.
    */
   @Override
   public String getUuid() {
      return this.uuid;
   }

   /**
    * Sets the object uuid.
    *
    * @param uuid
    *           The uuid property to set.
    */
   @Override
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * Gets the component sync states of the object.
    *
    * @return Return the components property.
    */
   @Override
   public VsanComponentSyncState[] getComponents() {
      return this.components;
   }

   /**
    * Sets the component sync states of the object.
    *
    * @param components
    *           The components property to set.
    */
   @Override
   public void setComponents(VsanComponentSyncState[] components) {
      this.components = components;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.VsanObjectSyncState) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i)
         {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(this.getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("components = ");
      // A null array prints "null" while an empty one prints empty brackets, so the two cases stay
      // distinguishable in output.
      if (this.getComponents() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.VsanComponentSyncState) [\n");
         for (int i = 0; i < this.getComponents().length; ++i)
         {
            objString.append("      ");
            // Each component prints its own multi-line block, so it is indented to nest under this
            // object. A null entry prints as "null".
            objString.append(StringUtil.indent("" + this.getComponents()[i], true));
            if (i < this.getComponents().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }


}
