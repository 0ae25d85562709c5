/*
 * Runtime fault describing a failed connection by address, port and a free-text error description,
 * all held as mutable strings. ConnectionRefusedFault and DnsLookupFault extend it and pass the
 * same three values through its constructor. toString renders the inherited cause and messages,
 * then the three fields in the order the propertyOrder annotation lists them.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class represents a connection error.
 */
@wsdlName("DrConfigFaultConnectionError")
@propertyOrder({
   "address", 
   "port", 
   "errorDescription", 
})
@fullyQualifiedEvdatixName("drConfig.fault.ConnectionError")
@versionClass(version0.class)
public class ConnectionError extends com.vmware.vim.binding.drConfig.fault.DrConfigRuntimeFault {
   // Fixed serialization id shared by design with the subclasses' own 1L ids; each class checks
   // its own.
   private static final long serialVersionUID = 1L;

   // All three fields stay null until set.
   public ConnectionError() {}


   // Subclass constructors call this with the same argument order, so changing the order here
   // changes what they store.
   public ConnectionError( final String address,
                           final String port,
                           final String errorDescription ) {
      this.address = address;
      this.port = port;
      this.errorDescription = errorDescription;
   }


   // Stored exactly as passed; it is not parsed or resolved.
   @versionClass(version0.class)
   private String address;

   @versionClass(version0.class)
   public String getAddress() {
      return this.address;
   }

   @versionClass(version0.class)
   public void setAddress( String address ) {
      this.address = address;
   }


   // Kept as a String, so nothing checks that it is numeric or in the 0 to 65535 range; "443" and
   // "abc" are both accepted.
   @versionClass(version0.class)
   private String port;

   @versionClass(version0.class)
   public String getPort() {
      return this.port;
   }

   @versionClass(version0.class)
   public void setPort( String port ) {
      this.port = port;
   }


   // Free text with no fixed format, printed as is by toString.
   @versionClass(version0.class)
   private String errorDescription;

   @versionClass(version0.class)
   public String getErrorDescription() {
      return this.errorDescription;
   }

   // Plain assignment; a later call replaces the earlier description.
   @versionClass(version0.class)
   public void setErrorDescription( String errorDescription ) {
      this.errorDescription = errorDescription;
   }


   // Subclasses override this with the same layout but their own header, so a change of format
   // here does not reach them.
   @Override
   public String toString() {
      // 200 is an initial capacity, not a limit.
      final StringBuilder objString = new StringBuilder( 200 );
      objString.append( "(drConfig.fault.ConnectionError) {\n" );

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
         // Two messages render as "      m0,\n      m1\n" and then "   ]"; with zero messages only
         // the brackets appear.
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
      objString.append( ",\n" ); 


      // address
      objString.append( "   " );
      objString.append( "address = " ); 
      // Unset fields print as null, because append of a null writes that text.
      objString.append( getAddress() );
      objString.append( ",\n" ); 

      // port
      objString.append( "   " );
      objString.append( "port = " ); 
      objString.append( getPort() );
      objString.append( ",\n" ); 

      // errorDescription
      objString.append( "   " );
      objString.append( "errorDescription = " ); 
      objString.append( getErrorDescription() );
      // The final field ends with a newline and closing brace rather than a comma.
      objString.append( "\n}" );
      return objString.toString();
   }

}
