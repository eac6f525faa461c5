// Stand-in for the host's SDK: a Javassist processor of one class's bytes.
package org.zeroturnaround.javarebel.integration.support;

import java.io.ByteArrayInputStream;

import javassist.ClassPool;
import javassist.CtClass;
import javassist.LoaderClassPath;

public abstract class CacheAwareJavassistClassBytecodeProcessor {

    public abstract void process(ClassPool cp, ClassLoader cl, CtClass ctClass) throws Exception;

    public byte[] process(ClassLoader cl, byte[] bytes) throws Exception {
        // Injected code names the loading class's types and the plug-in's
        ClassPool cp = new ClassPool(true);
        cp.appendClassPath(new LoaderClassPath(cl));
        cp.appendClassPath(new LoaderClassPath(getClass().getClassLoader()));
        CtClass ctClass = cp.makeClass(new ByteArrayInputStream(bytes));
        process(cp, cl, ctClass);
        return ctClass.toBytecode();
    }
}
