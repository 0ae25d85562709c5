/*
 * Identifies a container by a single string id, extending the base container identifier with that
 * one field. The id is set through the one-argument constructor or setId and is not checked, so
 * null and empty values are kept as given.
 */
package com.vmware.vim.binding.impl.vasa.data.policy;

import com.vmware.vim.binding.vasa.data.policy.VasaContainerId;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VasaContainerId向存储提供程序标识容器。容器由 id 支持
 * 字符串
 * <pre>
 * {@code
 * <complexType name="VasaContainerId">
 *    <complexContent>
 *       <extension base="vasa.data.policy.ContainerId">
 *        <sequence>
 *            <element name="id" type="string"/>
 *        </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }
 * </pre>
 */
@SuppressWarnings("all")
public class VasaContainerIdImpl
extends ContainerIdImpl
implements VasaContainerId {

   /**
    * 序列化id
    */
   private static final long serialVersionUID = 1L;
   private String            id;

   /**
    * 初始化VasaContainerId实例
    */
   public VasaContainerIdImpl() {
   }

   /**
    * Only the id is set; the inherited dynamic fields keep what the inherited no-argument
    * constructor gives them.
    */
   public VasaContainerIdImpl(String id) {
      this.id = id;
   }

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public void setId(String val) {
      this.id = val;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vasa.data.policy.VasaContainerId) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The comma ends the dynamicProperty entry so the id line can follow. The id is a String
      // appended directly, and a null one prints as null through StringBuilder.append.
      objString.append(",\n");
      objString.append("   ").append("id = ").append(getId());
      objString.append("\n}");

      return objString.toString();
   }
}
