/*
 * Records how much of one provisioning resource a placement uses, keyed by the resource id, with
 * Long amounts available before and after plus a total. The values are stored and returned
 * unchanged. Nothing checks that availableAfter is at most availableBefore or that either stays
 * within total, so callers who rely on those relations must keep them themselves. toString prints
 * the inherited dynamic data and then the four fields in declaration order.
 */
package com.vmware.vim.binding.impl.vasa.data.policy.placement;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vasa.data.policy.placement.ProvisioningResourceUsage;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class     ProvisioningResourceUsageImpl
   extends       DynamicDataImpl
   implements    ProvisioningResourceUsage
{
   private static final long serialVersionUID = 1L;

   private String provisioningResourceId;
   /**
    * Boxed Longs allow null for a value that was not supplied, and the setters keep that null as
    * is.
    */
   private Long availableBefore;
   private Long availableAfter;
   private Long total;

   /**
    * Leaves all four fields null until the setters fill them.
    */
   public    ProvisioningResourceUsageImpl()
   {
   }

   /**
    * Takes the id and the three amounts in declaration order and stores them without range or sign
    * checks.
    */
   public    ProvisioningResourceUsageImpl(
                                 String provisioningResourceId,
                                 Long availableBefore,
                                 Long availableAfter,
                                 Long total
                             )
   {
         this.provisioningResourceId = provisioningResourceId;
       this.availableBefore = availableBefore;
       this.availableAfter = availableAfter;
       this.total = total;
   }

   @Override
   public String getProvisioningResourceId()
   {
      return this.provisioningResourceId;
   }

   @Override
   public void setProvisioningResourceId(String provisioningResourceId)
   {
      this.provisioningResourceId = provisioningResourceId;
   }

   @Override
   public Long getAvailableBefore()
   {
      return this.availableBefore;
   }

   @Override
   public void setAvailableBefore(Long availableBefore)
   {
      this.availableBefore = availableBefore;
   }

   @Override
   public Long getAvailableAfter()
   {
      return this.availableAfter;
   }

   @Override
   public void setAvailableAfter(Long availableAfter)
   {
      this.availableAfter = availableAfter;
   }

   @Override
   public Long getTotal()
   {
      return this.total;
   }

   @Override
   public void setTotal(Long total)
   {
      this.total = total;
   }

   @Override
   public String toString()
   {
      // 240 sets the initial buffer size only; longer output still fits because the builder grows.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vasa.data.policy.placement.ProvisioningResourceUsage) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null property array prints null; otherwise elements go on separate lines, with commas
      // placed by i < length - 1, so a single element gets none.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("provisioningResourceId = ");
      // Scalar fields need no null branch, since StringBuilder.append writes null for a null
      // reference; an unset total, for example, renders as total = null.
      objString.append(getProvisioningResourceId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("availableBefore = ");
      objString.append(getAvailableBefore());
      objString.append(",\n");
      objString.append("   ");
      objString.append("availableAfter = ");
      objString.append(getAvailableAfter());
      objString.append(",\n");
      objString.append("   ");
      objString.append("total = ");
      objString.append(getTotal());
      // No comma follows total, as it is the last field before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
