package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIoInsightInstanceQuerySpec;

/**
 * Query filter made of two optional strings. Nothing here restricts their values or requires
 * either one.
 */
public class VsanIoInsightInstanceQuerySpecImpl
   extends DynamicDataImpl implements VsanIoInsightInstanceQuerySpec {
   /**
    * Default constructor.
    */
   public VsanIoInsightInstanceQuerySpecImpl() { }

   /**
    * Convenience constructor to set all properties.
    */
   public VsanIoInsightInstanceQuerySpecImpl(String state, String entityRefId) {
      // Either argument may be null; both are stored unchanged.
      this.state = state;
      this.entityRefId = entityRefId;
   }

   /**
    * See getter (field state is documented by getter)
    * @param _val Property value
    */
   public void setState(final String _val) {
      state = _val;
   }

   /**
    * String representation of the state of an VsanIoInsightInstanceQuerySpec
    * instance
    * @return String
    */
   public String getState() {
      return state;
   }

   private String state;

   /**
    * See getter (field entityRefId is documented by getter)
    * @param _val Property value
    */
   public void setEntityRefId(final String _val) {
      entityRefId = _val;
   }

   /**
    * String representation of the entityRefId of an VsanIoInsightInstance.
    * @return String
    */
   public String getEntityRefId() {
      return entityRefId;
   }

   private String entityRefId;

   /**
    * Keep this value fixed; changing it makes previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;


   /**
    * toString method
    * @return String representation of object.
    */
   @Override
   public String toString() {
      // The capacity is only an initial size hint; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanIoInsightInstanceQuerySpec) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++){
            objString.append("      ").append(
               StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("state = ");
      objString.append(getState());
      objString.append(",").append("\n");
      objString.append("   ").append("entityRefId = ");
      objString.append(getEntityRefId());
      // This is the last property, so it gets a newline but no trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
