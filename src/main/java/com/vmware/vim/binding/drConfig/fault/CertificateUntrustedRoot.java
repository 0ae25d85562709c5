/*
 * Represents a certificate that does not chain to a trusted root, and adds no data of its own. The
 * constructor hands address, port, name and uuid to InvalidCertificate, and toString reads them
 * back through inherited getters. toString prints the inherited faultCause and faultMessage first,
 * then those four attributes, inside a brace block headed by the qualified fault name.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The certificate does not chain to a trusted root.
 */
@wsdlName("DrConfigFaultCertificateUntrustedRoot")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateUntrustedRoot")
@versionClass(version4.class)
public class CertificateUntrustedRoot extends InvalidCertificate {
   /**
    * Fixed serialization id, so Java serialization compares against 1L rather than a value
    * computed from the class shape.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited attribute at the parent's default until setters fill it.
    */
   public CertificateUntrustedRoot() {}


   /**
    * Arguments pass to InvalidCertificate in this exact order, so swapping address and port here
    * would swap them in the fault.
    */
   public CertificateUntrustedRoot( final String address,
                                    final String port,
                                    final String name,
                                    final String uuid ) {
      super( address,port,name,uuid );
   }

   @Override
   public String toString() {
      // 240 is only the starting capacity; the builder grows past it when the text is longer.
      final StringBuilder objString = new StringBuilder( 240 );
      objString.append( "(drConfig.fault.CertificateUntrustedRoot) {\n" );

      //super attributes
      objString.append( "   " );
      objString.append( "faultCause = " );
      // The null branch writes the literal null instead of handing a null to StringUtil.indent.
      if( getFaultCause() == null ) {
         objString.append( "null" );
      }
      else {
         // The cause becomes text through string concatenation, which calls its toString, and is
         // indented so its nested lines sit inside this block.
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
         // Each message gets its own line with six leading spaces, and a comma goes only between
         // entries: two messages give "m0,\n" then "m1\n" before the bracket, and an empty array
         // prints the brackets with nothing between.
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
      // The parent attributes have no null checks, and StringBuilder writes a null as the text
      // null.
      objString.append( "address = " ); 
      objString.append( getAddress() );
      objString.append( ",\n" ); 
      objString.append( "   " );
      objString.append( "port = " ); 
      objString.append( getPort() );
      objString.append( ",\n" ); 
      objString.append( "   " );
      objString.append( "name = " ); 
      objString.append( getName() );
      objString.append( ",\n" ); 
      objString.append( "   " );
      objString.append( "uuid = " ); 
      objString.append( getUuid() );
      // The last attribute closes with a newline and brace instead of a comma.
      objString.append( "\n}" );
      return objString.toString();
   }

}
