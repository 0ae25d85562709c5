/*
 * RawObject with a fixed name, package and comment supplied at construction. Every flag getter
 * returns false, and the WSDL name, internalBefore version, HTTP mapping, qualified name and
 * source all return null.
 */
package emitters.generators.joap;

import emitters.model.Version;
import emitters.model.raw.RawObject;

import evdatix.httpMapping;

public class DummyRawObject extends RawObject {
  /**
   * The constructor is package-private, so only code in the joap package can create these objects.
   */
  DummyRawObject(final String name, final String package_, final String comment) {
    _name = name;
    _package = package_;
    _comment = comment;
  }
  final String _name;
  final String _package;
  final String _comment;

  @Override
  public String getName() {
    return _name;
  }

  @Override
  public String getPackage() {
    return _package;
  }

  @Override
  public String getWsdlName() {
    return null;
  }

  @Override
  public String getComment() {
    return _comment;
  }

  @Override
  public boolean isDeprecated() {
    return false;
  }

  @Override
  public boolean isUndocumented() {
    return false;
  }

  @Override
  public boolean isInternal() {
    return false;
  }

  @Override
  public Version internalBefore() {
    return null;
  }

  @Override
  public boolean isFault() {
    return false;
  }

  @Override
  public httpMapping.Status getHttpMapping() {
    return null;
  }

  @Override
  public boolean isSessionSpecific() {
    return false;
  }

  @Override
  public String getQualifiedName() {
    return null;
  }

  @Override
  public String getSource() {
    return null;
  }
}
