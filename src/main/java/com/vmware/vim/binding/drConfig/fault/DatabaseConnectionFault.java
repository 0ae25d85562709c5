/*
 * Runtime fault for a failed connection to the database, with one mutable reason string. The
 * reason is set by the constructor or setReason and read by getReason. toString shows the
 * inherited cause and messages, then the reason.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Exception when the connection to the database fails.
 */
@wsdlName("DrConfigFaultDatabaseConnectionFault")
@propertyOrder({
   "reason", 
})
@fullyQualifiedEvdatixName("drConfig.fault.DatabaseConnectionFault")
@versionClass(version0.class)
public class DatabaseConnectionFault extends com.vmware.vim.binding.drConfig.fault.DrConfigRuntimeFault {
   // Fixed serialization id; keep it so instances serialized earlier still deserialize.
   private static final long serialVersionUID = 1L;

   // Reason stays null until setReason is called.
   public DatabaseConnectionFault() {}


   // The reason is stored as passed, including null.
   public DatabaseConnectionFault( final String reason ) {
      this.reason = reason;
   }


   // The single added property, listed alone in propertyOrder.
   @versionClass(version0.class)
   private String reason;

   @versionClass(version0.class)
   public String getReason() {
      return this.reason;
   }

   // Overwrites any earlier reason with no checks.
   @versionClass(version0.class)
   public void setReason( String reason ) {
      this.reason = reason;
   }


   @Override
   public String toString() {
      // 120 is an initial capacity, not a cap.
      final StringBuilder objString = new StringBuilder( 120 );
      objString.append( "(drConfig.fault.DatabaseConnectionFault) {\n" );

      //super attributes
      objString.append( "   " );
      objString.append( "faultCause = " );
      if( getFaultCause() == null ) {
         objString.append( "null" );
      }
      else {
         objString.append( StringUtil.indent( "" + getFaultCause(), false ) );
      }
      objString.append( ",\n" ); 

      objString.append( "   " );
      objString.append( "faultMessage = " );
      if( getFaultMessage() == null ) {
         objString.append( "null" );
      }
      else {
         objString.append( "(evdatix.LocalizableMessage) [\n" );
         // Each message is written on its own indented line, with commas only between entries; an
         // empty array yields just the brackets.
         for( int i=0; i<getFaultMessage().length; i++ ) {
            objString.append( "      " );
            objString.append( StringUtil.indent( "" + getFaultMessage()[i], true ) );
            if(i < getFaultMessage().length-1 )
               objString.append( "," );
            objString.append( "\n" );
         }
         objString.append( "   " );
         objString.append( "]" );
      }
      // This comma separates faultMessage from the reason line below it.
      objString.append( ",\n" ); 


      // reason
      objString.append( "   " );
      objString.append( "reason = " ); 
      // Appending a null reason writes the text null rather than failing.
      objString.append( getReason() );
      objString.append( "\n}" );
      return objString.toString();
   }

}
