/*
 * Holds a host state string and a reference to the object that reported it, as a mutable bean on
 * the DynamicDataImpl base. Fields are set either by the two-argument constructor or by the
 * setters, and toString renders both fields followed by the parent's text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasFdmHostState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class DasFdmHostStateImpl
   extends DynamicDataImpl
   implements DasFdmHostState
{
   private static final long serialVersionUID = 1L;

   private String state;
   private ManagedObjectReference stateReporter;

   public DasFdmHostStateImpl() {
   }

   public DasFdmHostStateImpl(
      String state,
      ManagedObjectReference stateReporter)
   {
      this.state = state;
      this.stateReporter = stateReporter;
   }

   public String getState() {
      return this.state;
   }

   public void setState(String state) {
      this.state = state;
   }

   public ManagedObjectReference getStateReporter() {
      return this.stateReporter;
   }

   public void setStateReporter(ManagedObjectReference stateReporter) {
      this.stateReporter = stateReporter;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append(DasFdmHostStateImpl.class.getName());
      objString.append(":\n");
      objString.append("state = ");
      objString.append(this.state);
      objString.append(",\n");
      objString.append("stateReporter = ");
      if (this.stateReporter == null) {
         objString.append("null");
      } else {
         // The reporter is shown as its class name, @ and the hex form of its hashCode rather than
         // through its own toString, so a reference prints as one short token; a hashCode of 255
         // prints as ff.
         objString.append(this.stateReporter.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.stateReporter.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
