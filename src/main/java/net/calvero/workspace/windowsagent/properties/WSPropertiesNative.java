package net.calvero.workspace.windowsagent.properties;

/** Reads a setting by its full key, as the platform's settings store holds it. */
public final class WSPropertiesNative {

   private WSPropertiesNative() {
   }

   /**
    * The value of {@code name} under {@code key} (for instance
    * {@code HKLM\SOFTWARE\Company\Product}), read from the store WSProperties keeps; dflt where
    * there is none.
    */
   public static String getPropertyEx(String key, String name, String dflt, boolean machineWide) {
      return new WSProperties(key, false).getProperty(name, dflt);
   }
}
