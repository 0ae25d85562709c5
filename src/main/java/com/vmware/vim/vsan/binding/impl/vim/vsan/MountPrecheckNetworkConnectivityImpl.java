/*
 * Records one host's connectivity result as a host reference, two integer ping test values and a
 * status string, on top of DynamicDataImpl's dynamic type and properties. The constructor and
 * setters store values as given and the getters return them. Nothing range-checks the integers or
 * validates the status. toString prints the inherited fields and then the four own fields in
 * declaration order. That output is the text MountPrecheckNetworkConnectivityDetailImpl shows for
 * each entry of this class in its list.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckNetworkConnectivity;

/**
 * Implementation of vim.vsan.MountPrecheckNetworkConnectivity
 */
public class MountPrecheckNetworkConnectivityImpl extends DynamicDataImpl implements MountPrecheckNetworkConnectivity {

   /**
    * Fixed serial version; changing it breaks deserialization of instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference host;
   /**
    * A primitive int that is 0 after the no-argument constructor; any int value is kept as given,
    * with no range check.
    */
   private int smallPingTestSuccessPct;
   /**
    * Follows the same rules as smallPingTestSuccessPct: it defaults to 0 and has no range check.
    */
   private int largePingTestSuccessPct;
   /**
    * A free-form string that stays null until set.
    */
   private String status;

   /**
    * host and status start null, and both integers start at 0.
    */
   public MountPrecheckNetworkConnectivityImpl() {
   }

   public MountPrecheckNetworkConnectivityImpl(
      ManagedObjectReference host,
      int smallPingTestSuccessPct,
      int largePingTestSuccessPct,
      String status
   ) {
      this.host = host;
      this.smallPingTestSuccessPct = smallPingTestSuccessPct;
      this.largePingTestSuccessPct = largePingTestSuccessPct;
      this.status = status;
   }

   @Override
   public ManagedObjectReference getHost() {
      return host;
   }

   @Override
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @Override
   public int getSmallPingTestSuccessPct() {
      return smallPingTestSuccessPct;
   }

   /**
    * Stores the value without any bounds check.
    */
   @Override
   public void setSmallPingTestSuccessPct(int smallPingTestSuccessPct) {
      this.smallPingTestSuccessPct = smallPingTestSuccessPct;
   }

   @Override
   public int getLargePingTestSuccessPct() {
      return largePingTestSuccessPct;
   }

   @Override
   public void setLargePingTestSuccessPct(int largePingTestSuccessPct) {
      this.largePingTestSuccessPct = largePingTestSuccessPct;
   }

   @Override
   public String getStatus() {
      return status;
   }

   @Override
   public void setStatus(String status) {
      this.status = status;
   }

   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows when needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.MountPrecheckNetworkConnectivity) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                     StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      // A null host prints null; otherwise its text passes through StringUtil.indent with false.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      // The integers print as plain decimals, so an unset value shows 0 and cannot be told apart
      // from a measured 0.
      objString.append("   ").append("smallPingTestSuccessPct = ").append(getSmallPingTestSuccessPct()).append(",\n");
      objString.append("   ").append("largePingTestSuccessPct = ").append(getLargePingTestSuccessPct()).append(",\n");
      // The final field ends with a newline and no comma; a null status prints null.
      objString.append("   ").append("status = ").append(getStatus()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
