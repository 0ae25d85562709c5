package com.vmware.vim.binding.dr.recovery;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Specification of a group of callouts.
 */
@versionClass(
   version0.class
)
@wsdlName(
   "DrRecoveryCalloutSpec"
)
@data
@propertyOrder({ "position", "callouts" })

public class CalloutSpec extends DynamicDataImpl {
   // This is kept constant so that serialized forms stay compatible. Changing it breaks reading
   // instances written before the change.
   private static final long serialVersionUID = 1L;

   /** Position at which the callouts are executed. */
   public RecoveryPlan.Position         position;

   /** List of callouts to be executed. */
   public Callout[]                          callouts;

   // Leaves position and callouts null. callouts is marked optional, so null is an allowed state
   // here.
   public CalloutSpec() {
   }

   /**
    * Create a new CalloutSpec instance.
    * @param position Position at which the callouts are executed.
    * @param callouts List of callouts to be executed.
    */
   public CalloutSpec(RecoveryPlan.Position position, Callout[] callouts) {
      this.position = position;
      // The array reference is kept, not copied, so later changes to the caller's array show
      // through in this spec.
      this.callouts = callouts;
   }

   /**
    * @return Position at which the callouts are executed.
    */
   @versionClass(
      version0.class
   )

   public RecoveryPlan.Position getPosition() {
      return this.position;
   }

   /**
    * Assign a new value to the position property.
    * @param position Position at which the callouts are executed.
    */
   @versionClass(
      version0.class
   )

   public void setPosition(RecoveryPlan.Position position) {
      this.position = position;
   }

   /**
    * @return List of callouts to be executed.
    */
   @list
   @optional
   @versionClass(
      version0.class
   )

   public Callout[] getCallouts() {
      // Returns the stored array itself, so writing into it changes this spec.
      return this.callouts;
   }

   /**
    * Assign a new value to the callouts property.
    * @param callouts List of callouts to be executed.
    */
   @list
   @optional
   @versionClass(
      version0.class
   )

   public void setCallouts(Callout[] callouts) {
      this.callouts = callouts;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.recovery.CalloutSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(',');
      objString.append('\n');
                     objString.append("   ");
               objString.append("dynamicProperty = ");
               if (this.getDynamicProperty() == null) {
            objString.append("null");
      } else {
            objString.append("(evdatix.DynamicProperty) [");
            objString.append('\n');
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append('\n');
            }
            objString.append("   ");
            objString.append("]");
      }
      objString.append(',');
      objString.append('\n');
                  objString.append("   ");
                     objString.append("position = ");
            // A null position prints as null. Otherwise the text comes from
            // RecoveryPlan.Position's own toString.
            objString.append(this.getPosition());
      objString.append(',');
      objString.append('\n');
                  objString.append("   ");
                     objString.append("callouts = ");
               // Null and empty are printed differently: null gives the text null, and an empty
               // array gives an empty bracketed list.
               if (this.getCallouts() == null) {
            objString.append("null");
      } else {
            objString.append("(dr.recovery.Callout) [");
            objString.append('\n');
            for (int i = 0; i < this.getCallouts().length; i++) {
               objString.append("      ");
               // Each element uses its own toString, so Command and Prompt elements print their
               // extra fields as well.
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getCallouts()[i], true));
               if (i < this.getCallouts().length - 1) {
                  objString.append(",");
               }
               objString.append('\n');
            }
            objString.append("   ");
            objString.append("]");
      }
      objString.append('\n');
      objString.append('}');
      return objString.toString();
   }

}
