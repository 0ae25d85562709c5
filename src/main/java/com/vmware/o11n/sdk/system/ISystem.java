/*
 * Declares a query for the plugins installed on the underlying system, each reported as an
 * immutable value holding a name, a version string and a build number.
 */
package com.vmware.o11n.sdk.system;

/**
 * Generic operations on the underlying system.
 */
public interface ISystem {

  public class Plugin {

    public final String name;
    public final String version;
    public final long build;

    public Plugin(String name, String version, long build) {
      this.name = name;
      this.version = version;
      this.build = build;
    }

    @Override
    public String toString() {
      // Joins version and build with a hyphen, so name "x", version "1.2" and build 7 give
      // "Plugin[x, 1.2-7]".
      return String.format("Plugin[%s, %s-%d]", name, version, build);
    }
  }

  Plugin[] getInstalledPlugins();

}
