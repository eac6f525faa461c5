/*
 * Neutralises the template resolver's initialization guard so its settings can still be changed
 * after it has been initialized.
 */
package org.zeroturnaround.jrebel.thymeleaf;

import org.zeroturnaround.bundled.javassist.ClassPool;
import org.zeroturnaround.bundled.javassist.CtClass;
import org.zeroturnaround.bundled.javassist.CtMethod;
import org.zeroturnaround.javarebel.integration.support.CacheAwareJavassistClassBytecodeProcessor;
import org.zeroturnaround.javarebel.integration.util.JavassistUtil;

public class ThymeleafAbstractTemplateResolverCBP extends CacheAwareJavassistClassBytecodeProcessor {

    @Override
    public void process(ClassPool cp, ClassLoader cl, CtClass ctClass) throws Exception {
        // Allow the resolver to be reconfigured after initialization, if the check exists
        CtMethod checkNotInitialized = JavassistUtil.getDeclaredMethod(ctClass, "checkNotInitialized");
        // Classes that declare no checkNotInitialized are left unchanged. When the method is
        // present, its body becomes empty, so the check no longer does anything.
        if (checkNotInitialized != null) {
            checkNotInitialized.setBody("{}");
        }
    }
}
