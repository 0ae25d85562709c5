package com.vmware.vdi.vlsi.error;

import java.util.EnumMap;
import java.util.Map;

/**
 * ErrorAttibutes represents list of attributes allowed for {@link ErrorCode} 
 *
 */
public class ErrorAttributes extends EnumMap<ErrorAttribute, Object> {

  private static final long serialVersionUID = 1L;

  /**
   * EnumMap needs the key type; entries iterate in ErrorAttribute declaration order and null keys
   * are rejected.
   */
  public ErrorAttributes() {
    super(ErrorAttribute.class);
  }
  
  /**
   * Method put an attribute
   */
  @Override
  public Object put(ErrorAttribute key, Object value) {
    return super.put(key, value);
  }
  
  @Override
  public void putAll(Map<? extends ErrorAttribute, ? extends Object> m) {
    super.putAll(m);
  }
}
