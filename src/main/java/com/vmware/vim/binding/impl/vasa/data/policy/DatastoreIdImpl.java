/*
 * Holds a container identifier made of dsUrl and vcUuid strings, both kept in mutable fields with
 * no checks. Instances are filled either by the two-argument constructor or by the no-argument
 * constructor followed by the setters. toString renders the inherited dynamic fields first, then
 * dsUrl and vcUuid.
 */
package com.vmware.vim.binding.impl.vasa.data.policy;

import com.vmware.vim.binding.vasa.data.policy.DatastoreId;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * 由一个Datastore的URL支持的ContainerId的实现
 * 数据存储由vCenter服务器识别。
 * <pre>
 * {@code
 *  <complexType name="DatastoreId">
 *     <complexContent>
 *       <extension base="vasa.data.policy.ContainerId">
 *        <sequence>
 *           <element name="dsUrl" type="string"/>
 *           <element name="vcUuid" type="string"/>
 *        </sequence>
 *     </extension>
 *   </complexContent>
 *  </complexType>
 * }
 * </pre>
 *
 * DatastoreIdImpl是com.vmware.vim.binding.vasa.data.policy.DatastoreId的实现类
 */
@SuppressWarnings("all")
public class DatastoreIdImpl
extends ContainerIdImpl
implements DatastoreId {

   /**
    * 序列化id
    */
   private static final long serialVersionUID = 1L;
   private String            dsUrl;
   private String            vcUuid;

   /**
    * 初始化一个DatastoreIdImpl的实例
    */
   public DatastoreIdImpl() {
   }

   /**
    * Stores both arguments as given and does not validate them; a null is accepted and later
    * prints as the word null.
    */
   public DatastoreIdImpl(String dsUrl, String vcUuid) {
      this.dsUrl = dsUrl;
      this.vcUuid = vcUuid;
   }

   @Override
   public String getDsUrl() {
      return this.dsUrl;
   }

   @Override
   public void setDsUrl(String val) {
      this.dsUrl = val;
   }

   @Override
   public String getVcUuid() {
      return this.vcUuid;
   }

   @Override
   public void setVcUuid(String val) {
      this.vcUuid = val;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vasa.data.policy.DatastoreId) {\n");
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
      // This comma ends the dynamicProperty entry so the fields below can follow it;
      // ContainerIdImpl stops right after dynamicProperty and has no such separator.
      objString.append(",\n");
      // The strings are appended directly with no null branch, because StringBuilder.append turns
      // a null String into the text null.
      objString.append("   ").append("dsUrl = ").append(getDsUrl()).append(",\n");
      objString.append("   ").append("vcUuid = ").append(getVcUuid());
      objString.append("\n}");

      return objString.toString();
   }
}
