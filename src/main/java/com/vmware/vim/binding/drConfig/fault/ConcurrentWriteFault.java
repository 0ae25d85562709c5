/*
 * Runtime fault for a write that conflicts with configuration already held by a service. It stores
 * one mutable string naming that service, which is set through the constructor or setService and
 * read by getService. toString prints the inherited cause and messages first, then the service
 * line.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Exception when trying to write conflicting configuration in a service.
 */
@wsdlName("DrConfigFaultConcurrentWriteFault")
@propertyOrder({
   "service", 
})
@fullyQualifiedEvdatixName("drConfig.fault.ConcurrentWriteFault")
@versionClass(version6.class)
public class ConcurrentWriteFault extends com.vmware.vim.binding.drConfig.fault.DrConfigRuntimeFault {
   // Fixed serialization id; changing it breaks deserialization of instances already serialized
   // with 1L.
   private static final long serialVersionUID = 1L;

   // Leaves service null until setService is called.
   public ConcurrentWriteFault() {}


   // Stores the value as given, with no check; a null or empty name is kept unchanged.
   public ConcurrentWriteFault( final String service ) {
      this.service = service;
   }


   // The only state this class adds, listed alone in the propertyOrder annotation above.
   @versionClass(version6.class)
   private String service;

   @versionClass(version6.class)
   public String getService() {
      return this.service;
   }

   // Overwrites any earlier value with no validation.
   @versionClass(version6.class)
   public void setService( String service ) {
      this.service = service;
   }


   @Override
   public String toString() {
      // 120 is only an initial capacity.
      final StringBuilder objString = new StringBuilder( 120 );
      objString.append( "(drConfig.fault.ConcurrentWriteFault) {\n" );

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
         // Comma between entries only, so three messages give two commas.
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
      // This comma separates faultMessage from the service line that follows.
      objString.append( ",\n" ); 


      // service
      objString.append( "   " );
      objString.append( "service = " ); 
      // A null service is rendered as the text null by StringBuilder.
      objString.append( getService() );
      objString.append( "\n}" );
      return objString.toString();
   }

}
