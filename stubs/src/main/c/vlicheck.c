/*
 * Stand-in for the native licence checker behind com.vmware.vli.Licensecheck (libvlicheck64 /
 * libvlicheck), which is not here. It checks nothing and grants nothing: every serial it is handed
 * is answered INVALID_SERIAL, and the licence attributes are left unset.
 *
 * Build (Linux): gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
 *                    -o libvlicheck64.so stubs/src/main/c/vlicheck.c
 * and put its folder on java.library.path (or LD_LIBRARY_PATH).
 */
#include <jni.h>

JNIEXPORT jobject JNICALL Java_com_vmware_vli_Licensecheck_nativeCheck(JNIEnv *env, jobject self,
      jstring serial, jstring productId, jstring version, jstring path, jint unusedThreadCount,
      jobject handle, jobject attr)
{
   jclass result = (*env)->FindClass(env, "com/vmware/vli/Licensecheck$Result");
   if (result == NULL) {
      return NULL;
   }
   jfieldID invalid = (*env)->GetStaticFieldID(env, result, "INVALID_SERIAL",
         "Lcom/vmware/vli/Licensecheck$Result;");
   if (invalid == NULL) {
      return NULL;
   }
   return (*env)->GetStaticObjectField(env, result, invalid);
}
