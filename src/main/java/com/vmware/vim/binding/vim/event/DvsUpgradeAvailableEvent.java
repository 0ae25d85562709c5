/*
 * Event data object that holds one ProductSpec on top of the common DvsEvent fields. The spec can
 * be given in the full constructor or set later through the public field or the setter, and it is
 * kept by reference, not copied. The two shorter constructors leave it null. toString shows the
 * spec only by class name and hash code, so its contents never appear in the dump.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version5.class)
@wsdlName("DvsUpgradeAvailableEvent")
@data
@propertyOrder("productInfo")
public class DvsUpgradeAvailableEvent
  extends DvsEvent {
   /**
    * Java serialization checks this value when reading a stored instance; changing it makes
    * earlier written instances fail to load.
    */
   private static final long serialVersionUID = 1L;
   public ProductSpec productInfo;
   
   public DvsUpgradeAvailableEvent() {
      super();
   }

   // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
   public DvsUpgradeAvailableEvent(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument ds,
         NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }
   
   /**
    * Base values go to DvsEvent first, as Java requires, and productInfo is then stored as given,
    * with null allowed.
    */
   public DvsUpgradeAvailableEvent(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds,
            NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
            ProductSpec productInfo) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.productInfo = productInfo;
   }

   @versionClass(version5.class)
   public ProductSpec getProductInfo() {
      return this.productInfo;
   }
   
   @versionClass(version5.class)
   public void setProductInfo(ProductSpec productInfo) {
      this.productInfo = productInfo;
   }
   
   /**
    * Example: with productInfo null, the body line reads "productInfo = null", followed by
    * "inherited from " and the base dump.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.event.DvsUpgradeAvailableEvent");
      objString.append(":\n");
      
      objString.append("productInfo");
      objString.append(" = ");
      // An explicit null check is needed here because the else branch calls getClass() and
      // hashCode(), which would throw on null.
      if (this.productInfo == null) {
         objString.append("null");
      } else {
         objString.append(this.productInfo.getClass().getName());
         // The hash code is written in hex without padding; 4096 prints as "@1000".
         objString.append("@").append(Integer.toHexString(this.productInfo.hashCode()));
      }
      objString.append("\n");
      
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
   
}
