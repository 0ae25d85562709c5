/*
 * Bundles the state objects a provisioning check works with into CheckStateImpl, which is nested
 * in this container class and built on the output type of a provisioning action. One object holds
 * single states for vm, host, compRes and datacenter, arrays of datastore and dvs states, and an
 * array of testType strings. All seven values are set through the constructor or setters with no
 * checks or copies. toString renders them as one nested block, printing single states through
 * their own toString and arrays as typed bracketed lists.
 */
package com.vmware.vim.binding.impl.vpx.vmcheck;

import com.vmware.vim.binding.impl.vpx.vmprov.Action_Impl;
import com.vmware.vim.binding.vpx.vmcheck.CheckProvision;
import com.vmware.vim.binding.vpx.vmcheck.CompResState;
import com.vmware.vim.binding.vpx.vmcheck.DatacenterState;
import com.vmware.vim.binding.vpx.vmcheck.DatastoreState;
import com.vmware.vim.binding.vpx.vmcheck.DvsState;
import com.vmware.vim.binding.vpx.vmcheck.HostState;
import com.vmware.vim.binding.vpx.vmcheck.VmState;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CheckProvision_Impl {

   // Impl for CheckState 
   public static class CheckStateImpl 
         extends Action_Impl.OutputImpl 
      implements CheckProvision.CheckState {
   
      private static final long serialVersionUID = 1L;
   
      //------< Members >------------------------------------------------------
   
      private VmState                 vm;
      private HostState               host;
      private CompResState            compRes;
      private DatacenterState         datacenter;
      /**
       * An empty array prints as a typed pair of brackets, while a null one prints as null.
       */
      private DatastoreState[]        datastore;
      private DvsState[]              dvs;
      /**
       * testType holds plain strings, so toString appends them without the indent call used for
       * the state objects.
       */
      private String[]                testType;
   
      //------< Constructors >-------------------------------------------------
   
      public CheckStateImpl() {
      }
   
      /**
       * Takes all seven values in field order and stores each as given; null for any of them is
       * accepted and prints as null.
       */
      public CheckStateImpl(VmState vm,
                            HostState host,
                            CompResState compRes,
                            DatacenterState datacenter,
                            DatastoreState[] datastore,
                            DvsState[] dvs,
                            String[] testType) {
         this.vm = vm;
         this.host = host;
         this.compRes = compRes;
         this.datacenter = datacenter;
         this.datastore = datastore;
         this.dvs = dvs;
         this.testType = testType;
      }
   
      //------< Accessors >----------------------------------------------------
      //--- Begin CheckState ---
   
      public VmState getVm() {
         return vm;
      }
   
      public void setVm(VmState vm) {
         this.vm = vm;
      }
   
      public HostState getHost() {
         return host;
      }
   
      public void setHost(HostState host) {
         this.host = host;
      }
   
      public CompResState getCompRes() {
         return compRes;
      }
   
      public void setCompRes(CompResState compRes) {
         this.compRes = compRes;
      }
   
      public DatacenterState getDatacenter() {
         return datacenter;
      }
   
      public void setDatacenter(DatacenterState datacenter) {
         this.datacenter = datacenter;
      }
   
      public DatastoreState[] getDatastore() {
         // Returns the stored array itself, so changing its entries changes this object's state
         // and its printed form.
         return datastore;
      }
   
      public void setDatastore(DatastoreState[] datastore) {
         this.datastore = datastore;
      }
   
      public DvsState[] getDvs() {
         return dvs;
      }
   
      public void setDvs(DvsState[] dvs) {
         this.dvs = dvs;
      }
   
      public String[] getTestType() {
         return testType;
      }
   
      public void setTestType(String[] testType) {
         this.testType = testType;
      }
   
      //--- End CheckState ---
      //------< Public >-------------------------------------------------------
   
      public String toString() {
         // The starting size of 360 only affects how often the builder grows, not the output.
         StringBuilder objString = new StringBuilder(360);
   
         objString.append("(vpx.vmcheck.CheckState) {\n");
   
         objString.append("   " + "dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
   
         objString.append("   " + "dynamicProperty = ");
   
         if( getDynamicProperty() == null ) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
   
            for( int i = 0 ; i < getDynamicProperty().length ; i++ ) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if( i < getDynamicProperty().length - 1)
                  objString.append(",");
   
               objString.append("\n");
            }
   
            objString.append("   ");
            objString.append("]");
         }
   
         objString.append(",\n");
   
         objString.append("   " + "vm = ");
   
         // Each single state follows the same pattern: null prints as null, otherwise its own
         // multi-line toString is passed to StringUtil.indent with false and placed after the
         // field name.
         if( getVm() == null ) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVm(), false));
         }
   
         objString.append(",\n");
   
         objString.append("   " + "host = ");
   
         if( getHost() == null ) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHost(), false));
         }
   
         objString.append(",\n");
   
         objString.append("   " + "compRes = ");
   
         if( getCompRes() == null ) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getCompRes(), false));
         }
   
         objString.append(",\n");
   
         objString.append("   " + "datacenter = ");
   
         if( getDatacenter() == null ) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDatacenter(), false));
         }
   
         objString.append(",\n");
   
         objString.append("   " + "datastore = ");
   
         if( getDatastore() == null ) {
            objString.append("null");
         } else {
            objString.append("(vpx.vmcheck.DatastoreState) [\n");
   
            // Array elements use StringUtil.indent with true and are each prefixed with six
            // spaces; with a datastore array of length 2, only the first line gets a trailing
            // comma.
            for( int i = 0 ; i < getDatastore().length ; i++ ) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDatastore()[i], true));
               if( i < getDatastore().length - 1)
                  objString.append(",");
   
               objString.append("\n");
            }
   
            objString.append("   ");
            objString.append("]");
         }
   
         objString.append(",\n");
   
         objString.append("   " + "dvs = ");
   
         if( getDvs() == null ) {
            objString.append("null");
         } else {
            objString.append("(vpx.vmcheck.DvsState) [\n");
   
            for( int i = 0 ; i < getDvs().length ; i++ ) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDvs()[i], true));
               if( i < getDvs().length - 1)
                  objString.append(",");
   
               objString.append("\n");
            }
   
            objString.append("   ");
            objString.append("]");
         }
   
         objString.append(",\n");
   
         objString.append("   " + "testType = ");
   
         if( getTestType() == null ) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
   
            for( int i = 0 ; i < getTestType().length ; i++ ) {
               objString.append("      ");
               // A null entry in testType is written as null by StringBuilder rather than
               // throwing.
               objString.append(getTestType()[i]);
               if( i < getTestType().length - 1)
                  objString.append(",");
   
               objString.append("\n");
            }
   
            objString.append("   ");
            objString.append("]");
         }
   
         // testType is the last field, so the block ends with a newline and the closing brace,
         // with no comma.
         objString.append("\n");
   
         objString.append("}");
   
         return objString.toString();
      }
   
   }

}
