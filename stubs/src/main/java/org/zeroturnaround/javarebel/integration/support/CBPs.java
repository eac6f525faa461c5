// Stand-in for the host's SDK.
package org.zeroturnaround.javarebel.integration.support;

import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtConstructor;

public class CBPs {

    private final CtClass ctClass;

    private CBPs(CtClass ctClass) {
        this.ctClass = ctClass;
    }

    public static CBPs process(ClassPool cp, CtClass ctClass) {
        return new CBPs(ctClass);
    }

    public void insertAfterLeafCtors(String code) throws Exception {
        // A constructor that calls this(...) is left out, so the code runs once per instance
        for (CtConstructor c : ctClass.getDeclaredConstructors()) {
            if (c.callsSuper()) {
                c.insertAfter(code);
            }
        }
    }
}
