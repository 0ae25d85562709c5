package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPUnsupportedVersionException;
import com.vmware.vdi.logger.Logger;

import org.apache.commons.lang.StringUtils;

/**
 * A class to represent a VC version including major, minor and update This class can be used for all
 * product version comparisons.
 */
public class Version {
   /*
    * A thin wrapper to hold version information (major, minor and update)
    */
   private static class VersionComponents {
      private final int major;
      private final int minor;
      // Update is not applicable for API version
      private final int update;

      /*
       * Predefined version components used as compatibility thresholds.
       */
      private static final VersionComponents VERSION_COMPONENT_6_0_0 = new VersionComponents(6, 0, 0);
      private static final VersionComponents VERSION_COMPONENT_6_5_0 = new VersionComponents(6, 5, 0);
      private static final VersionComponents VERSION_COMPONENT_6_6_0 = new VersionComponents(6, 6, 0);

      // Marker for a development version whose string could not be parsed as numbers.
      private static final VersionComponents DEV_VERSION = new VersionComponents(-2, -2, -2);

      VersionComponents(final int major, final int minor, final int update) {
         this.major = major;
         this.minor = minor;
         this.update = update;
      }

      @Override
      public String toString() {
         // An API version has update -1 and prints as "6.5"; the dev marker prints as "-2.-2.-2".
         return "" + major + "." + minor + (update == NOT_APPLICABLE ? "" : "." + update);
      }
   }

   /**
    * Compatibility levels of the back-end VC.
    *
    * Gen3: 6.6.0 and above
    *
    * This enum is used to make function/version switches (compat mode) explicit. Use the following
    * functions to check the version compatibility.
    *
    * isCompatibleWith_6_0_0 isCompatibleWith_6_5_0 isCompatibleWith_6_6_0
    *
    */

   public enum COMPAT {

      /**
       * Compatibility checks compare val, so levels must stay in ascending order of val.
       */
      NONE( 0 ), VC60( 1 ), VC65( 2 ), VC66( 3 );
      int val;

      COMPAT(int val) {
         this.val = val;
      }
   }

   // Logging
   private static final Logger mLog = Logger.getLogger( Version.class );

   protected final VersionComponents version;
   protected final VersionComponents apiVersion;

   private final COMPAT compatVersion;

   private static final int NOT_APPLICABLE = -1;
   // Marker for a version part that could not be parsed as a number
   private static final int DEV_VERSION_STR = -2;

   /**
    * These constants run the instance constructor, which calls mLog in parseVersion. They must
    * stay declared after mLog, or static initialisation fails with a NullPointerException.
    */
   public static final Version VERSION_6_0_0 = new Version( "6.0.0" );
   public static final Version VERSION_6_5_0 = new Version( "6.5.0" );

   // Minimum supported version
   public static final Version MIN_VERSION = VERSION_6_0_0;

   /**
    * The same string is used for both fields, but the API copy drops its update. So "6.5.0" gives
    * version 6.5.0 and API version 6.5.
    */
   public Version(String inputVersion) {
      this( inputVersion, inputVersion );
   }

   /**
    * Constructor with version and API version as input parameters
    *
    * @param inputVersion
    * @param inputApiVersion
    */
   public Version(String inputVersion, String inputApiVersion) {
      // Dev version will have Major version as '-2' only.
      final VersionComponents parsedVersion = parseVersion( inputVersion, false );
      final VersionComponents parsedApiVersion = parseVersion( inputApiVersion, true );

      // If both are regular versions, keep them. Otherwise, if one of them is a dev version,
      // use the other one for both.
      if( parsedVersion.major != DEV_VERSION_STR && parsedApiVersion.major != DEV_VERSION_STR ) {
         version = parsedVersion;
         apiVersion = parsedApiVersion;
      } else {
         // Only the API string failed, or both did. When both fail, both fields hold the dev
         // marker, so isDevVersion is true only in that case.
         if( parsedApiVersion.major == DEV_VERSION_STR ){
            version = parsedVersion;
            apiVersion = parsedVersion;
         } else {
            // Only the version string failed, so the API components replace it. version.update
            // becomes -1 here.
            version = parsedApiVersion;
            apiVersion = parsedApiVersion;
         }
      }

      // Must run after version is assigned, because compare reads it.
      compatVersion = initVersionCompatibility();
   }

   public Version(final int major, final int minor, final int update) {
      // These are checked only when assertions are enabled; otherwise negative parts are accepted.
      assert(major >= 0) : "Major is negative.";
      assert(minor >= 0) : "Minor is negative.";
      assert(update >= 0) : "Update is negative.";

      version = new VersionComponents(major, minor, update);
      // An API version never carries an update.
      apiVersion = new VersionComponents(major, minor, NOT_APPLICABLE);

      compatVersion = initVersionCompatibility();
   }

   private COMPAT initVersionCompatibility() {
      COMPAT compatV = COMPAT.NONE;

      // Thresholds are tested from highest down, so the first match is the highest level. Versions
      // below 6.0.0, including 0.0.0 from an empty string, stay NONE.
      if( isDevVersion() || compare(VersionComponents.VERSION_COMPONENT_6_6_0) >= 0 ) {
         // dev version take as latest version
         compatV = COMPAT.VC66;
      } else if( compare(VersionComponents.VERSION_COMPONENT_6_5_0) >= 0 ) {
         compatV = COMPAT.VC65;
      } else if( compare(VersionComponents.VERSION_COMPONENT_6_0_0) >= 0 ) {
         compatV = COMPAT.VC60;
      }

      return compatV;
   }

   /**
    * Returns whether VM Fork is supported in this version
    *
    * @return true if VM Fork is supported
    */
   public boolean isVmForkSupported() {
      return isCompatibleWith_6_0_0();
   }

   public boolean isCompatibleWith_6_0_0() {
      return compatVersion.val >= COMPAT.VC60.val;
   }

   public boolean isCompatibleWith_6_5_0() {
      return compatVersion.val >= COMPAT.VC65.val;
   }

   public boolean isCompatibleWith_6_6_0() {
      return compatVersion.val >= COMPAT.VC66.val;
   }

   public boolean isGen3(){
      return isCompatibleWith_6_6_0();
   }
   public COMPAT getMaxCompatVersion(){
      return compatVersion;
   }

   /**
    *
    * @return true if the version is 0.0.0
    */
   public boolean isZero() {
      return (version.major == 0 && version.minor == 0 && version.update == 0);
   }

   /**
    * Validate the version is supported. Throws CPUnsupportedVersionException if an unsupported version.
    *
    * @throws CPUnsupportedVersionException
    */
   public void validateVersionSupport() throws CPUnsupportedVersionException {
      // Any version below 6.0.0 fails, including 0.0.0 from an empty or four-part string. Dev
      // versions pass.
      if( !isVmForkSupported() ) {
         throw new CPUnsupportedVersionException( Version.MIN_VERSION, this );
      }
   }

   @Override
   public String toString() {
      return "Version: " + version.toString() + ", API Version: " + apiVersion.toString();
   }

   /**
    *
    * @return true if the version was a development version with a custom version
    *         number/string.
    */
   private boolean isDevVersion() {
      return (version.major == DEV_VERSION_STR || apiVersion.major == DEV_VERSION_STR);
   }

   /**
    * @param verCom
    * @return 0 if two versions are equal; 1 if "this" is later; and -1 if "this is an earlier version
    */
   private int compare(final VersionComponents verCom) {
      // Only version takes part; apiVersion is ignored.
      final int result;

      // Order is by major, then minor, then update. For example, 6.5.2 against 6.6.0 gives -1
      // because minor 5 is below 6, and 7.0.0 against 6.6.0 gives 1 on the major alone.
      if( version.major == verCom.major && version.minor == verCom.minor && version.update == verCom.update ) {
         result = 0;
      } else if( version.major <= verCom.major
            && (version.major != verCom.major
            || (version.minor <= verCom.minor && (version.minor != verCom.minor || version.update <= verCom.update))) ) {
         result = -1;
      } else {
         result = 1;
      }
      return result;
   }

   /**
    * Parse string that contain or equivalent to 'x.x.x' for versions e.g. 6.0.0 3.1 or 5.4u5 etc.
    * 
    * @param versionStr
    * @param isApiVersion
    * @return Version, x, y, z
    */
   private VersionComponents parseVersion(String versionStr, final boolean isApiVersion) {
      // Note: this mechanism to parse the version may not be perfect. Need more sample data to make it
      // better
      int major = 0;
      int minor = 0;
      int update = 0;

      if( mLog.isTraceEnabled() )
         mLog.trace( "The version string to be parsed: " + versionStr );

      // Case of empty string input, return blank version number
      if( StringUtils.isEmpty( versionStr) ){
         // Null or empty input yields 0.0.0, not a dev version, and keeps update 0 even for an API
         // version.
         return new VersionComponents( major, minor, update );
      }

      final String[] vArray = versionStr.split( "\\." ); // assumes minor version separated with '.' char
      if( vArray.length == 1 ) {
         // assumes string in '6' format
         major = parse( vArray[0] );
      } else if( vArray.length == 2 ) {
         // assumes either: '6.0' or '5.4u5' format where vArray[1] is minor or <minor>u<update> version
         major = parse( vArray[0] );
         if( vArray[1].toLowerCase().indexOf( "u" ) >= 0 ) {
            // For example, "4u5" gives minor 4 and update 5.
            String[] minorStr = vArray[1].toLowerCase().split( "u", -1 );
            minor = parse( minorStr[0] );
            update = parse( minorStr[1] );
         } else {
            minor = parse( vArray[1] );
         }
      } else if( vArray.length == 3 ) {
         // assumes three parts a.b.c
         major = parse( vArray[0] );
         minor = parse( vArray[1] );
         update = parse( vArray[2] );
      }

      // Any part that failed to parse marks a development version.
      if( major != DEV_VERSION_STR ) {
         if( minor != DEV_VERSION_STR ){
            if( update != DEV_VERSION_STR ){
               // The update part does not apply to an API version
               if( isApiVersion ){
                  update = NOT_APPLICABLE;
               }
               return new VersionComponents( major, minor, update );
            }
         }
      }

      return VersionComponents.DEV_VERSION;
   }

   /**
    * Safely parses the string to an integer.
    *
    * @param s
    * @return 0 if the parameter was an empty string or null; Otherwise, -2 if it fails to parse. Else,
    *         returns the parsed value.
    */
   private Integer parse(String s) {
      int i = 0;
      try {
         // A missing side of a 'u' split, as in "u5", counts as 0.
         if( s == null || StringUtils.isEmpty( s ) ) {
            return 0;
         } else {
            // correct - just in case it has u or U
            s = s.toLowerCase().replaceAll( "u" , "" ) ;

            // After stripping, "3U" parses as 3 and "0u1" as 1.
            i = Integer.parseInt( s );
         }
      } catch( NumberFormatException e ) {
         mLog.warn( "This string can not be parsed to a number " + s );
         i = DEV_VERSION_STR;
      }

      return i;
   }

}
