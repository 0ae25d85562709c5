package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.LifecycleConfigDetails;
import com.vmware.vim.vsan.binding.vim.vsan.LifecycleFaultDomainDetails;
import com.vmware.vim.vsan.binding.vim.vsan.LifecycleWitnessDetails;

/**
 * @remarks The lifecycle management hosts config details
 * @remarks 生命周期管理主机配置详细信息
 */
public class LifecycleConfigDetailsImpl extends DynamicDataImpl implements LifecycleConfigDetails {

   /**
    * The stream ID is fixed. Changing it breaks deserialization of earlier serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * All three fields start as null. clusterType prints as "null" when unset, and the arrays print
    * "null" when absent.
    */
   private String                      clusterType;
   private LifecycleFaultDomainDetails[] faultDomainsDetails;
   private LifecycleWitnessDetails[]   witnessHostsDetails;

   public LifecycleConfigDetailsImpl() {
   }

   public LifecycleConfigDetailsImpl(
      String clusterType,
      LifecycleFaultDomainDetails[] faultDomainsDetails,
      LifecycleWitnessDetails[] witnessHostsDetails) {
      // Both detail arrays are stored by reference, not copied. The caller and this object share
      // their elements.
      this.clusterType = clusterType;
      this.faultDomainsDetails = faultDomainsDetails;
      this.witnessHostsDetails = witnessHostsDetails;
   }

   /**
    * @remarks The VSAN cluster type.
    * @remarks VSAN 群集类型。
    * <p>
    * Type: {@link java.lang.String}
    * <br>  
    */
   @Override
   public String getClusterType() {
      return this.clusterType;
   }

   /**
    * @remarks The VSAN cluster type.
    * @remarks VSAN 群集类型。
    * <p>
    * Type: {@link java.lang.String}
    * <br>  
    */
   @Override
   public void setClusterType(String clusterType) {
      this.clusterType = clusterType;
   }

   /**
    * @remarks The fault domain details of the VSAN cluster.
    * @remarks VSAN 群集的故障域详细信息。
    * <p>
    * Type: {@link com.vmware.vim.vsan.binding.vim.vsan.LifecycleFaultDomainDetails}
    * <br>  
    */
   @Override
   public LifecycleFaultDomainDetails[] getFaultDomainsDetails() {
      return this.faultDomainsDetails;
   }

   /**
    * @remarks The fault domain details of the VSAN cluster.
    * @remarks VSAN 群集的故障域详细信息。
    * <p>
    * Type: {@link com.vmware.vim.vsan.binding.vim.vsan.LifecycleFaultDomainDetails}
    * <br>  
    */
   @Override
   public void setFaultDomainsDetails(LifecycleFaultDomainDetails[] faultDomainsDetails) {
      this.faultDomainsDetails = faultDomainsDetails;
   }

   /**
    * @remarks The witness hosts details of the VSAN cluster.
    * @remarks VSAN 群集的见证主机详细信息。
    * <p>
    * Type: {@link com.vmware.vim.vsan.binding.vim.vsan.LifecycleWitnessDetails}
    * <br>  
    */
   @Override
   public LifecycleWitnessDetails[] getWitnessHostsDetails() {
      return this.witnessHostsDetails;
   }

   /**
    * @remarks The witness hosts details of the VSAN cluster.
    * @remarks VSAN 群集的见证主机详细信息。
    * <p>
    * Type: {@link com.vmware.vim.vsan.binding.vim.vsan.LifecycleWitnessDetails}
    * <br>  
    */
   @Override
   public void setWitnessHostsDetails(LifecycleWitnessDetails[] witnessHostsDetails) {
      this.witnessHostsDetails = witnessHostsDetails;
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity. The builder grows as the nested fault domain and witness
      // entries are appended.
      final StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.vsan.LifecycleConfigDetails) {\n");

      // Accumulate super type field values
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Accumulate declared field values
      objString.append("   ").append("clusterType = ").append(getClusterType()).append(",\n");
      objString.append("   ").append("faultDomainsDetails = ");
      // A null array prints "null". An empty one prints the opening bracket line followed directly
      // by the closing bracket.
      if (getFaultDomainsDetails() != null) {
         objString.append("(vim.vsan.LifecycleFaultDomainDetails) [\n");
         for (int i = 0; i < getFaultDomainsDetails().length; i++) {
            // Each element's own multi-line text is nested through StringUtil.indent. A null
            // element becomes "null" through concatenation.
            objString.append("      ").append(StringUtil.indent("" + getFaultDomainsDetails()[i], true));
            // Only elements before the last get a comma. With two fault domains, only index 0
            // does.
            if (i < getFaultDomainsDetails().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      } else {
         objString.append("null");
      }
      // This separator is needed because witnessHostsDetails follows. Removing it joins two fields
      // on one line.
      objString.append(",\n");
      objString.append("   ").append("witnessHostsDetails = ");
      if (getWitnessHostsDetails() != null) {
         objString.append("(vim.vsan.LifecycleWitnessDetails) [\n");
         for (int i = 0; i < getWitnessHostsDetails().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getWitnessHostsDetails()[i], true));
            if (i < getWitnessHostsDetails().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      } else {
         objString.append("null");
      }
      
      // witnessHostsDetails is the last field, so no comma precedes the closing brace. A new field
      // after it needs its own ",\n".
      objString.append("\n}");

      return objString.toString();
   }

}
