package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.vim.profile.SimpleExpression;
import com.vmware.vim.binding.evdatix.KeyAnyValue;

public class SimpleExpressionImpl extends SimpleExpression {
    private static final long serialVersionUID = 1L;
    private String expressionType;
    private KeyAnyValue[] parameter;

  public SimpleExpressionImpl() {
  }

  /**
   * name, annotation and enabled are passed to ExpressionImpl. The parameter array is stored as
   * given, so later changes by the caller show through getParameter.
   */
  public SimpleExpressionImpl(String name, String annotation, boolean enabled, String expressionType, KeyAnyValue[] parameter) {
      super(name, annotation, enabled, expressionType, parameter);
     this.expressionType = expressionType;
     this.parameter = parameter;
  }

  public String getExpressionType() {
     return expressionType;
  }

  public void setExpressionType(String expressionType) {
     this.expressionType = expressionType;
  }

  public KeyAnyValue[] getParameter() {
     return parameter;
  }

  public void setParameter(KeyAnyValue[] parameter) {
     this.parameter = parameter;
  }

  public String toString() {
        StringBuilder sb = new StringBuilder(80);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.SimpleExpressionImpl");
        sb.append(":\n");
        sb.append("expressionType = ");
        sb.append(expressionType).append(",\n");
        sb.append("parameter = ");
        // Prints the array's type and identity hash, not its key/value entries.
        sb.append(parameter);
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }

}
