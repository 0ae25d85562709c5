/*
 * Connection fault for a server that refused the connection request, with the address, port and
 * description held by ConnectionError. The constructor only forwards those values. toString
 * repeats the parent's layout under this fault's own header and reads the fields back through
 * inherited getters.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The server refused connection request.
 */
@wsdlName("DrConfigFaultConnectionRefusedFault")
@fullyQualifiedEvdatixName("drConfig.fault.ConnectionRefusedFault")
@versionClass(version0.class)
public class ConnectionRefusedFault extends com.vmware.vim.binding.drConfig.fault.ConnectionError {
   /**
    * Serialization id pinned to 1L for this subclass, independent of the parent's.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The inherited fields stay null until their setters are called.
    */
   public ConnectionRefusedFault() {}


   /**
    * Forwards unchanged to ConnectionError, keeping address, port, errorDescription order.
    */
   public ConnectionRefusedFault( final String address,
                                  final String port,
                                  final String errorDescription ) {
      super( address,port,errorDescription );
   }

   @Override
   public String toString() {
      // Initial capacity only; long descriptions grow the builder.
      final StringBuilder objString = new StringBuilder( 200 );
      objString.append( "(drConfig.fault.ConnectionRefusedFault) {\n" );

      //super attributes
      objString.append( "   " );
      objString.append( "faultCause = " );
      if( getFaultCause() == null ) {
         objString.append( "null" );
      }
      else {
         // Indented so the cause's own lines nest inside this block.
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
         // Comma between entries only, so the last message is followed directly by a newline.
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


      // parent attributes
      objString.append( "   " );
      // The parent fields have no null guard, so a missing address appears as null.
      objString.append( "address = " ); 
      objString.append( getAddress() );
      objString.append( ",\n" ); 
      objString.append( "   " );
      objString.append( "port = " ); 
      objString.append( getPort() );
      objString.append( ",\n" ); 
      objString.append( "   " );
      objString.append( "errorDescription = " ); 
      objString.append( getErrorDescription() );
      // Closing with a newline and brace instead of a comma keeps the output balanced.
      objString.append( "\n}" );
      return objString.toString();
   }

}
