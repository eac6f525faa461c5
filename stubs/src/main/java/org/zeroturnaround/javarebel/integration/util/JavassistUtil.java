// Stand-in for the host's SDK.
package org.zeroturnaround.javarebel.integration.util;

import javassist.CtClass;
import javassist.CtMethod;

public class JavassistUtil {

    public static boolean hasDeclaredMethod(CtClass ctClass, String name) throws Exception {
        return getDeclaredMethod(ctClass, name) != null;
    }

    public static CtMethod getDeclaredMethod(CtClass ctClass, String name) throws Exception {
        CtMethod[] methods = ctClass.getDeclaredMethods(name);
        return methods.length == 0 ? null : methods[0];
    }
}
