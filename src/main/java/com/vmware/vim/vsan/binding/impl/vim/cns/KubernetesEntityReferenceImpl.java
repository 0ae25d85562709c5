/*
 * Names one Kubernetes object by its type, name, namespace and cluster id, held as four separate
 * strings that may each be null. Values come in through the four-argument constructor or the
 * setters and are stored as given, with no check on emptiness or format. toString prints the
 * inherited dynamicType and dynamicProperty first, then the four strings in declaration order, one
 * per line.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.KubernetesEntityReference;

public class KubernetesEntityReferenceImpl extends DynamicDataImpl implements
      KubernetesEntityReference
{
   private static final long serialVersionUID = 1L;

   private String entityType;

   private String entityName;

   private String namespace;

   private String clusterId;

   /**
    * All four strings start null, and StringBuilder.append writes a null String as the text null,
    * so toString still works on an empty instance.
    */
   public KubernetesEntityReferenceImpl() {
   }

   /**
    * The arguments are positional and all of type String, so swapping two of them, such as
    * namespace and entityName, compiles and quietly stores the wrong value in each field.
    */
   public KubernetesEntityReferenceImpl(String entityType,
         String entityName, String namespace,
         String clusterId) {
      this.entityType = entityType;
      this.entityName = entityName;
      this.namespace = namespace;
      this.clusterId = clusterId;
   }

   public String getEntityType() {
      return this.entityType;
   }

   public void setEntityType(String entityType) {
      this.entityType = entityType;
   }
   public String getEntityName() {
      return this.entityName;
   }

   public void setEntityName(String entityName) {
      this.entityName = entityName;
   }
   public String getNamespace() {
      return this.namespace;
   }

   public void setNamespace(String namespace) {
      this.namespace = namespace;
   }
   public String getClusterId() {
      return this.clusterId;
   }

   public void setClusterId(String clusterId) {
      this.clusterId = clusterId;
   }
    @Override
   public String toString() {
      // 240 is only a starting capacity, and the builder expands when the strings are longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cns.KubernetesEntityReference) {\n");
      
      objString.append("   dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   dynamicProperty = ");
      if (getDynamicProperty() == null) {
              objString.append("null");
      }
      else {
              objString.append("(evdatix.DynamicProperty) [\n");
              // A comma follows every entry but the last. A null element prints as null because
              // string concatenation turns it into that text before StringUtil.indent receives it.
              for (int i = 0; i < getDynamicProperty().length; i++) {
                      objString.append("      ");
                      objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
                      if (i < getDynamicProperty().length - 1) objString.append(",");
                      objString.append("\n");
              }
              objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   entityType = ");
      // Plain strings are appended without a null check, because StringBuilder turns a null String
      // into the word null.
      objString.append(getEntityType());
      objString.append(",\n");
      objString.append("   entityName = ");
      objString.append(getEntityName());
      objString.append(",\n");
      objString.append("   namespace = ");
      objString.append(getNamespace());
      objString.append(",\n");
      objString.append("   clusterId = ");
      objString.append(getClusterId());

      objString.append("\n}");
      return objString.toString();
   }

}
